/*
 * Renders one page of an educational modal as a centered vertical stack of an illustration, a bold
 * title and a body paragraph, all from app resources and styled from AppTheme. It takes no
 * parameters and holds no state, so every recomposition shows the same content.
 */
package com.aa.swipe.swipe.modal.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

@Composable
fun EducationalModalContentPage2() {
    // fillMaxWidth gives CenterHorizontally the caller's full width to center against, and
    // Arrangement.Top packs children at the top so only the Spacers set the gaps.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image. The fixed 248 by
        // 294 dp size keeps the page height independent of the drawable's own size.
        Image(painter = painterResource(id = R.drawable.educational_modal_2),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(0.dp)
                .width(248.dp)
                .height(294.dp)
        )
        Spacer(modifier = Modifier.height(30.dp))
        // includeFontPadding = false removes Android's extra font padding, so the 30 dp spacers
        // alone set the visible gaps.
        Text(
            text = stringResource(id = R.string.educational_modal_title_2),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 32.dp),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.title,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fonts.primary,
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
        Spacer(modifier = Modifier.height(30.dp))
        // The body has no align modifier and is centered by the Column's horizontalAlignment;
        // textAlign centers its wrapped lines inside the 20 dp side padding.
        Text(
            text = stringResource(id = R.string.educational_modal_body_2),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.body,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fonts.primary,
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
