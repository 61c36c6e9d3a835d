/*
 * Gson-mapped id and localized name; selectedDenomination, drawable and canBeSelected have no
 * SerializedName and default to false, null and true.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

data class DenominationData(
    @SerializedName("id")
    var denominationsId: Int? = null,
    @SerializedName("localizedName")
    var localizedDenominationsName: String? = null,
    var selectedDenomination: Boolean = false,
    var drawable: Int? = null,
    var canBeSelected: Boolean = true,
)
