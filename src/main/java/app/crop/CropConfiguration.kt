/*
 * Pairs a primary crop type, defaulting to Crop2x3, with an optional secondary one; without a
 * secondary type, its aspects are null and the overlay flag is false.
 */
package app.crop

import photos.CropType

data class CropConfiguration(
    val primaryCropType: CropType = CropType.Crop2x3,
    val secondaryCropType: CropType? = null,
) {
    val primaryAspectX = primaryCropType.aspectX
    val primaryAspectY = primaryCropType.aspectY

    val secondaryAspectX = secondaryCropType?.aspectX
    val secondaryAspectY = secondaryCropType?.aspectY

    val showSecondaryOverlay = secondaryCropType != null
}
