/*
 * Holds the reply of the cross-sell profile POST endpoints; an omitted key decodes as null through
 * its default.
 */
package com.e2p.network._openapigen.partner._api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrossSellMeeticBrandsProfilePostResponse (

    @SerialName(value = "userId")
    val userId: kotlin.String? = null,
    @SerialName(value = "downloadLink")
    val downloadLink: kotlin.String? = null

)
