/*
 * Draws a clickable, horizontally centred column for a sticker: a built-in gem icon when type is
 * 0, a remote image when imageUrl is set, a gap sized by screen height, and a fixed label.
 */
package com.aa.swipe.account.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.SwipeThemeColors

@Composable
internal fun Sticker(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageUrl: String?,
    type: Int,
) {

    val configuration = LocalConfiguration.current
    // screenHeightDp is in dp, so for example 640 gives no gap below the icon and 800 gives 8.dp.
    val screenHeight = configuration.screenHeightDp
    Column(
        modifier = modifier.clickable {
            onClick()
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only type 0 draws anything here; any other value adds no built-in icon.
        when (type) {
            0 -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_grp_icon_gem),
                    contentDescription = "",
                    modifier = Modifier.size(50.dp)
                )
            }
        }

        // A null imageUrl skips the remote image; with type 0 and a non-null URL, both 50.dp
        // images stack vertically.
        imageUrl?.let {
            AsyncImage(
                model = it, contentDescription = "", modifier = Modifier.size(50.dp)
            )
        }

        // Smaller screens get no gap between the icon and the label
        Spacer(modifier = Modifier.height(if (screenHeight < 720) 0.dp else 8.dp))
        // The label text is the same for every type and image, and turning off includeFontPadding
        // drops the extra space the font would add above and below it.
        Text(
            text = stringResource(R.string.try_alive_plus),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.default_padding),
                end = dimensionResource(R.dimen.default_padding),
            ),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = SwipeThemeColors.textPrimary,
                fontSize = AppTheme.typography.fontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTheme.fonts.fontFamily,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false,
                )
            ),
        )
    }
}
