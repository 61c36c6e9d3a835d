/*
 * Holds a roots entry's JSON id, canonical name and localized names, plus three unannotated fields
 * that default to null, false and true.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

data class RootsData (
    @SerializedName("rootsId")
    var rootsId: Int? = null,
    @SerializedName("canonicalName")
    var canonicalName: String? = null,
    @SerializedName("localizedNames")
    var localizedNames: LocalizedNames? = null,
    var countryDrawable: Int? = null,
    var selectedRoot: Boolean = false,
    var canBeSelected: Boolean = true,
)
