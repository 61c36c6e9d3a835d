/*
 * Defines the closed set of one-off commands the swiper's MVI layer can emit, each subtype
 * carrying only the payload its handler needs. Because the class is sealed, an exhaustive `when`
 * over SwiperCommand must cover every subtype, so adding one forces each such `when` to handle it.
 * Commands without payload are objects or data objects, and the rest are classes or data classes.
 * Only data classes get value-based equals, hashCode and copy, so two plain-class commands with
 * equal fields still compare unequal.
 */
package com.aa.swipe.swiper.model

import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.interactions.model.PopularUsers
import com.aa.swipe.network.domains.streaks.model.Challenge
import com.app.swipe.main.BoostSource
import app.swipe.items.SwiperItem
import com.aa.swipe.advancedfilters.model.AdvancedFilters
import kotlinx.collections.immutable.ImmutableList
import powerboost.PowerBoostCardModel
import com.aa.swipe.user.model.BoostSummary
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import ratecard2.OfferType
import ratecard2.RateCard
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

sealed class SwiperCommand : MviCommand() {
    data object RevealUserDatingIntents : SwiperCommand()
    object ScrollToTop : SwiperCommand()
    data object HideMissedMatchToast : SwiperCommand()
    data object ShowDatingIntentPopup : SwiperCommand()
    object Close : SwiperCommand()
    /**
     * Wraps the whole SwipeCompleted action, so this command carries every field that action
     * carried rather than a chosen subset.
     */
    class MaybeShowLikeUpgradeModal(val data: SwiperAction.SwipeCompleted) : SwiperCommand()
    /**
     * swiperItems defaults to an empty list, so a caller that passes only resetSwiper loads no
     * items; resetSwiper has no default and must always be given.
     */
    class LoadUsersIntoSwiper(
        val swiperItems: List<SwiperItem> = emptyList(),
        val resetSwiper: Boolean
    ) : SwiperCommand()

    /**
     * Both sides' search modes and reaction type ids travel together; the ids are raw Ints and no
     * range is checked here.
     */
    class ShowUserMatched(
        val user: User,
        val mySearchMode: SearchMode,
        val theirSearchMode: SearchMode,
        val sentReactionTypeId: Int,
        val receivedReactionTypeId: Int,
    ) : SwiperCommand()

    class PlayRewind(val user: User) : SwiperCommand()
    class SendNote(val user: User) : SwiperCommand()
    /**
     * onComplete is a lambda stored in the command, so anything it captures stays reachable for as
     * long as the command is held; progress is a plain Int with no bounds enforced here.
     */
    class PlayVoicePrompt(
        val source: String,
        val progress: Int,
        val onComplete : () -> Unit
    ) : SwiperCommand()

    /**
     * user defaults to null, so a decision can be attempted without naming a user.
     */
    class AttemptDecision(
        val decision: SwipeDecision,
        val user: User? = null
    ) : SwiperCommand()

    object PauseVoicePrompt : SwiperCommand()
    object ResetVoicePrompt : SwiperCommand()

    /**
     * As a data class with a null default, CheckModerationConsents() equals any other instance
     * built without a user.
     */
    data class CheckModerationConsents(
        val currentUser: User? = null
    ) : SwiperCommand()

    class ReportUser(val user: User) : SwiperCommand()
    class ResetSwipe(val user: User) : SwiperCommand()

    /**
     * message defaults to null, so an Error can be raised with no text at all.
     */
    class Error(val message: String? = null) : SwiperCommand()

    object AddYourOwnPrompt : SwiperCommand()

    class GoToTikTokVideo(val url: String, val username: String?) : SwiperCommand()
    class GoToFullScreenPhoto(val photoUrl: String) : SwiperCommand()
    class InjectSurvey(val survey: SurveyContest) : SwiperCommand()


    data class ShowMissedMatchToast(
        val user : User,
        val title : String,
        val icon: Int
    ) : SwiperCommand()

    data class LoadAdvancedFilters(
        val filters: ImmutableList<AdvancedFilters>,
        val animateFilterChanges: Boolean
    ) : SwiperCommand()

    class GoToStickerDetails(
        val user: User,
        val selfUser: User
    ) : SwiperCommand()

    data class LaunchDordaRiaBottomSheet(
        val currentInterest: CurrentInterest,
        val selfUser: User
    ) : SwiperCommand()

    /**
     * The challenge is private and may be null, so code outside this class cannot read it back
     * from the command.
     */
    class DisplayChallengeCompleteBottomSheet(
        private val challengeCompleteResponse: Challenge?
    ) : SwiperCommand()

    /**
     * Two separate flags mark where the launch came from; nothing here stops both from being true
     * at once.
     */
    data class LaunchCaptureDordaRia(
        val dordaRiaList: List<CurrentInterest>,
        val isFromChallenge: Boolean,
        val isFromBlurredCard: Boolean
    ) : SwiperCommand()

    data object InjectGenderFilterInterstitial: SwiperCommand()

    class LoadAds(val selfUser: User) : SwiperCommand()

    /**
     * turnOnDating defaults to false, so OpenSwiperSettingsActivity() is built without that flag
     * set.
     */
    class OpenSwiperSettingsActivity(val turnOnDating: Boolean = false) : SwiperCommand()
    class ShowSubscriptions(
        val rateCardType: RateCardType,
        val source: SourceOrigin,
        val event: SourceEvent,
        val user: User?,
    ) : SwiperCommand()
    /**
     * Takes the same first four fields as ShowSubscriptions, plus pullUserFromPager, which is
     * false when omitted.
     */
    class ShowRateCard(
        val rateCardType: RateCardType,
        val source: SourceOrigin,
        val event: SourceEvent,
        val user: User?,
        val pullUserFromPager: Boolean = false,
    ) : SwiperCommand()

    data class LaunchDiscountRateCard(
        val type: RateCardType,
        val offerType: OfferType,
        val event: SourceEvent,
        val origin: SourceOrigin,
    ) : SwiperCommand()

    data object RemoveGarteToTimer : SwiperCommand()
    /**
     * endAt is a bare Long; no unit or range check is applied here.
     */
    data class ShowGarteToTimer(
        val endAt: Long,
    ) : SwiperCommand()
    data object ShowRateCardFromPowerBoostCard : SwiperCommand()
    object RequestPushPermission : SwiperCommand()
    class ShowNotesRateCard(
        val rateCard: RateCard,
        val user: User?
    ) : SwiperCommand()
    class ShowNotesIntro(val user: User) : SwiperCommand()
    object ShowNotesRateCardError : SwiperCommand()
    class ShowSWLYPopup(val popularLikes: PopularUsers) : SwiperCommand()
    class InjectSwlyAlcInterstitial(val rateCard: RateCard) : SwiperCommand()
    data class ShowPowerBoostCard(
        val model: PowerBoostCardModel,
        val showNow: Boolean
    ) : SwiperCommand()
    data object DismissPowerBoostCard : SwiperCommand()
    data object ShowCrossSellModal : SwiperCommand()
    data object ShowAlcDiscountsInterstitial : SwiperCommand()
    data object ShowReactionsInterstitial : SwiperCommand()
    data object ShowPriorityLikesDrawer : SwiperCommand()
    object CheckForInterrupters : SwiperCommand()
    object ShowBoostInterstitial : SwiperCommand()
    /**
     * isRiveABTestEnabled is false unless a caller passes it explicitly.
     */
    class ShowBoostSummary(val summary: BoostSummary, val isRiveABTestEnabled: Boolean = false) : SwiperCommand()
    class ShowBoostOptions(val source: BoostSource) : SwiperCommand()
    data object ShowBoostActiveBottomSheet : SwiperCommand()
    object ShowBoostActiveDialog : SwiperCommand()
    object PlayRewindDeclined : SwiperCommand()
    data object ShowPersonalizeTooltip : SwiperCommand()
}
