package com.aa.swipe.util.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.aa.swipe.user.bindingadapters.BlurTransformation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.ScopeManager

/**
 * Below API 31: blurs a copy of the drawable's bitmap off the main thread and shows it in the
 * views. Blurred bitmaps are kept per source and radius until [clear] (the app going to the
 * background).
 */
class LegacyBlurProvider(
    private val context: Context,
    private val scopeManager: ScopeManager,
) : BlurProvider {
    override fun blur(drawable: Drawable?, radius: Int, vararg views: ImageView) {
        if (drawable == null) return
        val source = drawable.toBitmap()
        scopeManager.main.launch {
            val blurred = withContext(scopeManager.dispatcher) {
                synchronized(cache) {
                    cache.getOrPut(source to radius) { BlurTransformation(context, radius, SAMPLING).blur(source) }
                }
            }
            views.forEach { it.setImageBitmap(blurred) }
        }
    }

    companion object {
        private const val SAMPLING = 4
        private val cache = HashMap<Pair<Bitmap, Int>, Bitmap>()

        fun clear() = synchronized(cache) { cache.clear() }
    }
}
