/*
 * Draws the app logo drawable at a fixed 178 by 61 dp size; as an extension on
 * AnimatedVisibilityScope, it can only be called from inside an AnimatedVisibility content block.
 */
package com.aa.swipe.captureintention.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R

object AnimatedVisibilityContent {

    @Composable
    fun AnimatedVisibilityScope.renderContent() {
        Image(
            painter = painterResource(id = R.drawable.app_logo),
            contentDescription = null,
            modifier = Modifier.size(178.dp, 61.dp),
        )
    }
}
