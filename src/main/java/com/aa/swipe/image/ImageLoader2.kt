package com.aa.swipe.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.network2.NetworkConfigSource
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import token.TokenRepository

/**
 * Loads the app's images into image views, or as bitmaps. Photo URLs of the app's own API (the
 * configured domain: its scheme, host and port) are fetched with the session's Authorization
 * header unless [skipAppAuthorization] is set; other URLs never get it. The
 * listener is held weakly, so a finished screen is not kept alive by a pending load.
 */
class ImageLoader2(
    context: Context,
    private val tokenRepository: TokenRepository,
    private val networkConfigSource: NetworkConfigSource,
) {
    private val appContext = context.applicationContext
    private val coil: ImageLoader by lazy { ImageLoader.Builder(appContext).crossfade(true).build() }

    /**
     * Shows [url] (or the drawable [drawableId] when there is no url) in [imageView]; [tag] names
     * the caller in the request. [placeholder] shows while loading, [errorDrawableId] when it fails.
     */
    fun load(
        imageView: ImageView,
        tag: String? = null,
        url: String? = null,
        drawableId: Int = 0,
        placeholder: Int = 0,
        errorDrawableId: Int = 0,
        cache: Boolean = true,
        circleCrop: Boolean = false,
        centerCrop: Boolean = false,
        fitCenter: Boolean = false,
        skipAppAuthorization: Boolean = false,
        listener: WeakReference<ImageLoadListener>? = null,
        widthPx: Int = 0,
        heightPx: Int = 0,
    ) {
        val data: Any? = url?.takeIf { it.isNotBlank() } ?: drawableId.takeIf { it != 0 }
        val request = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)
            .apply {
                tag?.let { tag(String::class.java, it) }
                if (placeholder != 0) placeholder(placeholder)
                if (errorDrawableId != 0) error(errorDrawableId) else if (drawableId != 0) error(drawableId)
                if (!cache) {
                    memoryCachePolicy(CachePolicy.DISABLED)
                    diskCachePolicy(CachePolicy.DISABLED)
                }
                if (circleCrop) transformations(CircleCropTransformation())
                // CircleImageView draws a copy of the drawable taken when it is set: a crossfade's blank first frame.
                if (imageView is CircleImageView) crossfade(false)
                // A fixed size when given, else the view's size.
                if (widthPx > 0 && heightPx > 0) size(widthPx, heightPx)
                when {
                    centerCrop -> scale(Scale.FILL)
                    fitCenter -> scale(Scale.FIT)
                }
                authorize(this, url, skipAppAuthorization)
                listener(
                    onSuccess = { _, _ -> listener?.get()?.onSuccess() },
                    onError = { _, result -> listener?.get()?.onError(result.throwable as? Exception ?: Exception(result.throwable)) },
                )
            }
            .build()
        coil.enqueue(request)
    }

    fun loadImage(
        imageView: ImageView,
        tag: String? = null,
        url: String? = null,
        drawableId: Int = 0,
        placeholder: Int = 0,
        errorDrawableId: Int = 0,
        cache: Boolean = true,
        circleCrop: Boolean = false,
        centerCrop: Boolean = false,
        fitCenter: Boolean = false,
        skipAppAuthorization: Boolean = false,
        listener: WeakReference<ImageLoadListener>? = null,
    ) = load(
        imageView, tag, url, drawableId, placeholder, errorDrawableId, cache, circleCrop, centerCrop, fitCenter,
        skipAppAuthorization, listener,
    )

    /** Loads [url] as a bitmap of about [targetWidth] x [targetHeight]; null when it fails. */
    fun loadImage(
        bitmapCallback: (Bitmap?) -> Unit,
        tag: String? = null,
        url: String?,
        targetWidth: Int = 0,
        targetHeight: Int = 0,
        skipAppAuthorization: Boolean = false,
    ) {
        val request = ImageRequest.Builder(appContext)
            .data(url)
            .allowHardware(false)
            .apply {
                tag?.let { tag(String::class.java, it) }
                if (targetWidth > 0 && targetHeight > 0) size(targetWidth, targetHeight)
                authorize(this, url, skipAppAuthorization)
                target(
                    onSuccess = { drawable -> bitmapCallback((drawable as? BitmapDrawable)?.bitmap) },
                    onError = { bitmapCallback(null) },
                )
            }
            .build()
        coil.enqueue(request)
    }

    /**
     * Loads [url] and reports to [requestCallback] (started with no placeholder, failed, or ready
     * with the image), which shows the image itself; [requestOwner] names the caller in the request.
     */
    fun load(requestCallback: ImageLoadListener2, requestOwner: String?, url: String?) {
        val request = ImageRequest.Builder(appContext)
            .data(url)
            .allowHardware(false)
            .apply {
                requestOwner?.let { tag(String::class.java, it) }
                authorize(this, url, false)
                target(
                    onStart = { placeholder -> requestCallback.onLoadStarted(placeholder) },
                    onSuccess = { drawable -> requestCallback.onResourceReady((drawable as? BitmapDrawable)?.bitmap, drawable) },
                )
                listener(onError = { _, result -> requestCallback.onLoadFailed(result.throwable as? Exception ?: Exception(result.throwable), result.drawable) })
            }
            .build()
        coil.enqueue(request)
    }

    /** Fetches [url] into the caches so a later load shows it at once. */
    fun prefetch(url: String?) {
        if (url.isNullOrBlank()) return
        val request = ImageRequest.Builder(appContext).data(url).apply { authorize(this, url, false) }.build()
        coil.enqueue(request)
    }

    private fun authorize(builder: ImageRequest.Builder, url: String?, skip: Boolean) {
        if (skip || url == null || !url.startsWith("${networkConfigSource.getNetworkConfig().domain}/")) return
        val token = tokenRepository.getTag()
        if (token.isNotBlank()) builder.setHeader("Authorization", token)
    }
}
