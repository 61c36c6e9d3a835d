/*
 * Models each look of the photo step as a subclass whose constructor fixes a photo count. The base
 * class turns that count into slot clickability and the primary badge, so a view only reads flags.
 * Loading and DeleteInProgress pass -1, Loaded passes 0, and the six WithPhotos subclasses pass 1
 * to 6. Those subclasses hand their minimum flag and skip flag on as continueEnabled and
 * skipVisible.
 */
package com.aa.swipe.capturephoto.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * The photo grid of six slots: with n photos, the first n slots (the photos) and slot n + 1 (add)
 * take taps. Continue is enabled once the minimum is reached; the progress indicator shows while
 * photos load, upload or are deleted.
 */
sealed class CapturePhotoState(
    photoCount: Int,
    val onboardingFontUpdatesEnabled: Boolean,
    val enhancedOnboardingViewVisible: Boolean,
    val continueEnabled: Boolean = false,
    val skipVisible: Boolean = false,
    val deleteInProgress: Boolean = false,
    val progressVisibility: Int = View.GONE,
) : MviState() {
    /**
     * Slot k takes taps once photoCount is at least k - 1. With 3 photos, slots one to four are
     * clickable and five and six are not. With -1 no slot is clickable; with 6 all six are,
     * because counts above 5 change nothing.
     */
    val photoSlotOneClickable: Boolean = photoCount >= 0
    val photoSlotTwoClickable: Boolean = photoCount >= 1
    val photoSlotThreeClickable: Boolean = photoCount >= 2
    val photoSlotFourClickable: Boolean = photoCount >= 3
    val photoSlotFiveClickable: Boolean = photoCount >= 4
    val photoSlotSixClickable: Boolean = photoCount >= 5

    /** The first photo is the primary one. */
    val primaryPhotoBadgeVisibility: Boolean = photoCount >= 1

    /** Photos are loading or uploading: no slot takes taps. */
    class Loading(isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        CapturePhotoState(-1, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled, progressVisibility = View.VISIBLE)

    /**
     * Like Loading, it blocks every slot through -1. It is the only state that sets
     * deleteInProgress, so a view can tell a delete apart from a load.
     */
    class DeleteInProgress(isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        CapturePhotoState(-1, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled, deleteInProgress = true, progressVisibility = View.VISIBLE)

    /** No photo yet. */
    class Loaded(isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        CapturePhotoState(0, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled, skipVisible = isSkipEnabled)

    /**
     * The states with one to six photos: hasMinimum enables Continue; isOnboardingTextUpdatesEnabled
     * is the photo-capture option preference.
     */
    abstract class WithPhotos(
        photoCount: Int,
        hasMinimum: Boolean,
        val isOnboardingTextUpdatesEnabled: Boolean,
        isSkipEnabled: Boolean,
        isOnboardingTextUpdatesFlagsEnabled: Boolean,
        isEnhancedOnboardingEnabled: Boolean,
    ) : CapturePhotoState(photoCount, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled, hasMinimum, isSkipEnabled)

    /**
     * The six classes differ only in the count they pass, so the state for n photos is the class
     * named for n. Whatever the count, hasMinimum alone decides whether Continue is enabled.
     */
    class CapturePhotoOneClickable(hasMinimum: Boolean, isOnboardingTextUpdatesEnabled: Boolean, isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        WithPhotos(1, hasMinimum, isOnboardingTextUpdatesEnabled, isSkipEnabled, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled)

    class CapturePhotoTwoClickable(hasMinimum: Boolean, isOnboardingTextUpdatesEnabled: Boolean, isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        WithPhotos(2, hasMinimum, isOnboardingTextUpdatesEnabled, isSkipEnabled, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled)

    class CapturePhotoThreeClickable(hasMinimum: Boolean, isOnboardingTextUpdatesEnabled: Boolean, isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        WithPhotos(3, hasMinimum, isOnboardingTextUpdatesEnabled, isSkipEnabled, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled)

    class CapturePhotoFourClickable(hasMinimum: Boolean, isOnboardingTextUpdatesEnabled: Boolean, isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        WithPhotos(4, hasMinimum, isOnboardingTextUpdatesEnabled, isSkipEnabled, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled)

    class CapturePhotoFiveClickable(hasMinimum: Boolean, isOnboardingTextUpdatesEnabled: Boolean, isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        WithPhotos(5, hasMinimum, isOnboardingTextUpdatesEnabled, isSkipEnabled, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled)

    /**
     * Six photos make every slot clickable, including the one that would otherwise be the add
     * slot.
     */
    class CapturePhotoSixClickable(hasMinimum: Boolean, isOnboardingTextUpdatesEnabled: Boolean, isSkipEnabled: Boolean, isOnboardingTextUpdatesFlagsEnabled: Boolean, isEnhancedOnboardingEnabled: Boolean) :
        WithPhotos(6, hasMinimum, isOnboardingTextUpdatesEnabled, isSkipEnabled, isOnboardingTextUpdatesFlagsEnabled, isEnhancedOnboardingEnabled)
}
