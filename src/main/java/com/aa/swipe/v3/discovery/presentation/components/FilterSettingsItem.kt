/*
 * Draws a 20dp tinted filter icon with a 4dp gap on its end side. Because Content extends
 * LazyItemScope, it can only be called inside an item block of a lazy list.
 */
package com.aa.swipe.v3.discovery.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

object FilterSettingsItem {

    @Composable
    fun LazyItemScope.Content() {
        Icon(
            painter = painterResource(id = R.drawable.drawable_discover_icon),
            contentDescription = "Filter settings",
            tint = AppTheme.colors.iconTint,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(20.dp)
                .clickable(onClick = {})
        )
    }
}
