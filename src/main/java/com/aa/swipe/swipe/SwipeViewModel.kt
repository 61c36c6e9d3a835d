/*
 * Keeps the swipe screen's display state in LiveData for the UI to observe, mostly written with
 * postValue so callers may run on any thread. The visible flag, loaded through SoundEffectsManager
 * or set by updateVisibility, gates the loading and no-results flags, and the count fields are
 * refreshed together from SwipeCountManager and SwipeSettings.
 */
package com.aa.swipe.swipe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.shared.core.counter.SwipeCountManager
import app.shared.core.model.profile.attributes.Gender
import app.shared.core.settings.SwipeSettings
import app.shared.core.settings.sound.SoundEffectsManager
import app.shared.core.util.LiveDataUtils

class SwipeViewModel(private val swipeCountManager: SwipeCountManager) : ViewModel() {

    val gender = MutableLiveData<Gender>()
    val visible = MutableLiveData(false)
    val profilePausedVisible = MutableLiveData(false)
    val uiNeedsToUpdate = MutableLiveData<Boolean>()
    val displayNoResults = MutableLiveData<Boolean>()
    val displayLoadingIndicator = MutableLiveData<Boolean>()
    val displayBottomBar = MutableLiveData<Boolean>()
    val showCountIndicator = MutableLiveData<Boolean>()
    val swipeCount = MutableLiveData<Long>()
    val swipeTotal = MutableLiveData<Int>()

    init {
        visible.postValue(false)
        profilePausedVisible.postValue(false)
        setUiNeedsToUpdate(false)
    }

    fun refreshVisibility() {
        SoundEffectsManager.loadEnabled(true) { enable ->
            visible.postValue(enable)
            // A false result also clears the update request, since both fields take the same flag.
            setUiNeedsToUpdate(enable)
        }
    }

    fun refreshSwipeCounts() {
        swipeCount.postValue(swipeCountManager.currentCount())
        swipeTotal.postValue(SwipeSettings.totalSwipes())
        showCountIndicator.postValue(SwipeSettings.shouldShowCountIndicator())
    }

    fun setDisplayBottomBar(value: Boolean) {
        LiveDataUtils.update(displayBottomBar, value)
    }

    fun setGender(value: Gender) {
        gender.postValue(value)
    }

    // An unknown visibility counts as visible.
    fun updateLoadingIndicator(show: Boolean) {
        // Reads visible.value, which lags any pending postValue; with visible false the result is
        // false even when show is true.
        displayLoadingIndicator.postValue(visible.value ?: true && show)
    }

    fun updateNoResults(show: Boolean) {
        displayNoResults.postValue(visible.value ?: true && show)
    }

    fun setUiNeedsToUpdate(value: Boolean) {
        uiNeedsToUpdate.postValue(value)
    }

    fun updateVisibility(isVisible: Boolean) {
        // The two posts run in call order on the main thread, so the paused flag turns off only
        // after visible turns on and turns on before visible turns off, and observers never see
        // both false.
        if (isVisible) {
            visible.postValue(isVisible)
            profilePausedVisible.postValue(!isVisible)
        } else {
            profilePausedVisible.postValue(!isVisible)
            visible.postValue(isVisible)
        }
    }
}
