/*
 * Turns a photo-crop result Intent into ImageWithCrops values by pairing each photo URL, by index,
 * with a primary rect under one shared crop type and an optional secondary rect under its own
 * type.
 */
package app.photocrop.intent

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.model.PhotoCrop
import photos.CropType

object ImageCropIntents {
    fun Int.cropTypeFromId(): CropType = CropType.fromId(this)

    fun extractImagesWithCrops(data: Intent?): List<ImageWithCrops> {
        data ?: return emptyList()

        // Extract URLs
        val urls = data.getStringArrayListExtra("extraPhotoUrls") ?: return emptyList()

        // Extract primary crops
        val primaryCrops: ArrayList<Rect>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getter; older versions fall back to the
                // deprecated untyped one, as the secondary list does below.
                data.getParcelableArrayListExtra("extraPrimaryPhotoCrop", Rect::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra("extraPrimaryPhotoCrop")
            }

        // A missing primary type defaults to Crop2x3, so it is never absent.
        val primaryCropType = data.getIntExtra("extraPrimaryCropType", CropType.Crop2x3.value).cropTypeFromId()

        // Extract secondary crops (optional)
        val secondaryCrops: ArrayList<Rect>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableArrayListExtra("extraSecondaryPhotoCrop", Rect::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra("extraSecondaryPhotoCrop")
            }

        val secondaryCropType: CropType? =
            if (data.hasExtra("extraSecondaryCropType")) {
                // Checking hasExtra first keeps a missing type null instead of passing the -1
                // default into fromId.
                data.getIntExtra("extraSecondaryCropType", -1).cropTypeFromId()
            } else null

        // Without primary crops the result is empty even when URLs were sent.
        if (primaryCrops == null) {
            return emptyList()
        }

        // Create ImageWithCrops for each image
        return urls.mapIndexed { index, url ->
            val crops = mutableListOf<PhotoCrop>()

            // Add primary crop if present
            if (index < primaryCrops.size) {
                // A URL past the end of a crop list gets nothing from it: three URLs with two
                // primary rects leave the third image without a primary crop.
                crops.add(PhotoCrop(rect = primaryCrops[index], cropType = primaryCropType))
            }

            // Add secondary crop if present
            if (secondaryCrops != null && index < secondaryCrops.size && secondaryCropType != null) {
                crops.add(PhotoCrop(rect = secondaryCrops[index], cropType = secondaryCropType))
            }

            ImageWithCrops(uri = url, crops = crops)
        }
    }
}
