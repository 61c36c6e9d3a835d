package com.aa.swipe.model

import com.google.gson.annotations.SerializedName as c

data class DenominationData(
    @c("id")
    var denominationsId: Int? = null,
    @c("localizedName")
    var localizedDenominationsName: String? = null,
    var selectedDenomination: Boolean = false,
    var drawable: Int? = null,
    var canBeSelected: Boolean = true,
)
