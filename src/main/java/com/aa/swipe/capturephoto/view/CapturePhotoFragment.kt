/*
 * Runs the photo step of user creation: it shows a source dialog, opens the camera (dialog
 * position 0) or a gallery picker, sends the chosen image URIs to PhotoCropActivityV2, and passes
 * the cropped results to CapturePhotoViewModel to upload or to replace one photo. The flow is
 * split across callbacks, so launchPhotoPicker stores mPhotoIdToReplace and currentSelectedMedia,
 * and onActivityResult reads them when the crop result arrives. currentPhotoPath is set in
 * launchCamera, read by the camera callback, and saved in the instance state. The view model sends
 * work to the fragment through handleCommand, including binding up to six photo slots.
 */
package com.aa.swipe.capturephoto.view

import com.aa.swipe.core.BaseFragment
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.capturephoto.model.CapturePhotoCommand
import com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.elvodex.databinding.CapturePhotoFragmentBinding
import com.aa.swipe.image.ImageLoadListener2
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse
import com.aa.swipe.photo.picker.view.PhotoPickerActivity
import com.elvodex.util.MediaPickerContract
import photos.CropType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import app.photo.PhotoFileFactory
import app.photocrop.intent.ImageCropIntents
import media.MediaFolderSupport
import profile.quality.RuleType

/**
 * Fragment for the sign-up step where the user adds profile photos, with its layout bound to
 * CapturePhotoViewModel.
 */
class CapturePhotoFragment : BaseFragment() {
    private lateinit var capturePhotoBinding: CapturePhotoFragmentBinding

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    /**
     * Absolute path of the file the camera writes into. It is saved under KEY_PHOTO_PATH so the
     * path survives if the fragment is recreated while the camera app is open.
     */
    private var currentPhotoPath: String? = null
    override fun getViewModels(): List<MviViewModel<*>> = listOf(capturePhotoViewModel)
    /**
     * A non-empty value switches selection to the replace request codes and sends crop results to
     * replaceImage instead of uploadImages. Each launchPhotoPicker call overwrites it.
     */
    private var mPhotoIdToReplace: String? = null
    private lateinit var photoPicker: ActivityResultLauncher<MediaPickerContract.PhotoPickerRequest>
    private lateinit var cameraMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickMultipleMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private val createUserViewModel by activityViewModels<CreateUserViewModel>()
    /**
     * Nullable, and also used in onViewCreated as the sign that all launchers are already
     * registered.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Dialog position of the chosen source, where 0 is the camera. It is -1 until a source is
     * picked and is forwarded to the view model with every upload or replace.
     */
    private var currentSelectedMedia = -1

    val capturePhotoViewModel by viewModels<CapturePhotoViewModel>()

    private val TAG = "CapturePhotoFragment"

    /*
        Show a dialog explaining the need for permission and how to enable it in settings.
    */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogTheme))
            .setTitle(getString(R.string.swipe_needs_camera_access))
            .setMessage(
                getString(R.string.swipe_needs_message)
            )
            .setPositiveButton(getString(R.string.go_to_settings)) { dialog, _ ->
                dialog.dismiss()
                // Any failure to open the app settings screen is caught and logged, so the dialog
                // closes without crashing.
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package:" URI carrying this app's package name makes the settings action
                    // open this app's details page.
                    intent.data = Uri.fromParts(
                        "package",
                        activity?.packageName,
                        null
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    AppLogger.logError(TAG, e, e.message ?: "")
                }
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun showPhotoSourceDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.select_photo_source)
        // Position is the index into photo_sources. launchPhotoPicker treats 0 as the camera and
        // any other index as the gallery.
        builder.setItems(R.array.photo_sources) { dialog, position ->
            launchPhotoPicker(dialog, position)
        }
        builder.create().show()
    }

    /**
     * Lets the dialog title use up to three lines so a long required-photos title is not cut off.
     * It runs from the show listener because the title view only exists once the dialog is shown.
     */
    private fun limitMessageLines(dialog: AlertDialog, it: DialogInterface) {
        val tv = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        tv?.apply {
            maxLines = 3
            isSingleLine = false
        }
    }

    companion object {
        fun newInstance(): CapturePhotoFragment {
            val args = Bundle()
            val fragment = CapturePhotoFragment()
            fragment.arguments = args
            return fragment
        }

        const val EXTRA_PRIMARY_PHOTO_CROP = "extraPrimaryPhotoCrop"
        const val EXTRA_SECONDARY_PHOTO_CROP = "extraSecondaryPhotoCrop"
        const val EXTRA_PRIMARY_CROP_TYPE = "extraPrimaryCropType"
        const val EXTRA_SECONDARY_CROP_TYPE = "extraSecondaryCropType"
        const val EXTRA_EXTERNAL_URLS = "extraPhotoUrls"
        const val MULTI_MEDIA_PATH = "content://media/"
        /**
         * Only onFinishRequested assigns it, always to true, and the private setter keeps writes
         * inside this class.
         */
        var isProgressToNextStep: Boolean = false
            private set
        const val KEY_PHOTO_PATH = "keyPhotoPath"
        /**
         * Four crop request codes: legacy or V2, each for adding new photos or replacing one.
         * onActivityResult routes results by these codes.
         */
        private const val REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11 = 2079
        private const val REQUEST_IMAGE_CROP_REPLACE_ONLY_PHOTO_BELOW_ANDROID_VERSION_11 = 2078
        /**
         * Photo counts compared against the required minimum to choose prompt and dialog strings.
         */
        private const val TWO_PHOTO_TEST = 2
        private const val THREE_PHOTO_TEST = 3
        private const val ONE_PHOTO_CONTROL = 1
        private const val REQUEST_IMAGE_CROP_V2 = 2080
        private const val REQUEST_IMAGE_CROP_V2_REPLACE_ONLY_PHOTO = 2081
    }

    /**
     * For example, when mPhotoIdToReplace is null the code is 2079, and for "abc" it is 2078.
     */
    val legacyRequestCodeForSelection: Int
        get() = if (mPhotoIdToReplace.isNullOrEmpty()) REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11 else REQUEST_IMAGE_CROP_REPLACE_ONLY_PHOTO_BELOW_ANDROID_VERSION_11

    /**
     * The V2 version of the same choice: 2080 when adding photos, 2081 when replacing one.
     */
    val v2RequestCodeForSelection: Int
        get() = if (mPhotoIdToReplace.isNullOrEmpty()) REQUEST_IMAGE_CROP_V2 else REQUEST_IMAGE_CROP_V2_REPLACE_ONLY_PHOTO

    private val logTag: String
        get() = TAG

    /**
     * Each command type maps to exactly one UI action. The required-photos dialog receives the
     * count and the id of the photo to replace.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CapturePhotoCommand.AddPhotoClicked -> onAddPhotoClicked()
            is CapturePhotoCommand.Finish -> onFinishRequested()
            is CapturePhotoCommand.DisplayErrorDialog -> showErrorDialog()
            is CapturePhotoCommand.DisplayRequiredPhotosDialog -> showRequiredPhotosDialog(
                command.requiredPhotos,
                command.photoId
            )
            is CapturePhotoCommand.LoadPhotoList -> bindPhotoList(command.photoList)
        }
    }

    /**
     * Left empty because the layout reads the view model through data binding set up in
     * onCreateView.
     */
    override fun handleState(state: MviState) {
    }

    /**
     * Restores the camera file path so the camera callback can still find the captured file after
     * recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            currentPhotoPath = it.getString(KEY_PHOTO_PATH)
        }
    }

    /**
     * Routing: V2 add leads to uploadImages; V2 replace or legacy replace leads to replaceImage
     * with mPhotoIdToReplace; legacy add leads to uploadImages. Results that are not RESULT_OK, or
     * that carry no intent, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_IMAGE_CROP_V2 && resultCode == Activity.RESULT_OK) {
            intent?.let {
                val cropped = ImageCropIntents.extractImagesWithCrops(it)
                capturePhotoViewModel.uploadImages(cropped, currentSelectedMedia)
            }
            return
        }
        if ((requestCode == REQUEST_IMAGE_CROP_V2_REPLACE_ONLY_PHOTO || requestCode == REQUEST_IMAGE_CROP_REPLACE_ONLY_PHOTO_BELOW_ANDROID_VERSION_11) && resultCode == Activity.RESULT_OK) {
            intent?.let {
                val cropped = ImageCropIntents.extractImagesWithCrops(it)
                capturePhotoViewModel.replaceImage(cropped, mPhotoIdToReplace, currentSelectedMedia)
            }
            return
        }
        if (requestCode == REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11 && resultCode == Activity.RESULT_OK) {
            intent?.let {
                val cropped = ImageCropIntents.extractImagesWithCrops(it)
                capturePhotoViewModel.uploadImages(cropped, currentSelectedMedia)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root view to
        // the container.
        capturePhotoBinding = DataBindingUtil.inflate(
            inflater, R.layout.capture_photo_fragment, container, false
        )
        // Gives the binding a lifecycle owner so observable values in the layout refresh while the
        // view is alive.
        capturePhotoBinding.lifecycleOwner = viewLifecycleOwner
        val vm = capturePhotoViewModel
        // Check for rule override
        val state = createUserViewModel.state.value
        state.stateRulesOverride?.let { override ->
            if (override.type == RuleType.Photos) {
                vm.minimumPhotosRequired.value = override.minCount
            } else {
                // Fall back to default logic
                val requiredPhotos = if (capturePhotoViewModel.isEnhancedPhotoOnboardingEnabled()) {
                    appConfiguration.onboardingMinimumPhotosRequired.value
                } else {
                    appConfiguration.minimumPhotosRequired.value
                }
                vm.minimumPhotosRequired.value = requiredPhotos.coerceIn(1, 3)
            }
        } ?: run {
            // No override, use default logic
            val requiredPhotos = if (capturePhotoViewModel.isEnhancedPhotoOnboardingEnabled()) {
                appConfiguration.onboardingMinimumPhotosRequired.value
            } else {
                appConfiguration.minimumPhotosRequired.value
            }
            vm.minimumPhotosRequired.value = requiredPhotos.coerceIn(1, 3)
        }
        // Binding the view model last means the layout sees the minimum already set.
        capturePhotoBinding.setViewModel(vm)
        return capturePhotoBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PHOTO_PATH, currentPhotoPath)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration runs only once per fragment instance. If the view is recreated while the
        // fragment lives on, the launchers registered earlier are kept.
        if (requestPermissionLauncher == null) {
            registerCameraLauncher()
            registerPickerLaunchers()
            registerPermissionLauncher()
        }
        // The prompt is set only after the override is applied, because updatePromptText reads
        // minimumPhotosRequired and getRuleOverride.
        lifecycleScope.launch {
            capturePhotoViewModel.applyRuleOverride(
                createUserViewModel.state.value.stateRulesOverride
            )
            updatePromptText()
        }
    }

    /**
     * An index inside the list starts an async load, with the callback stored as the view's tag.
     * An index outside the list clears the image and hides the close button.
     */
    fun loadPhotoIntoSlot(
        view: ImageView,
        close: ImageView,
        progressBar: ProgressBar,
        photoList: List<UserPhotosV2GetResponse>,
        photoIndex: Int,
    ) {
        if (photoIndex in photoList.indices) {
            val callback = PhotoLoadCallback(view, close, progressBar)
            view.tag = callback
            imageLoader.load(
                requestCallback = callback,
                requestOwner = TAG,
                url = photoList[photoIndex].url
            )
        } else {
            // Show an empty slot
            view.setImageBitmap(null)
            close.visibility = View.GONE
        }
    }

    fun bindPhotoList(photoList: List<UserPhotosV2GetResponse>?) {
        // A null or empty list leaves every slot as it was. Slots 1 to 6 map to indices 0 to 5, so
        // a list of two photos fills slots 1 and 2 and clears slots 3 to 6.
        if (!photoList.isNullOrEmpty()) {
            loadPhotoIntoSlot(
                capturePhotoBinding.image1,
                capturePhotoBinding.close1,
                capturePhotoBinding.progressIndicatorImg1,
                photoList,
                0,
            )
            loadPhotoIntoSlot(
                capturePhotoBinding.image2,
                capturePhotoBinding.close2,
                capturePhotoBinding.progressIndicatorImg2,
                photoList,
                1,
            )
            loadPhotoIntoSlot(
                capturePhotoBinding.image3,
                capturePhotoBinding.close3,
                capturePhotoBinding.progressIndicatorImg3,
                photoList,
                2,
            )
            loadPhotoIntoSlot(
                capturePhotoBinding.image4,
                capturePhotoBinding.close4,
                capturePhotoBinding.progressIndicatorImg4,
                photoList,
                3,
            )
            loadPhotoIntoSlot(
                capturePhotoBinding.image5,
                capturePhotoBinding.close5,
                capturePhotoBinding.progressIndicatorImg5,
                photoList,
                4,
            )
            loadPhotoIntoSlot(
                capturePhotoBinding.image6,
                capturePhotoBinding.close6,
                capturePhotoBinding.progressIndicatorImg6,
                photoList,
                5,
            )
        }
    }

    /**
     * Tracks one slot's load: the spinner shows while loading and hides on any outcome, and the
     * close button appears only when a load succeeds.
     */
    private inner class PhotoLoadCallback(
        private val view: ImageView,
        private val close: ImageView,
        private val progressBar: ProgressBar,
    ) : ImageLoadListener2 {
        override fun onLoadStarted(placeHolderDrawable: Drawable?) {
            progressBar.visibility = View.VISIBLE
        }

        override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
            progressBar.visibility = View.GONE
            AppLogger.logWarning(logTag, "Failed loading bitmap")
        }

        /**
         * A bitmap is preferred over a drawable. If both are null, the old image stays but the
         * close button is still shown.
         */
        override fun onResourceReady(bitmap: Bitmap?, resource: Drawable?) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else if (resource != null) {
                view.setImageDrawable(resource)
            }
            close.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            AppLogger.logWarning(logTag, "Success loading bitmap")
        }
    }

    /**
     * Position 0 goes through the camera permission check. On API 30 and newer other positions
     * open a picker limited to the free slots. Older versions start PhotoPickerActivity, whose
     * result comes back through onActivityResult with the legacy code.
     */
    fun launchPhotoPicker(
        dialog: DialogInterface,
        position: Int,
        photoToReplace: String? = null,
    ) {
        mPhotoIdToReplace = photoToReplace
        currentSelectedMedia = position
        if (position == 0) {
            checkCameraPermission()
            return
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Replacing one photo allows 1 item; otherwise the limit is the free slot count,
                // for example 4 when 2 of 6 are filled.
                val maxItems = if (photoToReplace != null) 1 else capturePhotoViewModel.getRemainingPhotoSlots()
                // When the system picker is not available the MediaPickerContract picker is used.
                // Otherwise ACTION_PICK_IMAGES is used, with a single-item launcher when maxItems
                // is 1, because EXTRA_PICK_IMAGES_MAX must be greater than 1 and no more than
                // getPickImagesMaxLimit().
                if (!MediaFolderSupport.isAvailable()) {
                    photoPicker.launch(
                        MediaPickerContract.PhotoPickerRequest(
                            MediaPickerContract.PhotoPickerMediaType.IMAGES_ONLY, maxItems
                        )
                    )
                } else if (activity != null) {
                    if (maxItems == 1) {
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        val mimeType = "image/*"
                        intent.type = mimeType
                        pickSingleMediaLauncher.launch(intent)
                    } else {
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        val mimeType = "image/*"
                        intent.type = mimeType
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                        pickMultipleMediaLauncher.launch(intent)
                        // Logs the platform's upper bound for EXTRA_PICK_IMAGES_MAX.
                        val pickImagesMaxLimit = MediaStore.getPickImagesMaxLimit()
                        AppLogger.logWarning(logTag, pickImagesMaxLimit.toString())
                    }
                }
            } else {
                activity?.let {
                    startActivityForResult(
                        PhotoPickerActivity.createIntent(it), legacyRequestCodeForSelection
                    )
                }
            }
        }
    }

    fun onAddPhotoClicked() {
        showAddPhotoOptions()
    }

    /**
     * The flag is set before the next step is dispatched.
     */
    fun onFinishRequested() {
        isProgressToNextStep = true
        createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
    }

    fun updatePromptText() {
        if (capturePhotoViewModel.isEnhancedPhotoOnboardingEnabled()) {
            capturePhotoBinding.subPrompt.text = getText(R.string.make_sure_you_re_the_main_pic)
            capturePhotoBinding.prompt.text = getText(R.string.add_photos_prompt)
        } else {
            // Maps the minimum to a prompt string. A minimum of 3 uses the n-photos string only
            // when a rule override is present, and any unlisted value falls back to the one-photo
            // string.
            val photoNeeded = when (capturePhotoViewModel.minimumPhotosRequired.value) {
                ONE_PHOTO_CONTROL -> R.string.add_at_least_one_photo
                TWO_PHOTO_TEST -> R.string.add_at_least_two_photos
                THREE_PHOTO_TEST -> {
                    if (capturePhotoViewModel.getRuleOverride() != null) {
                        R.string.add_at_least_n_photos
                    } else {
                        R.string.add_at_least_three_photos
                    }
                }

                else -> R.string.add_at_least_one_photo
            }
            capturePhotoBinding.subPrompt.text = getText(photoNeeded)
        }
    }

    /**
     * An empty list does nothing. After a 300 ms pause the crop activity starts inside
     * lifecycleScope, so the launch is cancelled if the fragment is destroyed during the wait.
     */
    private fun startCropping(uriPath: ArrayList<String>) {
        if (uriPath.size > 0) {
            lifecycleScope.launch {
                delay(300)
                // The request code is read after the delay, from whatever mPhotoIdToReplace holds
                // at that moment.
                val code = this@CapturePhotoFragment.v2RequestCodeForSelection
                // The flag decides whether the crop screen asks for a square crop as well as the
                // 2x3 crop.
                if (appConfiguration.squareCropperEnabled.value) {
                    // Request both the 1x1 and the 2x3 crop
                    startActivityForResult(
                        PhotoCropActivityV2.createIntent(
                            requireContext(),
                            uriPath,
                            CropType.Crop1x1,
                            CropType.Crop2x3
                        ), code
                    )
                } else {
                    // Request only the 2x3 crop
                    startActivityForResult(
                        PhotoCropActivityV2.createIntent(
                            requireContext(), uriPath, CropType.Crop2x3, null
                        ), code
                    )
                }
            }
        }
    }

    fun registerCameraLauncher() {
        // Handles the camera result, which only reports success; the image itself is the file at
        // currentPhotoPath.
        cameraMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    if (TextUtils.isEmpty(currentPhotoPath)) {
                        checkCameraPermission()
                    }
                    val cameraRecorder = File(currentPhotoPath ?: "")
                    if (cameraRecorder.exists()) {
                        val list = arrayListOf<String>()
                        AppLogger.logWarning(logTag, list.toString())
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            list.add(Uri.fromFile(File(currentPhotoPath ?: "")).toString())
                        } else {
                            list.add(currentPhotoPath ?: "")
                        }
                        startCropping(list)
                    }
                } else {
                    AppLogger.logWarning(logTag, "Failed picking media files")
                }
            }
    }

    fun registerPickerLaunchers() {
        // URIs from the fallback picker are capped at the free slot count. For example, with 5
        // chosen and 3 free, only the first 3 are cropped.
        photoPicker = registerForActivityResult(MediaPickerContract()) { results ->
            val pathList = arrayListOf<String>()
            results.forEach { uri ->
                if (pathList.size < capturePhotoViewModel.getRemainingPhotoSlots()) {
                    pathList.add("${uri}")
                }
            }
            startCropping(pathList)
        }
        pickMultipleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val extractedData = activityResult.data
                    if (extractedData != null) {
                        extractedData.clipData?.let { data ->
                            val urlPath = arrayListOf<String>()
                            for (i in 0 until data.itemCount) {
                                if (urlPath.size < capturePhotoViewModel.getRemainingPhotoSlots()) {
                                    // Keeps only the path part of each clip URI and prefixes it
                                    // with MULTI_MEDIA_PATH, again stopping at the free slot
                                    // count.
                                    urlPath.add(MULTI_MEDIA_PATH + data.getItemAt(i).uri.path)
                                }
                            }
                            AppLogger.logWarning(logTag, urlPath.toString())
                            startCropping(urlPath)
                        }
                    }
                } else {
                    AppLogger.logWarning(logTag, "Failed picking media files")
                }
            }

        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val extractedData = activityResult.data
                    // A single pick arrives in the intent's data URI rather than its clip data.
                    val data = extractedData?.data
                    val urlPath = arrayListOf<String>()
                    urlPath.add(MULTI_MEDIA_PATH + data?.path)
                    startCropping(urlPath)
                } else {
                    AppLogger.logWarning(logTag, "Failed picking single image file")
                }
            }
    }

    private fun registerPermissionLauncher() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    launchCamera()
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showPermissionDeniedDialog()
                    }
                }
            }
    }

    private fun launchCamera() {
        // Returns without doing anything if the fragment is detached or the image file cannot be
        // created. The path is stored before launch so the result callback can locate the file.
        val activity = activity ?: return
        val photoFile = PhotoFileFactory.createImageFile(activity) ?: return
        currentPhotoPath = photoFile.absolutePath
        val captureIntent: Intent = Intent(PhotoFileFactory.createCaptureIntent(activity, photoFile))
        cameraMediaLauncher.launch(captureIntent)
    }

    /**
     * With the permission already held, the camera opens directly; otherwise the result arrives in
     * the permission launcher's callback.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    fun showAddPhotoOptions() {
        showPhotoSourceDialog()
    }

    /**
     * The required count selects the message string, which is formatted with your_photo as its
     * argument. Choosing a source passes the normalized photo id, so the picked image replaces
     * that photo instead of being added.
     */
    fun showRequiredPhotosDialog(requiredPhotoCount: Int, photoId: String?) {
        val messageRes = when (requiredPhotoCount) {
            ONE_PHOTO_CONTROL -> R.string.you_need_at_x_photo
            TWO_PHOTO_TEST -> R.string.you_need_at_x_photos
            THREE_PHOTO_TEST -> R.string.you_need_at_x_photos_three
            else -> R.string.you_need_at_x_photo
        }

        val formattedString = getString(messageRes, getString(R.string.your_photo))

        val alertDialog = AlertDialog.Builder(requireContext()).setTitle(formattedString)
            .setItems(R.array.photo_sources) { dialog, position ->
                launchPhotoPicker(
                    dialog,
                    position,
                    capturePhotoViewModel.normalizePhotoId(photoId)
                )
            }.create()

        // The title lines can only be changed once the dialog's views exist, which is when it is
        // shown.
        alertDialog.setOnShowListener { dialogInterface ->
            limitMessageLines(alertDialog, dialogInterface)
        }

        alertDialog.show()
    }

    /**
     * A null button listener means OK just dismisses the dialog.
     */
    fun showErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.error_uploading_photo)).setTitle(R.string.error_title)
        builder.setPositiveButton(R.string.ok, null)
        val dialog = builder.create()
        dialog.show()
    }
}
