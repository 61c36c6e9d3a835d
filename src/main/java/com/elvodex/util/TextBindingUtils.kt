package com.elvodex.util

import android.widget.ImageView
import coil.load

/**
 * Binding adapters that fill image views from the text values of the list rows.
 */
object TextBindingUtils {

    /**
     * Shows the image that [url] names: the app's drawable of that name (the badge and reaction
     * icons of the connection avatars are given by name), else the image at that address. No
     * value clears the view.
     */
    @JvmStatic
    fun setImageFromUrl(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            view.setImageDrawable(null)
            return
        }
        val context = view.context
        // A bare name (no scheme, no path) is a drawable's; getIdentifier would read an address's
        // "scheme:" and "/" as package and type.
        val isName = url.none { it == ':' || it == '/' }
        val drawableId = if (isName) context.resources.getIdentifier(url, "drawable", context.packageName) else 0
        if (drawableId != 0) {
            view.setImageResource(drawableId)
        } else {
            view.load(url)
        }
    }
}
