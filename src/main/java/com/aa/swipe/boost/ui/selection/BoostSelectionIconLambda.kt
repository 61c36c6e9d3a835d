/*
 * A composable lambda that draws a fixed 24 dp icon tinted with the theme's icon colour, for slots
 * that take a parameterless composable.
 */
package com.aa.swipe.boost.ui.selection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.ui.compose.theme.AppTheme

val BoostSelectionIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231305),
        contentDescription = "Close button for the drawer",
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.iconTint,
    )
}
