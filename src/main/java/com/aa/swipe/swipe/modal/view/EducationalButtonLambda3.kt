/*
 * Renders the swipe-right call-to-action label as a Text with the same theme button color, label
 * size, default font and normal weight; the RowScope receiver limits its callers to a Row's
 * content.
 */
package com.aa.swipe.swipe.modal.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

object EducationalButtonLambda3 {
    @Composable
    fun RowScope.drawLabel() {
        Text(
            text = stringResource(R.string.swipe_right),
            style = TextStyle(
                color = AppTheme.colors.buttonText,
                fontSize = AppTheme.textSizes.label,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fonts.DefaultFont
            )
        )
    }
}
