/*
 * Lets Moshi read a BioField from its integer JSON value through BioField.fromValue and write it
 * back as model.value.
 */
package com.aa.swipe.swiper.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
import com.aa.swipe.swiper.model.config.BioField

class SwiperFieldTypeJsonAdapter : JsonAdapter<BioField> {
    @FromJson
    fun fromJson(value: Int) = BioField.fromValue(value)

    @ToJson
    fun toJson(model: BioField) = model.value
}
