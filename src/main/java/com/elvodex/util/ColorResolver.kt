package com.elvodex.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

object ColorResolver {

    /**
     * The colour resource that [attr] points to in the context's theme, or [defaultColorRes] when
     * the theme sets no colour resource for it.
     */
    @ColorRes
    fun getColorResFromAttr(context: Context, @AttrRes attr: Int, @ColorRes defaultColorRes: Int): Int {
        val value = TypedValue()
        val resolved = context.theme.resolveAttribute(attr, value, true)
        return if (resolved && value.resourceId != 0) value.resourceId else defaultColorRes
    }
}
