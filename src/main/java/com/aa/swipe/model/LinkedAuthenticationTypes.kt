/*
 * Gson-mapped flags for which sign-in methods are linked; each defaults to false.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

data class LinkedAuthenticationTypes(
            @SerializedName("sms") val sms: Boolean = false,
            @SerializedName("facebook") val facebook: Boolean = false,
            @SerializedName("apple") val apple: Boolean = false)
