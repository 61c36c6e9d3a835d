package com.aa.swipe.network.domains.dordaria.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One "currently into" interest (a show, a book, a place...) of a category, as a member's profile
 * lists it and as the suggestions and search return it. [title] is its display text ([name] reads
 * the same), [interestIcon] the icon of the interest itself, [iconUrl] the icon of its category.
 */
@Parcelize
data class CurrentInterest(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "categoryId") val categoryId: Int = 0,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "interestIcon") val interestIcon: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null,
) : Parcelable {
    val name: String get() = title
    val interestId: String get() = id
    val category: Int get() = categoryId
}
