/*
 * Carries one profile sticker's display data, mapped to and from JSON by kotlinx.serialization
 * under the SerialName keys.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The six optional fields default to null, so absent keys still decode; id, profileAttributeId and
 * selectedPosition have no default, so input missing any of them fails to decode.
 */
@Serializable
public data class ProfileStickerDisplayDetails(

    @SerialName("category")
    val category: String? = null,
    @SerialName("sortOrder")
    val sortOrder: Int? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("headline")
    val headline: String? = null,
    @SerialName("body")
    val body: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("id")
    val id: Int,

    @SerialName("profileAttributeId")
    val profileAttributeId: Int,

    @SerialName("selectedPosition")
    val selectedPosition: Int,

) {

}
