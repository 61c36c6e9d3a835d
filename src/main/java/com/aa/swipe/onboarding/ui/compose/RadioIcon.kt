/*
 * Draws one of two drawable resources depending on selected, and makes the image tappable.
 */
package com.aa.swipe.onboarding.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A radio button drawn with the app's checked and unchecked drawables.
 */
@Composable
fun RadioIcon(
    selected: Boolean,
    onClick: () -> Unit,
    checkedIcon: Int,
    uncheckedIcon: Int,
) {
    // contentDescription is null, so the icon has no spoken label. A click only calls onClick; the
    // caller must change selected itself.
    Image(
        painter = painterResource(if (selected) checkedIcon else uncheckedIcon),
        contentDescription = null,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
