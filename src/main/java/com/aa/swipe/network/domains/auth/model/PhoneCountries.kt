package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json

/**
 * The countries a phone number may be registered in, as offered by the backend.
 */
data class PhoneCountries(
    @Json(name = "countries") val countries: List<Country> = emptyList(),
)
