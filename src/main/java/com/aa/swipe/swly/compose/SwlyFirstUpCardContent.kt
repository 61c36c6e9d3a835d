/*
 * Draws the first-up card body as a centred column: a 24dp checkmark, a 2dp gap, then a title and
 * a body line taken from string resources, both in the content text colour.
 */
package com.aa.swipe.swly.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import texts.AppText
import palette.PaletteColor
import theme.AppColors
import theme.AppTypography

object SwlyFirstUpCardContent {
    /**
     * Declared as a ColumnScope extension, so it can only be called inside a Column; it uses none
     * of that scope's members and nests its own Column.
     */
    @Composable
    fun ColumnScope.drawContent() {
        // Padding comes before fillMaxSize, so the content fills what is left inside a 16dp inset
        // on every side.
        val columnModifier = Modifier.padding(16.dp).fillMaxSize()

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Checkmark
            Image(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = "Checkmark",
                modifier = Modifier.size(24.dp)
            )

            // The only gap in the column is here; the header and the description sit directly
            // against each other.
            Spacer(modifier = Modifier.height(2.dp))

            // Header
            AppText(
                text = stringResource(R.string.swly_first_up_header),
                color = PaletteColor(AppColors.Content.text),
                style = AppTypography.title
            )

            // Description
            AppText(
                text = stringResource(R.string.swly_first_up_description),
                color = PaletteColor(AppColors.Content.text),
                style = AppTypography.body
            )
        }
    }
}
