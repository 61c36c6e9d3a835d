/*
 * Converts ProfileHeaderType to and from a JSON string for Moshi; reading hands even a null string
 * to fromValue, so decoding never yields null here, and writing uses toValue.
 */
package com.aa.swipe.network.domains.config.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.aa.swipe.swiper.model.config.ProfileHeaderType

public class SwiperConfigTypeAdapter : JsonAdapter<ProfileHeaderType> {
    @FromJson
    public fun fromJson(value: String?): ProfileHeaderType {
        return ProfileHeaderType.fromValue(value)
    }

    @ToJson
    public fun toJson(value: ProfileHeaderType): String {
        return value.toValue()
    }
}
