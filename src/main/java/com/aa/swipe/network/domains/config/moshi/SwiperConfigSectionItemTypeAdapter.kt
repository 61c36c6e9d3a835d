/*
 * Turns a SwiperConfigSectionItemType into a bare JSON string and back, passing both directions to
 * the type's own fromValue and toValue.
 */
package com.aa.swipe.network.domains.config.moshi

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SwiperConfigSectionItemTypeAdapter : JsonAdapter<SwiperConfigSectionItemType> {
    @FromJson
    fun fromJson(value: String?): SwiperConfigSectionItemType {
        return SwiperConfigSectionItemType.fromValue(value)
    }

    @ToJson
    fun toJson(value: SwiperConfigSectionItemType): String {
        return value.toValue()
    }
}
