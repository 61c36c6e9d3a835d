package app.reactions.model

import G0.e_2

import android.graphics.Bitmap

import z1.r_2

/**
 * Bitmap does not override equals, so two overlays compare equal only when they share the same
 * bitmap instance.
 */
data class ReactionOverlay(
    val bitmap: Bitmap?,
    val index: Int,
    val position: e_2,
    val size: r_2
)
