/*
 * Draws a rounded, full-width banner in the app theme: a leading gap and a read-receipt icon, then
 * a centered column with a bold one-line title and a two-line explanation that inserts the
 * recipient's name. It holds no state; all it shows comes from its one parameter, string and
 * drawable resources, and AppTheme.
 */
package com.aa.swipe.conversation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

@Composable
fun ReadReceiptBanner(recipientName: String) {
    // The colors, font sizes and fonts used below are all read from AppTheme, which wraps the
    // whole row here.
    AppTheme {
        // The surface color is drawn inside a 16dp rounded shape, and vertical centering keeps the
        // icon lined up with the text column whatever its height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.surface,
                    shape = RoundedCornerShape(16.dp),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A padded spacer with no content gives a 20dp inset before the icon, since the row
            // itself has no padding.
            Spacer(modifier = Modifier.padding(start = 20.dp))
            Image(
                modifier = Modifier.size(34.dp),
                painter = painterResource(id = R.drawable.ic_read_filled),
                contentDescription = "Read receipt icon shown in the banner of the conversation.",
                contentScale = ContentScale.Fit,
            )
            // weight(1f) gives the column all width left after the inset and the 34dp icon, so
            // long text is cut with an ellipsis instead of widening the row.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.read_banner_read_receipts),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.fontSizes.body,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
                // Padding of 2dp on every side makes a 4dp by 4dp spacer, so the two texts sit 4dp
                // apart.
                Spacer(modifier = Modifier.padding(2.dp))

                // recipientName fills the string resource's format argument, and anything beyond
                // two lines ends in an ellipsis.
                Text(
                    text = stringResource(R.string.read_banner_read_receipts_explanation, recipientName),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.fontSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
        }
    }
}
