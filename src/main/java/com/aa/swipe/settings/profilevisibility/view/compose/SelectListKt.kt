/*
 * Shows a one-line hint caption above a lazily built list of profile visibility options, with one
 * ItemRow per option. The list keeps no state of its own: the caller supplies the current
 * selection, and taps go back to the caller through onItemClick for open options or onLockClick
 * for locked ones.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.aa.swipe.ui.compose.theme.AppTheme
import visibility.ProfileVisibility
import app.profile.ProfileVisibilityOption

@Composable
fun SelectList(
    hintText: String,
    items: List<ProfileVisibilityOption>,
    selectedVisibility: ProfileVisibility?,
    onItemClick: (ProfileVisibility) -> Unit,
    modifier: Modifier,
    onLockClick: () -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The hint is held to a single line and cut with an ellipsis when too long.
        Text(
            text = hintText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = AppTheme.colors.textSecondary,
                fontSize = AppTheme.fontSizes.caption,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fontFamilies.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // A Spacer with top padding acts as a 16dp vertical gap between the hint and the list.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        LazyColumn {
            // Rows follow the order of items; duplicate options render as separate rows.
            items(items) { item ->
                val title = stringResource(item.title)
                // The subtitle is optional: with no subtitle resource, null goes to ItemRow
                // instead of a resolved string.
                val subTitle = item.subTitle?.let { stringResource(it) }
                val description = stringResource(item.description)
                // A row counts as selected only when its visibilityValue equals the caller's
                // selectedVisibility, so several rows with the same value would all show as
                // selected.
                val isSelected = selectedVisibility == item.visibilityValue
                val isLocked = item.locked
                ItemRow(
                    title = title,
                    subtitle = subTitle,
                    description = description,
                    isSelected = isSelected,
                    locked = isLocked,
                    onClick = {
                        // Locked options route to the upsell instead of selecting
                        if (!item.locked) onItemClick(item.visibilityValue) else onLockClick()
                    },
                )
            }
        }
    }
}
