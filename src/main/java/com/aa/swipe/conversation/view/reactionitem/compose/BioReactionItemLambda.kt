/*
 * Defines a reusable composable that draws the bio label as bold 12sp text in the app font and
 * reaction text colour, with a 24sp line height.
 */
package com.aa.swipe.conversation.view.reactionitem.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.LocalAppColors

object BioReactionItemLambda {
    /**
     * This is a lambda value rather than a function, so it can be passed straight into a
     * composable slot; the colour is read from the theme on each composition.
     */
    val bioLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.conversation_info_bio),
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp,
                fontFamily = AppTheme.typography.fontFamily,
                color = LocalAppColors.current.reactionText,
                lineHeight = 24.sp
            )
        )
    }
}
