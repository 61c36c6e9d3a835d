package com.aa.swipe.network.domains.profile.model

import androidx.annotation.Keep
import attributes.AttributeType

@Keep
enum class MeasurementSystem(override val value: Int) : AttributeType {
    UNDEFINED(0),
    IMPERIAL(1),
    METRIC(2);

    companion object {
        val map = entries.associateBy { it.value }

        @JvmStatic
        fun fromValue(value: Int?): MeasurementSystem = map[value] ?: UNDEFINED
    }
}
