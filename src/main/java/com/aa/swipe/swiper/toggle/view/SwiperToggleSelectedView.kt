/*
 * Shows a search mode state as a text label built from its mode's enum name.
 */
package com.aa.swipe.swiper.toggle.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.aa.swipe.swiper.model.swiperstate.SearchModeState

/** The label of the toggle's current search mode. */
class SwiperToggleSelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Social shows "Social", and a null state shows empty text.
     */
    fun setState(state: SearchModeState?) {
        text = state?.searchMode?.name.orEmpty()
    }
}
