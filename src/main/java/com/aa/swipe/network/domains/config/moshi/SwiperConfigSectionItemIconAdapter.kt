/*
 * Turns a SwiperConfigSectionItemIcon into a bare JSON string and back, passing both directions to
 * the type's own fromValue and toValue.
 */
package com.aa.swipe.network.domains.config.moshi

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemIcon
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SwiperConfigSectionItemIconAdapter : JsonAdapter<SwiperConfigSectionItemIcon> {
    @FromJson
    fun fromJson(value: String?): SwiperConfigSectionItemIcon {
        return SwiperConfigSectionItemIcon.fromValue(value)
    }

    @ToJson
    fun toJson(value: SwiperConfigSectionItemIcon): String {
        return value.toValue()
    }
}
