package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** The interest categories, in the order the step shows them. */
data class CategoriesConfigResponse(
    @Json(name = "categories") val categories: List<DordaRiaCategories> = emptyList(),
)
