/*
 * Pairs a required crop rectangle with an optional image source, describing one cropped image in a
 * photo upload request.
 */
package com.e2p.network._openapigen.photouploadv3._api

import com.e2p.network._openapigen.photouploadv3._enum.NullableOfPhotoImageSource
import kotlinx.serialization.Serializable

/**
 * Since cropType defaults to null, input without it still decodes; whether the null gets written
 * out depends on the Json encodeDefaults setting.
 */
@Serializable
data class UserPhotoPostRequestCropItem(
    val cropCoordinates: PhotoCropCoordinates,
    /**
     * Image source for this cropped image
     */
    val cropType: NullableOfPhotoImageSource? = null,
)
