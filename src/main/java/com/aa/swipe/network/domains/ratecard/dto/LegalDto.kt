package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The legal text shown under a package (renewal and cancellation terms). */
data class LegalDto(
    @Json(name = "disclaimer") val disclaimer: String? = null,
)
