package com.aa.swipe.evvetra.home.view

import com.aa.swipe.mvi.vm.MviAction

/** Tells the social-feed container which of its routes is now shown. */
sealed class EvveTraHomeContainerAction : MviAction() {
    data object NavigatedToHomeRoute : EvveTraHomeContainerAction()

    data object NavigatedToActivityFeed : EvveTraHomeContainerAction()
}
