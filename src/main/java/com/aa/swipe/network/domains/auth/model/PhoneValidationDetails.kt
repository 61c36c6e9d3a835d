package com.aa.swipe.network.domains.auth.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The lengths a national phone number of a country may have, and the length of its example number.
 */
@Parcelize
data class PhoneValidationDetails(
    @Json(name = "possibleLengths") val possibleLengths: List<Int>?,
    @Json(name = "exampleLength") val exampleLength: Int? = null,
) : Parcelable
