package com.aa.swipe.api.adapter

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter for the Moshi JSON library to map MeasurementSystem to Integer in JSON.
 */
class MeasurementSystemAdapter : JsonAdapter<MeasurementSystem> {

    /**
     * Reads the JSON integer through MeasurementSystem.fromValue and writes back value, keeping
     * numbers in JSON.
     */
    @FromJson
    fun fromJson(value: Int) : MeasurementSystem {
        return MeasurementSystem.fromValue(value)
    }

    @ToJson
    fun toJson(measurementSystem: MeasurementSystem): Int {
        return measurementSystem.value
    }
}
