/*
 * A sealed hierarchy of MVI actions for the swiper screen, where each subtype names one tap,
 * lifecycle event or data update and carries only the values needed to handle it. Payload-free
 * cases are singletons (`object` or `data object`), while cases with data are classes built per
 * event. Several classes add companion factories marked `@JvmStatic`, so Java callers can write
 * `NotesTapped.getNotesTappedAction(user)` without going through `Companion`. Each `get*` factory
 * forwards to its `create*` twin, which calls the constructor, so both names give the same result.
 * Because the class is sealed, a Kotlin `when` over `SwiperAction` can be exhaustive without an
 * `else` branch.
 */
package com.aa.swipe.swiper.model

import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.streaks.model.Challenge
import com.aa.swipe.tiktok.model.video.TikTokVideo
import com.app.swipe.main.BoostSource
import app.swipe.items.SwiperItem
import ratecard2.SourceEvent
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Actions for Swiper
 */
sealed class SwiperAction: MviAction() {
    /**
     * As a data class, two NotesTapped actions with equal users compare equal and share a
     * hashCode, so de-duplicating or diffing actions treats them as the same event.
     */
    data class NotesTapped(val user: User) : SwiperAction() {
        companion object {
            @JvmStatic
            fun getNotesTappedAction(user: User): NotesTapped {
                return createNotesTapped(user)
            }

            @JvmStatic
            fun createNotesTapped(user: User): NotesTapped {
                return NotesTapped(user)
            }
        }
    }

    /**
     * Plain objects such as YesTapped have one instance and compare by identity; the data objects
     * further down differ only in having a generated toString, for example
     * "PersonalizeTooltipTapped", which reads better in logs.
     */
    object YesTapped : SwiperAction()

    object BoostTapped : SwiperAction()

    object NoTapped : SwiperAction()

    data object PersonalizeTooltipTapped: SwiperAction()

    data object EnableCurrentToggle : SwiperAction()

    object NoteTapped : SwiperAction()

    /**
     * NoteSent is a plain class, so two instances with the same userId are not equal; compare
     * userId rather than the actions themselves.
     */
    class NoteSent(val userId: String) : SwiperAction()

    /**
     * withUser does not change this singleton; it builds a separate SuperLikeTappedWithUser
     * action, whose user may be null.
     */
    object SuperLikeTapped: SwiperAction() {
        fun withUser(user: User?): SuperLikeTappedWithUser {
            return SuperLikeTappedWithUser(user)
        }
    }

    data class SuperLikeTappedWithUser(val user: User?): SwiperAction()

    data object SwiperSettingsTapped: SwiperAction()

    /**
     * selectedIndex is passed through unchecked, so any range check is left to whoever handles the
     * action.
     */
    data class AdvancedFilterSelected(val selectedIndex: Int) : SwiperAction()


    class PhotoTapped(val photoUrl: String?) : SwiperAction() {
        companion object {
            @JvmStatic
            fun getPhotoTapped(photoUrl: String?): PhotoTapped {
                return createPhotoTapped(photoUrl)
            }
            @JvmStatic
            fun createPhotoTapped(photoUrl: String?): PhotoTapped {
                return PhotoTapped(photoUrl)
            }
        }
    }

    class ReportTapped(val user: User) : SwiperAction() {
        companion object {
            @JvmStatic
            fun getReportTappedAction(user: User): ReportTapped {
                return createReportTapped(user)
            }
            @JvmStatic
            fun createReportTapped(user: User): ReportTapped {
                return ReportTapped(user)
            }
        }
    }

    class BlockTapped(val user: User) : SwiperAction() {
        companion object {
            @JvmStatic
            fun getBlockTappedAction(user: User): BlockTapped {
                return createBlockTapped(user)
            }

            @JvmStatic
            fun createBlockTapped(user: User): BlockTapped {
                return BlockTapped(user)
            }
        }
    }

    class ConfirmBlockTapped(val userId: String) : SwiperAction()

    /**
     * user is private, so handlers cannot read it directly; it still takes part in the generated
     * equals, hashCode, toString and copy. Every parameter has a default, so
     * AddCurrentInterestTapped() with no arguments is valid.
     */
    data class AddCurrentInterestTapped(
        private val user: User? = null, val isFromChallenge: Boolean = false, val isFromBlurredView: Boolean = false
    ) : SwiperAction()

    class StickerTapped(val user: User) : SwiperAction() {
        companion object {
            @JvmStatic
            fun getStickerTappedAction(user: User): StickerTapped {
                return createStickerTapped(user)
            }

            @JvmStatic
            fun createStickerTapped(user: User): StickerTapped {
                return StickerTapped(user)
            }
        }
    }

    data object EnableCrossSell : SwiperAction()

    /**
     * executeSearch defaults to false, so a bare SearchPreferencesUpdated() reports the change
     * without asking for a new search.
     */
    class SearchPreferencesUpdated(val executeSearch: Boolean = false): SwiperAction()

    object UnpauseUserTapped: SwiperAction()

    object CloseTapped : SwiperAction()

    /**
     * DecisionFinalized and SwipeCompleted hold the same seven values in a different order. Here
     * reactionTypeId and contextTrackingId come last and default to null; in SwipeCompleted they
     * come second and third and have no defaults. Positional arguments therefore cannot be copied
     * from one constructor call to the other.
     */
    class DecisionFinalized(
        val decision: SwipeDecision,
        val sourceEvent: SourceEvent,
        val user: User,
        val layoutPresented: String?,
        val layoutSeen: String?,
        val reactionTypeId: Int? = null,
        val contextTrackingId: String? = null
    ) : SwiperAction()

    data class DisplayChallengeCompleteBottomSheet(
        val challengeCompleteResult: Challenge?
    ) : SwiperAction()

    object BoostTappedFromPeak: SwiperAction()

    /**
     * With no argument, source is BoostSource.MAIN.
     */
    class GrantedBoostTapped(val source: BoostSource = BoostSource.MAIN): SwiperAction()

    data class InterstitialShown(val type: InterstitialType) : SwiperAction()

    data class InterstitialDismissed(val type: InterstitialType) : SwiperAction()

    data class ProceedToHandleNotes(val currentUser: User? = null) : SwiperAction()
    data class ReturnedFromNotesInterstitial(val user: User?) : SwiperAction()

    class SwipeCompleted(
        val decision: SwipeDecision,
        val reactionTypeId: Int?,
        val contextTrackingId: String?,
        val sourceEvent: SourceEvent,
        val user: User,
        val layoutPresented: String?,
        val layoutSeen: String?
    ) : SwiperAction()

    object ResetVoicePrompt : SwiperAction()

    /**
     * onComplete is a plain lambda carried along with the action, and running it is up to the
     * handler. progress is passed through unchecked.
     */
    class PlayPrompt(
        val source: String,
        val progress: Int,
        val onComplete: () -> Unit
    ) : SwiperAction()

    object AddYourOwnPrompt : SwiperAction()

    object PausePrompt : SwiperAction()

    class AdCompleted(private val decision: SwipeDecision) : SwiperAction()

    data object SwipeTutorialDismissed : SwiperAction()

    data object GarteToTimerFinished : SwiperAction()

    data object GarteToTimerTapped : SwiperAction()

    object ViewPaused : SwiperAction()

    object ViewResumed : SwiperAction()

    object RequestPushPermission : SwiperAction()

    class ReportConfirmed(
        val userId: String,
        val trackingId: String,
        val details: String,
        val reportType: Int
    ) : SwiperAction()

    object RewindTapped : SwiperAction()

    /**
     * OutOfUsers and Prefetch each carry only lastUserId, the id of the last user the caller had.
     */
    class OutOfUsers(val lastUserId: String) : SwiperAction()

    class PresentSwiperItem(val swiperItem: SwiperItem?) : SwiperAction()

    class Prefetch(val lastUserId: String) : SwiperAction()

    class ToggleStateSelected(val type: SearchMode?) : SwiperAction() {
        companion object
    }

    /**
     * Because this is a data class, equality compares the lists element by element, so two updates
     * with the same modes in the same order are equal.
     */
    data class SupportedSearchModesUpdated(val searchModes: List<SearchMode>) : SwiperAction()

    object OnLaunchInterstitialsFinished : SwiperAction()

    data object BlurredDordaRiaViewed: SwiperAction()

    class SocialProfileExpandPhotoIconTapped(val socialProfilePhotoUrl: String?): SwiperAction()

    /**
     * These factories follow the same forwarding pattern as the others, and both accept a null
     * video.
     */
    class TikTokVideoTapped(val tikTokVideo: TikTokVideo?): SwiperAction() {
        companion object {
            @JvmStatic
            fun getTikTokVideoTappedAction(video: TikTokVideo?): TikTokVideoTapped {
                return createTikTokVideoTapped(video)
            }

            @JvmStatic
            fun createTikTokVideoTapped(tikTokVideo: TikTokVideo?): TikTokVideoTapped {
                return TikTokVideoTapped(tikTokVideo)
            }
        }
    }

    data object RevealDatingIntentTapped: SwiperAction()

    data object RevealDatingIntentSelected: SwiperAction()

    object BackToTopTapped: SwiperAction()

    data object ActivatePowerBoostTapped: SwiperAction()

    data object BoostPurchasedFromPowerBoostCard: SwiperAction()

    /**
     * Unlike most payloads here, currentInterest is non-null, so the caller must have one before
     * sending this action.
     */
    data class LaunchDordaRiaBottomSheet(
        val currentInterest: CurrentInterest
    ) : SwiperAction()

    data object DismissPowerBoostTapped: SwiperAction()

    object UpdateSelf : SwiperAction()

    data object PreferencesTappedFromAdvancedFilter: SwiperAction()

    data object CrossSellModalDismissed : SwiperAction()
}
