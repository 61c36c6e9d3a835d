package com.aa.swipe.interstitial

import android.widget.ImageView
import com.aa.swipe.image.ImageLoader2

/** Loads a survey contest's image into the survey layouts' image views (called by their bindings). */
object SurveyImageBinder {
    @JvmStatic
    fun bindImage(view: ImageView, url: String?, imageLoader: ImageLoader2?) {
        imageLoader?.load(view, url = url)
    }
}
