package com.aa.swipe.portals.adapter

import android.view.View
import android.view.animation.Animation

/**
 * Shows the playing card's tooltip while its animation runs, and marks the tooltip as shown once
 * it has run, so it is shown once per screen.
 */
class ToolTipAnimationListener(private val adapter: PortalsAdapter) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        adapter.playHolder?.itemPortalsBinding?.portalsToolTip?.root?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        adapter.displayedToolTip = true
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
