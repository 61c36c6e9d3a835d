/*
 * Draws a full-screen rate card page with a black background under a brand color from
 * LocalRateCardResources, the fading page content, an optional centered loading spinner and up to
 * two dialogs, stacked in that order so later children draw on top. The Boolean parameters decide
 * what shows, and the composable keeps no state of its own. The slot lambdas go straight to
 * RateCardPageContent, and both dialogs report dismissal through onDismissErrorDialog.
 */
package com.aa.swipe.ratecard.ui.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import java.util.Locale
import androidx.compose.ui.graphics.painter.ColorPainter

@Composable
fun RateCardPage(
    isDismissible: Boolean = false,
    isLoading: Boolean,
    isVisible: Boolean,
    showErrorDialog: Boolean,
    showContextDialog: Boolean,
    header: @Composable ColumnScope.() -> Unit,
    upsell: @Composable ColumnScope.() -> Unit,
    features: @Composable ColumnScope.() -> Unit,
    packages: @Composable () -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    onClose: () -> Unit,
    onDismissErrorDialog: () -> Unit,
) {
    // The back press always calls onClose, even when isDismissible is false, because the handler
    // is enabled without condition.
    BackHandler(enabled = true, onBack = onClose)
    // Black is laid down first and the brand color is painted over it, so a translucent brand
    // color shows black through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .paint(ColorPainter(LocalRateCardResources.current.backgroundBrand())),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Content fades in over 300 ms and out with the default spec, and systemBarsPadding keeps
        // it clear of the system bars while the background still fills the screen.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(),
        ) {
            RateCardPageContent(isDismissible, onClose, header, upsell, features, packages, footer)
        }
        // The spinner is composed after the content, so it draws on top of it, and both can show
        // at once.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center)
            )
        }
        // The two dialog flags are independent, so when both are true both dialogs are composed.
        if (showErrorDialog) {
            ReportType2(
                title = stringResource(id = R.string.genericErrorShort),
                message = stringResource(id = R.string.genericError),
                buttonText = stringResource(id = R.string.ok).uppercase(Locale.ROOT),
                onConfirm = onDismissErrorDialog,
                onDismiss = onDismissErrorDialog,
            )
        }
        // A dialog stays on screen while its flag is true, so pressing its button hides it only if
        // onDismissErrorDialog clears that flag.
        if (showContextDialog) {
            val context = LocalContext.current
            // Formatted message with the app name as its argument, recomputed only when the context changes
            val message = remember(context) {
                context.getString(2131951896, context.getString(R.string.app_name))
            }

            ReportType2(
                message = message,
                buttonText = stringResource(id = R.string.ok).uppercase(Locale.ROOT),
                onConfirm = onDismissErrorDialog,
                onDismiss = onDismissErrorDialog,
            )
        }
    }
}
