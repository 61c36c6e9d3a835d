/*
 * Lays out a clickable column with a bold 16 sp title and an optional 12 sp subtitle, both
 * centered and both drawn in the container colour.
 */
package com.aa.swipe.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The rate card's button that leads to the other way to buy: a [title] over a smaller [subtitle],
 * in [containerColor], on the background the caller's [modifier] draws.
 */
@Composable
fun RateCardRedirectCtaButton(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    containerColor: Color,
    redirectButtonOnClick: () -> Unit,
) {
    // The click handler is added before the padding, so the padded area is part of the tap target.
    Column(
        modifier = modifier
            .clickable(onClick = redirectButtonOnClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = containerColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // A blank subtitle, empty or only whitespace, is left out, so the title sits alone in the
        // vertical centre.
        if (subtitle.isNotBlank()) {
            Text(text = subtitle, color = containerColor, fontSize = 12.sp, textAlign = TextAlign.Center)
        }
    }
}
