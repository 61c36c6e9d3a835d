/*
 * Runs the age-assurance photo step of the user-creation flow. It shows a Compose page, and when
 * the view model sends SelectPhoto, the user picks the camera or a gallery source. The chosen
 * image goes through the crop activity, and the cropped result is sent back as an UploadPhoto
 * action. The camera path depends on the runtime CAMERA permission, and the capture file path is
 * kept in view-model state between launching the camera and getting its result. Gallery selection
 * takes one of three routes depending on API level and picker support, and every route ends in the
 * cropper. When the state reaches Done, the activity-scoped create-user view model is told to load
 * the next step, and OpenContactCarePage opens an email chooser with device details.
 */
package com.aa.swipe.captureageassurance.view

import com.aa.swipe.core.BaseFragment
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceAction
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceCommand
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceState
import com.aa.swipe.captureageassurance.viewmodel.CaptureAgeAssuranceViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.photo.picker.view.PhotoPickerActivity
import com.elvodex.util.MediaPickerContract
import photos.CropType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import media.MediaFolderSupport
import app.photo.PhotoFileFactory
import app.photocrop.intent.ImageCropIntents

/**
 * Create it through newInstance so the user id argument is present; without that argument, userId
 * stays empty.
 */
class CaptureAgeAssuranceFragment : BaseFragment() {

    private val TAG: String = "CaptureAgeAssuranceFragment"

    /**
     * These are assigned in registerActivityLaunchers during onCreate, and launching one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var photoPicker: ActivityResultLauncher<MediaPickerContract.PhotoPickerRequest>
    /**
     * This is nullable, so ensureCameraPermission does nothing silently if the permission launcher
     * has not been registered yet.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Holds the index of the media source chosen in the dialog: 0 for the camera, any other value
     * for a gallery route, and -1 before any pick. It is sent along with every UploadPhoto action.
     */
    private var currentSelectedMedia = -1

    /**
     * Its squareCropperEnabled flag is read each time a crop is launched, not once at creation.
     */
    @Inject
    lateinit var appConfiguration: PreferenceFlows

    /**
     * Filled from the USER_ID_KEY argument in onCreate, and empty if that argument is absent; it
     * appears only in the support email's device block.
     */
    private var userId: String = ""

    /**
     * Scoped to the hosting activity, so the LoadNextStep sent from handleState reaches the
     * instance that other fragments of the same activity get this way.
     */
    private val createUserViewModel by activityViewModels<CreateUserViewModel>()

    val captureAgeAssuranceViewModel by viewModels<CaptureAgeAssuranceViewModel>()

    /**
     * Legacy mode parses the tags into styled spans, so the email text is sent as formatted text
     * instead of raw tags.
     */
    private fun toSpanned(input: String): Spanned =
        Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY)

    /**
     * The body leaves seven empty lines above the fixed question and statement, then adds a
     * small-print block with the model, product, OS release, app version and user id.
     */
    private fun buildContactCareEmailIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.agecheck_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.agecheck_subject))

        val emailStatement = "<br/><br/><br/><br/><br/><br/><br/>" +
                getString(R.string.agecheck_problem_question) + "<br/><hr>" +
                getString(R.string.agecheck_email_statement) + "<hr><br/>"

        val deviceInfo = "<p><small>Device: " +
                Build.MODEL + "(" + Build.PRODUCT + ")" +
                "<br/>OS: " + Build.VERSION.RELEASE +
                "<br/>App Version: 11.14.0" +
                "<br/>User Id: " + userId + "" +
                "</small></p>" + "<br/>"

        intent.putExtra(Intent.EXTRA_TEXT, toSpanned(emailStatement + deviceInfo))
        return intent
    }

    /**
     * load the initial state of the view model and register the result launchers
     */
    private fun initialize() {
        captureAgeAssuranceViewModel.loadInitialState()
        // Registration runs from onCreate, which keeps it ahead of the fragment reaching STARTED,
        // as registerForActivityResult requires.
        registerActivityLaunchers()
        registerPermissionLauncher()
    }


    private fun onCameraResult(activityResult: ActivityResult) {
        // The path comes from the view-model state set by launchCamera, not from the
        // currentSelectedMedia field, which this local variable hides.
        val currentSelectedMedia = captureAgeAssuranceViewModel.state.value.currentPhotoPath
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) {
            AppLogger.logWarning(logTag, "Failed picking media files")
            return
        }
        // A null or empty path restarts the camera through the permission check. The let block
        // below then does nothing: a null is skipped, and an empty path names no existing file.
        if (TextUtils.isEmpty(currentSelectedMedia)) {
            ensureCameraPermission()
        }

        currentSelectedMedia?.let { selectedMedia ->
            val file = File(selectedMedia)

            if (file.exists()) {
                val uris = mutableListOf<String>()
                AppLogger.logWarning(logTag, uris.toString())
                // From API 30 the cropper gets a file URI, before that the plain path
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    uris.add(Uri.fromFile(File(selectedMedia)).toString())
                else
                    uris.add(selectedMedia)
                // The list always has exactly one element, the captured photo.
                launchPhotoCrop(ArrayList(uris))
            }
        }

    }


    /**
     * Keeps at most MAX_PHOTO_SLOTS URIs, in picker order. With the limit at 1, a result of three
     * URIs sends only the first to the cropper, and an empty result launches nothing.
     */
    private fun onPhotosPicked(uris: List<@JvmSuppressWildcards Uri>) {
        val pickedPhotosUrls = ArrayList<String>()
        uris.forEach { uri ->
            if (pickedPhotosUrls.size < MAX_PHOTO_SLOTS) {
                pickedPhotosUrls.add(uri.toString())
            }
        }

        launchPhotoCrop(pickedPhotosUrls)

    }

    private fun onSingleImagePicked(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) {
            AppLogger.logWarning(logTag, "Failed picking single image file")
            return
        }
        val srcUri = activityResult.data?.data
        val pickedPhotosUrls = ArrayList<String>()
        pickedPhotosUrls.add("content://media/${srcUri?.path}")
        launchPhotoCrop(pickedPhotosUrls)
    }

    private fun onCameraPermissionResult(granted: Boolean) {

        if (granted) {
            launchCamera()
        } else {
            // If the permission is denied and the system no longer offers a rationale, as after a
            // permanent refusal, the settings dialog is shown. If a rationale would still be
            // shown, the denial is left alone.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showCameraPermissionDialog()
            }
        }

    }

    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the attempt, so it closes even if starting the settings
        // screen fails; such failures are only logged.
        dialog.dismiss()
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logError(logTag, e, e.message ?: "")
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun ensureCameraPermission() {
        // If the permission is already granted, the camera starts at once; otherwise the request's
        // answer comes back through onCameraPermissionResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            requestPermissionLauncher?.launch(
                Manifest.permission.CAMERA
            )
        }

    }

    fun launchPhotoCrop(uriList: ArrayList<String>) {
        // An empty list launches nothing.
        if (uriList.size > 0) {
            lifecycleScope.launch {
                // This runs in lifecycleScope, so the 300 ms wait and the launch are cancelled if
                // the fragment is destroyed first.
                delay(300)
                // With square cropping on, the crop is 1x1 with a 2x3 secondary crop; with it off,
                // the crop is 2x3 alone and there is no secondary.
                val cropType = if (appConfiguration.squareCropperEnabled.value) {
                    CropType.Crop1x1 to CropType.Crop2x3
                } else {
                    CropType.Crop2x3 to null
                }
                // Uses request code 2079, which onActivityResult handles the same way as 2080.
                startActivityForResult(
                    PhotoCropActivityV2.createIntent(
                        requireContext(),
                        uriList,
                        cropType.first,
                        cropType.second
                    ),
                    REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11
                )
            }

        }
    }

    fun registerActivityLaunchers() {
        cameraMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onCameraResult(it)
            }

        // Passes the contract's URI list to onPhotosPicked.
        photoPicker = registerForActivityResult(MediaPickerContract()) {
            onPhotosPicked(it)
        }

        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onSingleImagePicked(it)
            }
    }

    fun launchCamera() {
        activity?.let { activityNotNull ->
            val photoFile = PhotoFileFactory.createImageFile(activityNotNull)
            // If there is no activity or no file could be created, nothing is launched and the
            // state does not change.
            if (photoFile != null) {
                // The path is stored before launching so that onCameraResult can read it from
                // view-model state when the camera returns.
                captureAgeAssuranceViewModel.dispatchAction(CaptureAgeAssuranceAction.CapturedPhoto(photoFile.absolutePath))
                val cameraIntent = PhotoFileFactory.createCaptureIntent(activityNotNull, photoFile)
                cameraMediaLauncher.launch(Intent(cameraIntent))
            }

        }
    }

    fun registerPermissionLauncher() {
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                onCameraPermissionResult(isGranted)
            }
    }

    fun pickMedia(selectedMediaIndex: Int) {
        currentSelectedMedia = selectedMediaIndex
        // Index 0 opens the camera; any other index picks a gallery route.
        if (selectedMediaIndex == 0) {
            ensureCameraPermission()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and up with media-folder support, this uses the system PICK_IMAGES
                // intent and the result goes to onSingleImagePicked. On API 30 and up without it,
                // MediaPickerContract is used and the result goes to onPhotosPicked.
                if (MediaFolderSupport.isAvailable()) {
                    val pickMedia = Intent("android.provider.action.PICK_IMAGES")
                    pickMedia.type = "image/*"
                    pickSingleMediaLauncher.launch(pickMedia)
                } else {
                    photoPicker.launch(
                        MediaPickerContract.PhotoPickerRequest(
                            MediaPickerContract.PhotoPickerMediaType.IMAGES_ONLY,
                            1
                        )
                    )
                }
            } else {
                // Below API 30, the in-app picker starts with the same request code as the
                // cropper. Its result is therefore parsed in onActivityResult as cropped images
                // and uploaded directly.
                activity?.let {
                    val intent = PhotoPickerActivity.createIntent(it)
                    startActivityForResult(intent, REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11)
                }
            }
        }

    }

    fun showImageSourceDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.signup_header_media)
        // The tapped item's position becomes the media index, so the order of the array decides
        // which entry opens the camera (position 0).
        builder.setItems(R.array.signup_media_source_entry_values, DialogInterface.OnClickListener { dialog, which ->
            onMediaSourceSelected(dialog, which)

        })
        builder.create().show()
    }

    private fun onMediaSourceSelected(dialog: DialogInterface, which: Int) {
        pickMedia(which)
    }

    fun showCameraPermissionDialog() {
        // The dialog is wrapped in the light theme whatever the host activity's theme is.
        AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.ThemeLight
            )
        )
            .setTitle(getString(R.string.signup_camera_permission_rational_title))
            .setMessage(getString(R.string.signup_camera_permission_rational_message))
            .setPositiveButton(getString(R.string.signup_camera_permission_btn_positive)) { dialog, which ->
                openAppSettings(dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissDialog(dialog, which)
            }
            .create().show()
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {

            is CaptureAgeAssuranceCommand.SelectPhoto -> {
                showImageSourceDialog()
            }

            is CaptureAgeAssuranceCommand.OpenContactCarePage -> {
                // This is skipped when the fragment is detached, because building the intent needs
                // string resources.
                context?.let {
                    val intent = buildContactCareEmailIntent()
                    val chooserIntent = Intent.createChooser(intent, "Send Email")
                    startActivity(chooserIntent)
                }
            }
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is CaptureAgeAssuranceState.Done -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }

            else -> {}
        }
    }

    /**
     * Returns both the activity-scoped create-user view model and this screen's own view model.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf(createUserViewModel, captureAgeAssuranceViewModel)

    private val logTag: String
        get() = TAG

    companion object {

        /**
         * Argument key shared by newInstance and onCreate.
         */
        const val USER_ID_KEY = "userId"

        const val EXTRA_PHOTO_CROP = "extraPhotoCrop"

        const val EXTRA_EXTERNAL_URLS = "extraPhotoUrls"

        /**
         * The upper limit applied in onPhotosPicked.
         */
        const val MAX_PHOTO_SLOTS = 1

        fun newInstance(userId: String): CaptureAgeAssuranceFragment {
            val fragment = CaptureAgeAssuranceFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID_KEY, userId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Used to launch both the legacy picker and the cropper.
         */
        private const val REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11: Int = 2079

        private const val REQUEST_IMAGE_CROP_V2: Int = 2080

    }



    /**
     * Both request codes take the same path. On RESULT_OK with data, the cropped images are
     * extracted and uploaded along with the current media index. Canceled results and null data
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (requestCode == REQUEST_IMAGE_CROP_V2 &&
                    resultCode == AppCompatActivity.RESULT_OK) -> {
                if (data == null) return
                val photoWithCrops = ImageCropIntents.extractImagesWithCrops(data)
                captureAgeAssuranceViewModel.dispatchAction(CaptureAgeAssuranceAction.UploadPhoto(photoWithCrops,currentSelectedMedia))
            }
            (requestCode == REQUEST_IMAGE_CROP_BELOW_ANDROID_VERSION_11 &&
                    resultCode == AppCompatActivity.RESULT_OK) -> {
                if (data == null) return
                val photoWithCrops = ImageCropIntents.extractImagesWithCrops(data)
                captureAgeAssuranceViewModel.dispatchAction(CaptureAgeAssuranceAction.UploadPhoto(photoWithCrops,currentSelectedMedia))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves userId empty.
        userId = arguments?.getString(USER_ID_KEY) ?: ""
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The page gets the same view-model instance the fragment handles, so actions from
                // the UI and from the fragment share one state.
                CaptureAgeAssurancePage(viewModel = captureAgeAssuranceViewModel)
            }
        }
    }

}
