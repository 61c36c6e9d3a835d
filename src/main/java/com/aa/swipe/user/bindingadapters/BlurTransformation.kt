package com.aa.swipe.user.bindingadapters

import android.content.Context
import android.graphics.Bitmap

/**
 * Blurs a thumbnail: the bitmap is scaled down by [sampling], blurred with three box passes of
 * [radius] / [sampling] pixels each way (close to a gaussian blur of [radius]), and returned at
 * the reduced size (the image view scales it back up).
 */
class BlurTransformation(
    @Suppress("unused") private val context: Context,
    private val radius: Int,
    private val sampling: Int,
) {
    fun blur(source: Bitmap): Bitmap {
        val w = (source.width / sampling).coerceAtLeast(1)
        val h = (source.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(source, w, h, true)
        val pixels = IntArray(w * h)
        scaled.getPixels(pixels, 0, w, 0, 0, w, h)
        val r = (radius / sampling).coerceAtLeast(1)
        val tmp = IntArray(w * h)
        repeat(3) {
            boxPass(pixels, tmp, w, h, r, horizontal = true)
            boxPass(tmp, pixels, w, h, r, horizontal = false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /** One box-blur pass along rows or columns; edge pixels repeat past the border. */
    private fun boxPass(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val size = 2 * r + 1
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                val c = i.coerceIn(0, len - 1)
                return if (horizontal) src[line * w + c] else src[c * w + line]
            }
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = at(i)
                a += p ushr 24; rr += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until len) {
                val idx = if (horizontal) line * w + i else i * w + line
                dst[idx] = ((a / size) shl 24) or ((rr / size) shl 16) or ((g / size) shl 8) or (b / size)
                val add = at(i + r + 1)
                val rem = at(i - r)
                a += (add ushr 24) - (rem ushr 24)
                rr += ((add shr 16) and 0xFF) - ((rem shr 16) and 0xFF)
                g += ((add shr 8) and 0xFF) - ((rem shr 8) and 0xFF)
                b += (add and 0xFF) - (rem and 0xFF)
            }
        }
    }
}
