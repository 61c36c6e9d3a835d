package com.aa.swipe.cards

object PromptState {
    /** Set when the member changed their own "currently into" list from the swiper. */
    @Volatile var currentInterestUpdated: Boolean = false
    @Volatile var forceReload: Boolean = false
    @Volatile var skipLoadingUsers: Boolean = false
    @Volatile var selfUserPromptEmpty: Boolean = true
    @Volatile var shouldHideDordaRiaBanner: Boolean = false
    @Volatile var shouldRefreshAddPromptBanner: Boolean = false
    /** The people-you-missed review was gone through (closed); it is no longer waiting. */
    @Volatile var reviewCompleted: Boolean = false
    @Volatile var reviewPending: Boolean = false
}
