/*
 * Gson-mapped legal block of a rate card: a header and body text.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

class RateCardLegal(
  @SerializedName("header") val header: String,
  @SerializedName("text") val text: String
) : BaseModel()
