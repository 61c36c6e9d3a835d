package com.aa.swipe.network.domains.config.moshi

import app.moshi.adapter.JsonAdapter as JsonConverter
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SwiperConfigSectionItemTypeAdapter : JsonConverter<SwiperConfigSectionItemType> {
    @FromJson
    fun fromJson(value: String?): SwiperConfigSectionItemType {
        return SwiperConfigSectionItemType.fromValue(value)
    }

    @ToJson
    fun toJson(value: SwiperConfigSectionItemType): String {
        return value.toValue()
    }
}
