/*
 * Blurs at draw time on API 31 and later, with no bitmap copy and no cache. A null drawable clears
 * each view's image but keeps the effect.
 */
package com.aa.swipe.util.blur

import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.RequiresApi

/** API 31+: each view shows the drawable and blurs it while drawing. */
@RequiresApi(Build.VERSION_CODES.S)
class RenderEffectBlurProvider : BlurProvider {
    override fun blur(drawable: Drawable?, radius: Int, vararg views: ImageView) {
        val r = radius.toFloat()
        views.forEach {
            it.setImageDrawable(drawable)
            // CLAMP repeats the edge pixels past the border, so the edges blur toward their own
            // colours instead of toward transparent.
            it.setRenderEffect(RenderEffect.createBlurEffect(r, r, Shader.TileMode.CLAMP))
        }
    }
}
