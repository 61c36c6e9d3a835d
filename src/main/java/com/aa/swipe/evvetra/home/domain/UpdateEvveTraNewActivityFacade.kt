package com.aa.swipe.evvetra.home.domain

import app.home.HomeRepository
import com.app.swipe.main.PreferenceFlows
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * The social feed tab's new-activity mark: [homeState] is true while the feed has unread activity.
 * It is loaded once when the app graph creates this facade; [markSeen] clears it.
 */
class UpdateEvveTraNewActivityFacade(
    private val scope: ScopeManager,
    private val homeRepo: HomeRepository,
    private val appConfiguration: PreferenceFlows,
) {
    private val _homeState = MutableStateFlow(false)
    val homeState: StateFlow<Boolean> = _homeState.asStateFlow()

    init {
        scope.io.launch {
            _homeState.value = runCatching { homeRepo.hasUnreadActivity() }.getOrDefault(false)
        }
    }

    fun markSeen() {
        _homeState.value = false
    }
}
