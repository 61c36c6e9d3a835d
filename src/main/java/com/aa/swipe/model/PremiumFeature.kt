/*
 * Gson-mapped premium feature: a title, a subtitle and a numeric feature type.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

class PremiumFeature(
  @SerializedName("title") var title: String,
  @SerializedName("subTitle") var subTitle: String,
  @SerializedName("featureType") var featureType: Int
) : BaseModel()
