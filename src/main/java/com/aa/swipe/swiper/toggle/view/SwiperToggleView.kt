/*
 * Builds one equal-width ToggleView per search mode state and keeps their selection in step with
 * the swiper. setSearchModeStates rebuilds the children, selectSearchModeState updates them, and
 * each tap reaches the view model as ToggleStateSelected.
 */
package com.aa.swipe.swiper.toggle.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.swiperstate.SearchModeState
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import java.util.Locale

/**
 * The dating/social toggle over the deck: one ToggleView per search mode; a tap asks the swiper to
 * switch to that mode.
 */
class SwiperToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var viewModel: SwiperViewModel? = null
    private var states: List<SearchModeState> = emptyList()
    private var selected: SearchModeState? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Rebuilds every child from scratch. Each new child is marked from the last
     * selectSearchModeState, so a rebuild after a selection keeps that selection.
     */
    fun setSearchModeStates(states: List<SearchModeState>, lifecycleOwner: LifecycleOwner) {
        this.states = states
        removeAllViews()
        states.forEach { state ->
            val item = ToggleView(context, null)
            item.bindState(state, state.searchMode == selected?.searchMode, Locale.getDefault())
            // A tap does nothing until viewModel is set.
            item.setOnClickListener { viewModel?.dispatchAction(SwiperAction.ToggleStateSelected(state.searchMode)) }
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Children are matched to states by position, so this relies on setSearchModeStates having
     * added them in states order.
     */
    fun selectSearchModeState(state: SearchModeState?) {
        selected = state
        states.forEachIndexed { i, s -> (getChildAt(i) as? ToggleView)?.setItemSelected(s.searchMode == state?.searchMode) }
    }
}
