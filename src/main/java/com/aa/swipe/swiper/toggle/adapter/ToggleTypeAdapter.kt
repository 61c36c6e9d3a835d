/*
 * Converts SearchMode to and from its integer JSON value; an integer that SearchMode.fromValue
 * does not recognise becomes SearchMode.defaultMode() instead.
 */
package com.aa.swipe.swiper.toggle.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class ToggleTypeAdapter : JsonAdapter<SearchMode> {
    @FromJson
    fun fromJson(value: Int) = SearchMode.fromValue(value) ?: SearchMode.defaultMode()

    @ToJson
    fun toJson(type: SearchMode) = type.value
}
