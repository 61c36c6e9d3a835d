/*
 * Runs the age-assurance photo screen. User actions arrive through handleAction and turn into
 * analytics events, one-shot commands (pick a photo, open the care page) or new screen states.
 * careTextVisibility is read from preferences once, in loadInitialState, and then copied into
 * every later state. If an action comes before loadInitialState, its state carries false.
 * uploadPhotos wraps the shared photo upload between a Loading state and a Done state.
 */
package com.aa.swipe.captureageassurance.viewmodel

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceAction
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceCommand
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceState
import com.aa.swipe.core.SwipeApplication
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.ImageWithCrops
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.photoshared.PhotoSharedManager
import com.aa.swipe.photoshared.PhotoSharedManagerImpl
import com.elvodex.util.ImageUtils2

class CaptureAgeAssuranceViewModel(
    private val imageUtilV2: ImageUtils2,
    private val appConfiguration: PreferenceFlows,
    sharedViewModelFactory: PhotoSharedManagerImpl.PhotoSharedManagerFactory,
    private val eventTrackingManager: EventTrackingManager,
) :
    MviViewModel<CaptureAgeAssuranceState>(CaptureAgeAssuranceState.Default) {

    /**
     * The shared photo manager is built by the injected factory and handed this view model's
     * viewModelScope.
     */
    private val photosSharedUseCase: PhotoSharedManager =
        sharedViewModelFactory.create(viewModelScope)

    /**
     * Starts false and is set only by loadInitialState. Each Loaded, PhotoCaptured, Loading and
     * Done state is built with its current value.
     */
    private var careTextVisibility = false

    /**
     * The event carries only the enum constant's name, with no extra properties.
     */
    private fun trackEvent(eventType: AnalyticsEvent) {
        eventTrackingManager.track(
            AnalyticsEventBuilder().eventName(eventType.name).build(),
        )
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureAgeAssuranceAction.PhotoUploadTapped -> {
                // The upload button and the photo icon are tracked as different events, but both
                // lead to the same SelectPhoto command.
                trackEvent(
                    if (action.fromButton) AnalyticsEvent.AGE_ASSURANCE_UPLOAD_BUTTON_TAPPED else AnalyticsEvent.AGE_ASSURANCE_PHOTO_ICON_TAPPED,
                )
                dispatchCommand(CaptureAgeAssuranceCommand.SelectPhoto)
            }

            is CaptureAgeAssuranceAction.ContactCareTapped -> {
                dispatchCommand(CaptureAgeAssuranceCommand.OpenContactCarePage)
            }

            is CaptureAgeAssuranceAction.CapturedPhoto -> {
                dispatchState(
                    CaptureAgeAssuranceState.PhotoCaptured(
                        careTextVisibility,
                        action.photoPath,
                    ),
                )
            }

            is CaptureAgeAssuranceAction.UploadPhoto -> {
                uploadPhotos(action.imagesWithCrops, action.mediaSelectionOption)
            }

            else -> { }
        }
    }

    fun loadInitialState() {
        // Reads the flow's current value once, so later preference changes do not reach states
        // built from the cached flag.
        careTextVisibility = appConfiguration.onboardingAgeAssuranceShowCustomText.value
        dispatchState(CaptureAgeAssuranceState.Loaded(careTextVisibility))
        trackEvent(AnalyticsEvent.AGE_ASSURANCE_SCREEN_DISPLAYED)
    }

    suspend fun uploadPhotos(imagesWithCrops: List<ImageWithCrops>, mediaSelectionOption: Int) {
        // Done is dispatched only after startUpload and the folder deletion return. If either
        // throws, the screen stays in Loading.
        dispatchState(CaptureAgeAssuranceState.Loading(careTextVisibility))
        // The manager maps the integer selection option to the image source passed to the upload.
        val photoImageSource = photosSharedUseCase.getPhotoImageSource(mediaSelectionOption)
        val context = SwipeApplication.getInstance().applicationContext
        photosSharedUseCase.startUpload(context, imagesWithCrops, photoImageSource, true)
        // Clears the rotated_images folder once the upload call has returned.
        imageUtilV2.deleteFolder("rotated_images")

        dispatchState(CaptureAgeAssuranceState.Done(careTextVisibility))
    }
}
