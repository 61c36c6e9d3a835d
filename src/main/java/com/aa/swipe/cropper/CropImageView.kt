/*
 * Photo state (bitmap, options, crop) lives in the outer view and is read directly by the inner
 * OverlayView, which maps the crop from photo pixels to screen space through imageBounds to draw
 * it and to turn finger motion back into pixel offsets. Setting a photo, synchronously or through
 * the background decoder, replaces the crop with defaultCrop, and so does changing the options; a
 * rect passed to setCropRect therefore only lasts if it is set after both. The moved listener
 * fires when a drag ends, and the uri listener fires on the main thread after each decode.
 */
package com.aa.swipe.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import java.util.concurrent.Executors

/**
 * Shows a photo with a crop frame the member drags into place. The crop (cropRect, and the
 * optional inner secondaryCropRect) is in the photo's own pixels; its shape follows the
 * CropImageOptions. A photo set from a uri is decoded off the main thread.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    fun interface OnSetCropOverlayMovedListener {
        fun onCropOverlayMoved(rect: Rect?)
    }

    /**
     * imageBounds recomputes the FIT_CENTER placement by hand, so the overlay only lines up with
     * the photo while this scale type is kept.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val overlay = OverlayView(context)
    private var bitmap: Bitmap? = null
    private var options = CropImageOptions()
    /**
     * Always replaced, never mutated in place; cropRect hands out copies.
     */
    private var crop: Rect? = null
    private var imageUriCompleteListener: OnSetImageUriCompleteListener? = null
    private var cropOverlayMovedListener: OnSetCropOverlayMovedListener? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The crop in the photo's pixels; null with no photo. */
    val cropRect: Rect?
        get() = crop?.let { Rect(it) }

    /** The inner crop (centred in cropRect, its own ratio) when the options ask for one. */
    val secondaryCropRect: Rect?
        get() {
            val outer = crop ?: return null
            if (!options.imageSecondaryCrop) return null
            // Example: outer 400x300 with ratio 1:1 gives 300x300 at (50,0) inside outer, then the
            // offset shifts it into photo pixels.
            return fitRect(outer.width(), outer.height(), options.secondaryCropAspectRatioX, options.secondaryCropAspectRatioY)
                .apply { offset(outer.left, outer.top) }
        }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        imageUriCompleteListener = listener
    }

    fun setOnSetCropOverlayMovedListener(listener: OnSetCropOverlayMovedListener?) {
        cropOverlayMovedListener = listener
    }

    fun setImageCropOptions(options: CropImageOptions) {
        this.options = options
        // Any crop the member dragged or set is discarded here.
        bitmap?.let { crop = defaultCrop(it) }
        overlay.invalidate()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        imageView.setImageBitmap(bitmap)
        // A new photo always resets the crop; a null photo leaves no crop, so the overlay draws
        // nothing.
        crop = bitmap?.let { defaultCrop(it) }
        overlay.invalidate()
    }

    fun setImageUriAsync(uri: Uri?) {
        if (uri == null) {
            setImageBitmap(null)
            return
        }
        val resolver = context.contentResolver
        val main = Handler(Looper.getMainLooper())
        // One shared thread, so decodes run in submission order, and each one's result is posted
        // back to the main thread, where it replaces the current photo.
        DECODER.execute {
            val result = runCatching {
                (if (uri.scheme == null) BitmapFactory.decodeFile(uri.path) else resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
                    ?: throw IllegalArgumentException("Not an image: $uri")
            }
            main.post {
                setImageBitmap(result.getOrNull())
                // On failure the photo is cleared (null) before the listener runs; a non-Exception
                // Throwable is wrapped so the listener always gets an Exception or null.
                imageUriCompleteListener?.onSetImageUriComplete(this, uri, result.exceptionOrNull()?.let { it as? Exception ?: RuntimeException(it) })
            }
        }
    }

    /** Puts the crop at rect (kept inside the photo); null keeps the current one. */
    fun setCropRect(rect: Rect?) {
        val image = bitmap ?: return
        if (rect == null) return
        val r = Rect(rect)
        // Clipped to the photo's bounds; an empty result leaves the crop as it was.
        r.intersect(0, 0, image.width, image.height)
        if (!r.isEmpty) crop = r
        overlay.invalidate()
    }

    /** The largest crop of the options' shape, centred in the photo. */
    private fun defaultCrop(image: Bitmap): Rect =
        if (options.fixAspectRatio) {
            fitRect(image.width, image.height, options.aspectRatioX, options.aspectRatioY)
        } else {
            Rect(0, 0, image.width, image.height)
        }

    private fun fitRect(width: Int, height: Int, ratioX: Int, ratioY: Int): Rect {
        // Ratios below 1 become 1, which keeps the divisions below from dividing by zero.
        val rx = ratioX.coerceAtLeast(1)
        val ry = ratioY.coerceAtLeast(1)
        var w = width
        // Long keeps the multiply from overflowing. Example: 1000x800 with 4:5 gives h=1250>800,
        // so h=800, w=640, left=180, top=0.
        var h = (width.toLong() * ry / rx).toInt()
        if (h > height) {
            h = height
            w = (height.toLong() * rx / ry).toInt()
        }
        val left = (width - w) / 2
        val top = (height - h) / 2
        return Rect(left, top, left + w, top + h)
    }

    /** Where the photo is drawn in the view (FIT_CENTER), and its scale. */
    private fun imageBounds(): Pair<RectF, Float>? {
        val image = bitmap ?: return null
        if (width == 0 || height == 0) return null
        // Example: a 1000x500 view showing a 2000x2000 photo gives scale 0.25, drawn 500x500 at
        // left 250, top 0.
        val scale = minOf(width.toFloat() / image.width, height.toFloat() / image.height)
        val w = image.width * scale
        val h = image.height * scale
        val left = (width - w) / 2
        val top = (height - h) / 2
        return RectF(left, top, left + w, top + h) to scale
    }

    private inner class OverlayView(context: Context) : View(context) {
        private val shade = Paint().apply { color = Color.argb(140, 0, 0, 0) }
        private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 2f * resources.displayMetrics.density
        }
        private var lastX = 0f
        private var lastY = 0f

        private fun toView(r: Rect): RectF? {
            // Null before layout or without a photo, so drawing and touch handling stop early.
            val (bounds, scale) = imageBounds() ?: return null
            return RectF(bounds.left + r.left * scale, bounds.top + r.top * scale, bounds.left + r.right * scale, bounds.top + r.bottom * scale)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val outer = crop?.let { toView(it) } ?: return
            // Four bands shade everything outside the frame: above, below, then left and right
            // between its top and bottom.
            canvas.drawRect(0f, 0f, width.toFloat(), outer.top, shade)
            canvas.drawRect(0f, outer.bottom, width.toFloat(), height.toFloat(), shade)
            canvas.drawRect(0f, outer.top, outer.left, outer.bottom, shade)
            canvas.drawRect(outer.right, outer.top, width.toFloat(), outer.bottom, shade)
            canvas.drawRect(outer, frame)
            secondaryCropRect?.let { toView(it) }?.let { canvas.drawRect(it, frame) }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val image = bitmap ?: return false
            val current = crop ?: return false
            val (_, scale) = imageBounds() ?: return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                    // Returning false for touches outside the frame declines the gesture, so no
                    // move or up events follow.
                    return toView(current)?.contains(event.x, event.y) == true
                }
                MotionEvent.ACTION_MOVE -> {
                    // The frame moves with the finger and stays inside the photo.
                    val dx = ((event.x - lastX) / scale).toInt()
                    val dy = ((event.y - lastY) / scale).toInt()
                    if (dx != 0 || dy != 0) {
                        val moved = Rect(current)
                        // The bounds stop each edge at the photo border. Example: left=10 with
                        // dx=-30 is clamped to -10.
                        moved.offset(
                            dx.coerceIn(-moved.left, image.width - moved.right),
                            dy.coerceIn(-moved.top, image.height - moved.bottom),
                        )
                        crop = moved
                        lastX = event.x
                        lastY = event.y
                        invalidate()
                    }
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Sent once per gesture, on release or cancel, with a copy of the crop in
                    // photo pixels.
                    cropOverlayMovedListener?.onCropOverlayMoved(cropRect)
                    return true
                }
            }
            return false
        }
    }

    private companion object {
        /**
         * Shared by every CropImageView in the process; its single thread is never shut down.
         */
        val DECODER = Executors.newSingleThreadExecutor()
    }
}
