package com.aa.swipe.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.elvodex.util.Preferences
import app.logging2.AppLogger
import settings.SettingKey

class SwipeCountManager(
    private val prefs: Preferences,
    private val userSettingsManager: UserSettingsManager,
) {
    private val experienceSwipeCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mExperienceSwipeCount: StateFlow<Int> = experienceSwipeCount

    private val gameSwipeCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mGameSwipeCount: StateFlow<Int> = gameSwipeCount

    private var advertisementCount: Long = 0

    private val swipeCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mSwipeCount: StateFlow<Int> = swipeCount

    private val slowDownSwipeCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mSlowDownSwipeCount: StateFlow<Int> = slowDownSwipeCount

    private val swlyAlcSwipeCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mSwlyAlcSwipeCount: StateFlow<Int> = swlyAlcSwipeCount

    private val swipeLikeCounts: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mSwipeLikeCounts: StateFlow<Int> = swipeLikeCounts

    private val swipeDisLikeCounts: MutableStateFlow<Int> = MutableStateFlow(0)
    private val mSwipeDisLikeCounts: StateFlow<Int> = swipeDisLikeCounts

    private var superLikesModalSwipeCount = 0

    private var superLikesTooltipSwipeCount = 0

    private var skipSuperLikesReset = false

    private var likeUpgradeModalSwipeCount = 0

    private val sessionSeenModals = mutableSetOf<Int>()

    private var userId: String? = ""

    /**
     * Increments the counter of [gameSwipeCount]
     */
    fun incrementGameSwipeCount() {
        // Int overflow wraps to a negative value. maxOf restarts the count at 0 instead, so
        // Int.MAX_VALUE + 1 becomes 0.
        gameSwipeCount.value = maxOf(gameSwipeCount.value + 1, 0)
    }

    /**
     * Resets the counter of [experienceSwipeCount]
     */
    fun resetExperienceSwipeCount() {
        experienceSwipeCount.value = 0
    }

    /**
     * Increments the counter for [likeUpgradeModalSwipeCount].
     *
     * @return the current value of [likeUpgradeModalSwipeCount] for subsequent logic.
     */
    fun incrementLikeUpgradeModalSwipeCount(): Int {
        // The prefix increment returns the new value, so the first call after a reset returns 1.
        return ++likeUpgradeModalSwipeCount
    }

    fun getLikeUpgradeModalSwipeCount(): Int {
        return likeUpgradeModalSwipeCount
    }

    /**
     * Resets [likeUpgradeModalSwipeCount] back to 0.
     */
    fun resetLikeUpgradeModalSwipeCount() {
        likeUpgradeModalSwipeCount = 0
    }

    /**
     * Resets the counter of [gameSwipeCount]
     */
    fun resetGameSwipeCount() {
        gameSwipeCount.value = 0
    }

    /**
     * With no argument, this saves the current count again under the stored id. A null id is
     * stored, but nothing is saved.
     */
    fun setUserId(userId: String? = this.userId) {
        this.userId = userId
        if (userId == null) {
            return
        }

        userSettingsManager.saveSetting(SettingKey.AdSwipeCount, getAdvertisementCount())
    }

    fun getAdvertisementCount(): Long {
        AppLogger.logWarning("SwipeCountManager", "Advertisement Count: $advertisementCount")
        return advertisementCount
    }

    /**
     * Increments the advertisement count.
     */
    fun incrementAdvertisementCount() {
        // The getter logs the count each time it is called, so the old and new values are both
        // logged.
        advertisementCount = getAdvertisementCount() + 1
        getAdvertisementCount()
    }

    /**
     * Resets the advertisement count.
     */
    fun resetAdvertisementCount() {
        advertisementCount = 0
    }

    fun incrementSwipeCount() {
        swipeCount.value = swipeCount.value + 1
    }

    fun getSwipeCountFlow(): StateFlow<Int> = mSwipeCount

    fun resetSwipeCount() {
        swipeCount.value = 0
    }

    fun incrementSlowDownSwipeCount() {
        slowDownSwipeCount.value = slowDownSwipeCount.value + 1
    }

    fun getSlowDownSwipeCountFlow(): StateFlow<Int> = mSlowDownSwipeCount

    fun resetSlowDownSwipeCount() {
        slowDownSwipeCount.value = 0
    }

    fun incrementSwlyAlcSwipeCount() {
        swlyAlcSwipeCount.value = swlyAlcSwipeCount.value + 1
    }

    fun getSwlyAlcSwipeCountFlow(): StateFlow<Int> = mSwlyAlcSwipeCount

    fun resetSwlyAlcSwipeCount() {
        swlyAlcSwipeCount.value = 0
    }

    /**
     * Increments the counter of swipe like counts
     */
    fun incrementSwipeLikeCounts() {
        swipeLikeCounts.value = swipeLikeCounts.value + 1
    }

    /**
     * Get the flow of swipe like counts
     *
     * @return the flow of swipe like counts
     */
    fun getSwipeLikeCountsFlow(): StateFlow<Int> = mSwipeLikeCounts

    /**
     * Resets the counter of [swipeLikeCounts]
     */
    fun resetSwipeLikeCounts() {
        swipeLikeCounts.value = 0
    }

    /**
     * Increments the counter of [swipeDisLikeCounts]
     */
    fun incrementSwipeDisLikeCounts() {
        swipeDisLikeCounts.value = swipeDisLikeCounts.value + 1
    }

    /**
     * Get the flow of swipeDisLikeCounts
     *
     * @return the flow of swipe dislike counts
     */
    fun getSwipeDisLikeCountsFlow(): StateFlow<Int> = mSwipeDisLikeCounts

    /**
     * Resets the counter of [swipeDisLikeCounts]
     */
    fun resetSwipeDisLikeCounts() {
        swipeDisLikeCounts.value = 0
    }

    /**
     * Increments the counter for [superLikesTooltipSwipeCount].
     * @return the current value of [superLikesTooltipSwipeCount].
     */
    fun incrementSuperLikesTooltipSwipeCount(): Int {
        return ++superLikesTooltipSwipeCount
    }

    /**
     * Resets [superLikesModalSwipeCount] and [superLikesTooltipSwipeCount] back to 0.
     */
    fun resetSuperLikesCounts() {
        // When the flag is set, this call only clears it. The following call resets as usual.
        if (skipSuperLikesReset) {
            skipSuperLikesReset = false
        } else {
            superLikesModalSwipeCount = 0
            superLikesTooltipSwipeCount = 0
            prefs.setSuperLikesModalSwipeCount(0)
            prefs.setSuperLikesTooltipSwipeCount(0)
        }
    }

    /**
     * Set of seen modals for the current session.
     */
    fun getSessionSeenModals(): MutableSet<Int> {
        // Returns the live backing set, not a copy. clearSessionState empties what callers hold.
        return sessionSeenModals
    }

    /**
     * Restores the advertisement count saved in the user settings and stores it for [userId].
     */
    fun loadUserId(userId: String?) {
        this.userId = userId
        if (userId == null) {
            return
        }
        val advCount = userSettingsManager.getSetting(SettingKey.AdSwipeCount)
        var count: Long = 0
        advCount?.let {
            // parse the stored value by its setting type
            val parsed: Any? = when (it.type) {
                0 -> it.value.toBoolean()
                1 -> it.value.toLongOrNull()
                2 -> it.value.toIntOrNull()
                4 -> it.value.toDoubleOrNull()
                5 -> it.value.toFloatOrNull()
                else -> it.value
            }
            // Only a type 1 value that parses as a Long is restored. For example, a type 2 value
            // "5" parses to an Int, fails the Long cast and gives 0. A missing setting also gives
            // 0.
            count = parsed as? Long ?: 0L
        }
        // The count is set before setUserId because setUserId writes it back. An unreadable stored
        // value is therefore overwritten with 0.
        advertisementCount = count
        setUserId(userId)
    }

    fun getSuperLikesTooltipSwipeCount(): Int {
        return superLikesTooltipSwipeCount
    }

    /**
     * Resets the session state: the like upgrade modal swipe count and the seen modals.
     */
    fun clearSessionState() {
        // The preference is zeroed here, but the in-memory superLikesModalSwipeCount is left as it
        // is.
        prefs.setSuperLikesModalSwipeCount(0)
        likeUpgradeModalSwipeCount = 0
        sessionSeenModals.clear()
    }
}
