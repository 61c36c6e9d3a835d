/*
 * Holds one reaction image to draw, with its index, offset and integer size.
 */
package app.reactions.model

import androidx.compose.ui.geometry.Offset

import android.graphics.Bitmap

import androidx.compose.ui.unit.IntSize

data class ReactionOverlay(
    val bitmap: Bitmap?,
    val index: Int,
    val position: Offset,
    val size: IntSize
)
