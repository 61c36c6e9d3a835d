/*
 * Renders the final confirmation screen of account deletion and reports each user action to
 * analytics before handing control back through caller-supplied callbacks. The reasonId argument
 * is reduced to one flag, which picks between a tell-us-more and a survey variant of every event.
 * A display event fires once when the screen first enters composition. The back arrow, the system
 * back gesture, the delete button and the cancel button each go through one private helper per
 * action, which logs first and then invokes the matching callback.
 */
package com.aa.swipe.settings.manageaccount.ui

import analytics.AnalyticsEvent as AnalyticsEventType
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.elvodex.util.AnalyticsTracker

/**
 * Passed as the origin of every event logged here, so all farewell events share one source label.
 */
private const val FAREWELL_SCREEN_NAME = "FarewellScreen"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FarewellScreen(
    onDeleteAccountConfirmed: () -> Unit,
    onBackPressed: () -> Unit,
    onCancelPressed: () -> Unit,
    subtitleResId: Int? = null,
    reasonId: Int? = null,
) {
    // Reason 8 means the screen was reached from the "tell us more" step instead of the survey
    val fromTellUsMore = reasonId == 8
    // Keyed on Unit, so the effect runs once when the screen enters composition and not on
    // recomposition; a later change to reasonId does not log a second display event.
    LaunchedEffect(Unit) {
        // For example, reasonId 8 logs the tell-us-more display event, while null or any other
        // value logs the survey variant.
        val type = if (fromTellUsMore) {
            AnalyticsEventType.FAREWELL_VIA_TELL_US_MORE_DISPLAYED
        } else {
            AnalyticsEventType.FAREWELL_VIA_SURVEY_DISPLAYED
        }
        AnalyticsTracker.trackEventWithOrigin(FAREWELL_SCREEN_NAME, type)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .systemBarsPadding(),
    ) {
        // Routes the system back gesture through the same helper as the toolbar arrow, so both log
        // the identical back-arrow event before onBackPressed runs.
        BackHandler {
            trackBackArrowClicked(fromTellUsMore, onBackPressed)
        }
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = {
                    trackBackArrowClicked(fromTellUsMore, onBackPressed)
                }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppTheme.colors.background,
            ),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size96)))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The image is fixed at 200dp and cropped to fill that square rather than letterboxed.
            Image(
                painter = painterResource(id = R.drawable.ic_farewell_checkmark),
                contentDescription = "Checkmark",
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size24)))

        Text(
            text = stringResource(R.string.label_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size24)))

        // The subtitle is shown only when the caller supplies a resource; that string is formatted
        // with the app title string as its single argument.
        if (subtitleResId != null) {
            Text(
                text = stringResource(subtitleResId, stringResource(R.string.title_swipe_it)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                color = AppTheme.colors.textSecondary,
                fontSize = AppTheme.fontSizes.body,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }

        // Inside the Column this weighted spacer takes all leftover height, pushing the two
        // buttons and the bottom spacer to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            // The gradient is drawn by the background modifier with the same 30dp rounded shape as
            // the button, and the container colour is transparent, so the gradient shows through
            // within the rounded outline.
            Button(
                onClick = {
                    trackDeleteAccountClicked(fromTellUsMore, onDeleteAccountConfirmed)
                },
                modifier = Modifier
                    .background(AppTheme.swipeColors.backgroundBrandGradient, RoundedCornerShape(30.dp))
                    .fillMaxWidth()
                    .height(60.dp),
                shape = RoundedCornerShape(30.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            ) {
                Text(text = stringResource(R.string.delete_my_account))
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size24)))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            // Padded both by its Box and by its own modifier, so this button sits 48dp in from
            // each side, narrower than the delete button above.
            OutlinedButton(
                onClick = {
                    trackCancelCtaClicked(fromTellUsMore, onCancelPressed)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size40)))
    }
}

/**
 * Logs the cancel event for the current origin before calling onCancelPressed, so the event is
 * recorded even if the callback navigates away.
 */
private fun trackCancelCtaClicked(fromTellUsMore: Boolean, onCancelPressed: () -> Unit) {
    val type = if (fromTellUsMore) {
        AnalyticsEventType.FAREWELL_VIA_TELL_US_MORE_CANCEL_CTA_CLICKED
    } else {
        AnalyticsEventType.FAREWELL_VIA_SURVEY_CANCEL_CTA_CLICKED
    }
    AnalyticsTracker.trackEventWithOrigin(FAREWELL_SCREEN_NAME, type)
    onCancelPressed()
}

/**
 * Shared by the toolbar arrow and BackHandler; the event is logged before onBackPressed runs.
 */
private fun trackBackArrowClicked(fromTellUsMore: Boolean, onBackPressed: () -> Unit) {
    val type = if (fromTellUsMore) {
        AnalyticsEventType.FAREWELL_VIA_TELL_US_MORE_BACK_ARROW
    } else {
        AnalyticsEventType.FAREWELL_VIA_SURVEY_BACK_ARROW
    }
    AnalyticsTracker.trackEventWithOrigin(FAREWELL_SCREEN_NAME, type)
    onBackPressed()
}

/**
 * Logs the delete event for the current origin and only then calls onDeleteAccountConfirmed, so
 * the click is recorded before the caller's deletion callback takes over.
 */
private fun trackDeleteAccountClicked(fromTellUsMore: Boolean, onDeleteAccountConfirmed: () -> Unit) {
    val type = if (fromTellUsMore) {
        AnalyticsEventType.FAREWELL_VIA_TELL_US_MORE_DELETE_MY_ACCOUNT_CTA_CLICKED
    } else {
        AnalyticsEventType.FAREWELL_VIA_SURVEY_DELETE_MY_ACCOUNT_CTA_CLICKED
    }
    AnalyticsTracker.trackEventWithOrigin(FAREWELL_SCREEN_NAME, type)
    onDeleteAccountConfirmed()
}
