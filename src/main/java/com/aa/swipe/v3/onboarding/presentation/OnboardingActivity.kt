/*
 * Runs the onboarding profile screen in Compose and turns each command the screen emits into
 * Android work: starting activities, requesting permissions and showing dialogs. Photo selection
 * is a chain. SelectPhoto stores the slot, and the source dialog records the chosen option. The
 * camera or picker result goes to the cropper, and the crop result goes back to the view model as
 * PhotosCropped with the stored slot and option. Result launchers are registered in onCreate so
 * they exist before any command can launch them. Granted notification permission and accepted
 * consent both end by sending Continue.
 */
package com.aa.swipe.v3.onboarding.presentation

import actions.OnboardingAction
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import camera.CameraHelper
import com.aa.swipe.R
import com.aa.swipe.consent.main.view.ConsentActivity
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.app.swipe.main.PreferenceFlows as AppConfiguration
import com.aa.swipe.main.MainActivity
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.notify.NotificationPermissionHelper
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.util.PhotoPickerContract
import com.aa.swipe.v3.onboarding.presentation.OnboardingViewModel.Command
import com.aa.swipe.webview.WebViewActivity
import crop.CropRatio
import cropresult.CropResultReader
import java.io.File
import javax.inject.Inject
import profile.ProfileScreen
import profile.profileActionSink

class OnboardingActivity : OnboardingBaseActivity() {

    override val TAG = "OnboardingActivity"

    /**
     * Assigned inside the composition on first render, not in onCreate. Code that uses it runs
     * after a screen command or an activity result, which both come after composition.
     */
    private lateinit var viewModel: OnboardingViewModel

    override fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the composition can emit RequestNotificationPermission, because that
        // branch calls canRequestPermission on it.
        notifyClientLauncher = notifyClient.register(this)

        // registerForActivityResult has to be called before the activity is started. Doing it here
        // also means every launcher exists before any command or dialog tries to use it.
        registerLaunchers()

        setContent {
            AppTheme {
                viewModel = hiltViewModel()
                ProfileScreen(
                    flow = viewModel.flow,
                    state = viewModel.state,
                    actionSink = viewModel.profileActionSink(),
                    popBackStack = { },
                    emitCommand = { command ->
                        when (command) {
                            is Command.NavigateToMain -> {
                                startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                                // Passing zero for both animations drops the transition. finish
                                // then removes onboarding, so pressing back from main does not
                                // return here.
                                overridePendingTransition(0, 0)
                                finish()
                            }
                            is Command.ShowConsent -> consentActivityForResult.launch(ConsentActivity.createIntent(this@OnboardingActivity))
                            is Command.RequestNotificationPermission -> {
                                // If permission is already granted, or it cannot be requested,
                                // Continue is sent at once so onboarding never waits on a prompt
                                // that will not appear.
                                val hasPermission = notifyClient.isPermissionGranted(this@OnboardingActivity)
                                if (hasPermission) {
                                    viewModel.send(OnboardingAction.Continue)
                                } else {
                                    if (!notifyClientLauncher.canRequestPermission()) {
                                        viewModel.send(OnboardingAction.Continue)
                                    } else {
                                        // Continue is held back while the system prompt covers
                                        // this screen. The onResume after it sends Continue and
                                        // clears the flag, so it fires once per request.
                                        showingNotificationPerms = true
                                        // The request code result is not read here. Whatever the
                                        // user picks, the onResume that follows the prompt moves
                                        // onboarding forward.
                                        ActivityCompat.requestPermissions(this@OnboardingActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
                                    }
                                }
                            }
                            is Command.Close -> finish()
                            is Command.OpenWebView -> {
                                val webViewIntent = WebViewActivity.createIntentWithLabel(
                                    context = this@OnboardingActivity,
                                    url = null,
                                    title = getString(R.string.content_policy_title),
                                    fromLink = true,
                                    shareIconEnabled = true,
                                    canOpenExternally = true
                                )
                                startActivity(webViewIntent)
                            }
                            is Command.ContactSupport -> {
                                // ACTION_SENDTO with a bare mailto: URI limits the handlers to
                                // email apps. The recipient and subject travel as extras, and the
                                // chooser lets the user pick an app.
                                val supportEmailIntent = Intent(Intent.ACTION_SENDTO)
                                supportEmailIntent.data = "mailto:".toUri()
                                supportEmailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email_address)))
                                supportEmailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.report_some_thing_is_not_right_here))
                                val chooserIntent = Intent.createChooser(supportEmailIntent, "Send Email")
                                startActivity(chooserIntent)
                            }
                            is Command.SelectPhoto -> {
                                // Kept in a field because the crop result arrives later in a
                                // separate callback, which reads this slot to tell the view model
                                // where the photos belong.
                                currentPhotoSlotId = command.slotId
                                showSourceSelector()
                            }
                            is Command.Idle -> {

                            }
                            is Command.PhotoUploadFailed, is Command.PhotoProcessingFailed -> {
                                // Upload and processing failures share one generic error dialog.
                                showErrorDialog()
                            }
                            is Command.ShowRequiredPhotos -> {
                                val requiredPhotos = command.requiredPhotos
                                showRequiredPhotosDialog(requiredPhotos)
                            }
                        }
                    }
                ) { }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // True only after a notification prompt was started, so ordinary resumes send nothing.
        if (showingNotificationPerms) {
            showingNotificationPerms = false
            viewModel.send(OnboardingAction.Continue)
        }
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PhotoPickerContract.PhotoPickerInput>
    private lateinit var cameraMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropMediaLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by launchCamera just before the capture intent is launched. The camera callback reads it
     * to find the captured file.
     */
    private var currentPhotoPath: String? = null
    private var currentPhotoSlotId: Int = 0
    /**
     * Index of the item picked in the source dialog, where 0 means camera. It stays -1 until a
     * choice is made, and that value is passed along with the cropped photos.
     */
    private var currentSelectedMedia: Int = -1
    private lateinit var notifyClientLauncher: NotificationPermissionHelper
    private var showingNotificationPerms = false

    @Inject
    lateinit var appConfiguration: AppConfiguration

    /**
     * Only RESULT_OK advances onboarding. A cancelled or other result leaves the screen unchanged.
     */
    private val consentActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.send(OnboardingAction.Continue)
        }
    }


    fun launchCropper(uriList: List<String>) {
        // An empty list, such as a picker closed without a choice, launches nothing.
        if (uriList.isEmpty()) return

        val cropFrom: CropRatio
        var cropTo: CropRatio? = null
        // With square crop enabled the cropper gets 1x1 as the source ratio and 2x3 as the target.
        // Otherwise it gets 2x3 with no target, so it works in a single ratio.
        if (appConfiguration.squareCropEnabled().value) {
            cropFrom = CropRatio.Crop1x1
            cropTo = CropRatio.Crop2x3
        } else {
            cropFrom = CropRatio.Crop2x3
        }

        val intent = PhotoCropActivityV2.createIntent(
            this,
            ArrayList(uriList),
            cropFrom,
            cropTo
        )

        cropMediaLauncher.launch(intent)
    }

    fun launchPhotoPicker() {
        // Limits the picker to images and to one item, so the cropper receives at most one URI
        // from this path.
        photoPickerLauncher.launch(PhotoPickerContract.PhotoPickerInput(PhotoPickerContract.PhotoPickerMode.IMAGES_ONLY, 1))
    }

    fun registerLaunchers() {
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    launchCamera()
                } else {
                    // After a denial, a false rationale flag means the system will not prompt
                    // again, so the only route left is the settings dialog. When it is true
                    // nothing happens, and the user can start the request again.
                    if (!this@OnboardingActivity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showGoToSettingsDialog()
                    }
                }
            }
        photoPickerLauncher = registerForActivityResult(
            PhotoPickerContract()
        ) { uris ->
            launchCropper(uris.map { it.toString() })
        }

        cameraMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && currentPhotoPath != null) {
                val photo = File(currentPhotoPath)
                if (photo.exists()) {
                    // On Android 11 and later the cropper gets a file URI string; on older
                    // versions it gets the raw path.
                    val cropPhotoPath = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) photo.toUri().toString() else currentPhotoPath)!!
                    launchCropper(listOf(cropPhotoPath))
                }
            }
        }

        cropMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                // Only a non-empty set of cropped images reaches the view model, tagged with the
                // slot and source stored earlier.
                val outputImages = CropResultReader.readImages(result.data)
                if (outputImages.isNotEmpty()) {
                    viewModel.send(
                        OnboardingAction.PhotosCropped(
                            viewId = currentPhotoSlotId,
                            outputImages = outputImages,
                            currentSelectedMedia = currentSelectedMedia
                        )
                    )
                }
            }
        }
    }

    fun showRequiredPhotosDialog(photosNeeded: Int) {
        // For example, 2 selects description_2 and 3 selects description_3. Any other count, such
        // as 1, 0 or 5, falls back to description_1.
        val message: Int = if (photosNeeded == 2) R.string.onboarding_photo_upload_description_2 else if (photosNeeded == 3) R.string.onboarding_photo_upload_description_3 else R.string.onboarding_photo_upload_description_1
        AlertDialog.Builder(this).setTitle(getString(message)).setPositiveButton(R.string.onboarding_photo_upload_button, null).create().show()
    }

    fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboarding_photo_upload_error_title)
            .setMessage(R.string.onboarding_photo_upload_error_description)
            .setPositiveButton(R.string.onboarding_photo_upload_button, null).create()
            .show()
    }

    fun launchCamera() {
        // If the helper returns no file, nothing is launched and the previous path is kept.
        val file = CameraHelper.createImageFile(this)
        if (file != null) {
            currentPhotoPath = file.absolutePath
            cameraMediaLauncher.launch(CameraHelper.captureIntent(this, file))
        }
    }

    fun launchCameraOrPermissionRequest() {
        // With camera permission granted, capture starts at once. Otherwise the request launcher
        // decides between the camera and the settings dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launchCamera()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    fun showGoToSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(this.getString(R.string.fe_permission_camera_deny_title))
            .setMessage(this.getString(R.string.fe_permission_camera_denied_guide_description))
            .setPositiveButton(this.getString(R.string.PERMISSION_POPUP_CTA)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // Opens this app's details page in system settings, using a package: URI built
                // from the running package name.
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = "package:${packageName}".toUri()
                intent.setData(uri)
                startActivity(intent)
            }.setNegativeButton(
                android.R.string.cancel
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }.create().show()
    }

    fun showSourceSelector() {
        AlertDialog.Builder(this).setTitle(R.string.onboarding_photo_upload_source_title)
            .setItems(
                R.array.onboarding_photo_upload_source_options
            ) { dialog: DialogInterface?, pos: Int ->
                currentSelectedMedia = pos
                // Position 0 in the source options array starts the camera route. Every other
                // position opens the image picker.
                when (pos) {
                    0 -> this.launchCameraOrPermissionRequest()
                    else -> this.launchPhotoPicker()
                }
            }.create().show()
    }
}
