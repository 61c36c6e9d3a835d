/*
 * Describes a green flag entry decoded from JSON: display type, text, attribute id and ordinal,
 * all optional. attributeType is resolved once at construction through AttributeType.fromId and
 * stays null when attributeId is absent.
 */
package com.aa.swipe.network.domains.interactions.model

import attributes.AttributeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.DisplayType

@JsonClass(generateAdapter = true)
data class GreenFlag(
    @Json(name = "displayType")
    val displayType: DisplayType? = null,
    @Json(name = "displayText")
    val displayText: String? = null,
    @Json(name = "attributeId")
    val attributeId: Int? = null,
    @Json(name = "ordinal")
    val ordinal: Int? = null,
) {
    // Derived from attributeId; not part of equals, hashCode or toString.
    val attributeType: AttributeType? = attributeId?.let { id -> AttributeType.fromId(id) }
}
