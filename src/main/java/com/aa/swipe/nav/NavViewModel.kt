/*
 * Holds the current navigation item, a boost flag, a formatted counter string and the new-activity
 * flag, keeping each in a StateFlow that is also exposed as LiveData. navigateTo is the only place
 * that changes the selected item. It records the previous option, pushes the new NavItem and tells
 * each registered option whether it is now selected. syncNavigation and the tab helpers all route
 * through it. The new-activity flag is stored in NewActivityManager and refreshed from
 * NewActivityRepository.
 */
package com.aa.swipe.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.lib.data.activity.NewActivityManager
import app.core.lib.data.activity.NewActivityRepository
import app.core.lib.nav.item.NavItem
import app.core.lib.nav.manager.NavManager
import app.core.lib.nav.option.NavDestination
import com.aa.swipe.nav.option.NavOption
import app.core.lib.util.updateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class NavViewModel(
    val navManager: NavManager,
    private val repo: NewActivityRepository,
    private val newActivityManager: NewActivityManager
) :
    ViewModel() {

    companion object {
        private const val MAX_COUNTER = 99
    }

    private val mBoostActive = MutableStateFlow(false)
    private val boostActiveFlow = mBoostActive.asStateFlow()

    val newActivity = newActivityManager.newActivity

    private val mSWLYCounterFlow = MutableStateFlow("")
    private val swlyCounterFlow = mSWLYCounterFlow.asStateFlow()

    /**
     * Starts on the item for navManager's selected option, or else the first registered item. An
     * empty navOptions map makes first() throw.
     */
    private val mNavFlow =
        MutableStateFlow<NavItem<*>>(
            navManager.navOptions[navManager.selectedOption] ?: navManager.navOptions.values.first()
        )
    val navFlow = mNavFlow.asStateFlow()

    val swlyCounterLiveData: LiveData<String> = mSWLYCounterFlow.asLiveData(viewModelScope.coroutineContext)
    val boostActiveLiveData = mBoostActive.asLiveData(viewModelScope.coroutineContext)

    val navLiveData: LiveData<NavItem<*>> = mNavFlow.asLiveData(viewModelScope.coroutineContext)

    var previousNav: NavOption? = null
        private set

    fun syncNavigation(): Boolean {
        // Returns true only when the current item differs from navManager's selection and
        // navigation to that selection was requested.
        return if (navFlow.value.option != navManager.selectedOption) {
            navigateTo(navManager.selectedOption)
            true
        } else {
            false
        }
    }

    fun isNavSelected(vararg option: NavOption): Boolean {
        // Matches by id, so this is true if any of the given options shares the current item's id.
        return option.any { it.id == navFlow.value.option.id }
    }

    fun navigateTo(option: NavOption?) {
        // Null options and the already-current option are ignored, and previousNav is left
        // unchanged.
        if (option == null || option == navFlow.value?.option) {
            return
        }
        // An option with no registered NavItem is ignored silently as well.
        val navInfo = navManager.navOptions[option] ?: return
        previousNav = navFlow.value.option
        mNavFlow.updateFlow(viewModelScope, navInfo)

        // Tell every option whether it is now the selected one
        navManager.navOptions.values.map { it.option }.forEach {
            it.onSelected(it.id == navInfo.option.id)
        }
    }

    fun navigateToFirstTab() {
        navigateTo(NavDestination.FirstTab)
    }

    fun navigateToSecondTab() {
        navigateTo(NavDestination.SecondTab)
    }

    fun navigateToThirdTab() {
        navigateTo(NavDestination.ThirdTab)
    }

    fun refreshNewActivity() {
        viewModelScope.launch {
            val result = repo.fetchNewActivity()
            // A failed fetch or missing data sets the flag to false.
            val value = if (result.isSuccess()) {
                result.data?.newActivity == true
            } else {
                false
            }
            newActivityManager.setNewActivity(value)
        }
    }

    fun setNewActivity(newActivity: Boolean) {
        newActivityManager.setNewActivity(newActivity)
    }

    fun setBoostActive(active: Boolean) {
        mBoostActive.updateFlow(viewModelScope, active)
    }

    fun setSwlyCounter(count: Int) {
        // For example, 0 or -3 gives an empty string, 42 gives "+42", and 150 is capped to "+99".
        val counter = when {
            count <= 0 -> ""
            count > MAX_COUNTER -> "+99"
            else -> "+$count"
        }
        mSWLYCounterFlow.updateFlow(viewModelScope, counter)
    }
}
