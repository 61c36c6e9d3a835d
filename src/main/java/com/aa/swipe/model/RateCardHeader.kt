/*
 * Gson-mapped rate card header: a required title, an optional subtitle and a numeric card type.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

class RateCardHeader(
  @SerializedName("title") val title: String,
  @SerializedName("subTitle") val subTitle: String?,
  @SerializedName("rateCardType") val rateCardType: Int
) : BaseModel()
