/*
 * Drives a photo-capture screen by holding the user's photo list, turning its size into one of
 * several screen states and sending one-off commands such as refreshing the grid, showing dialogs
 * or finishing. Photo data comes from a shared photo use case bound to viewModelScope. After each
 * profile reload, upload or replacement, the code checks whether the profile was never submitted
 * and now has enough photos; if so, it logs an analytics event and submits the profile.
 * updateScreenState reads photoList, skipEnabled and enhancedPhotoOnboardingEnabled, so these must
 * be updated before it is called. UI input arrives through handleAction.
 */
package com.aa.swipe.capturephoto.viewmodel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturephoto.model.CapturePhotoAction
import com.aa.swipe.capturephoto.model.CapturePhotoCommand
import com.aa.swipe.capturephoto.model.CapturePhotoState
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.photos.model.UserPhotosV2GetResponse
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.photoshared.PhotoSharedManagerImpl
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.elvodex.util.ImageUtils2
import verification.ProfileApprovalStatus
import features.FeatureFlags
import features.PhoenixFeatureProvider
import livedata.MutableEventLiveData
import app.logging2.AppLogger
import profile.quality.ProfileQualityStep
import profile.quality.RuleType
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder

/**
 * Starts in Loading, with the onboarding-text flag worked out the same way as
 * isOnboardingTextEnabled and the enhanced-onboarding flag set to false.
 */
class CapturePhotoViewModel(
    private val profileRepo: ProfileRepository,
    private val imageUtilV2: ImageUtils2,
    private val profileQualityFacade: ProfileQualityRepository,
    sharedViewModelFactory: PhotoSharedManagerImpl.PhotoSharedManagerFactory,
    private val appConfiguration: PreferenceFlows,
    private val eventTrackingManager: EventTrackingManager,
    phoenixFeatureProvider: PhoenixFeatureProvider
) : MviViewModel<CapturePhotoState>(
    CapturePhotoState.Loading(FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled, false)
) {

    /**
     * True only when the feature flag, the preference flow's current value and the app behavior
     * setting are all on; it is re-read on every call, so later changes show up in the next state.
     */
    private fun isOnboardingTextEnabled(): Boolean {
        return FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled
    }
    fun updateScreenState() {
        val photoCount = photoList.size
        val hasMinimum = hasMinimumPhotos()
        // Despite its name, this holds the isPhotoCaptureOptionEnabled preference, and it is
        // passed positionally to every non-empty state.
        val isOnboardingTextUpdatesEnabled = appConfiguration.isPhotoCaptureOptionEnabled.value

        // Zero photos gives Loaded, 1 to 5 give the matching numbered state, and any larger count
        // falls to the six-photo state; for example, three photos yield
        // CapturePhotoThreeClickable.
        val state = when (photoCount) {
            0 -> CapturePhotoState.Loaded(
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )

            1 -> CapturePhotoState.CapturePhotoOneClickable(
                hasMinimum,
                isOnboardingTextUpdatesEnabled,
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )
            2 -> CapturePhotoState.CapturePhotoTwoClickable(
                hasMinimum,
                isOnboardingTextUpdatesEnabled,
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )
            3 -> CapturePhotoState.CapturePhotoThreeClickable(
                hasMinimum,
                isOnboardingTextUpdatesEnabled,
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )
            4 -> CapturePhotoState.CapturePhotoFourClickable(
                hasMinimum,
                isOnboardingTextUpdatesEnabled,
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )
            5 -> CapturePhotoState.CapturePhotoFiveClickable(
                hasMinimum,
                isOnboardingTextUpdatesEnabled,
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )
            else -> CapturePhotoState.CapturePhotoSixClickable(
                hasMinimum,
                isOnboardingTextUpdatesEnabled,
                isSkipEnabled = skipEnabled,
                isOnboardingTextUpdatesFlagsEnabled = isOnboardingTextEnabled(),
                isEnhancedOnboardingEnabled = enhancedPhotoOnboardingEnabled
            )
        }

        dispatchState(state)
    }

    /**
     * Kept so submitProfile can ignore taps while a submission is still running.
     */
    private var submitProfileJob: Job? = null
    private val photosSharedUseCase = sharedViewModelFactory.create(viewModelScope)
    /**
     * Becomes true only through applyRuleOverride with a skippable Photos rule.
     */
    private var skipEnabled = false
    /**
     * Narrowed in launchProfileSync and never set back to true, so once it turns off it stays off.
     */
    private var enhancedPhotoOnboardingEnabled = phoenixFeatureProvider.enhancedPhotoOnboardingEnabled()

    /**
     * A null fetch result becomes an empty list; the list is replaced as a whole, then the grid
     * command goes out before the state is recomputed.
     */
    suspend fun loadPhotos(user: User? = null) {
        photoList = photosSharedUseCase.fetchUserPhotos(user)
            ?.toMutableList() ?: mutableListOf()
        dispatchCommand(CapturePhotoCommand.LoadPhotoList(photoList))
        updateScreenState()
    }

    /**
     * Takes the first server photo whose id is not already held and puts it in the slot of
     * photoId; with [a,b] held, [a,b,c] fetched and b replaced, the list becomes [a,c]. If no new
     * photo exists or photoId is not found, index -1 fails the check and nothing is dispatched.
     */
    suspend fun syncPhotoFromServer(photoId: String?, user: User? = null) {
        val updatedList = photosSharedUseCase.fetchUserPhotos(user)?.toMutableList() ?: mutableListOf()
        
        // Find a new photo that isn't in our current list
        val currentPhotoIds = photoList.map { it.photoId }
        val newPhotos = updatedList.filter { it.photoId !in currentPhotoIds }
        
        if (newPhotos.isNotEmpty()) {
            // The new photo takes the slot of the replaced one
            val index = photoList.indexOfFirst { it.photoId == photoId }
            if (index in photoList.indices) {
                photoList[index] = newPhotos[0]
                updateScreenState()
                dispatchCommand(CapturePhotoCommand.LoadPhotoList(photoList))
            }
        }
    }

    companion object {
        const val MAX_PHOTO_SLOTS = 6
    }

    fun isEnhancedPhotoOnboardingEnabled(): Boolean {
        return enhancedPhotoOnboardingEnabled
    }

    private var ruleOverride: ProfileQualityStep? = null
    /**
     * Starts at 1, and every read treats a null value as 1.
     */
    val minimumPhotosRequired = MutableEventLiveData<Int>(1)
    /**
     * Other members change it in place, so the list sent in LoadPhotoList is this same instance.
     */
    var photoList: MutableList<UserPhotosV2GetResponse> = mutableListOf()
        private set

    fun getRuleOverride(): ProfileQualityStep? = ruleOverride

    /**
     * Keeps the override only when its type is Photos; a null or any other type clears it and
     * turns skip off. It then waits for the profile sync, so the state it dispatches reflects the
     * new skip setting.
     */
    suspend fun applyRuleOverride(ruleOverride: ProfileQualityStep?) {
        if (ruleOverride?.type == RuleType.Photos) {
            this.ruleOverride = ruleOverride
            skipEnabled = ruleOverride.skippable
        } else {
            this.ruleOverride = null
            skipEnabled = false
        }
        launchProfileSync().await()
    }

    // Reloads the user and their photos, then submits the profile once enough photos exist
    fun launchProfileSync(): Deferred<Unit> = viewModelScope.async {
        // A failed response or empty body ends the sync early without dispatching any state.
        val response = profileRepo.getSelfUser()
        if (!response.isSuccessful() || response.body() == null) return@async
        val user = response.body()
        if (user != null) {
            loadPhotos(user)
            // Only a user whose approval status is NeverSubmitted keeps the enhanced flow.
            enhancedPhotoOnboardingEnabled = enhancedPhotoOnboardingEnabled &&
                user.profileApprovalStatus == ProfileApprovalStatus.NeverSubmitted
        }

        // isProfileNeverSubmitted fetches the user again, separate from the response above.
        if (isProfileNeverSubmitted() && hasMinimumPhotos()) {
            trackAnalyticsEvent(AnalyticsEvent.PHOTO_UPLOAD_PROFILE_SUBMIT)
            profileRepo.submitProfile()
        }
        updateScreenState()
    }

    suspend fun deletePhotoAt(position: Int, photoId: String?) {
        // With the minimum at 1 and one photo held, the dialog appears and no delete is attempted.
        if (photoList.size <= (minimumPhotosRequired.value ?: 1)) {
            dispatchCommand(CapturePhotoCommand.DisplayRequiredPhotosDialog(minimumPhotosRequired.value ?: 1, photoId))
        } else {
            // The in-progress state goes out before the network call, and both branches below end
            // by recomputing the state.
            dispatchState(CapturePhotoState.DeleteInProgress(isOnboardingTextEnabled(), enhancedPhotoOnboardingEnabled))
            viewModelScope.launch {
                val response = photosSharedUseCase.deletePhoto(photoList, position)
                // Only HTTP 204 counts as success; a null response or any other code leaves the
                // list as it is.
                if (response == null || response.code != 204) {
                    AppLogger.logError("Delete photo failed", Exception("Could not delete photo from grid view"), "Could not delete photo from grid view")
                    updateScreenState()
                } else {
                    // The position is checked again because the list may have changed while the
                    // delete ran; the photo is removed by value, not by index.
                    if (position < photoList.size) {
                        val photoToRemove = photoList[position]
                        photoList.remove(photoToRemove)
                        dispatchCommand(CapturePhotoCommand.LoadPhotoList(photoList))
                        updateScreenState()
                        AppLogger.logError("Delete photo success", Exception("Successfully deleted photo from grid view"), "Successfully deleted photo from grid view")
                    }
                }
            }
        }
    }

    fun hasMinimumPhotos(): Boolean {
        return photoList.size >= (minimumPhotosRequired.value ?: 1)
    }

    /**
     * With six slots and two photos, this returns 4; an empty list returns 6.
     */
    fun getRemainingPhotoSlots(): Int {
        return if (photoList.isEmpty()) {
            MAX_PHOTO_SLOTS
        } else MAX_PHOTO_SLOTS - photoList.size
    }

    /**
     * Passes true to getSelfUser; a missing body or status gives false.
     */
    suspend fun isProfileNeverSubmitted(): Boolean {
        val liveUserData = profileRepo.getSelfUser(true).body()
        val approvalStatus = liveUserData
            ?.profileApprovalStatus
        return approvalStatus == ProfileApprovalStatus.NeverSubmitted
    }

    fun normalizePhotoId(photoId: String?): String? {
        return photoId
    }

    fun submitProfile() {
        // A tap while a submission is active is dropped, but a finished or failed job allows
        // another try.
        if (submitProfileJob?.isActive == true) return

        submitProfileJob = viewModelScope.launch {
            // When the profile was already submitted, the step is marked complete and the screen
            // finishes without submitting again.
            if (!isProfileNeverSubmitted()) {
                profileQualityFacade.onStepCompleted(ruleOverride?.type)
                dispatchCommand(CapturePhotoCommand.Finish)
                return@launch
            }

            val response = profileRepo.submitProfile()
            if (response.isSuccessful()) {
                profileQualityFacade.onStepCompleted(ruleOverride?.type)
                dispatchCommand(CapturePhotoCommand.Finish)
            } else {
                dispatchCommand(CapturePhotoCommand.DisplayErrorDialog)
            }
        }
    }

    fun uploadImages(imagesWithCrops: List<ImageWithCrops>, mediaSelectionOption: Int) = viewModelScope.launch {
        dispatchState(CapturePhotoState.Loading(isOnboardingTextEnabled(), enhancedPhotoOnboardingEnabled))
        // Worked out before loadPhotos replaces the list, so it reflects the state before the
        // upload.
        val isFirstUpload = photoList.size == 0
        val mediaOption = photosSharedUseCase.getPhotoImageSource(mediaSelectionOption)

        photosSharedUseCase.startUpload(
            SwipeApplication.getInstance().applicationContext, imagesWithCrops, mediaOption, isFirstUpload
        )
        // Reloaded without a user, which leaves the fetch to decide whose photos to load.
        loadPhotos()
        if (isProfileNeverSubmitted() && hasMinimumPhotos()) {
            trackAnalyticsEvent(AnalyticsEvent.PHOTO_UPLOAD_PROFILE_SUBMIT)
            profileRepo.submitProfile()
        }

        // The temporary rotated images are removed only after the upload and the optional submit
        // have finished.
        imageUtilV2.deleteFolder("rotated_images")
    }


    fun replaceImage(imagesWithCrops: List<ImageWithCrops>, photoIdToReplace: String?, mediaSelectionOption: Int) = viewModelScope.launch {
        dispatchState(CapturePhotoState.Loading(isOnboardingTextEnabled(), enhancedPhotoOnboardingEnabled))
        // The replaced photo's id is passed with the new image so the server can swap it in place.
        val response = photosSharedUseCase.uploadPhotos(imagesWithCrops, photoIdToReplace, mediaSelectionOption)

        if (response?.isSuccessful() == true) {
            // Called without a user, it merges the first new server photo into the old slot.
            syncPhotoFromServer(photoIdToReplace)
        } else {
            AppLogger.logError("Error", Exception("Error replacing only photo"), "Error replacing only photo")
            // Returns with the screen state restored and rotated_images left in place.
            updateScreenState()
            return@launch
        }

        // Same auto-submit rule as uploads, checked against the list after syncing.
        if (isProfileNeverSubmitted() && hasMinimumPhotos()) {
            trackAnalyticsEvent(AnalyticsEvent.PHOTO_UPLOAD_PROFILE_SUBMIT)
            profileRepo.submitProfile()
        }

        imageUtilV2.deleteFolder("rotated_images")
    }

    /**
     * Sends only the event name, with no other attributes.
     */
    private fun trackAnalyticsEvent(event: AnalyticsEvent) =
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .eventName(event.name)
                .build()
        )

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CapturePhotoAction.AddPhotoClicked -> onAddPhotoClicked()
            is CapturePhotoAction.DeletePhotoClicked -> {
                // The selected index is used both as the delete position and to look up the photo
                // id for the dialog.
                deletePhotoAt(action.selectedPhoto, photoList[action.selectedPhoto].photoId)
            }
            is CapturePhotoAction.ContinueSelected -> {
                trackAnalyticsEvent(AnalyticsEvent.PHOTO_UPLOAD_CONTINUE_TAPPED)
                submitProfile()
            }
            CapturePhotoAction.SkipSelected -> {
                trackAnalyticsEvent(AnalyticsEvent.PHOTO_UPLOAD_SKIP_TAPPED)
                // Marks the rule step as dismissed, not completed, before finishing.
                profileQualityFacade.onStepDismissed(ruleOverride?.type)
                dispatchCommand(CapturePhotoCommand.Finish)
            }
        }
    }

    /**
     * Only forwards a command so the view can open the picker; no state changes here.
     */
    fun onAddPhotoClicked() {
        viewModelScope.launch {
            dispatchCommand(CapturePhotoCommand.AddPhotoClicked)
        }
    }
}
