package com.aa.swipe.settings2.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.swiper.model.swiperstate.SearchModeState

/**
 * The settings screen: the progress indicator shows until the member's settings are loaded (and
 * while they are saved); the search modes offered and the one in use.
 */
data class SettingsState(
    val contentVisibility: Int = View.GONE,
    val loadingVisibility: Int = View.VISIBLE,
    val shareVisibility: Int = View.VISIBLE,
    val cmpSettingsVisible: Boolean = false,
    val pauseProfilePresentationEnabled: Boolean = false,
    val searchModes: List<SearchModeState>? = null,
    val currentSearchMode: SearchModeState? = null,
) : MviState()
