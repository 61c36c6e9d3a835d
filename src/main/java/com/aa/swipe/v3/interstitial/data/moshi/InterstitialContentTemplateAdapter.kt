/*
 * Gives Moshi a string-based conversion for InterstitialContentTemplate: reading passes the JSON
 * string to fromValue, and writing emits the result of toValue.
 */
package com.aa.swipe.v3.interstitial.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter as JsonConverter
import dto.InterstitialContentTemplate

class InterstitialContentTemplateAdapter : JsonConverter<InterstitialContentTemplate> {

    @FromJson
    fun fromJson(template: String): InterstitialContentTemplate =
        InterstitialContentTemplate.fromValue(template)

    @ToJson
    fun toJson(dto: InterstitialContentTemplate): String = dto.toValue()
}
