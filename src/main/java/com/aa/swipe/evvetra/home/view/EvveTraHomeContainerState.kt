package com.aa.swipe.evvetra.home.view

import com.aa.swipe.mvi.vm.MviState

/** Which route the social-feed container shows: the home feed or the activity feed. */
data class EvveTraHomeContainerState(val onActivityFeed: Boolean = false) : MviState()
