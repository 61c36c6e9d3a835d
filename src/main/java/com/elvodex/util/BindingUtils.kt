package com.elvodex.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Binding adapter: the view is shown when [visible], else gone. */
fun triple(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Binding adapters that clip a view to a rounded outline. */
object BindingUtils {

    /** Rounds the view's corners by [radius] px; with [topOnly] only the top two are rounded. */
    @JvmStatic
    fun applyCornerRadius(view: View, radius: Float, topOnly: Boolean) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // For top-only rounding the rect runs one radius past the bottom edge, so the
                // bottom corners fall outside the view and stay square.
                val extra = if (topOnly) radius.toInt() else 0
                outline.setRoundRect(0, 0, v.width, v.height + extra, radius)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic
    fun applyOutlineRadius(view: View, radius: Float) {
        applyCornerRadius(view, radius, false)
    }
}
