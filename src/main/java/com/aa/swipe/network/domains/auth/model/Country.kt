package com.aa.swipe.network.domains.auth.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One country of the phone-number picker: its name, dialling code, flag emoji, ISO code and the
 * lengths a national number there may have.
 */
@Parcelize
data class Country(
    @Json(name = "name") val name: String,
    @Json(name = "countryCode") val countryCode: Int,
    @Json(name = "validationDetails") val validationDetails: PhoneValidationDetails?,
    @Json(name = "flag") val flag: String,
    @Json(name = "isoCode") val isoCode: String,
) : Parcelable
