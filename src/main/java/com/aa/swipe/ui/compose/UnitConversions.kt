package com.aa.swipe.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A text size in pixels on this [density]. */
fun textUnitToPx(textUnit: TextUnit, density: Density): Float = with(density) { textUnit.toPx() }

/** A size of [px] pixels as a text size on this [density]. */
fun pxToSp(px: Float, density: Density): TextUnit = with(density) { px.toSp() }

/** A size of [px] pixels in dp on the current density. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
