/*
 * Draws the advanced-filters upsell block: a bold one-line title, a centred description supplied
 * by the caller, and a rounded pill that serves as the see-plans action, with an optional thin
 * divider below. Wrapping everything in AppTheme lets the AppTheme.colors, fonts and typography
 * lookups resolve. The caller supplies the description content and the click behaviour, and
 * nothing here uses remember or holds state, so the output depends only on the three parameters.
 */
package com.aa.swipe.settings.ui.compose

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.DisclaimerText
import com.aa.swipe.ui.compose.theme.AppTheme
import ratecardcommon.Disclaimer

/**
 * showDivider adds a 20dp gap and a 1dp line under the button; onClick fires on a tap anywhere in
 * the 60dp pill, because clickable sits on the Box and not on the inner Text.
 */
@Composable
fun AdvancedFiltersUpsell(
    descriptionText: Disclaimer,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    AppTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With maxLines 1 and an ellipsis, a long localized title is cut short instead of
            // wrapping; includeFontPadding false removes the platform's extra font padding, so the
            // Spacer heights set the visible gaps.
            Text(
                text = stringResource(R.string.filters_upsell_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = AppTheme.colors.primaryText,
                    fontSize = AppTheme.typography.title,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fonts.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )

            Spacer(modifier = Modifier.height(8.dp))
            // DisclaimerText takes a View text-alignment constant, a style resource and a Float
            // size instead of Compose types; the 40dp side padding makes the description narrower
            // than the title and the pill.
            DisclaimerText(
                modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth(),
                wrappedText = descriptionText,
                textAppearance = R.style.DisclaimerText,
                textAlignment = View.TEXT_ALIGNMENT_CENTER,
                fontSize = 20f
            )

            Spacer(modifier = Modifier.height(16.dp))
            // A 44dp corner radius is more than half the 60dp height, so Compose scales the
            // corners down and the ends are fully round.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(
                        color = AppTheme.colors.surface,
                        shape = RoundedCornerShape(44.dp)
                    )
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.filtersUpsellSeePlans),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TextStyle(
                        color = AppTheme.colors.accent,
                        fontSize = AppTheme.typography.body,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }

            // When false, the block ends at the pill with no space after it, so the caller
            // controls any gap to the next item.
            if (showDivider) {
                Spacer(modifier = Modifier.height(20.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = AppTheme.colors.divider)
                )
            }
        }
    }
}
