package com.elvodex.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A clickable text range drawn in the given colour; a tap runs onClick.
 */
class ClickSpan(
    private val onClick: () -> Unit,
    private val context: Context,
    @ColorRes private val colorResId: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, colorResId)
    }
}
