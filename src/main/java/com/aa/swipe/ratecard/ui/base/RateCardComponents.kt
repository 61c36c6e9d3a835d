/*
 * Compose building blocks shared by the rate card pages: dialogs, a loading spinner, the scrolling
 * page skeleton, buttons, headers, a countdown and the package row. Most text styles come from
 * LocalRateCardResources.current, so these composables take the look of whichever
 * RateCardResources the enclosing provider supplies, as RateCardActivity sets up.
 * RateCardPageContent lays the page out in a fixed slot order, and the header, button and package
 * composables fill those slots. The package row keeps no selection of its own: the selected index
 * comes in from the caller, and taps go back out through onRateCardSelected.
 */
package com.aa.swipe.ratecard.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.themeBackground
import kotlinx.coroutines.delay

/**
 * A dialog with an optional title, a message and one button; dismissing it is the same as tapping
 * the button.
 */
@Composable
fun ErrorDialog(
    title: String? = null,
    body: String,
    ctaText: String,
    onCtaClick: () -> Unit,
    onCancel: () -> Unit,
) {
    // The title slot gets a lambda only when title is non-null, so otherwise AlertDialog leaves it
    // out; a back press or outside tap runs onCancel, while the button runs onCtaClick.
    AlertDialog(
        onDismissRequest = onCancel,
        title = title?.let { { Text(it) } },
        text = { Text(body) },
        confirmButton = { TextButton(onClick = onCtaClick) { Text(ctaText) } },
    )
}

/** The same dialog under the names the rate card page gives its parameters. */
@Composable
fun ReportType2(
    title: String? = null,
    message: String,
    buttonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ErrorDialog(title, message, buttonText, onConfirm, onDismiss)

/**
 * A brand-coloured spinner centred in whatever bounds the modifier gives it.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.brand)
    }
}

/**
 * The scrolling body of a rate card: the close button (when the card may be dismissed), then the
 * header, upsell, features, packages and footer slots from top to bottom.
 */
@Composable
fun RateCardPageContent(
    isDismissible: Boolean,
    onClose: () -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    upsell: @Composable ColumnScope.() -> Unit,
    features: @Composable ColumnScope.() -> Unit,
    packages: @Composable () -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
) {
    // The whole page scrolls as one column, so tall package rows or long footers push content down
    // instead of being clipped.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isDismissible is false, no close row is composed and the header starts at the top.
        if (isDismissible) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
                // The close icon sits in a 32dp clickable box aligned to the end of the row.
                Box(modifier = Modifier.size(32.dp).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
                    rateCardCloseButtonIcon()
                }
            }
        }
        header()
        upsell()
        features()
        packages()
        footer()
    }
}

@Composable
fun RateCardSubtitle(modifier: Modifier = Modifier, subTitle: String) {
    // Centred subtitle whose style comes from the current rate card resources.
    Text(
        text = subTitle,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = LocalRateCardResources.current.packageSubTitle(),
    )
}

/**
 * A rounded button filled with [background]; [content] is its label.
 */
@Composable
fun RateCardButton(
    background: BrushColor,
    padding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Modifier order matters here. The outer padding comes before clip and clickable, so the
    // margin is neither drawn nor tappable. Clipping before the background rounds its corners. The
    // last padding spaces the label inside the filled area, which is at least 52dp high.
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .clip(RoundedCornerShape(28.dp))
            .themeBackground(background)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * A secondary button: [primary] fill, [secondary] outline colour is drawn as a second layer.
 */
@Composable
fun RateCardButtonV2(
    primary: BrushColor,
    secondary: BrushColor,
    padding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The secondary fill is clipped, then inset by 1dp before the primary fill is clipped and
    // drawn on top, leaving a 1dp ring of the secondary colour as the outline; only the inner
    // primary area is clickable.
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .themeBackground(secondary)
            .padding(1.dp)
            .clip(RoundedCornerShape(28.dp))
            .themeBackground(primary)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun RateCardTitleHeader(title: String) {
    // Centred title with 24dp side padding, styled by the current rate card resources.
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        textAlign = TextAlign.Center,
        style = LocalRateCardResources.current.packageTitle(),
    )
}

@Composable
fun RateCardTitleLogoHeader(titleLogo: Int, padding: PaddingValues) {
    // A titleLogo of 0 draws nothing, since 0 is never a valid resource id.
    if (titleLogo != 0) {
        Image(painter = painterResource(titleLogo), contentDescription = null, modifier = Modifier.padding(padding))
    }
}

/** The logo over the title, as the discount cards show it. */
@Composable
fun GarteToTitleLogoHeader(title: String, titleLogo: Int) {
    // Differs from RateCardTierTwoHeader only in the logo's top padding: 16dp here against 24dp
    // there.
    RateCardTitleLogoHeader(titleLogo, PaddingValues(top = 16.dp, bottom = 8.dp))
    RateCardTitleHeader(title)
}

@Composable
fun RateCardTierTwoHeader(title: String, titleLogo: Int) {
    RateCardTitleLogoHeader(titleLogo, PaddingValues(top = 24.dp, bottom = 8.dp))
    RateCardTitleHeader(title)
}

/**
 * The title with the time left on the offer under it, counting down each second. The header's
 * measured height is written to [headerHeight].
 */
@Composable
fun RateCardCountdownTitleHeader(title: String, msLeft: Long, headerHeight: MutableIntState) {
    // Keyed on msLeft, so a new value from the caller resets remaining and restarts the effect
    // below.
    var remaining by remember(msLeft) { mutableLongStateOf(msLeft) }
    LaunchedEffect(msLeft) {
        // Counts down one second at a time and stops at zero; for example, msLeft 2500 becomes
        // 1500, then 500, then 0 after three ticks because of the coercion.
        while (remaining > 0) {
            delay(1000)
            remaining = (remaining - 1000).coerceAtLeast(0)
        }
    }
    // headerHeight only grows: a measured 120 after 100 raises it, and a later 90 leaves it at
    // 120, so it keeps the tallest height seen.
    Column(
        modifier = Modifier.onSizeChanged { if (it.height > headerHeight.intValue) headerHeight.intValue = it.height },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RateCardTitleHeader(title)
        Text(
            text = formatCountdown(remaining),
            style = LocalRateCardResources.current.discountTimerTextStyle(),
            color = LocalRateCardResources.current.discountTimerTextColor(),
        )
    }
}

/** hh:mm:ss of a duration in milliseconds; a negative duration shows as 00:00:00. */
fun formatCountdown(ms: Long): String {
    // Counts whole seconds, truncated, and hours do not wrap at 24. Example: 3,725,000 ms is 3725
    // s, giving 01:02:05; 90,000,000 ms gives 25:00:00.
    val seconds = (ms.coerceAtLeast(0) / 1000)
    return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
}

/**
 * The packages of a card side by side, each drawn by [rateCardItemComposable]; the one at
 * [rateCardIndex] is highlighted, and tapping one selects it.
 */
@Composable
fun <T> RateCardPackagesContent(
    rateCardIndex: Int,
    packages: List<T>,
    minBreathingSpace: Dp,
    minContentSpace: Dp,
    onRateCardSelected: (Int) -> Unit,
    rateCardItemComposable: @Composable (T, Boolean) -> Unit,
) {
    // Each package gets weight 1f, so all share the row width equally with 8dp between them;
    // minContentSpace is the least height of the row and minBreathingSpace the least height of
    // each item.
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = minContentSpace).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // A tap calls onRateCardSelected with the package's index, and the highlight moves only
        // once the caller passes that index back as rateCardIndex; an index outside the list
        // highlights nothing.
        packages.forEachIndexed { index, item ->
            Box(modifier = Modifier.weight(1f).heightIn(min = minBreathingSpace).selectable(selected = index == rateCardIndex) { onRateCardSelected(index) }) {
                rateCardItemComposable(item, index == rateCardIndex)
            }
        }
    }
    // Leaves an 8dp gap below the row, before the slot that follows.
    Spacer(Modifier.height(8.dp))
}
