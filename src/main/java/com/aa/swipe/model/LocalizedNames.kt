package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

/** A root's name in each language the app ships ("en", "es"). */
data class LocalizedNames(
    @SerializedName("en")
    var en: String? = null,
    @SerializedName("es")
    var es: String? = null,
)
