/*
 * Wraps a Material Button around a single text label.
 */
package com.aa.swipe.onboarding.ui.compose

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The main button of an onboarding step (Continue, Next...).
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // When enabled is false, the Material button ignores taps and onClick is not called.
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text)
    }
}
