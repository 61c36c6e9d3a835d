/*
 * Runs the photo cropping screen. It reads a list of image URI strings and one or two crop types
 * from its launch intent, and hands them to PhotoCropViewModel. It relays crop overlay movements
 * back, so the view model keeps a primary and a secondary rectangle for each accepted photo. The
 * view model answers with MVI commands in handleCommand. Cancel finishes the screen, done returns
 * the photo URIs, both rectangle lists and the crop type values in a RESULT_OK intent, and a
 * too-small report opens the invalid-photos dialog.
 */
package com.aa.swipe.cropphoto.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEventBuilder
import com.aa.swipe.R
import com.aa.swipe.cropper.CropImageView
import com.aa.swipe.cropphoto.model.PhotoCropCommand
import com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel
import com.elvodex.databinding.PhotoCropBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.mvi.vm.MviCommand
import photos.CropType
import kotlinx.coroutines.launch

class PhotoCropActivityV2 : BaseCropActivity(), CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnSetCropOverlayMovedListener {
    companion object {
        private const val URI_LIST = "uriList"
        private const val PRIMARY_CROP_TYPE = "primaryCropType"
        private const val SECONDARY_CROP_TYPE = "secondaryCropType"
        /**
         * Crop types travel as their integer value. The secondary key is written only when a
         * secondary type is given, and readers detect its absence through the -1 default.
         */
        fun createIntent(context: Context, uriList: ArrayList<String>, primaryCropType: CropType, secondaryCropType: CropType?): Intent {
            val intent = Intent(context, PhotoCropActivityV2::class.java)
            intent.putStringArrayListExtra(URI_LIST, uriList)
            intent.putExtra(PRIMARY_CROP_TYPE, primaryCropType.value)
            secondaryCropType?.let { intent.putExtra(SECONDARY_CROP_TYPE, it.value) }
            return intent
        }
    }

    override val TAG: String = "PhotoCropActivityV2"

    /**
     * Lazy, so the layout is inflated and set as content on first access, which happens in
     * onCreate right after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<PhotoCropBinding>(this, R.layout.photo_crop)
    }

    lateinit var imageLoader: ImageLoader2

    private val viewModel: PhotoCropViewModel by viewModels()

    /**
     * Set to true just before the dialog is shown and again when OK is pressed. Nothing here
     * resets it while this activity instance lives.
     */
    private var hasDismissedInvalidPhotosDialog = false

    /**
     * Runs once the crop view has finished setting an image, and puts back the rectangle stored
     * for the selected thumbnail.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        binding.cropImageView.setCropRect(viewModel.getCurrentCropRect())
    }

    override fun onRegisterViewModels(): List<PhotoCropViewModel> {
        return listOf(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.cropImageView.setOnSetImageUriCompleteListener(this)
        binding.cropImageView.setOnSetCropOverlayMovedListener(this)

        val uriList = intent.getStringArrayListExtra(URI_LIST)
        // A missing primary type falls back to the value of Crop2x3.
        val primaryCropType = CropType.fromValue(intent.getIntExtra(PRIMARY_CROP_TYPE, CropType.Crop2x3.value))
        // -1 means no secondary crop type was passed
        val secondaryCropTypeValue = intent.getIntExtra(SECONDARY_CROP_TYPE, -1)
        val secondaryCropType = if (secondaryCropTypeValue != -1) {
            CropType.fromValue(secondaryCropTypeValue)
        } else {
            null
        }
        // The crop configuration is set before photos are loaded, so it already holds the intent's
        // types when the photo list is published.
        viewModel.setCropTypes(primaryCropType, secondaryCropType)
        viewModel.loadPhotos(uriList)
        // loadPhotos updates photos synchronously, so the label is computed from the new list,
        // e.g. "1 of 3".
        viewModel.updateCountLabel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the same URI list on every resume, including the first one right after onCreate.
        // Each call decodes every image again and appends its rectangles to the view model's
        // lists.
        viewModel.loadPhotos(intent.getStringArrayListExtra(URI_LIST))
        viewModel.updateCountLabel()
    }

    /**
     * Logs a PHOTO_TOO_SMALL event and then picks one of three messages, each formatted with the
     * 300 minimum and 450 optimum dimensions. The single text is used when exactly one photo
     * failed and some photos loaded, the plural text with the count when more than one failed, and
     * the generic text otherwise, e.g. one failure with no photos, or a null count.
     */
    fun showInvalidPhotosDialog(invalidPhotoCount: Int?) {
        val MINIMUM_DIMENSION = 300
        val OPTIMUM_DIMENSION = 450
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .setEventName("PHOTO_TOO_SMALL")
                .build(),
        )
        // Not cancelable, so only the OK button can close it.
        val dialogBuilder = AlertDialog.Builder(this)
            .setCancelable(false)

        if (invalidPhotoCount == 1 && !viewModel.photos.value.isNullOrEmpty()) {
            dialogBuilder.setTitle(resources.getString(R.string.photo_crop_invalid_dialog_title))
            dialogBuilder.setMessage(
                resources.getString(
                    R.string.photo_crop_invalid_dialog_message_single,
                    MINIMUM_DIMENSION,
                    OPTIMUM_DIMENSION,
                ),
            )
        } else if (invalidPhotoCount != null && invalidPhotoCount > 1) {
            dialogBuilder.setTitle(resources.getString(R.string.photo_crop_invalid_dialog_title_multiple))
            dialogBuilder.setMessage(
                resources.getString(
                    R.string.photo_crop_invalid_dialog_message_multiple,
                    invalidPhotoCount,
                    MINIMUM_DIMENSION,
                    OPTIMUM_DIMENSION,
                ),
            )
        } else {
            dialogBuilder.setTitle(resources.getString(R.string.photo_crop_invalid_dialog_title))
            dialogBuilder.setMessage(
                resources.getString(
                    R.string.photo_crop_invalid_dialog_message,
                    MINIMUM_DIMENSION,
                    OPTIMUM_DIMENSION,
                ),
            )
        }
        // When no photo could be loaded there is nothing to crop, so OK also closes the screen.
        dialogBuilder.setPositiveButton(resources.getString(R.string.photo_crop_invalid_dialog_ok_button)) { di, _ ->
            if (viewModel.photos.value.isNullOrEmpty()) {
                finish()
            }
            di.dismiss()
            hasDismissedInvalidPhotosDialog = true
        }
        dialogBuilder.show()
    }

    /**
     * A null overlay rect is ignored. Otherwise the view's current primary and secondary rects are
     * stored at the selected thumbnail's index.
     */
    override fun onCropOverlayMoved(rect: Rect?) {
        rect?.let { _ ->
            binding.cropImageView.cropRect?.let { cropRect ->

                viewModel.updateCropRects(cropRect, binding.cropImageView.secondaryCropRect)
            }
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is PhotoCropCommand.CancelCommand -> {
                finish()
            }

            is PhotoCropCommand.DoneCommand -> {
                // Runs in lifecycleScope, so the result is built only if the activity has not been
                // destroyed first.
                lifecycleScope.launch {
                    val intent = Intent()
                    // Intent extras need ArrayList, so the lists are copied at this moment. The
                    // photo list is null if no photo was ever published.
                    intent.putStringArrayListExtra("extraPhotoUrls", viewModel.photoList?.let { ArrayList(it) })
                    intent.putParcelableArrayListExtra("extraPrimaryPhotoCrop", ArrayList(viewModel.primaryCropRects))
                    intent.putParcelableArrayListExtra("extraSecondaryPhotoCrop", ArrayList(viewModel.secondaryCropRects))
                    // Crop types are read again from the launch intent with the same defaults as
                    // onCreate. The secondary type is returned only when it was supplied.
                    val primaryCropType = getIntent().getIntExtra(PRIMARY_CROP_TYPE, CropType.Crop2x3.value)
                    val secondaryCropType = getIntent().getIntExtra(SECONDARY_CROP_TYPE, -1)
                    intent.putExtra("extraPrimaryCropType", primaryCropType)
                    if (secondaryCropType != -1) {
                        intent.putExtra("extraSecondaryCropType", secondaryCropType)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            is PhotoCropCommand.InvalidBitmapSizeCommand -> {
                // The dialog is shown at most once, even though every loadPhotos call can report
                // invalid photos again.
                if (command.invalidPhotoCount > 0 && !hasDismissedInvalidPhotosDialog) {
                    hasDismissedInvalidPhotosDialog = true
                    showInvalidPhotosDialog(command.invalidPhotoCount)
                }
            }
        }
    }
}
