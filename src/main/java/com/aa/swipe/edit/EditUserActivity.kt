package com.aa.swipe.edit

import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.DragEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.aa.swipe.databinding.ActivityEditUserBinding
import com.aa.swipe.model.DenominationArrayData
import com.aa.swipe.model.Gender
import com.aa.swipe.model.Image
import com.aa.swipe.model.RootsArrayData
import com.aa.swipe.model.User
import com.aa.swipe.model.UserUpdate
import com.aa.swipe.onboarding.denominations.SelectDenominationsActivity
import com.aa.swipe.onboarding.roots.SelectRootsActivity
import com.aa.swipe.photo.PhotoCropActivity
import com.aa.swipe.photo.picker.view.PhotoPickerActivity
import com.aa.swipe.photo.upload.PhotoUploadService
import com.affinityapps.chispa.R

import core.app.common.api.ApiClient
import core.app.common.api.request.GetUserRequest
import core.app.common.api.request.UpdateUserRequest
import core.app.common.base.AppFeatures
import core.app.common.base.BaseActivity
import core.app.common.base.config.ConfigManager
import core.app.common.display.DisplayUtils
import core.app.common.edit.EditUserCallbacks
import core.app.common.edit.UserUpdateStore
import core.app.common.edit.UserUpdateViewModel
import core.app.common.edit.photos.PhotosViewModel
import core.app.common.photo.PhotoSource
import core.app.common.photo.camera.CameraHelper
import core.app.common.photo.upload.UploadStatus
import core.app.common.util.DenominationsJoiner
import core.app.common.util.ExperienceEligibility
import core.app.common.util.RootsJoiner
import core.app.common.util.UserSession
import core.app.common.viewmodel.UserViewModel

import java.io.File
import java.util.Date

import kotlin.properties.Delegates

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class EditUserActivity :
        BaseActivity(), EditUserCallbacks {

    var selectedRoots: ArrayList<String>
    var selectedDenominations: ArrayList<String> = ArrayList()
    private val MINIMUM_AGE_IN_YEARS = 18
    private val TAG = "EditUserActivity"
    private var userId: String? = null
    private var lastClickedTime: Long = 0
    override fun getTag(): String = TAG
    var binding: ActivityEditUserBinding by Delegates.notNull()

    private var mCurrentPhotoCount = 0
    private var mUploadService: PhotoUploadService? = null
    private var mRetrieveUserDisposable: Disposable? = null
    private var mOriginalUserUpdate: UserUpdate? = null
    private var mPhotosEdited = false

    companion object {
        private var EDIT_USER_ROOTS_CODE = 222
        private var EDIT_USER_DENOMINATIONS_CODE = 223
        private var REQUEST_IMAGE_CAPTURE: Int = 2077

        private var KEY_PHOTO_PATH = "keyPhotoPath"

        fun createIntent(context: Context): Intent {
            return Intent(context, EditUserActivity::class.java)
        }
    }

    init {
        this.selectedRoots = ArrayList()
        this.selectedDenominations = ArrayList()
    }

    private var mPhotoIdToReplace: String? = null
    private var mCurrentPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user)
        binding.lifecycleOwner = this
        binding.handler = this
        binding.photosViewModel = ViewModelProviders.of(this).get(PhotosViewModel::class.java)
        // Every layout pass re-checks the keyboard, so taps can tell whether they should only
        // dismiss it.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener { onKeyboardLayoutChanged() }

        // Runs before the views are filled, so restored state is in place before the user request
        // returns.
        restoreState(savedInstanceState)
        setupToolbar()
        layoutPhotoViews()
        loadUserData()
    }

    /**
     * The camera app can take over long enough for this activity to be destroyed, so the capture
     * path must survive in the bundle for onActivityResult.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // The upload service is bound only while this screen is in the foreground; onPause must
        // undo exactly this bind.
        bindService(Intent(this, PhotoUploadService::class.java), mConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onPause() {
        super.onPause()
        unbindService(mConnection)
    }

    /**
     * Unsaved profile edits are detected by comparing against the snapshot taken when the user was
     * loaded. A change is stored through UserUpdateStore and reported as RESULT_OK with no data.
     * Photo changes alone return RESULT_OK with an empty Intent.
     */
    override fun finishWithResult() {
        if (binding.userViewModel != null && mOriginalUserUpdate != null && binding.userUpdateViewModel != null) {
            if (mOriginalUserUpdate != binding.userUpdateViewModel!!.getUpdate()) {
                Timber.tag(getTag()).e("UserUpdate info changed")

                setResult(Activity.RESULT_OK)
                UserUpdateStore.save(binding.userUpdateViewModel!!.getUpdate())
                super.finishWithResult()
                return
            }
        }
        if (mPhotosEdited) {
            setResult(Activity.RESULT_OK, Intent())
        }
        super.finishWithResult()
    }
    override fun onBackPressed() {
        navigateBack()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.edit_profile)

        setSupportActionBar(toolbar)
        supportActionBar!!.g(true)
        supportActionBar!!.d(true)
        supportActionBar!!.e(true)
    }

    private fun layoutPhotoViews() {
        // Three equal columns with four gaps (both edges and two between). With a 1080px width and
        // 30px spacing, tiles are (1080 - 120) / 3 = 320px and the prime photo is 2 * 320 + 30 =
        // 670px, so it lines up with two stacked tiles and the gap between them.
        val window = DisplayUtils.getScreenWidth(this)
        val itemSpacing = DisplayUtils.dpToPx(this, 10)
        val photoSize = (window - 4 * itemSpacing) / 3

        val photoPrime = findViewById<View>(R.id.photoPrime)
        photoPrime.layoutParams.width = (2 * photoSize).toInt() + itemSpacing
        photoPrime.layoutParams.height = (2 * photoSize).toInt() + itemSpacing
        photoPrime.requestLayout()

        val photoThree = findViewById<View>(R.id.photoContainerOne)
        photoThree.layoutParams.width = photoSize.toInt()
        photoThree.layoutParams.height = (2 * photoSize).toInt() + itemSpacing
        val photoThreeChild = findViewById<View>(R.id.photoTwo)
        photoThreeChild.layoutParams.height = photoSize.toInt()
        photoThreeChild.requestLayout()
        val photoFourChild = findViewById<View>(R.id.photoThree)
        photoFourChild.layoutParams.height = photoSize.toInt()
        photoFourChild.requestLayout()
        photoThree.requestLayout()

        setSquareSize(findViewById(R.id.photoFour), photoSize.toInt())
        setSquareSize(findViewById(R.id.photoFive), photoSize.toInt())
        setSquareSize(findViewById(R.id.photoSix), photoSize.toInt())

        findViewById<View>(R.id.photoPrime).setOnDragListener({ v, event ->
            handleDrag(v, event)
        })
        findViewById<View>(R.id.photoTwo).setOnDragListener({ v, event -> handleDrag(v, event) })
        findViewById<View>(R.id.photoThree).setOnDragListener({ v, event -> handleDrag(v, event) })
        findViewById<View>(R.id.photoFour).setOnDragListener({ v, event -> handleDrag(v, event) })
        findViewById<View>(R.id.photoFive).setOnDragListener({ v, event -> handleDrag(v, event) })
        findViewById<View>(R.id.photoSix).setOnDragListener({ v, event -> handleDrag(v, event) })
    }

    private fun loadUserData() {
        // This runs again after every finished upload. An unfinished earlier request is dropped so
        // an older response cannot overwrite newer data.
        if (mRetrieveUserDisposable != null) {
            if (!mRetrieveUserDisposable!!.isDisposed) {
                removeDisposable(mRetrieveUserDisposable!!)
                mRetrieveUserDisposable!!.dispose()
            }
        }

        mRetrieveUserDisposable = ApiClient.getInstance()
                .request(GetUserRequest(), true)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .c {
                    if (it.isSuccessful) {
                        val update = buildUserUpdate(it.getData())
                        // Built a second time so the edited update and the snapshot are separate
                        // objects. Their root and denomination lists are still the single
                        // selectedRoots and selectedDenominations lists.
                        mOriginalUserUpdate = buildUserUpdate(it.getData())
                        binding.userUpdateViewModel = UserUpdateViewModel(update)

                        val user = it.getData()
                        binding.userViewModel = UserViewModel(user)

                        binding.photosViewModel?.setPhotos(user.photos)

                        mCurrentPhotoCount = 0
                        if (user.photos != null) {
                            mCurrentPhotoCount = user.photos.size
                        }
                        // Any gender other than MALE, including none, selects the woman button.
                        if (it.getData().gender == Gender.MALE) {
                            findViewById<RadioButton>(
                                    R.id.capture_self_gender_man_radio_button
                            ).isChecked = true
                        } else {
                            findViewById<RadioButton>(
                                    R.id.capture_self_gender_woman_radio_button
                            ).isChecked = true
                        }
                    }
                    // Runs for failed responses too, so upload spinners stay current either way.
                    updateUploadProgress()
                }
        addDisposable(mRetrieveUserDisposable!!)
    }

    /**
     * This returns the activity's own selectedRoots list, not a copy, so every UserUpdate built
     * here holds that same list. A null or empty input leaves it empty. A null rootsName throws.
     */
    private fun copyRoots(it: List<RootsArrayData>?): ArrayList<String> {
        this.selectedRoots.clear()
        if (it != null && it.isNotEmpty()) {
            it.forEach {
                this.selectedRoots.add(it.rootsName!!)
            }
        }
        return this.selectedRoots
    }

    private fun copyDenominations(it: List<DenominationArrayData>?): ArrayList<String> {
        this.selectedDenominations.clear()
        if (it != null && it.isNotEmpty()) {
            it.forEach {
                this.selectedDenominations.add(it.denominationsName!!)
            }
        }
        return this.selectedDenominations
    }

    private fun buildUserUpdate(user: User): UserUpdate {
        val update = UserUpdate(null)
        update.education = user.education
        update.occupation = user.occupation
        update.aboutMe = user.aboutMe
        update.faithStatement = user.faithStatement
        update.email = user.email
        update.gender = user.gender
        update.arrayRoots = copyRoots(user.rootsArray)
        update.arrayDenominations = copyDenominations(user.denominationsArray)
        update.birthday = Date(user.birthdate)
        update.gender = user.gender

        return update
    }

    fun saveUserUpdate() {
        userId = UserSession.currentUserId()
        // This throws if no user is signed in. The request carries only the id plus roots and
        // denominations for enabled features; every other field stays unset.
        var update: UserUpdate = UserUpdate(userId!!)
        var config = ConfigManager.getInstance().getConfig()
        if (config.features.isRootsEnabled) {
            update.arrayRoots = selectedRoots
            // Mirrored into the view model's update so finishWithResult sees the same lists that
            // were sent.
            binding.getUserUpdateViewModel()!!.getUpdate().arrayRoots = selectedRoots
        }
        config = ConfigManager.getInstance().getConfig()
        if (config.features.isDenominationsEnabled) {
            update.arrayDenominations = selectedDenominations
            binding.getUserUpdateViewModel()!!.getUpdate().arrayDenominations = selectedDenominations
        }
        ApiClient
                .getInstance().request(
                        UpdateUserRequest(update)
                )
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(
                        {
                            Timber.tag(getTag()).e("User update success: %s", it.isSuccessful)
                        },
                        {
                            Timber.tag(getTag()).e("Could not capture roots: %s", it.message)
                        }
                )
                .let { addDisposable(it) }
    }

    fun joinSelectedRoots(): String {
        if (selectedRoots.isNotEmpty()) {
            return RootsJoiner.join(this.selectedRoots)
        }
        return ""
    }

    fun joinSelectedDenominations(): String {
        if (selectedDenominations.isNotEmpty()) {
            return DenominationsJoiner.join(this.selectedDenominations)
        }
        return ""
    }

    override fun rootsClicked(view: View) {
        // Ignores a second tap within 500 ms so a double tap cannot open two pickers.
        // elapsedRealtime is monotonic, so wall-clock changes do not affect this.
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()

        val intent = SelectRootsActivity.createIntent(this, this.selectedRoots)
        startActivityForResult(intent, EDIT_USER_ROOTS_CODE)
        if (AppFeatures.TRANSITIONS_SUPPORTED) {
            overridePendingTransition(
                    R.anim.slide_in_right_no_fade,
                    R.anim.do_not_move
            )
        }
    }

    override fun denominationsClicked(view: View) {
        if (ExperienceEligibility.isEligible("denominationsClicked")) {
            val intent = SelectDenominationsActivity.createIntent(
                    this, getTag(), this.selectedDenominations)

            startActivityForResult(intent, EDIT_USER_DENOMINATIONS_CODE)
            if (AppFeatures.TRANSITIONS_SUPPORTED) {
                overridePendingTransition(
                        R.anim.slide_in_right_no_fade,
                        R.anim.do_not_move
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // A missing path or file means there is nothing to crop, and the result is dropped.
            val path = mCurrentPhotoPath ?: return
            val file = File(path)
            if (file.exists()) {
                startActivity(PhotoCropActivity.createIntent(this, path, mPhotoIdToReplace))
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EDIT_USER_ROOTS_CODE) {
            super.onActivityResult(requestCode, resultCode, data)

            if (data != null) {
                selectedRoots = data.getStringArrayListExtra("countryList")
                // Sorted so the joined text is in a stable order whatever order the picker
                // returned.
                selectedRoots.sort()
                findViewById<EditText>(R.id.edit_user_roots_text).setText(joinSelectedRoots())
                saveUserUpdate()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EDIT_USER_DENOMINATIONS_CODE) {
            super.onActivityResult(requestCode, resultCode, data)

            if (data != null) {
                selectedDenominations = data.getStringArrayListExtra("denominationsList")
                selectedDenominations.sort()
                findViewById<EditText>(
                        R.id.edit_user_denominations_text).setText(
                        joinSelectedDenominations()
                )
                saveUserUpdate()
            }
        }
    }

    private fun launchCameraCapture() {
        val photoFile = CameraHelper.createImageFile(this)
        if (photoFile != null) {
            // Stored before the intent is built, because the result callback reads it after the
            // camera returns.
            mCurrentPhotoPath = photoFile.absolutePath

            val photoIntent = CameraHelper.createCaptureIntent(this, photoFile) ?: return
            startActivityForResult(photoIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun photoClicked(view: View) {
        // When the keyboard is up, the first tap only closes it.
        if (isKeyboardVisible()) {
            dismissKeyboard()
        } else {
            val photo = view.findViewById<View>(R.id.photo) as ImageView

            if (photo.drawable == null) {
                // Null means a new photo is added rather than one replaced.
                showPhotoSourceDialog(null)
            }
        }
    }

    override fun dismissKeyboard() {
        Timber.tag(getTag()).e("dismissKeyboard")
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (inputManager.isAcceptingText) {
            inputManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0)
        }
    }

    override fun onGenderChanged(group: RadioGroup, id: Int) {
        if (id == findViewById<RadioButton>(R.id.capture_self_gender_man_radio_button).id) {
            binding.userUpdateViewModel?.setGender(Gender.MALE)
        } else {
            binding.userUpdateViewModel?.setGender(Gender.FEMALE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPhotoLongClick(v: View, position: Int): Boolean {
        // Elvis binds tighter than >, so this compares against the photo count, or 0 when unknown.
        // Slots past the last photo cannot start a drag.
        if (position > binding.photosViewModel?.photos?.value?.size ?: 0) {
            return false
        }
        // The label carries the source slot's tag; handleDrag reads it back as the "from"
        // position.
        val clipData = ClipData.newPlainText(v.tag.toString(), "The Text")
        val myShadow = View.DragShadowBuilder(v)

        // startDrag was deprecated in API 24 in favour of startDragAndDrop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            v.startDrag(clipData, myShadow, null, 0)
        } else {
            v.startDragAndDrop(clipData, myShadow, null, 0)
        }
        return true
    }

    override fun onPhotoItemClick(view: View, position: Int) {
        if (isKeyboardVisible()) {
            dismissKeyboard()
        } else {

            // If the user only has one photo and tapped the empty photo directly
            // next to their own photo, this equates to replacing the user's photo.
            val user = binding.userViewModel?.user
            val photos = binding.photosViewModel?.photos?.value ?: ArrayList()

            if (user != null && position == 1 && photos.size == 1) {
                val userPhoto = user.photos[0]
                showPhotoSourceDialog(userPhoto.id)
            } else if (user != null && position <= photos.size && photos[position - 1] != null) {
                binding.photosViewModel?.selectPhoto(position)
            }
        }
    }

    private fun showPhotoSourceDialog(photoIdToReplace: String?) {
        if (binding.userViewModel == null || binding.userViewModel!!.user == null) {
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.b(R.string.photo_select_media)
        builder.a(R.array.media_options) { di, which ->
                    mPhotoIdToReplace = photoIdToReplace
                    when (which) {
                        0 -> launchCameraCapture()
                        else -> {
                            // Item 0 is the camera, 1 is the device gallery, and any later item
                            // maps to Facebook.
                            val mediaSource = if (which == 1) PhotoSource.DEVICE else PhotoSource.FACEBOOK
                            startActivity(
                                    PhotoPickerActivity.createIntent(
                                            this, mediaSource, mPhotoIdToReplace))
                        }
                    }
                }
        builder.a().show()
    }

    fun handleDrag(v: View, event: DragEvent): Boolean {
        val dropId = v.tag.toString()
        // clipDescription can be null for some drag actions, such as the end of a drag, so the
        // comparison needs a fallback.
        val ccl = event.clipDescription?.label ?: ""
        // The view being dragged over itself ignores the event but returns true so it keeps
        // receiving drag events.
        if (dropId == ccl) {
            return true
        }
        // Slot tags must be Ints; any other tag type throws here.
        val pos = v.tag as Int

        // Empty slots ignore drops. They still return true so the platform keeps sending them
        // events for this drag.
        if (pos > (binding.photosViewModel?.photoCount ?: 0)) {
            return true
        }

        val highlight = v.findViewById<View>(R.id.highlight)
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> {
                if (highlight != null) {
                    highlight.visibility = View.VISIBLE
                }
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                if (highlight != null) {
                    highlight.visibility = View.INVISIBLE
                }
            }
            DragEvent.ACTION_DROP -> {
                if (highlight != null) {
                    highlight.visibility = View.INVISIBLE
                }
                val msg: String = event.clipDescription.label.toString()
                // Non-numeric labels or tags are ignored rather than swapped.
                val from = msg.toIntOrNull()
                val to = v.tag.toString().toIntOrNull()
                if (from != null && to != null) {
                    binding.photosViewModel?.swapPhotos(from, to)
                }
            }
        }

        return true
    }

    fun setSquareSize(view: View, size: Int) {
        view.layoutParams.width = size
        view.layoutParams.height = size
        view.requestLayout()
    }

    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            Timber.tag(getTag()).e("onServiceConnected")
            // The binder must be the service's LocalBinder; any other binder throws on this cast.
            val uploadService = (binder as PhotoUploadService.LocalBinder).getService()
            mUploadService = uploadService
            updateUploadProgress()
            observeUploadResults()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Timber.tag(getTag()).e("onServiceDisconnected")
            mUploadService = null
        }
    }

    private fun observeUploadResults() {
        mUploadService?.getUploadCompleteObservable()
                ?.b(Schedulers.b())
                ?.a(AndroidSchedulers.mainThread())
                ?.a({
                    handleImage(it)
                }, {
                    onUploadFailed(it)
                })?.let { addDisposable(it) }
    }

    private fun onUploadFailed(throwable: Throwable) {
        Timber.tag(getTag()).b(throwable, "Image upload failed")
        Toast.makeText(this, "Image upload unsuccessful", Toast.LENGTH_LONG).show()
        updateUploadProgress()
    }

    private fun handleImage(image: Image) {
        // Makes finishWithResult report RESULT_OK even when no profile fields changed.
        mPhotosEdited = true
        Timber.tag(getTag()).e("Image retrieved: " + image.id)

        // Reloads the user so the new photo and photo count appear.
        loadUserData()
    }

    private fun updateUploadProgress() {
        // Without a bound service the spinners are left as they are.
        val service = mUploadService ?: return
        val status: UploadStatus = service.getCurrentStatus()
        val pendingCount: Int = status.pendingCount

        val photos = ArrayList<View>()
        photos.add(findViewById(R.id.photoPrime))
        photos.add(findViewById(R.id.photoTwo))
        photos.add(findViewById(R.id.photoThree))
        photos.add(findViewById(R.id.photoFour))
        photos.add(findViewById(R.id.photoFive))
        photos.add(findViewById(R.id.photoSix))

        // Slots from startIdx up to endIdx show an upload spinner instead of the prompt
        val startIdx: Int
        val endIdx: Int
        // Pending uploads fill the slots right after the existing photos. With 2 photos and 3
        // pending, slots 2 to 4 spin. When exactly one photo exists and the service has an
        // uploadable task, the spinners start at slot 0, the prime photo. Indices past the sixth
        // slot are ignored.
        if (pendingCount > 0) {
            startIdx = if (mUploadService?.hasUploadableTask() == true && mCurrentPhotoCount == 1) {
                0
            } else {
                mCurrentPhotoCount
            }
            endIdx = startIdx + pendingCount
        } else {
            // An empty range, so every slot shows its prompt.
            startIdx = -1
            endIdx = -1
        }
        for (i in 0 until photos.size) {
            val v = photos[i]
            if (i in startIdx until endIdx) {
                v.findViewById<View>(R.id.photoPrompt).visibility = View.GONE
                v.findViewById<View>(R.id.uploadInProgress).visibility = View.VISIBLE
            } else {
                v.findViewById<View>(R.id.photoPrompt).visibility = View.VISIBLE
                v.findViewById<View>(R.id.uploadInProgress).visibility = View.GONE
            }
        }
    }
}
