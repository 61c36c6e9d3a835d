/*
 * Builds a rounded ad card in Compose: a native ad view on top and a panel below with the
 * sponsored label, headline, AdChoices icon, a call-to-action button and a remove-ads link. The ad
 * view and AdChoices view arrive through MutableState holders that are read during composition, so
 * setting either from null to a view recomposes the card and that part appears. Touches on the ad
 * area are intercepted and only finished taps are forwarded to the ad view, as a synthetic down/up
 * pair.
 */
package com.aa.swipe.ads.view

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.aa.swipe.ads.AdContainer
import com.aa.swipe.ui.compose.theme.AppTheme
import com.google.android.gms.ads.nativead.AdChoicesView
import theme.LocalSwipeColors

/**
 * The opt-in is needed for pointerInteropFilter. onCta runs from the button and onRemoveAds from
 * the text link; the card itself keeps no state besides the gesture start time.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AdUpsellCard(
    adContainer: MutableState<AdContainer?>,
    adChoices: MutableState<AdChoicesView?>,
    sponsored: String,
    headline: String,
    ctaTitle: String,
    onCta: () -> Unit,
    onRemoveAds: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(24.dp))) {
        // With no container, no ad area is laid out and the bottom panel sits at the top of the
        // card instead of at the bottom.
        adContainer.value?.let { adContainer ->
            val downTime = remember { mutableLongStateOf(0L) }
            // weight(1f) gives the ad view all the height the bottom panel leaves over. The
            // factory hands over the existing container rather than creating a view, and there is
            // no update block.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .pointerInteropFilter { event ->
                        when (event.actionMasked) {
                            // Every other action, such as MOVE or CANCEL, matches neither branch
                            // and is consumed without reaching the ad view.
                            MotionEvent.ACTION_DOWN -> {
                                // Remember when the gesture started
                                downTime.longValue = event.downTime
                            }

                            // Both synthetic events use the UP's eventTime. A press at 1000 ms
                            // released at 1120 ms yields a DOWN and an UP that both carry downTime
                            // 1000 and eventTime 1120, so the ad view sees a 120 ms tap at the
                            // release point.
                            MotionEvent.ACTION_UP -> {
                                // Replay the gesture on the ad view as a down/up pair
                                val downEvent = MotionEvent.obtain(
                                    downTime.longValue,
                                    event.eventTime,
                                    MotionEvent.ACTION_DOWN,
                                    event.x,
                                    event.y,
                                    0
                                )
                                adContainer.dispatchTouchEvent(downEvent)
                                // Each obtained event is recycled right after dispatch and must
                                // not be touched afterwards.
                                downEvent.recycle()

                                val upEvent = MotionEvent.obtain(
                                    downTime.longValue,
                                    event.eventTime,
                                    MotionEvent.ACTION_UP,
                                    event.x,
                                    event.y,
                                    0
                                )
                                adContainer.dispatchTouchEvent(upEvent)
                                upEvent.recycle()
                            }
                        }
                        // Returning true claims every pointer event, so the ad view never gets the
                        // raw stream and reacts only to the replayed taps.
                        true
                    },
                factory = { adContainer }
            )
        }
        // Only the bottom corners are rounded here; the outer clip already rounds the whole card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    LocalSwipeColors.current.cardBackground.color,
                    RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            UpsellMetadata(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .fillMaxWidth(),
                sponsored = sponsored,
                headline = headline,
                adChoices = adChoices
            )
            Spacer(modifier = Modifier.height(55.dp))
            // The default button colors are copied with just the container color replaced, so the
            // other states keep their defaults.
            Button(
                onClick = onCta,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors()
                    .copy(containerColor = LocalSwipeColors.current.accent.color),
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 17.dp)
            ) {
                Text(
                    text = ctaTitle,
                    style = TextStyle(
                        color = LocalSwipeColors.current.onAccent.color,
                        fontSize = AppTheme.fontSizes.body,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // clickable is applied before padding, so the 16dp padding counts toward the tap
            // target.
            Text(
                text = stringResource(2131953761),
                modifier = Modifier
                    .clickable(onClick = onRemoveAds)
                    .padding(16.dp),
                style = TextStyle(
                    color = LocalSwipeColors.current.accent.color,
                    fontSize = AppTheme.fontSizes.body,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fontFamilies.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}


/**
 * Lays out a text column that takes the width left over, with the AdChoices view to its right when
 * the state holds one. Reading adChoices.value here makes the icon appear on recomposition once
 * the view is set.
 */
@Composable
private fun UpsellMetadata(
    modifier: Modifier = Modifier,
    sponsored: String,
    headline: String,
    adChoices: MutableState<AdChoicesView?>
) {
    Row(modifier) {
        Column(
            modifier = Modifier
                .padding(end = 1.dp)
                .weight(1f)
        ) {
            Text(
                text = sponsored,
                style = TextStyle(
                    color = LocalSwipeColors.current.accent.color,
                    fontSize = AppTheme.fontSizes.caption,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fontFamilies.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Text(
                text = headline,
                style = TextStyle(
                    color = LocalSwipeColors.current.accent.color,
                    fontSize = AppTheme.fontSizes.headline,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fontFamilies.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        // The AndroidView gets no modifier, so the AdChoices view is measured at its own size and
        // the text column's weight absorbs the remaining width.
        adChoices.value?.let { adChoicesView ->
            AndroidView(
                factory = { adChoicesView },
            )
        }
    }
}
