/*
 * Runs a photo picking screen that starts either a device flow or a Facebook flow, chosen in
 * onCreate from the intent's source extra. The device flow first gets storage read permission
 * through a rationale dialog, the system prompt or app settings. It then opens the system picker,
 * or falls back to an in-app folder and photo grid fed by DevicePhotoPickerViewModel. The Facebook
 * flow reacts to FacebookPhotoPickerViewModel events that log in, list albums and photos, or
 * report a permission failure. Both flows end in startCrop, and onActivityResult passes the crop
 * result back and finishes.
 */
package com.aa.swipe.photo.picker.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.photo.PhotoSource
import com.aa.swipe.photo.picker.AlbumAdapter
import com.aa.swipe.photo.picker.FileImageAdapter
import com.aa.swipe.photo.picker.FacebookPhotoAdapter
import com.aa.swipe.photo.picker.base.BaseMediaActivity
import com.aa.swipe.photo.picker.state.PickerEvent
import com.aa.swipe.photo.picker.UriPathResolver
import com.aa.swipe.model.FacebookAlbum
import com.aa.swipe.model.FacebookPhoto
import com.aa.swipe.model.FileImage
import com.aa.swipe.model.Folder
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.aa.swipe.photo.picker.viewmodel.DevicePhotoPickerViewModel
import com.aa.swipe.photo.picker.viewmodel.FacebookPhotoPickerViewModel
import com.aa.swipe.R
import com.facebook.login.LoginManager
import androidx.recyclerview.widget.RecyclerView
import com.app.swipe.main.PreferenceFlows
import photos.CropType
import timber.log.Timber

/**
 * Lets the user pick a photo from the device or from Facebook, then hands it to PhotoCropActivityV2
 * and returns that screen's result (code and cropped images) to the caller.
 */
class PhotoPickerActivity : BaseMediaActivity() {
    /**
     * Both lateinit fields are read without any initialisation shown here, so they must be set
     * before an album or photo list is shown or a crop starts; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader2
    lateinit var appConfiguration: PreferenceFlows
    private val facebookPhotoPickerViewModel: FacebookPhotoPickerViewModel by viewModels()
    private val devicePhotoPickerViewModel: DevicePhotoPickerViewModel by viewModels()
    /**
     * Stays DEVICE until readIntentExtras runs. onActivityResult reads it to decide whether to
     * forward every result to the Facebook view model.
     */
    private var photoSource = PhotoSource.DEVICE
    /**
     * Both views are looked up lazily on first access, so nothing may touch them before
     * setContentView in onCreate.
     */
    private val toolbar by lazy { requireViewById<Toolbar>(R.id.toolbar) }
    private val recyclerView by lazy { requireViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * The one dialog slot shared by the storage-permission dialogs and the Facebook failure
     * dialog. Each builder returns early while a dialog is showing, so at most one is on screen at
     * a time.
     */
    private var permissionDialog: AlertDialog? = null
    override val TAG: String = "PhotoPickerActivity"

    private var photoIdToReplace: String? = null
    private var requiresUserRegistration = false

    /**
     * Set only once a folder or album list arrives. onBackPressed checks isInitialized before
     * comparing adapters.
     */
    private lateinit var albumAdapter: AlbumAdapter

    companion object {
        /**
         * The request codes keep results apart in onActivityResult and onRequestPermissionsResult,
         * so each value must stay distinct.
         */
        private const val CROP_ACTIVITY = 548
        const val PERMISSION_REQUEST_RESULT_CODE = 1877
        const val GOTO_PERMISSION_SETTINGS_REQUEST = 1878
        private const val REQUEST_IMAGE_LOAD_AND_PROCESS = 2079
        private const val EXTRA_SOURCE = "extraSource"
        private const val EXTRA_PRIMARY_PHOTO_UPLOAD = "extraPrimaryPhotoUpload"
        private const val EXTRA_REQUIRES_USER_REGISTRATION = "extraRequiresUserRegistration"

        fun createIntent(
            context: Context,
            source: PhotoSource = PhotoSource.DEVICE,
            primaryPhotoId: String? = null
        ) =
            Intent(context, PhotoPickerActivity::class.java).apply {
                putExtra(EXTRA_PRIMARY_PHOTO_UPLOAD, primaryPhotoId)
                // Always false here; whether the crop adds or replaces a photo is the caller's
                // choice, by its request code.
                putExtra(EXTRA_REQUIRES_USER_REGISTRATION, false)
                putExtra(EXTRA_SOURCE, source.code)
            }
    }

    /**
     * Chooses the title, message and buttons that showPermissionDialog builds.
     */
    enum class PermissionDialogType {
        DeviceWritePermissionRationale,
        DeviceWritePermissionMissingError
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupToolbar, because the lazy toolbar and recyclerView
        // resolve their views from it.
        setContentView(R.layout.activity_photo_picker)
        setupToolbar()
        readIntentExtras()
        // Every adapter set later (albums, Facebook photos, device images) is shown in this
        // three-column grid.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        startPicking()
    }

    private fun readIntentExtras() {
        photoIdToReplace = intent.getStringExtra(EXTRA_PRIMARY_PHOTO_UPLOAD)
        requiresUserRegistration = intent.getBooleanExtra(EXTRA_REQUIRES_USER_REGISTRATION, false)
        // A missing extra reads as 0 and gives DEVICE. Any other value, for example 1, gives
        // FACEBOOK.
        val sourceInt = intent.getIntExtra(EXTRA_SOURCE, 0)
        photoSource = if (sourceInt == 0) PhotoSource.DEVICE else PhotoSource.FACEBOOK
    }

    private fun startPicking() {
        if (photoSource == PhotoSource.FACEBOOK) {
            startFacebookFlow()
        } else if (photoSource == PhotoSource.DEVICE) {
            checkDevicePermission()
        }
    }

    private fun checkDevicePermission() {
        // Checked in order. Granted opens the picker; otherwise, if a rationale is due, the
        // explanation dialog is shown. A direct request is made only while no dialog is up, so a
        // return from settings with a dialog still open does nothing further.
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                openDevicePicker()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                showPermissionDialog(PermissionDialogType.DeviceWritePermissionRationale)
            }
            permissionDialog?.isShowing != true -> {
                // No explanation needed, we can request the permission.
                requestStoragePermissions()
            }
        }
    }

    private fun requestStoragePermissions() {
        // Both permissions are asked for together, but onRequestPermissionsResult only checks the
        // first result, the read permission.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_RESULT_CODE
        )
    }

    private fun openAppSettings() {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }

            // The result comes back as GOTO_PERMISSION_SETTINGS_REQUEST, and onActivityResult then
            // runs checkDevicePermission again to pick up a grant made in settings.
            startActivityForResult(intent, GOTO_PERMISSION_SETTINGS_REQUEST)
        } catch (ex: Exception) {
            Timber.tag(TAG).e(ex)
        }
    }

    private fun startFacebookFlow() {
        // The observer is attached before initUpload, so the events that flow produces reach this
        // screen.
        observeFacebookViewModel()
        facebookPhotoPickerViewModel.initUpload()
    }

    private fun startDeviceLoading() {
        observeDeviceViewModel()
        // Used only as the fallback when no system picker can be launched. Its folder, photo and
        // selection events arrive through observeDeviceViewModel.
        devicePhotoPickerViewModel.reloadDevicePhotos()
    }

    private fun observeDeviceViewModel() {
        devicePhotoPickerViewModel.photoPickerState.observe(
            this,
            Observer {
                when (it) {
                    is PickerEvent.DeviceFolderList -> showDeviceFolders(it.folders)
                    is PickerEvent.DevicePhotoListLoaded -> showDevicePhotos(it.folderName, it.photos)
                    is PickerEvent.DevicePhotoSelected -> startCropForUri(Uri.parse(it.image.path))
                    else -> {}
                }
            }
        )
    }

    private fun observeFacebookViewModel() {
        facebookPhotoPickerViewModel.photoPickerState.observe(
            this,
            Observer {
                when (it) {
                    is PickerEvent.FacebookLoginRequired -> loginToFacebook(it)
                    is PickerEvent.PermissionFailed -> showPermissionFailedDialog()
                    is PickerEvent.FacebookAlbumList -> displayFacebookAlbums(it.albums)
                    is PickerEvent.TitleChanged -> toolbar.title = it.title
                    is PickerEvent.FacebookPhotoList -> showFacebookPhotos(it.photos)
                    is PickerEvent.FacebookPhotoSelected -> startCrop(it.facebookPhoto.url)
                    else -> {}
                }
            }
        )
    }

    private fun setupToolbar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    override fun onBackPressed() {
        // While a photo grid replaces the album list, Back returns to the list instead of closing.
        // For example, folders, then a folder's photos, then Back shows the folders, and a second
        // Back closes the screen.
        if (::albumAdapter.isInitialized && recyclerView.adapter != albumAdapter) {
            showAlbumList()
        } else {
            super.onBackPressed()
        }
    }

    private fun showAlbumList() {
        // The same title is used for device folders and for Facebook albums.
        toolbar.title = "Folders"
        recyclerView.adapter = albumAdapter
    }

    private fun showPermissionFailedDialog() {
        if (permissionDialog?.isShowing == true) return

        permissionDialog = AlertDialog.Builder(this).apply {
            // The dialog can't be cancelled, so the user has to press OK, and that closes the
            // screen.
            setCancelable(false)
            setTitle(R.string.facebook_photo_permission_failed_title)
            setMessage(R.string.facebook_photo_permission_failed_message)
            setPositiveButton(android.R.string.ok) { dialog, which ->
                finish()
            }
        }.show()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For the Facebook source every result is forwarded first, whatever its code, and the when
        // below still runs for the same result.
        if (photoSource == PhotoSource.FACEBOOK) {
            facebookPhotoPickerViewModel.actionResult(requestCode, resultCode, data)
        }

        // Other codes get no handling here.
        when (requestCode) {
            GOTO_PERMISSION_SETTINGS_REQUEST -> {
                checkDevicePermission()
            }
            REQUEST_IMAGE_LOAD_AND_PROCESS -> {
                // A missing intent or Uri, as when the system picker is backed out of, closes the
                // screen instead of cropping.
                data?.data?.let { uri ->
                    startCropForUri(uri)
                } ?: finish()
            }
            CROP_ACTIVITY -> {
                // The crop screen's result (code and cropped images) is passed on unchanged to
                // whoever started this activity.
                setResult(resultCode, data)
                finish()
            }
        }
    }

    private fun openDevicePicker() {
        try {
            val cameraRollAppIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

            // If no app handles ACTION_PICK, or starting one throws, the in-app grid is loaded
            // instead, so a picker is always offered.
            if (cameraRollAppIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(cameraRollAppIntent, REQUEST_IMAGE_LOAD_AND_PROCESS)
            } else {
                startDeviceLoading()
            }
        } catch (ex: Throwable) {
            Timber.tag(TAG).e(ex)
            startDeviceLoading()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Dismissing here stops the dialog's window from outliving the activity, and clearing the
        // field drops the reference.
        permissionDialog?.dismiss()
        permissionDialog = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_RESULT_CODE -> {
                // Only the first grant result, the read permission, decides. An empty array, as
                // from an interrupted request, counts as a denial and shows the missing-permission
                // dialog.
                if (grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    openDevicePicker()
                } else {
                    showPermissionDialog(PermissionDialogType.DeviceWritePermissionMissingError)
                }
            }
        }
    }

    private fun loginToFacebook(params: PickerEvent.FacebookLoginRequired) {
        // Only the user_photos read permission is asked for, and the event passed in is not read.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("user_photos"))
    }

    private fun displayFacebookAlbums(albums: List<FacebookAlbum>) {
        // A new adapter replaces any earlier one each time albums arrive. The view model and image
        // loader are handed to it.
        albumAdapter = AlbumAdapter(this, facebookPhotoPickerViewModel, imageLoader).apply {
            setAlbums(albums)
        }
        showAlbumList()
    }

    private fun showFacebookPhotos(photos: List<FacebookPhoto>) {
        // A fresh adapter is built for each photo list and attached to the grid before its items
        // are set.
        FacebookPhotoAdapter(this, facebookPhotoPickerViewModel, imageLoader).apply {
            recyclerView.adapter = this
            setItems(photos)
        }
    }

    private fun showDeviceFolders(folders: List<Folder>) {
        // Device folders reuse the album adapter slot, so Back navigation works the same way as
        // for Facebook albums.
        albumAdapter = AlbumAdapter(this, devicePhotoPickerViewModel, imageLoader)
        albumAdapter.setAlbums(folders)
        showAlbumList()
    }

    private fun showDevicePhotos(folderName: String, photos: List<FileImage>) {
        // The toolbar shows the folder's name while its photos are listed, and showAlbumList sets
        // it back to Folders.
        toolbar.title = folderName
        FileImageAdapter(this, devicePhotoPickerViewModel, imageLoader).apply {
            recyclerView.adapter = this
            setImages(photos)
        }
    }

    private fun startCrop(uri: String?) {
        // As the photo steps do: a 1x1 and a 2x3 crop with the square cropper, else only 2x3.
        val square = appConfiguration.squareCropperEnabled.value
        // The photo is passed as a single-item list. The second crop type is null unless the
        // square cropper is on, for example Crop1x1 then Crop2x3 when it is enabled.
        startActivityForResult(
            PhotoCropActivityV2.createIntent(this, arrayListOf(uri.orEmpty()), if (square) CropType.Crop1x1 else CropType.Crop2x3, if (square) CropType.Crop2x3 else null),
            CROP_ACTIVITY
        )
    }

    private fun startCropForUri(uri: Uri) {
        // Device Uris are turned into a path by UriPathResolver before cropping, while Facebook
        // photos go straight to startCrop with their URL.
        startCrop(UriPathResolver.resolvePath(this, uri))
    }

    private fun showPermissionDialog(type: PermissionDialogType) {
        if (permissionDialog?.isShowing == true) return

        permissionDialog = AlertDialog.Builder(this).apply {
            // Not cancellable, so every way out goes through a button: finishing, requesting the
            // permissions again or opening settings.
            setCancelable(false)
            when (type) {
                PermissionDialogType.DeviceWritePermissionRationale -> {
                    setTitle(R.string.device_write_permission_rationale_title)
                    setMessage(R.string.device_write_permission_rationale_message)
                    setNegativeButton(R.string.dialog_button_no) { dialog, which ->
                        finish()
                    }
                    setPositiveButton(R.string.dialog_button_yes) { dialog, which ->
                        requestStoragePermissions()
                    }
                }
                PermissionDialogType.DeviceWritePermissionMissingError -> {
                    setTitle(R.string.device_write_permission_failed_title)
                    setMessage(R.string.device_write_permission_failed_message)
                    setNegativeButton(android.R.string.ok) { dialog, which ->
                        finish()
                    }
                    setPositiveButton(R.string.device_write_permission_button_title) { dialog, which ->
                        openAppSettings()
                    }
                }
            }
        }.show()
    }
}
