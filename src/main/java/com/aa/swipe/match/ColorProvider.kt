package com.aa.swipe.match

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.aa.swipe.R

/** The accent colour of a connection, by its intent (the match screen and the connection rows). */
interface ColorProvider {
    @ColorInt
    fun accentColor(context: Context, isSocial: Boolean): Int
}

/** The app's colours: teal for social connections, the brand colour otherwise. */
class DefaultColorProvider : ColorProvider {
    @ColorInt
    override fun accentColor(context: Context, isSocial: Boolean): Int =
        ContextCompat.getColor(context, if (isSocial) R.color.teal else R.color.brand_primary)
}
