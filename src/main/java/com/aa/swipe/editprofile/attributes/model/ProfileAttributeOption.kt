/*
 * Models one selectable profile attribute choice that can be parceled and read from JSON, where
 * only name, text, value and icons map to JSON keys.
 */
package com.aa.swipe.editprofile.attributes.model

import com.aa.swipe.model.SelectableDefinition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileAttributeOption(
    @Transient override var id: Int? = -1,
    @Json(name = "name") override val name: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "value") val value: Int? = null,
    @Json(name = "icons") override val emojiDrawable: List<String> = emptyList(),
    @Transient override val drawable: Int? = null,
    @Transient override val canBeSelected: Boolean = true,
) : SelectableDefinition, Parcelable
