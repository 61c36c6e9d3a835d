package com.aa.swipe.ui.gradient

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose background is a gradient set in its layout.
 */
class GradientFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
