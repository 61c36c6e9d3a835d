/*
 * Draws one settings option as a full-width clickable row: a weighted text column on the left, an
 * optional trailing badge or check mark on the right, and a 1 dp divider along the bottom edge.
 * The isSelected and locked flags combine so that locking wins, so a locked row never shows the
 * selected styling, even when isSelected is true.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * The row holds no state of its own: the caller owns selection and lock state and must change them
 * in onClick. For example, isSelected = true with locked = false gives an accent title and a
 * check, while isSelected = true with locked = true gives a primary-colour title and only the
 * premium badge.
 */
@Composable
fun ItemRow(
    title: String,
    subtitle: String? = null,
    description: String,
    isSelected: Boolean = false,
    locked: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Read here because AppTheme.colors is composable, and the drawBehind lambda is not.
    val dividerColor = AppTheme.colors.divider
    // Modifier order matters here. clickable comes before padding, so the whole padded area
    // responds to taps. drawBehind also sits outside the padding, so size is the full row size and
    // the divider spans the full width at the very bottom instead of inside the inset.
    Row(
        modifier = Modifier
            .clickable {
                onClick()
            }
            // Bottom divider line
            .drawBehind {
                // 1.dp.toPx() scales the stroke with screen density, for example 3 pixels on a
                // density-3 screen.
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Column for title, subtitle and description
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The enclosing column is weighted, so it takes whatever width the trailing icons
            // leave. The title is capped at one line and the description at two.
            Text(
                text = title,
                maxLines = 1,
                style = TextStyle(
                    color =
                        if (isSelected && !locked) AppTheme.colors.accent
                        else AppTheme.colors.primaryText,
                    fontSize = AppTheme.textSizes.title,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTheme.fonts.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )

            // When subtitle is null, both its text and the 5 dp gap after it are skipped, so the
            // description sits just 2 dp under the title.
            subtitle?.let { subtitleText ->
                Text(
                    text = subtitleText,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = AppTheme.textSizes.body,
                        color = AppTheme.colors.subtitle,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                Spacer(modifier = Modifier.padding(top = 5.dp))
            }

            Spacer(modifier = Modifier.padding(top = 2.dp))

            Text(
                text = description,
                maxLines = 2,
                style = TextStyle(
                    fontSize = AppTheme.textSizes.body,
                    color = AppTheme.colors.secondaryText,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fonts.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                modifier = Modifier.padding(end = 6.dp)
            )
        }

        if (locked) {
            Image(
                painter = painterResource(R.drawable.premium_badge_icon),
                contentDescription = "Lock Icon"
            )
        }

        // This uses the same condition as the title colour, so the check and the accent title
        // always appear together. When both flags are false, no trailing element is drawn.
        if (isSelected && !locked) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Localized description",
                tint = AppTheme.colors.accent
            )
        }
    }
}
