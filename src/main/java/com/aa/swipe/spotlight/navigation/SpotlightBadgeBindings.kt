package com.aa.swipe.spotlight.navigation

import android.view.View
import androidx.databinding.BindingAdapter

/** Binding adapters of the spotlight tab badge (spotlight_nav). */
object SpotlightBadgeBindings {
    @JvmStatic
    @BindingAdapter("spotlightBadgeVisible")
    fun setVisible(view: SpotlightBadgeView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
