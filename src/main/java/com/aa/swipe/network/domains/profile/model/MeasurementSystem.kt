/*
 * Maps integer codes to measurement systems; fromValue gives UNDEFINED for null or for any code
 * outside 0 to 2, such as 5.
 */
package com.aa.swipe.network.domains.profile.model

import androidx.annotation.Keep

@Keep
enum class MeasurementSystem(val value: Int) {
    UNDEFINED(0),
    IMPERIAL(1),
    METRIC(2);

    companion object {
        val map = entries.associateBy { it.value }

        @JvmStatic
        fun fromValue(value: Int?): MeasurementSystem = map[value] ?: UNDEFINED
    }
}
