/*
 * Plain holder for message sender details read from capitalized JSON keys, with every field
 * nullable and defaulting to null.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("SenderId")
    var senderId: String? = null,
    @SerializedName("Gender")
    var gender: String? = null,
    @SerializedName("Username")
    var username: String? = null,
    @SerializedName("PhotoUrl")
    var photoUrl: String? = null
)
