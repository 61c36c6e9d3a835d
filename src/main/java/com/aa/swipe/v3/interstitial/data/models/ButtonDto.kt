/*
 * Holds the optional parts of a button read from JSON: primary and secondary text, an icon, a
 * nested ActionDto and a display template.
 */
package com.aa.swipe.v3.interstitial.data.models

import interstitialtypes.ButtonTemplateDto
import interstitialtypes.IconTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonDto(
    @Json(name = "primary") val primary: String? = null,
    @Json(name = "secondary") val secondary: String? = null,
    @Json(name = "icon") val icon: IconTypeDto? = null,
    @Json(name = "action") val action: ActionDto? = null,
    @Json(name = "displayTemplate") val displayTemplate: ButtonTemplateDto? = null,
)
