/*
 * Stacks two composable slots in a full-size column, with the content above and the button row
 * below.
 */
package com.aa.swipe.onboarding.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Layout of an onboarding step: its content fills the screen above the button row.
 */
@Composable
fun OnboardingScaffold(
    content: @Composable () -> Unit,
    button: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the content all the height the button row leaves, so the button stays
        // at the bottom however short the content is.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) { content() }
        // The button row spans the full width, with 20 dp of padding on every side.
        Box(modifier = Modifier.fillMaxWidth().padding(20.dp)) { button() }
    }
}
