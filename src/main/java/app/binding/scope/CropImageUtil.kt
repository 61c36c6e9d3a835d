/*
 * Static binding helpers for a CropImageView and a thumbnail ImageView. applyCropOptions fixes the
 * crop aspect ratio and can add a secondary crop overlay. loadCropImage decodes local file paths
 * into a bitmap right away and can restore a saved crop rectangle, and hands any other path to the
 * view's async URI loader. loadThumbnail shows a scaled bitmap, at most 200, for one entry of a
 * URI list.
 */
package app.binding.scope

import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.cropper.CropImageOptions
import com.aa.swipe.cropper.CropImageView
import com.elvodex.util.ImageUtils2

class CropImageUtil(private val imageUtilV2: ImageUtils2) {

    companion object {
        /**
         * Fix the crop aspect ratio and set up the secondary overlay, only when both ratios are positive
         */
        @JvmStatic
        fun applyCropOptions(
            view: CropImageView,
            aspectRatioX: Int?,
            aspectRatioY: Int?,
            showSecondaryOverlay: Boolean?,
            secondaryAspectRatioX: Int?,
            secondaryAspectRatioY: Int?,
        ) {
            // Both ratios must be non-null and positive, or the view keeps its current options;
            // for example 4 and 3 with null secondary values gives a fixed 4:3 crop and a 1:1
            // secondary ratio with the overlay off.
            if (aspectRatioX != null && aspectRatioY != null && aspectRatioX > 0 && aspectRatioY > 0) {
                val markForRemoval = showSecondaryOverlay ?: false
                val cropAspectRatioX = secondaryAspectRatioX ?: 1
                val cropAspectRatioY = secondaryAspectRatioY ?: 1

                view.setImageCropOptions(
                    CropImageOptions(
                        fixAspectRatio = true,
                        aspectRatioX = aspectRatioX,
                        aspectRatioY = aspectRatioY,

                        imageSecondaryCrop = markForRemoval,
                        secondaryCropAspectRatioX = cropAspectRatioX,
                        secondaryCropAspectRatioY = cropAspectRatioY,
                    ),
                )
            }
        }
    }

    /**
     * Load crop image into CropImageView
     */
    fun loadCropImage(
        cropImageView: CropImageView,
        path: String?,
        cropRectList: List<Rect>?,
        index: Int,
    ) {
        // Only paths with this prefix are decoded synchronously here; every other path, and a null
        // one, goes through setImageUriAsync.
        if (path?.startsWith("file:///data") == true) {
            // From API 30 the image is decoded at full size. Older versions get a bitmap scaled
            // with maxSize 200.
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val source = ImageDecoder.createSource(
                    SwipeApplication.getInstance().contentResolver,
                    Uri.parse(path),
                )
                ImageDecoder.decodeBitmap(source)
            } else {
                imageUtilV2.loadScaledBitmap(
                    SwipeApplication.getInstance().contentResolver,
                    path = path,
                    maxSize = 200,
                )
            }
            cropImageView.setImageBitmap(bitmap)
            // With a list, the rectangle at index replaces the default crop after the bitmap is
            // set, so it applies to the new image.
            cropRectList?.let {
                cropImageView.setCropRect(it[index])
            }
        } else {
            // A null path gives a null Uri.
            cropImageView.setImageUriAsync(path?.let { Uri.parse(it) })
        }
    }

    /**
     * Load thumbnail into ImageView
     */
    fun loadThumbnail(
        view: ImageView,
        uriList: List<String>?,
        thumbnailIndex: Int,
    ) {
        // A null list, a negative index or one past the end leaves the view unchanged.
        if (uriList != null && thumbnailIndex >= 0 && thumbnailIndex < uriList.size) {
            view.setImageBitmap(
                imageUtilV2.loadScaledBitmap(
                    SwipeApplication.getInstance().contentResolver,
                    path = uriList[thumbnailIndex],
                    maxSize = 200,
                ),
            )
        }
    }
}
