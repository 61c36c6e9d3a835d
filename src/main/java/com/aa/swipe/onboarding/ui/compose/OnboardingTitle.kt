/*
 * Draws a step's question as one Material Text in title styling.
 */
package com.aa.swipe.onboarding.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The question an onboarding step asks.
 */
@Composable
fun OnboardingTitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Set at 28 sp bold, against the 16 sp regular of OnboardingText, so the question stands above
    // the body text.
    Text(text = text, modifier = modifier, textAlign = textAlign, fontSize = 28.sp, fontWeight = FontWeight.Bold)
}
