package com.aa.swipe.ratecard.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Told the device's tilt (roll, in degrees) while the rate card animates its card with it.
 */
interface SensorDataListener {
    fun onRotationChanged(rotation: Float)

    fun currentRotation(): Float
}

/**
 * Reads the rotation-vector sensor for one listener at a time. Devices without the sensor report
 * nothing.
 */
class SensorDataUseCase(
    private val sensorManager: SensorManager,
) {
    private var sensorListener: SensorEventListener? = null

    fun registerListener(listener: SensorDataListener) {
        unregisterListener()
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) ?: return
        val eventListener = object : SensorEventListener {
            private val matrix = FloatArray(9)
            private val orientation = FloatArray(3)

            override fun onSensorChanged(event: SensorEvent) {
                SensorManager.getRotationMatrixFromVector(matrix, event.values)
                SensorManager.getOrientation(matrix, orientation)
                val roll = Math.toDegrees(orientation[2].toDouble()).toFloat()
                if (roll != listener.currentRotation()) listener.onRotationChanged(roll)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        sensorListener = eventListener
        sensorManager.registerListener(eventListener, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun unregisterListener() {
        sensorListener?.let { sensorManager.unregisterListener(it) }
        sensorListener = null
    }
}
