/*
 * Lays out the first page of the educational modal as a top-aligned, horizontally centred column:
 * a fixed-size illustration, then a title and a description, with a 10 dp spacer between each
 * pair. All text takes its color, size and font from AppTheme. The title uses title size at normal
 * weight and the description uses body size in bold, both centred.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * Internal, so only this module can place the page; it takes no parameters and reads everything
 * from resources and the theme.
 */
@Composable
internal fun EducationalModalContentPage1() {


    // fillMaxWidth lets the column span its parent, so CenterHorizontally centres each child; the
    // image and title also align themselves, which repeats the column's own centring. The image is
    // fixed at 248 by 294 dp whatever the width, and its null contentDescription makes
    // accessibility services skip it. The title is inset 32 dp on each side and the description 20
    // dp, so long description lines wrap wider than the title's.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(R.drawable.educational_modal),
                // Specify the content description
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(0.dp)
                    .width(248.dp)
                    .height(294.dp),
            )
            Spacer(modifier = Modifier
                .height(10.dp))

            Text(
                text = stringResource(R.string.swipe_ui_modal_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 32.dp),
                style = TextStyle(
                    color = AppTheme.colors.modalText,
                    fontSize = AppTheme.textSizes.title,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fonts.DefaultFont,
                    textAlign = TextAlign.Center
                ),
                )

            Spacer(modifier = Modifier
                .height(10.dp))


            Text(
                text = stringResource(R.string.swipe_ui_modal_description),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp),
                style = TextStyle(
                    color = AppTheme.colors.modalText,
                    fontSize = AppTheme.textSizes.body,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fonts.DefaultFont,
                    textAlign = TextAlign.Center
                )

            )
        },
    )
}
