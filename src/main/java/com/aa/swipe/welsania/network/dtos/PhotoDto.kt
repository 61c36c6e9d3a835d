/*
 * A photo's nullable id and url; sortOrder is null when omitted.
 */
package com.aa.swipe.welsania.network.dtos

data class PhotoDto(
    val id: String?,
    val url: String?,
    val sortOrder: Int? = null,
)
