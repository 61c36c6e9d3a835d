/*
 * Converts crop types between their integer JSON form and CropType for Moshi, using fromValue and
 * value.
 */
package com.aa.swipe.network.domains.photos.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import photos.CropType
class UserPhotosV3CropTypeAdapter : JsonAdapter<CropType> {
    @FromJson
    fun fromJson(value: Int): CropType = CropType.fromValue(value)

    @ToJson
    fun toJson(model: CropType) = model.value
}
