/*
 * Lets the signed-in member edit their profile: a six-slot photo grid, gender, roots,
 * denominations, prompts, sticker, current interests and attributes. onCreate binds the view
 * models and loads the user, keeping one UserUpdate as a snapshot and one as the edited copy. The
 * sections fill on EditUserCommand.LoadOtherUserItems, and prompts, sticker and interests reload
 * when the screen editing them closes. A photo passes from the source dialog through camera and
 * crop, or the picker, to onActivityResult, which uploads or replaces it; the observed upload
 * count drives the spinners and a reload. Roots and denominations save when picked, and leaving
 * compares the snapshot to set the result.
 */
package com.aa.swipe.edit

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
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

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.elvodex.databinding.EditProfileFragmentBinding as ActivityEditUserBinding
import com.aa.swipe.model.getDenominations
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.model.Gender
import com.aa.swipe.model.Image
import com.aa.swipe.model.Root
import com.aa.swipe.model.User
import com.aa.swipe.model.UserUpdate
import com.aa.swipe.onboarding.denominations.SelectDenominationsActivity
import com.aa.swipe.onboarding.roots.SelectRootsActivity
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.aa.swipe.photo.picker.view.PhotoPickerActivity
import com.aa.swipe.editprofile.main.model.EditUserAction
import com.aa.swipe.editprofile.main.model.EditUserCommand
import com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel
import com.aa.swipe.editprofile.photos.model.EditUserPhotosAction
import com.aa.swipe.editprofile.photos.model.EditUserPhotosCommand
import com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestCommand
import com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity
import com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel
import com.aa.swipe.prompts.selectprompt.view.SelectPromptActivity
import com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsCommand
import com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsCommand
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel
import com.aa.swipe.prompts.written.write_prompt_answer.view.WritePromptAnswerActivity
import com.aa.swipe.sticker.editprofile.model.EditProfileStickerCommand
import com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel
import com.aa.swipe.sticker.search.view.StickerSearchActivity
import com.elvodex.databinding.ProfileAttributeBindingBase
import profile.settings.state.ProfileSettingsState

import app.helpcenter.HelpCenterUrlProvider
import app.photo.PhotoFileFactory
import app.photocrop.intent.ImageCropIntents
import photos.CropType

import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.ui.DisplayUtils
import com.aa.swipe.photo.PhotoSource

import java.io.File
import java.io.IOException
import java.util.Date

import kotlin.properties.Delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Shared state: the roots and denominations lists are read by the pickers, written by their
 * results and reused by every UserUpdate built here, while the photo fields carry one pick from
 * the source dialog through capture, crop and upload.
 */
class EditUserActivity :
        BaseSwipeActivity() {

    /**
     * Set in init, since it has no initializer here; onActivityResult swaps in a new list, while
     * copyRoots refills whichever list is current.
     */
    var selectedRoots: ArrayList<String>
    var selectedDenominations: ArrayList<String> = ArrayList()
    private val MINIMUM_AGE_IN_YEARS = 18
    /**
     * Also passed to imageLoader as the request tag for the grid's images.
     */
    override val TAG = "EditUserActivity"
    private var userId: String? = null
    /**
     * Shared by rootsClicked and denominationsClicked, so a tap on either button within 500 ms of
     * the last accepted tap on either one is ignored.
     */
    private var lastClickedTime: Long = 0
    fun getTag(): String = TAG
    /**
     * With Delegates.notNull, reading binding before onCreate assigns it throws
     * IllegalStateException, so helpers that touch it must run after setContentView.
     */
    var binding: ActivityEditUserBinding by Delegates.notNull()

    // Filled by EditUserActivityMembersInjector.
    lateinit var appConfiguration: PreferenceFlows
    lateinit var sensitiveDisclosureUseCase: HelpCenterUrlProvider
    lateinit var imageLoader: ImageLoader2

    // The text fields (about me, occupation, education, faith statement) and the photo grid.
    private val editUserViewModel by lazy { ViewModelProvider(this).get(EditUserViewModel::class.java) }
    /**
     * ViewModelProvider(this) scopes each view model to this activity; lazy delays creation to the
     * first use, which is the binding setup in onCreate.
     */
    private val photosViewModel by lazy { ViewModelProvider(this).get(EditUserPhotosViewModel::class.java) }

    // The sections the loaded user fills (EditUserCommand.LoadOtherUserItems): prompts, sticker,
    // current interests and profile attributes; each opens its own screen.
    private val writtenPromptsViewModel by lazy { ViewModelProvider(this).get(EditProfileWrittenPromptsViewModel::class.java) }
    private val voicePromptsViewModel by lazy { ViewModelProvider(this).get(EditProfileVoicePromptsViewModel::class.java) }
    private val stickerViewModel by lazy { ViewModelProvider(this).get(EditProfileStickerViewModel::class.java) }
    private val currentInterestViewModel by lazy { ViewModelProvider(this).get(EditCurrentInterestViewModel::class.java) }
    private val attributesViewModel by lazy { ViewModelProvider(this).get(ProfileAttributesViewModel::class.java) }

    // A prompt or sticker screen that closes may have changed the profile, so the sections load again.
    private val sectionScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { reloadSections() }
    /**
     * Only RESULT_OK is handled; missing data becomes an empty Intent, in which onAttributeChosen
     * finds no PICKER_LIST and stops.
     */
    private val attributeScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onAttributeChosen(it.data ?: Intent())
    }

    // The signed-in user as last loaded, and the update being edited (compared with mOriginalUserUpdate).
    private var user: User? = null
    private var mUserUpdate: UserUpdate? = null

    /**
     * Number of photos on the user last loaded by loadUserData, 0 when it has none;
     * updateUploadProgress puts the first spinner at this index.
     */
    private var mCurrentPhotoCount = 0
    /**
     * The running load from loadUserData; a new load cancels it first if it is still active.
     */
    private var mRetrieveUserDisposable: Job? = null
    private var mOriginalUserUpdate: UserUpdate? = null
    /**
     * Set by a crop result and by a finished upload; finishWithResult turns it into RESULT_OK with
     * an empty Intent when no profile field changed.
     */
    private var mPhotosEdited = false
    // The photos in flight as last seen by observeUploadResults.
    private var mPendingUploads = 0
    // The member's voice answer while its card plays it (Play) or holds it (Pause).
    private var voicePlayer: MediaPlayer? = null

    companion object {
        /**
         * Request codes for the roots and denominations pickers, read back in onActivityResult,
         * where they are told apart from the camera and crop codes below.
         */
        private var EDIT_USER_ROOTS_CODE = 222
        private var EDIT_USER_DENOMINATIONS_CODE = 223
        private var REQUEST_IMAGE_CAPTURE: Int = 2077
        private const val REQUEST_IMAGE_CROP = 2078

        // The profile setting that holds the member's roots.
        private const val ROOTS_SETTING_ID = 412

        /**
         * Bundle key for mCurrentPhotoPath, so the file the camera writes is still known if the
         * activity is recreated while the camera is in front.
         */
        private var KEY_PHOTO_PATH = "keyPhotoPath"

        /**
         * Starts the screen with no extras; everything it shows is loaded from the repository.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EditUserActivity::class.java)
        }
    }

    /**
     * Gives selectedRoots its first value, which Kotlin requires before use, and replaces the list
     * selectedDenominations got at its declaration.
     */
    init {
        this.selectedRoots = ArrayList()
        this.selectedDenominations = ArrayList()
    }

    /**
     * Id of the photo the next crop result replaces, or null to add; it stays as set by
     * showPhotoSourceDialog until that dialog's next choice, and updateUploadProgress reads it
     * too.
     */
    private var mPhotoIdToReplace: String? = null
    // The media option picked in the source dialog (0 is the camera).
    private var mMediaSelection = 0
    /**
     * Absolute path of the file handed to the camera; onActivityResult crops that file once the
     * capture returns RESULT_OK.
     */
    private var mCurrentPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored before anything else, so a capture result arriving after recreation still finds
        // its file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user)
        // With the activity as lifecycle owner, LiveData used in the layout's expressions updates
        // the views while the screen is active.
        binding.lifecycleOwner = this
        binding.editUserViewModel = editUserViewModel
        binding.editUserPhotoViewModel = photosViewModel
        binding.editProfileWrittenPromptsViewModel = writtenPromptsViewModel
        binding.editProfileVoicePromptsViewModel = voicePromptsViewModel
        binding.editProfileStickerViewModel = stickerViewModel
        binding.editCurrentInterestViewModel = currentInterestViewModel
        binding.showUserAttributesViewModel = attributesViewModel
        // attributesViewModel is not in onRegisterViewModels; its state reaches the screen only
        // through this observer, which both draws the rows and opens the choice screen.
        attributesViewModel.profileAttributesState.observe(this) { renderAttributes(it) }
        // keyboardDetector runs after every global layout pass of the view tree.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener { keyboardDetector() }

        setupToolbar()
        layoutPhotoViews()
        editUserViewModel.loadBirthdateAndUser()
        loadUserData()
        // The first count delivered here can't trigger a reload, since mPendingUploads starts at
        // 0.
        observeUploadResults()
    }

    /**
     * The six view models here are handed to the base activity; attributesViewModel is left out
     * and is watched by the observer in onCreate instead.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> =
        listOf(editUserViewModel, photosViewModel, writtenPromptsViewModel, voicePromptsViewModel, stickerViewModel, currentInterestViewModel)

    override fun handleCommand(command: MviCommand) {
        // A tap outside the text fields closes the keyboard.
        if (command is EditUserCommand.DismissKeyboardCommand) {
            dismissKeyboard()
        }
        // A command that no branch matches is ignored. A new written prompt opens the picker with
        // a blank EditUserPrompt that carries only the tapped position, and each written-prompt
        // picker gets the ids already answered.
        when (command) {
            is EditUserCommand.LoadOtherUserItems -> loadOtherUserItems(command.user)
            is EditProfileWrittenPromptsCommand.GoToSelectPrompt -> sectionScreen.launch(SelectPromptActivity.createWrittenIntent(
                this, EditUserPrompt(null, null, null, null, null, command.promptPosition), answeredPromptIds()))
            is EditProfileWrittenPromptsCommand.EditExistingPromptResponse -> sectionScreen.launch(WritePromptAnswerActivity.createIntent(this, command.prompt))
            is EditProfileWrittenPromptsCommand.ReplaceOrDeletePrompt -> sectionScreen.launch(SelectPromptActivity.createWrittenIntent(this, command.prompt, answeredPromptIds()))
            is EditProfileVoicePromptsCommand.GoToSelectVoicePrompt -> sectionScreen.launch(SelectPromptActivity.createVoiceIntent(this, voicePromptsViewModel.getDisplayedVoicePrompt(), null))
            is EditProfileVoicePromptsCommand.ReplaceOrDeleteVoicePrompt -> sectionScreen.launch(SelectPromptActivity.createVoiceIntent(this, command.prompt, null))
            is EditProfileVoicePromptsCommand.PlayVoicePrompt -> playVoicePrompt(true)
            is EditProfileVoicePromptsCommand.PauseVoicePrompt -> playVoicePrompt(false)
            is EditUserPhotosCommand.LoadPhotoList -> showPhotos(command.photos)
            is EditUserPhotosCommand.PhotoClicked -> showPhotoOptions(command.index)
            // With or without a sticker, the sticker screen picks, changes and removes them.
            is EditProfileStickerCommand.GoToStickers, is EditProfileStickerCommand.ShowEditProfileStickerOptionsDialog ->
                sectionScreen.launch(StickerSearchActivity.createIntent(this))
            is EditCurrentInterestCommand.LoadInterestList -> showInterests(command.interests)
            is EditCurrentInterestCommand.OpenInterestPicker -> openInterestPicker(null)
            is EditCurrentInterestCommand.ShowDeleteReplaceDialog -> openInterestPicker(command.interest?.interestId)
        }
    }

    /**
     * Play starts (or resumes) the member's voice answer and turns into Pause, which holds it. The answer loads off the
     * UI thread and plays once loaded; Pause while it loads drops it, and one that can't be opened leaves the card on Play.
     */
    private fun playVoicePrompt(play: Boolean) {
        // A new player is made only on Play with none held. If setDataSource throws IOException,
        // the player is released and return leaves playVoicePrompt itself (apply is inline), so
        // voicePlayer stays null and the buttons are not switched.
        if (play && voicePlayer == null) voicePlayer = MediaPlayer().apply {
            try {
                setDataSource(voicePromptsViewModel.getDisplayedVoicePrompt().audioSrc)
            } catch (e: IOException) {
                release()
                return
            }
            setOnCompletionListener { stopVoicePrompt() }
            setOnPreparedListener { it.start() }
            prepareAsync()
        } else if (play) voicePlayer?.start() else if (voicePlayer?.isPlaying == true) voicePlayer?.pause() else {
            voicePlayer?.release()
            voicePlayer = null
        }
        binding.includeVoicePrompt.playBtn.isInvisible = play // keeps its room: the waveform starts at its end
        // Pause shows exactly while Play is hidden.
        binding.includeVoicePrompt.pauseBtn.isVisible = play
    }

    /** At the answer's end, or when the screen goes to the background, the player goes and the card shows Play. */
    private fun stopVoicePrompt() {
        // With no player, the buttons are left as they are.
        if (voicePlayer == null) return
        // Pauses a playing answer and switches the card to Play; a paused one is already released
        // here, which leaves the next two lines nothing to do.
        playVoicePrompt(false)
        voicePlayer?.release()
        voicePlayer = null
    }

    /**
     * Each section takes its part of the same User; interests load in a coroutine tied to the
     * activity's lifecycle, so the other sections don't wait for them.
     */
    private fun loadOtherUserItems(user: User) {
        writtenPromptsViewModel.loadPrompts(resources, user.userPrompts)
        voicePromptsViewModel.loadVoicePrompts(resources, user.userPrompts)
        stickerViewModel.onStickersLoaded(user.userStickers, resources)
        lifecycleScope.launch { currentInterestViewModel.loadInterests(user.dordaRia) }
        attributesViewModel.loadProfileSettings(user.userProfileAttributes)
    }

    /** Each slot shows its photo; a slot without one shows its add sign (and a tap on it adds a photo). */
    private fun showPhotos(photos: List<UserPhotosV2GetResponse>) {
        // Slot order matches list order, so photos[0] goes to the large prime slot; photos past
        // the sixth are not shown.
        listOf(R.id.photoPrime, R.id.photoTwo, R.id.photoThree, R.id.photoFour, R.id.photoFive, R.id.photoSix).forEachIndexed { i, id ->
            val image = requireViewById<View>(id).requireViewById<ImageView>(R.id.photo)
            val url = photos.getOrNull(i)?.url
            // Clearing the drawable matters, because photoClicked treats a slot whose image has no
            // drawable as empty.
            if (url == null) image.setImageDrawable(null) else imageLoader.load(image, TAG, url, centerCrop = true)
        }
    }

    /** A filled slot's choices: replace its photo (through the photo sources) or delete it. */
    private fun showPhotoOptions(index: Int) {
        // Item 0 replaces the photo and passes its id, so the crop result replaces rather than
        // adds; any other item deletes the photo at index.
        AlertDialog.Builder(this).setItems(R.array.edit_photo_options) { _, which ->
            if (which == 0) showPhotoSourceDialog(photosViewModel.photoList[index].photoId)
            else photosViewModel.dispatchAction(EditUserPhotosAction.DeletePhotoClicked(index))
        }.show()
    }

    private fun reloadSections() {
        // Refetches the user and refills only the sections; the grid and both UserUpdate snapshots
        // stay as they are, and a response with no data changes nothing.
        lifecycleScope.launch { affinityProfileRepo.getSelfUser(true).data?.let { loadOtherUserItems(it) } }
    }

    /** The questions already answered are left out of the choice. */
    private fun answeredPromptIds(): ArrayList<Int> = ArrayList(writtenPromptsViewModel.userPrompts.orEmpty().mapNotNull { it.promptId })

    /** Each of the six slots shows its interest's title, or the empty slot that adds one. */
    private fun showInterests(interests: List<CurrentInterest>) {
        // Slot i shows interests[i]. With three interests, slots four to six show the empty
        // container; interests past the sixth are not shown.
        listOf(binding.currentInterestOne, binding.currentInterestTwo, binding.currentInterestThree,
            binding.currentInterestFour, binding.currentInterestFive, binding.currentInterestSix).forEachIndexed { i, slot ->
            val interest = interests.getOrNull(i)
            slot.editCurrentInterestsTextView10.text = interest?.title
            slot.editCurrentInterestsMaterialCardView4.isVisible = interest != null
            slot.close.isVisible = interest != null
            slot.emptyCurrentInterestContainer.isVisible = interest == null
            // Makes the slot's binding re-evaluate all its expressions.
            slot.invalidateAll()
        }
    }

    /** "Currently into" over this screen, adding to the member's interests or replacing [interestIdToReplace]. */
    private fun openInterestPicker(interestIdToReplace: String?) {
        // The picker gets a copy of the current interests, so its edits don't change interestList
        // directly.
        val picker = CaptureDordaRiaFragment.newInstance(ArrayList(currentInterestViewModel.interestList), interestIdToReplace = interestIdToReplace)
        // Whether the picker saves or is dismissed, its destruction reloads the sections, so the
        // slots show the interests the server now holds.
        picker.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) reloadSections()
        })
        // Added over the whole content view and put on the back stack, so back (see onBackPressed)
        // pops the picker before leaving the screen.
        supportFragmentManager.beginTransaction().add(android.R.id.content, picker).addToBackStack(null).commit()
    }

    /** The attribute rows: the important ones first, then every category's; a tap opens the attribute's choices. */
    private fun renderAttributes(state: ProfileSettingsState) {
        // A selecting state opens the choice screen for its setting and returns without redrawing,
        // so the rows stay as drawn; the choices come back through attributeScreen to
        // onAttributeChosen.
        if (state is ProfileSettingsState.SelectingState) {
            state.profileSettingSelected?.let { setting ->
                attributeScreen.launch(SelectProfileSettingActivity.createIntent(this, setting.isShowOnProfileUserEditable, setting,
                    setting.options, setting.selections.mapNotNull { it.text }, showHeader = true, showDone = true))
            }
            return
        }
        // Both containers are emptied first, so each redraw replaces the rows instead of adding to
        // them.
        binding.importantProfileAttributes.removeAllViews()
        binding.profileAttributes.removeAllViews()
        state.importantProfileAttributes.forEach { addAttributeRow(binding.importantProfileAttributes, it) }
        // Categories are flattened: every setting of every category becomes one row, in category
        // order.
        state.profileSettingCategories.flatMap { it.settings }.forEach { addAttributeRow(binding.profileAttributes, it) }
    }

    private fun addAttributeRow(container: android.widget.LinearLayout, setting: ProfileSetting) {
        // With attachToParent set to true, the row is added to container as it is inflated.
        val row = DataBindingUtil.inflate<ProfileAttributeBindingBase>(layoutInflater, R.layout.view_profile_attribute, container, true)
        row.lifecycleOwner = this
        // Each row gets its own ProfileSettingDetailViewModel, built directly rather than through
        // ViewModelProvider, so it lives only as long as the row; configure gets the setting, the
        // tap_to_select text and the hint and title colours.
        row.viewModel = ProfileSettingDetailViewModel().apply {
            configure(setting, getString(R.string.tap_to_select), ContextCompat.getColor(this@EditUserActivity, R.color.hintTextColor),
                ContextCompat.getColor(this@EditUserActivity, R.color.titleTextColor))
        }
        row.showUserAttributesViewModel = attributesViewModel
        row.profileAttribute = setting
    }

    private fun onAttributeChosen(data: Intent) {
        // Without a PICKER_LIST extra, nothing is updated or saved.
        val options = data.getParcelableArrayListExtra<ProfileSettingOption>("PICKER_LIST") ?: return
        // Missing extras fall back to id -1, SHOW_ON_MY_PROFILE false and CHANGES_WERE_MADE true.
        attributesViewModel.updateAttributeSelection(data.getIntExtra(SelectProfileSettingActivity.PROFILE_SETTING_ID, -1), options,
            data.getBooleanExtra(SelectProfileSettingActivity.SHOW_ON_MY_PROFILE, false),
            data.getBooleanExtra(SelectProfileSettingActivity.CHANGES_WERE_MADE, true))
        // Each accepted choice is saved right away, not when the screen is left.
        attributesViewModel.saveProfileAttributes()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the path lands in the same Bundle the system keeps.
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Redraws the spinners from the current count when the screen comes back, for instance
        // from the camera or the picker.
        updateUploadProgress()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground releases any player and puts the card back on Play.
        stopVoicePrompt()
    }

    /**
     * Unsaved profile edits are detected by comparing against the snapshot taken when the user was
     * loaded, and by the text fields' view model. A change is saved through EditUserViewModel and
     * reported as RESULT_OK with no data.
     * Photo changes alone return RESULT_OK with an empty Intent.
     */
    fun finishWithResult() {
        // All three are set only after loadUserData succeeds; before that, only the photo flag
        // decides the result.
        if (user != null && mOriginalUserUpdate != null && mUserUpdate != null) {
            if (mOriginalUserUpdate != mUserUpdate || editUserViewModel.hasUnsavedChanges()) {
                Timber.tag(getTag()).e("UserUpdate info changed")

                // The result is set before UpdateUser is dispatched and end() is called, and a
                // photo edit made on the same visit still returns this result with no data.
                setResult(Activity.RESULT_OK)
                editUserViewModel.dispatchAction(EditUserAction.UpdateUser)
                end()
                return
            }
        }
        if (mPhotosEdited) {
            setResult(Activity.RESULT_OK, Intent())
        }
        end()
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An interest picker over the screen closes first.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finishWithResult()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar.toolbar
        toolbar.title = getString(R.string.edit_profile)

        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the action bar, so it is not null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }

    private fun layoutPhotoViews() {
        // With a screen width of 1080 px and itemSpacing of 30 px (10 dp at density 3), photoSize
        // is (1080 - 4*30) / 3 = 320, the four gaps being the two outer edges and the two gutters
        // between three columns.
        val window = DisplayUtils.getScreenWidth(this)
        val itemSpacing = DisplayUtils.dpToPx(this, 10)
        val photoSize = (window - 4 * itemSpacing) / 3

        val photoPrime = requireViewById<View>(R.id.photoPrime)
        // The prime slot spans two columns and the gap between them: 2*320 + 30 = 670 px square in
        // that example.
        photoPrime.layoutParams.width = (2 * photoSize).toInt() + itemSpacing
        photoPrime.layoutParams.height = (2 * photoSize).toInt() + itemSpacing
        photoPrime.requestLayout()

        // The right-hand container is one column wide and as tall as the prime slot; it holds
        // photoTwo over photoThree, each one column high.
        val photoThree = requireViewById<View>(R.id.photoContainerOne)
        photoThree.layoutParams.width = photoSize.toInt()
        photoThree.layoutParams.height = (2 * photoSize).toInt() + itemSpacing
        val photoThreeChild = requireViewById<View>(R.id.photoTwo)
        photoThreeChild.layoutParams.height = photoSize.toInt()
        photoThreeChild.requestLayout()
        val photoFourChild = requireViewById<View>(R.id.photoThree)
        photoFourChild.layoutParams.height = photoSize.toInt()
        photoFourChild.requestLayout()
        photoThree.requestLayout()

        // The bottom row: three single-column squares.
        setSquareSize(requireViewById<View>(R.id.photoFour), photoSize.toInt())
        setSquareSize(requireViewById<View>(R.id.photoFive), photoSize.toInt())
        setSquareSize(requireViewById<View>(R.id.photoSix), photoSize.toInt())

        // Every slot takes drops, and handleDrag decides what each drag event does.
        requireViewById<View>(R.id.photoPrime).setOnDragListener({ v, event ->
            handleDrag(v, event)
        })
        requireViewById<View>(R.id.photoTwo).setOnDragListener({ v, event -> handleDrag(v, event) })
        requireViewById<View>(R.id.photoThree).setOnDragListener({ v, event -> handleDrag(v, event) })
        requireViewById<View>(R.id.photoFour).setOnDragListener({ v, event -> handleDrag(v, event) })
        requireViewById<View>(R.id.photoFive).setOnDragListener({ v, event -> handleDrag(v, event) })
        requireViewById<View>(R.id.photoSix).setOnDragListener({ v, event -> handleDrag(v, event) })

        // Each slot carries its 1-based position as its tag (read by handleDrag and the long press).
        // A tap on a filled slot goes to onPhotoItemClick, on an empty one to photoClicked.
        listOf(R.id.photoPrime, R.id.photoTwo, R.id.photoThree, R.id.photoFour, R.id.photoFive, R.id.photoSix)
                .forEachIndexed { i, id ->
                    val slot = requireViewById<View>(id)
                    slot.tag = i + 1
                    slot.setOnClickListener {
                        // With two photos, a tap on slot 3 (i = 2) gives 3 > 2, so it goes to
                        // photoClicked.
                        if (i + 1 > photosViewModel.getPhotoCount()) photoClicked(it) else onPhotoItemClick(it, i + 1)
                    }
                    slot.setOnLongClickListener { onPhotoLongClick(it, i + 1) }
                }
    }

    private fun loadUserData() {
        // An earlier load that is still active is cancelled before the new one starts.
        if (mRetrieveUserDisposable != null) {
            if (mRetrieveUserDisposable!!.isActive) {
                mRetrieveUserDisposable!!.cancel()
            }
        }

        mRetrieveUserDisposable = lifecycleScope.launch {
                // Only success with data updates the screen; any other response leaves the
                // previous user and snapshots in place.
                affinityProfileRepo.getSelfUser(true).let {
                    if (it.isSuccessful && it.data != null) {
                        // Built twice so that mOriginalUserUpdate and mUserUpdate are separate
                        // objects; both still hold the activity's roots and denominations lists,
                        // because copyRoots and copyDenominations return those lists.
                        val update = buildUserUpdate(it.data!!)
                        mOriginalUserUpdate = buildUserUpdate(it.data!!)
                        mUserUpdate = update

                        val user = it.data!!
                        this@EditUserActivity.user = user

                        // The photo grid is refreshed from the same user, and its commands come
                        // back through handleCommand.
                        photosViewModel.refreshPhotos(user)

                        // Reset first, so a user with null photos counts as 0.
                        mCurrentPhotoCount = 0
                        if (user.photos != null) {
                            mCurrentPhotoCount = user.photos.size
                        }
                        // Any gender other than MALE checks the woman button; if the layout lacks
                        // a button, it is simply not set.
                        if (it.data!!.gender == Gender.MALE) {
                            findViewById<RadioButton>(
                                    R.id.capture_self_gender_man_radio_button
                            )?.isChecked = true
                        } else {
                            findViewById<RadioButton>(
                                    R.id.capture_self_gender_woman_radio_button
                            )?.isChecked = true
                        }
                    }
                    // Runs on every response, so the spinners are redrawn even when the load
                    // failed.
                    updateUploadProgress()
                }
        }
    }

    /**
     * This returns the activity's own selectedRoots list, not a copy, so every UserUpdate built
     * here holds that same list. A null or empty input leaves it empty. A null canonicalName throws.
     */
    private fun copyRoots(it: List<Root>?): ArrayList<String> {
        this.selectedRoots.clear()
        if (it != null && it.isNotEmpty()) {
            it.forEach {
                this.selectedRoots.add(it.canonicalName!!)
            }
        }
        return this.selectedRoots
    }

    /**
     * Works like copyRoots for denominations: it clears and refills the activity's own list by
     * name and returns that list.
     */
    private fun copyDenominations(it: List<ProfileAttributeSelectionView>?): ArrayList<String> {
        this.selectedDenominations.clear()
        if (it != null && it.isNotEmpty()) {
            it.forEach {
                this.selectedDenominations.add(it.name)
            }
        }
        return this.selectedDenominations
    }

    private fun buildUserUpdate(user: User): UserUpdate {
        // Built without a user id, for comparison in finishWithResult.
        val update = UserUpdate(null)
        update.education = user.education
        update.occupation = user.occupation
        update.aboutMe = user.aboutMe
        update.faithStatement = user.faithStatement
        update.email = user.email
        update.gender = user.gender
        update.arrayRoots = copyRoots(user.roots)
        // Denominations are read from the user's attribute with the id set in the app behavior.
        update.arrayDenominations = copyDenominations(user.getDenominations(AppBehaviorAccessor.appBehavior.denominationAttributeID))
        update.gender = user.gender

        return update
    }

    fun saveUserUpdate() {
        // Sends only roots and denominations, each only when its feature is enabled;
        // userIdProvider must have an id here, or !! throws.
        userId = userIdProvider.userId
        var update: UserUpdate = UserUpdate(userId!!)
        if (AppBehaviorAccessor.appBehavior.isRootsEnabled()) {
            update.arrayRoots = selectedRoots
            // Also put into mUserUpdate, so finishWithResult sees the picked list as a change.
            mUserUpdate?.arrayRoots = selectedRoots
        }
        if (AppBehaviorAccessor.appBehavior.isDenominationsEnabled()) {
            update.arrayDenominations = selectedDenominations
            mUserUpdate?.arrayDenominations = selectedDenominations
        }
        lifecycleScope.launch {
                // The outcome is only logged; the screen shows no message either way.
                affinityProfileRepo.updateProfileSettings(toProfileSettings(update)).let {
                    if (it.isSuccessful) {
                            Timber.tag(getTag()).e("User update success: %s", it.isSuccessful)
                    } else {
                            Timber.tag(getTag()).e("Could not capture roots: %s", it.errorMessage)
                    }
                }
        }
    }

    /**
     * The update's roots and denominations as the profile-settings endpoint takes them: each
     * picked name becomes the option of that name among the setting's options (names that no
     * option has are left out). A list the update doesn't carry sends nothing for its setting.
     */
    private suspend fun toProfileSettings(update: UserUpdate): List<ProfileSettingDTO> {
        val denominationsId = AppBehaviorAccessor.appBehavior.denominationAttributeID
        // Both settings come from one request, and a failed request leaves settings empty.
        val settings = affinityProfileRepo.fetchSettingsByIds(listOf(ROOTS_SETTING_ID, denominationsId)).data
                ?.categories.orEmpty().filterNotNull().flatMap { it.settings }
        fun toSetting(id: Int, names: List<String>?): ProfileSettingDTO? {
            if (names == null) return null
            val options = settings.firstOrNull { it.id == id }?.options.orEmpty()
            // The order follows the picked names. For names [Chile, Peru] and options that include
            // only Peru, with id 31, selections is [31].
            val optionIds = names.mapNotNull { name -> options.firstOrNull { it.name == name }?.id }
            return ProfileSettingDTO(id, selections = optionIds.map { ProfileSettingSelectionDTO(optionId = it) })
        }
        // listOfNotNull drops a setting whose list was null, so the request carries two settings,
        // one or none.
        return listOfNotNull(toSetting(ROOTS_SETTING_ID, update.arrayRoots), toSetting(denominationsId, update.arrayDenominations))
    }

    /**
     * Joins with a comma and a space: [Chile, Peru] gives "Chile, Peru", and an empty list gives
     * an empty string.
     */
    fun joinSelectedRoots(): String {
        if (selectedRoots.isNotEmpty()) {
            return this.selectedRoots.joinToString(", ")
        }
        return ""
    }

    fun joinSelectedDenominations(): String {
        if (selectedDenominations.isNotEmpty()) {
            return this.selectedDenominations.joinToString(", ")
        }
        return ""
    }

    fun rootsClicked(view: View) {
        // A tap at 10,000 ms after one accepted at 9,700 ms is ignored, while one at 10,200 ms
        // opens the picker.
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()

        // The picker starts from the current selection.
        val intent = SelectRootsActivity.createIntent(this, this.selectedRoots)
        startActivityForResult(intent, EDIT_USER_ROOTS_CODE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(
                    R.anim.slide_in_right_no_fade,
                    R.anim.do_not_move
            )
        }
    }

    fun denominationsClicked(view: View) {
        // The same 500 ms guard as rootsClicked.
        if (SystemClock.elapsedRealtime() - lastClickedTime >= 500) {
            lastClickedTime = SystemClock.elapsedRealtime()
            // Passes this screen's tag as well as the current selection.
            val intent = SelectDenominationsActivity.createIntent(
                    this, getTag(), this.selectedDenominations)

            startActivityForResult(intent, EDIT_USER_DENOMINATIONS_CODE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                overridePendingTransition(
                        R.anim.slide_in_right_no_fade,
                        R.anim.do_not_move
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For a camera result, the path saved in launchCameraCapture must still be known and the
        // file must exist; otherwise the capture is dropped.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val path = mCurrentPhotoPath ?: return
            val file = File(path)
            if (file.exists()) {
                // The single image, cropped to 2x3, comes back under REQUEST_IMAGE_CROP, the same
                // code the picker uses.
                startActivityForResult(PhotoCropActivityV2.createIntent(this, arrayListOf(Uri.fromFile(file).toString()), CropType.Crop2x3, null), REQUEST_IMAGE_CROP)
            }
        } else if (requestCode == REQUEST_IMAGE_CROP && resultCode == Activity.RESULT_OK && data != null) {
            // The cropped photos (from the camera's crop or from the picker): they replace
            // mPhotoIdToReplace when one is set, else they are added.
            val cropped = ImageCropIntents.extractImagesWithCrops(data)
            // Set before the upload starts, so leaving returns a photo result even while the
            // upload is still running.
            mPhotosEdited = true
            if (mPhotoIdToReplace != null) {
                photosViewModel.replacePhotoWithImages(cropped, mPhotoIdToReplace, mMediaSelection)
            } else {
                photosViewModel.uploadImages(cropped, mMediaSelection)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EDIT_USER_ROOTS_CODE) {
            // Only RESULT_OK with data updates the roots; the picker returns them under
            // countryList, and a missing extra empties the selection.
            super.onActivityResult(requestCode, resultCode, data)

            if (data != null) {
                selectedRoots = data.getStringArrayListExtra("countryList") ?: ArrayList()
                // Sorted in String order, so the field and the saved list read alphabetically.
                selectedRoots.sort()
                findViewById<EditText>(R.id.edit_user_roots_text)?.setText(joinSelectedRoots())
                // Saved at once, without waiting for the screen to close.
                saveUserUpdate()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EDIT_USER_DENOMINATIONS_CODE) {
            super.onActivityResult(requestCode, resultCode, data)

            if (data != null) {
                // The same flow for denominations, which come back under denominationsList.
                selectedDenominations = data.getStringArrayListExtra("denominationsList") ?: ArrayList()
                selectedDenominations.sort()
                findViewById<EditText>(
                        R.id.edit_user_denominations_text)?.setText(
                        joinSelectedDenominations()
                )
                saveUserUpdate()
            }
        } else {
            // The screens started through the result launchers (sections, attributes) report here.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun launchCameraCapture() {
        // If no file can be made, nothing starts and the tap is lost.
        val photoFile = PhotoFileFactory.createImageFile(this)
        if (photoFile != null) {
            // The path is stored before the camera starts, so onSaveInstanceState can keep it.
            mCurrentPhotoPath = photoFile.absolutePath

            val photoIntent = PhotoFileFactory.createCaptureIntent(this, photoFile)
            startActivityForResult(photoIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    fun photoClicked(view: View) {
        // With the keyboard open, a tap only closes it, and a second tap acts.
        if (isKeyboardOpen) {
            dismissKeyboard()
        } else {
            val photo = view.findViewById<View>(R.id.photo) as? ImageView

            // A slot counts as empty when its image has no drawable (showPhotos clears it); only
            // then does the source dialog open, to add a photo.
            if (photo?.drawable == null) {
                showPhotoSourceDialog(null)
            }
        }
    }

    fun dismissKeyboard() {
        Timber.tag(getTag()).e("dismissKeyboard")
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Hides the keyboard only while an input method is taking text, using the focused view's
        // window.
        if (inputManager.isAcceptingText) {
            inputManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0)
        }
    }

    fun onGenderChanged(group: RadioGroup, id: Int) {
        // Any checked id other than the man button's sets FEMALE; before the user loads,
        // mUserUpdate is null and the choice is not kept.
        if (id == findViewById<RadioButton>(R.id.capture_self_gender_man_radio_button)?.id) {
            mUserUpdate?.gender = Gender.MALE
        } else {
            mUserUpdate?.gender = Gender.FEMALE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button leaves through finishWithResult directly, without first
                // popping an open interest picker.
                finishWithResult()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun onPhotoLongClick(v: View, position: Int): Boolean {
        // Slots past the last photo cannot start a drag.
        if (position > photosViewModel.getPhotoCount()) {
            return false
        }
        // The clip label carries the slot's 1-based tag, which handleDrag reads as the source
        // position; the clip text is never read.
        val clipData = ClipData.newPlainText(v.tag.toString(), "The Text")
        val myShadow = View.DragShadowBuilder(v)

        // startDrag is used before API 24, startDragAndDrop from then on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            v.startDrag(clipData, myShadow, null, 0)
        } else {
            v.startDragAndDrop(clipData, myShadow, null, 0)
        }
        return true
    }

    fun onPhotoItemClick(view: View, position: Int) {
        if (isKeyboardOpen) {
            dismissKeyboard()
        } else {

            // If the user only has one photo and tapped the empty photo directly
            // next to their own photo, this equates to replacing the user's photo.
            val user = this.user
            val photos = photosViewModel.photoList

            if (user != null && position == 1 && photos.size == 1) {
                // The grid's photo: the user loaded on opening still holds a photo replaced since.
                showPhotoSourceDialog(photos[0].photoId)
            } else if (user != null && position <= photos.size && photos[position - 1] != null) {
                photosViewModel.onPhotoClicked(position - 1, view)
            }
        }
    }

    private fun showPhotoSourceDialog(photoIdToReplace: String?) {
        // Without a loaded user, no dialog opens.
        if (user == null) {
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.photo_select_media)
        builder.setItems(R.array.media_options) { di, which ->
                    mPhotoIdToReplace = photoIdToReplace
                    mMediaSelection = which
                    when (which) {
                        0 -> launchCameraCapture()
                        else -> {
                            // Item 1 picks from the device, and any later item picks the other
                            // PhotoSource.
                            val mediaSource = if (which == 1) PhotoSource.DEVICE else PhotoSource.FACEBOOK
                            // The picker answers under REQUEST_IMAGE_CROP, so its photos arrive in
                            // the same branch as a cropped capture.
                            startActivityForResult(
                                    PhotoPickerActivity.createIntent(
                                            this, mediaSource, mPhotoIdToReplace), REQUEST_IMAGE_CROP)
                        }
                    }
                }
        builder.create().show()
    }

    fun handleDrag(v: View, event: DragEvent): Boolean {
        // Events on the slot the drag started from are accepted and ignored, since its tag equals
        // the clip label. When an event carries no clip description, the label reads as empty and
        // the event is not skipped here.
        val dropId = v.tag.toString()
        val ccl = event.clipDescription?.label ?: ""
        if (dropId == ccl) {
            return true
        }
        val pos = v.tag as Int

        // Empty slots accept events but do nothing, so a photo can't be dropped past the last one.
        if (pos > photosViewModel.getPhotoCount()) {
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
                // Dragging slot 4 onto slot 1 gives from 4 and to 1, so the call is movePhoto(3,
                // 0).
                val msg: String = event.clipDescription.label.toString()
                val from = msg.toIntOrNull()
                val to = v.tag.toString().toIntOrNull()
                if (from != null && to != null) {
                    photosViewModel.movePhoto(from - 1, to - 1)
                }
            }
        }

        // Returning true keeps this view receiving the rest of the drag's events.
        return true
    }

    fun setSquareSize(view: View, size: Int) {
        view.layoutParams.width = size
        view.layoutParams.height = size
        view.requestLayout()
    }

    private fun observeUploadResults() {
        // The photos view model counts the photos in flight (uploadImages sets the count, its
        // refetch after the upload resets it to 0): each change redraws the spinners, and a
        // drop from a positive count to 0 reloads the user (the reload's own refetch sets 0
        // again, which must not reload once more).
        photosViewModel.photosBeingUploaded.observe(this) { pending ->
            val finished = pending == 0 && mPendingUploads > 0
            mPendingUploads = pending
            updateUploadProgress()
            if (finished) {
                handleImage()
            }
        }
    }

    private fun onUploadFailed(throwable: Throwable) {
        Timber.tag(getTag()).e(throwable, "Image upload failed")
        Toast.makeText(this, "Image upload unsuccessful", Toast.LENGTH_LONG).show()
        updateUploadProgress()
    }

    private fun handleImage() {
        // A finished upload counts as a photo edit for finishWithResult, and the reload refreshes
        // the grid and mCurrentPhotoCount.
        mPhotosEdited = true
        Timber.tag(getTag()).e("Images uploaded")

        loadUserData()
    }

    private fun updateUploadProgress() {
        // A count that is not yet set reads as 0.
        val pendingCount: Int = photosViewModel.photosBeingUploaded.value ?: 0

        val photos = ArrayList<View>()
        photos.add(requireViewById(R.id.photoPrime))
        photos.add(requireViewById(R.id.photoTwo))
        photos.add(requireViewById(R.id.photoThree))
        photos.add(requireViewById(R.id.photoFour))
        photos.add(requireViewById(R.id.photoFive))
        photos.add(requireViewById(R.id.photoSix))

        // Slots from startIdx up to endIdx show an upload spinner instead of the prompt
        val startIdx: Int
        val endIdx: Int
        if (pendingCount > 0) {
            // Replacing the only photo shows the spinner on slot 1; otherwise the spinners start
            // at the first empty slot.
            startIdx = if (mPhotoIdToReplace != null && mCurrentPhotoCount == 1) {
                0
            } else {
                mCurrentPhotoCount
            }
            // With two photos and three uploads, indices 2 to 4 (slots three to five) spin;
            // indices past 5 are never reached by the loop.
            endIdx = startIdx + pendingCount
        } else {
            // -1 until -1 is an empty range, so with nothing pending every slot shows its prompt.
            startIdx = -1
            endIdx = -1
        }
        for (i in 0 until photos.size) {
            val v = photos[i]
            if (i in startIdx until endIdx) {
                v.findViewById<View>(R.id.photoPrompt)?.visibility = View.GONE
                v.findViewById<View>(R.id.uploadInProgress)?.visibility = View.VISIBLE
            } else {
                v.findViewById<View>(R.id.photoPrompt)?.visibility = View.VISIBLE
                v.findViewById<View>(R.id.uploadInProgress)?.visibility = View.GONE
            }
        }
    }
}
