package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** Search of a category's interests; an empty [searchText] asks for the category's suggestions. */
data class CurrentInterestSearchRequest(
    @Json(name = "categoryId") val categoryId: Int,
    @Json(name = "searchText") val searchText: String = "",
)
