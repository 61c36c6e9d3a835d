/*
 * Renders the active-boost screen as a Rive animation sheet at the bottom of the screen, showing
 * either a plain boost scene or a super boost scene with one-click purchase texts, depending on
 * view state. BoostActivePage observes the view model through MviView, derives timer progress and
 * a formatted countdown string, and passes them with summary texts into one of two content
 * composables. Each content composable builds its scene through rememberRiveSceneState, which
 * seeds the theme and fixed labels. A LaunchedEffect then writes either the live timer or the
 * finished-state texts into the single RiveController created by the page. Taps inside the
 * animation come back through the controller callback as GenericButtonTapped actions, and error
 * flags in state add ErrorDialogs on top.
 */
package com.aa.swipe.boost.ui.active

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.boost.ui.model.BoostActiveAction
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ratecard.ui.base.ErrorDialog
import com.aa.swipe.rive.ui.RiveAnimation
import com.aa.swipe.rive.ui.RiveAssetLoader
import com.aa.swipe.rive.ui.RiveController
import com.aa.swipe.rive.ui.rememberRiveController
import com.aa.swipe.rive.ui.rememberRiveSceneState
import com.aa.swipe.ratecard.ui.base.formatCountdown as formatDuration
import ratecardcommon.Disclaimer

/**
 * Draws the regular boost scene. While remainingTime is above zero, only the timer input and the
 * Timer text run are written. At zero or below, each non-null summary string goes to its text run
 * and the timer input is reset. A null summary string leaves that run's current scene text
 * unchanged.
 */
@Composable
private fun BoxScope.BoostActiveContent(
    themeId: Float,
    remainingTime: Long,
    timerPercentageProgress: Float,
    timerHoursText: String,
    briefSummaryTitle: String?,
    briefSummarySubTitle: String?,
    briefSummaryCtaText: String?,
    briefSummaryDismissText: String?,
    assetLoader: RiveAssetLoader,
    controller: RiveController,
) {
    val context = LocalContext.current
    // The trailing lambda hands a controller to populateActiveBoostState to set the theme and
    // static labels; its parameter shadows the controller argument of this function.
    val state =
        rememberRiveSceneState(
            R.raw.rive_boost_active,
            assetLoader = assetLoader,
        ) { controller ->
            populateActiveBoostState(themeId, context, controller)
        }

    // If the countdown is expired, display the boost is finished state
    LaunchedEffect(
        remainingTime,
        timerPercentageProgress,
        timerHoursText,
        controller,
        briefSummaryTitle,
        briefSummarySubTitle,
        briefSummaryCtaText,
        briefSummaryDismissText,
    ) {
        // If the remaining time is higher than 0, timer is still active show the progress
        if (remainingTime > 0) {
            // Update timer value and text
            controller.setNumberInput("timer", timerPercentageProgress * 100f)

            // The timer input above gets progress scaled to 0..100, so a progress of 0.25 becomes
            // 25f. The text run gets the preformatted hours-left string.
            controller.setTextRun("Timer", timerHoursText, "Timer")
        } else {
            briefSummaryTitle?.let {
                controller.setTextRun("Success", it, "Center Text")
            }
            briefSummarySubTitle?.let {
                controller.setTextRun("Body_text", it, "Center Text")
            }
            briefSummaryDismissText?.let {
                controller.setTextRun("No_thanks", it, "No Thanks")
            }
            briefSummaryCtaText?.let {
                controller.setTextRun("Boost_button", it, "Boost Again")
            }

            // A fixed 0 is written instead of the computed progress, which would be negative if
            // remainingTime went below zero.
            controller.setNumberInput("timer", 0f)
        }
    }

    // Aligned to the bottom, full width, with only the top corners rounded by 24dp, so the
    // animation sits like a sheet in the parent Box.
    RiveAnimation(
        state,
        modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        controller = controller,
    )
}

/**
 * Super boost variant using the complimentary scene. The timer branch is the same as in
 * BoostActiveContent. The finished branch writes the one-click purchase CTA, divider and
 * disclaimer texts instead of a dismiss text, and its boost-again run is named differently from
 * the regular scene's.
 */
@Composable
private fun BoxScope.BoostActiveContentSuperBoost(
    themeId: Float,
    remainingTime: Long,
    timerPercentageProgress: Float,
    timerHoursText: String,
    briefSummaryTitle: String?,
    briefSummarySubTitle: String?,
    briefSummaryCtaText: String?,
    oneClickPurchaseCtaText: String?,
    oneClickPurchaseDividerText: String?,
    oneClickPurchaseDisclaimerText: Disclaimer?,
    assetLoader: RiveAssetLoader,
    controller: RiveController,
) {
    val context = LocalContext.current

    val state =
        rememberRiveSceneState(
            R.raw.rive_boost_super_boost_with_complimentary,
            assetLoader = assetLoader,
        ) { controller ->
            populateSuperBoostState(themeId, context, controller)
        }

    // If the countdown is expired, display the boost is finished state
    LaunchedEffect(
        remainingTime,
        timerPercentageProgress,
        timerHoursText,
        controller,
        briefSummaryTitle,
        briefSummarySubTitle,
        briefSummaryCtaText,
        oneClickPurchaseCtaText,
        oneClickPurchaseDividerText,
        oneClickPurchaseDisclaimerText,
    ) {
        // If the remaining time is higher than 0, timer is still active show the progress
        if (remainingTime > 0) {
            // Update timer value and text
            controller.setNumberInput("timer", timerPercentageProgress * 100f)

            controller.setTextRun("Timer", timerHoursText, "Timer")
        } else {
            briefSummaryTitle?.let {
                controller.setTextRun("Success", it, "Center Text")
            }
            briefSummarySubTitle?.let {
                controller.setTextRun("Body_text", it, "Center Text")
            }
            briefSummaryCtaText?.let {
                controller.setTextRun("boost_again", it, "Boost Again")
            }
            oneClickPurchaseCtaText?.let {
                controller.setTextRun("24h_superboost", it, "24h superboost")
            }
            oneClickPurchaseDividerText?.let {
                controller.setTextRun("or divider", it, "or divider")
            }
            oneClickPurchaseDisclaimerText?.let {
                // Only the disclaimer's text property reaches the scene, converted to a plain
                // String.
                controller.setTextRun("note_below", it.text.toString(), "Note below")
            }

            controller.setNumberInput("timer", 0f)
        }
    }

    RiveAnimation(
        state,
        modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        controller = controller,
    )
}

/**
 * Takes a Context rather than using stringResource because it is a plain function called from the
 * scene setup lambda, not a composable. It sets the numeric theme input and the title and
 * confirm-button text runs.
 */
private fun populateActiveBoostState(
    themeId: Float,
    context: Context,
    controller: RiveController,
) {
    // Apply theme
    controller.setNumberInput("theme", themeId)

    // Populate title
    controller.setTextRun("Active_boost", context.getString(R.string.benefits_lab_header), "Active Boost")

    // Populate button text
    controller.setTextRun("Confirm_button", context.getString(R.string.common_confirm), "Confirm button")
}

/**
 * Delegates entirely to populateActiveBoostState, so both scenes receive the same theme and
 * labels.
 */
private fun populateSuperBoostState(
    themeId: Float,
    context: Context,
    controller: RiveController,
) {
    populateActiveBoostState(themeId, context, controller)
}

@Composable
fun BoostActivePage(
    viewModel: BoostActiveViewModel,
    onStart: () -> Unit,
    commandHandler: (MviCommand) -> Unit,
) {
    val context = LocalContext.current
    // Every tap name and data map from the animation becomes a GenericButtonTapped action on the
    // view model, together with the hosting Activity.
    val callback = { name: String, data: Map<String, Any>, activity: Activity? -> viewModel.dispatchAction(
        BoostActiveAction.GenericButtonTapped(name, data, activity)
    ) }

    // Adapts to the controller's two-argument callback by adding the Activity. The safe cast gives
    // null when LocalContext is not itself an Activity.
    val buttonCallback = { name: String, data: Map<String, Any> ->
            callback(
                name,
                data,
                context as? Activity,
            )
    }

    // Created outside MviView, so whichever content branch is shown receives this same instance.
    val controller = rememberRiveController(callback = buttonCallback)

    val dismissFromErrorDialogLambda = { viewModel.dispatchAction(BoostActiveAction.DismissFromErrorDialog) }
    // Resolved outside the MviView lambda. It must contain a placeholder for String.format to fill
    // with the formatted remaining time.
    val timerContentTimeFormat = stringResource(id = R.string.hours_left)

    // Nothing is drawn until state carries an asset loader, because both scenes need one to load.
    MviView(viewModel = viewModel, onStart = onStart, onCommand = commandHandler) { state ->
        val assetLoader = state.value.assetLoader ?: return@MviView

        val progress =
            remember(state.value.remainingTime, state.value.duration) {
                // Fraction of the duration still left: remaining 30 of a duration of 120 gives
                // 0.25. This is float division, so a zero duration yields NaN or Infinity rather
                // than throwing.
                state.value.remainingTime.toFloat() / state.value.duration
            }

        val text =
            remember(state.value.remainingTime) {
                // Recomputed only when remainingTime changes; the format string is not a remember
                // key.
                String.format(timerContentTimeFormat, formatDuration(state.value.remainingTime))
            }

        Box(
            modifier = Modifier
                .fillMaxWidth().statusBarsPadding(),
        ) {
            // showOneClickPurchaseUi alone decides which scene is composed. Switching it swaps the
            // scene file while keeping the shared controller.
            if (state.value.showOneClickPurchaseUi) {
                BoostActiveContentSuperBoost(
                    state.value.themeId,
                    state.value.remainingTime,
                    progress,
                    text,
                    state.value.summaryTitle,
                    state.value.summarySubTitle,
                    state.value.summaryCtaText,
                    state.value.oneClickPurchaseCtaText,
                    state.value.oneClickPurchaseDividerText,
                    state.value.oneClickPurchaseDisclaimerText,
                    assetLoader,
                    controller,
                )
            } else {
                BoostActiveContent(
                    state.value.themeId,
                    state.value.remainingTime,
                    progress,
                    text,
                    state.value.summaryTitle,
                    state.value.summarySubTitle,
                    state.value.summaryCtaText,
                    state.value.summaryDismissText,
                    assetLoader,
                    controller,
                )
            }

            // The two dialog flags are checked independently, so both dialogs render if both are
            // set. Every dismissal path dispatches the same DismissFromErrorDialog action.
            if (state.value.showLoadFailedDialog) {
                ErrorDialog(
                    title = stringResource(id = R.string.dialog_load_failed_title),
                    body = stringResource(id = R.string.dialog_load_failed_message),
                    ctaText = stringResource(id = R.string.common_okay).uppercase(),
                    onCtaClick = dismissFromErrorDialogLambda,
                    onCancel = dismissFromErrorDialogLambda,
                )
            }

            if (state.value.showUnsupportedErrorDialog) {
                val errorMessage =
                    remember(context) {
                        context.getString(
                            R.string.boost_dialog_unsupported_message,
                            context.getString(R.string.boost_dialog_message_fragment_hyperlink),
                        )
                    }

                ErrorDialog(
                    body = errorMessage,
                    ctaText = stringResource(id = R.string.common_okay).uppercase(),
                    onCtaClick = dismissFromErrorDialogLambda,
                    onCancel = dismissFromErrorDialogLambda,
                )
            }
        }
    }
}
