/*
 * Moshi adapter methods that map a CtaDisplayTemplate to and from its string value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import cta.CtaDisplayTemplate
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class CtaDisplayTemplateDtoAdapter : JsonAdapter<CtaDisplayTemplate> {
    /**
     * A string that matches no entry's value falls back to Button instead of failing the parse.
     */
    @FromJson
    fun fromJson(template: String): CtaDisplayTemplate = CtaDisplayTemplate.entries.find { it.value == template } ?: CtaDisplayTemplate.Button

    @ToJson
    fun toJson(dto: CtaDisplayTemplate): String = dto.value
}
