package com.aa.swipe.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The card a profile is shown on in the deck; its first child holds the card's content.
 */
class SwipeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
