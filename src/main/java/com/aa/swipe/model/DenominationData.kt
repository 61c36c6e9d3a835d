package com.aa.swipe.model

import g.g.d.s.c

data class DenominationData(
    @c("id")
    var denominationsId: Int? = null,
    @c("localizedName")
    var localizedDenominationsName: String? = null,
    var selectedDenomination: Boolean = false

)
