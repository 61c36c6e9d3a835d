/*
 * A stateless bar: the caller supplies both texts and the back handler, and nothing is remembered
 * here. The content is one full-width column placed below the status bar.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aa.swipe.ui.compose.theme.AppTheme

/** Top bar of the profile visibility page: a back arrow, then the title and its subtitle. */
@Composable
fun ProfileVisibilityTopBar(
    title: String,
    subtitle: String,
    onBackClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp)) {
        IconButton(onClick = onBackClicked) {
            // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = AppTheme.colors.textPrimary,
            )
        }
        // The title's 8dp horizontal padding adds to the column's 8dp, so both texts start 16dp
        // from the edge while the icon button sits at 8dp.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = TextStyle(color = AppTheme.colors.textPrimary, fontWeight = FontWeight.Bold, fontSize = AppTheme.fontSizes.title),
        )
        // The subtitle uses the secondary color and caption size, with 4dp above it under the
        // title and 8dp below it.
        Text(
            text = subtitle,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 8.dp),
            style = TextStyle(color = AppTheme.colors.textSecondary, fontSize = AppTheme.fontSizes.caption),
        )
    }
}
