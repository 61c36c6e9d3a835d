/*
 * Builds a Compose rate-card screen for consumable purchases on top of an MVI view model.
 * ConsumableRateCardPage wraps each user gesture in a lambda that sends a matching RateCardAction
 * to the view model. It starts the flow through MviView with a Start action and forwards emitted
 * commands to the caller's handler. On each render it copies the state's rateCardResources into
 * the shared MutableState once loading has finished, then passes the state to
 * ConsumableRateCardPageContent. That composable holds no state of its own: it builds header,
 * package and footer slots from the state and the screen height, and hands them to RateCardPage.
 */
package com.aa.swipe.ratecard.ui.consumables

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ratecard.ui.RateCardAction
import com.aa.swipe.ratecard.ui.RateCardState
import com.aa.swipe.ratecard.ui.RateCardViewModel
import com.aa.swipe.ratecard.ui.base.RateCardPackagesContent
import com.aa.swipe.ratecard.ui.base.RateCardPage
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import com.aa.swipe.ui.compose.DisclaimerText
import features.FeatureFlags
import kotlinx.collections.immutable.ImmutableList
import profile.ProfileConstants
import ratecard2.CardType
import ratecard2.OfferType
import ratecard2.RateCardType

@Composable
fun ConsumableRateCardPage(
    viewModel: RateCardViewModel,
    rateCardResources: MutableState<RateCardResources?>,
    type: RateCardType,
    offerTypes: ImmutableList<OfferType>,
    sourceOrigin: String,
    sourceEvent: String,
    userThumbnail: String,
    startIndex: Int,
    commandHandler: (MviCommand?) -> Unit
) {
    // These lambdas capture viewModel, so the content composable only receives plain callbacks.
    // sourceEvent is passed before sourceOrigin to match the originEvent, originSource order of
    // start.
    val start =
        { start(viewModel, type, sourceEvent, sourceOrigin, userThumbnail, startIndex, offerTypes) }
    val onCancel = { onBackWithCancelPressed(viewModel) }
    val onClose = { onCancelPressed(viewModel) }
    val onContinue = { activity: Activity, flow: CardType ->
        onContinuePressed(
            viewModel,
            activity,
            flow
        )
    }
    val onUpgrade =  { activity: Activity -> onUpgradePressed(viewModel, activity) }
    val onRewardAd =  { activity: Activity -> onRewardAdPressed(viewModel, activity) }
    val onDismiss = { onDismissErrorDialog(viewModel) }
    val onRateCardSelected = { index: Int -> onRateCardSelected(viewModel, index) }

    MviView(
        viewModel = viewModel,
        onStart = start,
        onCommand = commandHandler
    ) { state ->
        if (!state.value.isLoading) {
            // Resources are published only when not loading, so during loading the holder keeps
            // its previous value, which may still be null.
            rateCardResources.value = state.value.rateCardResources
        }

        ConsumableRateCardPageContent(
            state = state.value,
            onRateCardSelected = onRateCardSelected,
            onContinue = onContinue,
            onUpgrade = onUpgrade,
            onRewardAd = onRewardAd,
            onClose = onClose,
            onDismiss = onDismiss,
            onCancel = onCancel
        )
    }
}

/**
 * Packs every launch parameter into one Start action. The arguments are positional, so their order
 * must match RateCardAction.Start.
 */
private fun start(
    viewModel: RateCardViewModel,
    type: RateCardType,
    originEvent: String,
    originSource: String,
    recipientProfilePicUri: String,
    startIndex: Int,
    requestedOfferTypes: ImmutableList<OfferType>
) {
    viewModel.dispatchAction(
        RateCardAction.Start(
            type,
            originEvent,
            originSource,
            recipientProfilePicUri,
            startIndex,
            requestedOfferTypes
        )
    )
}

private fun onUpgradePressed(viewModel: RateCardViewModel, activity: Activity) {
    viewModel.dispatchAction(RateCardAction.UpgradePressed(activity))
}

/**
 * The page's onCancel callback lands here and sends CancelPressed, while onClose goes to
 * onCancelPressed, which sends ClosePressed. When rewiring, go by the action dispatched rather
 * than the function name.
 */
private fun onBackWithCancelPressed(viewModel: RateCardViewModel) {
    viewModel.dispatchAction(RateCardAction.CancelPressed)
}

private fun onRateCardSelected(viewModel: RateCardViewModel, index: Int) {
    viewModel.dispatchAction(RateCardAction.RateCardSelected(index))
}

private fun onCancelPressed(viewModel: RateCardViewModel) {
    viewModel.dispatchAction(RateCardAction.ClosePressed)
}

private fun onDismissErrorDialog(viewModel: RateCardViewModel) {
    viewModel.dispatchAction(RateCardAction.DismissFromErrorDialog)
}

private fun onContinuePressed(viewModel: RateCardViewModel, activity: Activity, flow: CardType) {
    viewModel.dispatchAction(RateCardAction.ContinuePressed(activity, flow))
}

private fun onRewardAdPressed(viewModel: RateCardViewModel, activity: Activity) {
    viewModel.dispatchAction(RateCardAction.RewardAdPressed(activity))
}

/**
 * Everything shown comes from state and the callbacks, and this composable never reaches the view
 * model directly.
 */
@Composable
fun ConsumableRateCardPageContent(
    state: RateCardState,
    onRateCardSelected: (Int) -> Unit,
    onContinue: (Activity, CardType) -> Unit,
    onUpgrade: (Activity) -> Unit,
    onRewardAd: (Activity) -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit
) {
    // Screen height thresholds (dp) for the more compact layouts
    val isSmallDevice =
        LocalConfiguration.current.screenHeightDp <= 812

    // The thresholds nest, so a height of 700dp or less is both small and really small. For
    // example, 760dp is small only, giving a 12dp package margin and an 8dp footer margin, while
    // 900dp gets 24dp for both.
    val isReallySmallDevice =
        LocalConfiguration.current.screenHeightDp <= 700

    val isLoading = state.isLoading
    val isContentAvailable = state.isContentAvailable
    val showLoadFailedDialog = state.showLoadFailedDialog
    val showUnsupportedErrorDialog = state.showUnsupportedErrorDialog

    val header: @Composable ColumnScope.() -> Unit = {
        ConsumableHeader(
            icon = {
                when {
                    // Branch order sets priority: a valid user profile on a SuperLike card wins,
                    // then a non-blank banner URL, otherwise the title logo. For example, a valid
                    // profile on another card type with a banner set shows the banner.
                    ProfileConstants.isValidProfile(state.userProfileUri, state.userGender) &&
                        state.type == RateCardType.SuperLikeType -> {
                        ConsumableUser(
                            state.userProfileUri,
                            if (state.userGender == 1) R.drawable.icon_male_profile else R.drawable.icon_female_profile
                        )
                    }

                    state.bannerUrl.isNotBlank() -> {
                        NetworkImage(url = state.bannerUrl)
                    }

                    else -> {
                        ConsumableIcon(resId = state.titleLogo)
                    }
                }
            },
            ProfileConstants.isValidProfile(state.userProfileUri, state.userGender),
            state.countDownTimerEndDate?.date?.time,
            state.title,
            state.subTitle
        )
    }

    // Both slots take prebuilt composables from ConsumableSingletons instead of building new
    // lambdas here.
    val firstSlot: @Composable ColumnScope.() -> Unit = ConsumableSingletons.firstSlot
    val secondSlot: @Composable ColumnScope.() -> Unit = ConsumableSingletons.secondSlot
    val contentSlot: @Composable () -> Unit = {
        val selectedItemTopMargin = (if (isSmallDevice) 12 else 24).dp
        val selectedItemWidth = 152.dp
        val unselectedItemWidth = 170.dp
        Box(modifier = Modifier.padding(top = selectedItemTopMargin)) {
            // The 152dp value goes to minBreathingSpace and the 170dp value to minContentSpace.
            // Selection changes are reported through onRateCardSelected, which dispatches
            // RateCardSelected with the tapped index.
            RateCardPackagesContent(
                rateCardIndex = state.selectionPackageIndex,
                packages = state.packages,
                minBreathingSpace = selectedItemWidth,
                minContentSpace = unselectedItemWidth,
                onRateCardSelected = onRateCardSelected,
                rateCardItemComposable = ConsumableSingletons.rateCardSlot,
            )
        }
    }

    // The really-small check comes first because every really-small height is also small. Testing
    // isSmallDevice first would never yield the 4dp margin.
    val footerSlot: @Composable ColumnScope.() -> Unit = {
        val subscribeAreaTopMargin =
            if (isReallySmallDevice) 4.dp else if (isSmallDevice) 8.dp else 24.dp
        val modifier = Modifier.padding(top = subscribeAreaTopMargin)
        ConsumableButtons(
            modifier,
            showSubscribeArea = state.showSubscribeArea,
            showRewardAd = state.showRewardAd,
            isLoading = state.rewardAdLoading,
            purchasableCtaList = state.purchasableCtaList,
            subscribeAreaDividerText = state.subscribeAreaDividerText,
            subscribeAreaCtaText = state.subscribeAreaCtaText,
            subscribeAreaCtaSubText = state.subscribeAreaCtaSubText,
            subscribeAreaRewardCtaText = state.subscribeAreaRewardCtaText,
            subscribeAreaDescriptionText = state.subscribeAreaDescriptionText,
            subscribeAreaCancelText = state.subscribeAreaCancelText,
            subscribeAreaCtaNavigationRateCard = state.subscribeAreaCtaNavigationRateCard,
            onContinue = onContinue,
            onRewardAd = onRewardAd,
            onUpgrade = onUpgrade,
            onCancel = onCancel
        )
        if (FeatureFlags.SuperBoostInRateCard.isEnabled() && state.showSubscribeArea) {
            // The disclaimer appears below the buttons only when the SuperBoostInRateCard flag is
            // on and the subscribe area is shown. It is capped at four lines.
            DisclaimerText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                termsAndConditions = state.subscribeAreaDisclaimer,
                textColor = LocalRateCardResources.current.legalTextColor(),
                maxLines = 4,
                textSizeRes = 2131166293,
                linkColorRes = 2131101393,
                lineHeightSp = 18f
            )
        }
    }

    // isDismissible is fixed to true, and content visibility follows isContentAvailable. The
    // load-failed and unsupported flags drive the two dialogs, and dismissing the error dialog
    // dispatches DismissFromErrorDialog.
    RateCardPage(
        isDismissible = true,
        isLoading = isLoading,
        isVisible = isContentAvailable,
        showErrorDialog = showLoadFailedDialog,
        showContextDialog = showUnsupportedErrorDialog,
        header = header,
        upsell = firstSlot,
        features = secondSlot,
        packages = contentSlot,
        footer = footerSlot,
        onClose = onClose,
        onDismissErrorDialog = onDismiss
    )
}
