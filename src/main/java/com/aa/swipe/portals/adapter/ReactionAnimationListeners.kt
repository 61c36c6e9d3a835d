package com.aa.swipe.portals.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Ends the opening of a card's reaction menu: shows the "send a reaction" text and the reactions,
 * then runs [onOpened]. It listens to one animation only.
 */
class ReactionOpenedListener(
    private val onOpened: (() -> Unit)?,
    private val holder: PortalsAdapter.ViewPagerHolder,
    private val sendAReactTxt: TextView,
    private val reactionContainer: LinearLayout,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.itemPortalsBinding.lottieReaction.removeAnimatorListener(this)
        sendAReactTxt.visibility = View.VISIBLE
        reactionContainer.visibility = View.VISIBLE
        onOpened?.invoke()
    }
}

/**
 * Ends the closing of a card's reaction menu: hides the "send a reaction" text and removes the
 * reactions. It listens to one animation only.
 */
class ReactionFinishedListener(
    private val holder: PortalsAdapter.ViewPagerHolder,
    private val sendAReactTxt: TextView,
    private val reactionContainer: LinearLayout,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.itemPortalsBinding.lottieReaction.removeAnimatorListener(this)
        sendAReactTxt.visibility = View.GONE
        reactionContainer.removeAllViews()
    }
}
