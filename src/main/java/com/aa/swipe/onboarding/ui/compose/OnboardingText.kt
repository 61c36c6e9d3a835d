package com.aa.swipe.onboarding.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Body text of an onboarding step (the line under or over a step's title).
 */
@Composable
fun OnboardingText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(text = text, modifier = modifier, textAlign = textAlign, fontSize = 16.sp)
}
