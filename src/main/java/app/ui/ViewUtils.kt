/*
 * View helpers: one sets a button's bottom margin either directly or through an inset-aware
 * helper, and the other picks a background selector depending on whether the view comes from
 * onboarding.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import com.aa.swipe.R
import com.elvodex.util.applyBottomInsetMargin

class ViewUtils {

    fun Button.setBottomMargin(skipVisible: Boolean, marginBottom: Float) {
        if (skipVisible) {
            // The cast throws ClassCastException if the parent's params lack margins; reassigning
            // layoutParams requests a new layout.
            val param = layoutParams as ViewGroup.MarginLayoutParams
            param.bottomMargin = marginBottom.toInt()
            layoutParams = param
        } else {
            applyBottomInsetMargin(marginBottom)
        }
    }

    fun applyOnboardingBackground(view: View, fromOnboarding: Boolean) {
        if (fromOnboarding) {
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.selector_filter_ff)
        } else {
            view.setBackgroundResource(R.color.selector_filter)
        }
    }
}
