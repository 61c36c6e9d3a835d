/*
 * Sets the tooltip to GONE once its fade-out ends, so later visibility checks treat it as hidden.
 */
package com.aa.swipe.auth

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

import android.animation.AnimatorListenerAdapter

internal class TooltipHideListener(private val layout: LinearLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
    }
}
