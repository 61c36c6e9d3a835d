package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** A category of interests offered on the "currently into" step ([name] its key, [title] its label). */
data class DordaRiaCategories(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "photoUrl") val photoUrl: String? = null,
) {
    /** The category's position in the list the step shows (set by the step, not sent). */
    @Transient
    private var position: Int = 0

    val index: Int get() = position

    fun setIndex(index: Int) {
        position = index
    }
}
