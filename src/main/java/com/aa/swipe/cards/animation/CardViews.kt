package com.aa.swipe.cards.animation

import android.view.View

/**
 * The two cards an animation moves: the top [card] and the one below it ([overlay], dimmed while
 * the top card is dragged).
 */
data class CardViews(val card: View, val overlay: View?) {
    val topView: View get() = card
    val bottomView: View get() = overlay ?: card
}
