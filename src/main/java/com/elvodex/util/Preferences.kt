/*
 * Wraps one private SharedPreferences file in typed getters and setters, most of them one-liners
 * over a few private helpers that fix each type's default (false, 0 or 0L). Every write goes
 * through the androidx edit extension, which applies the change in memory at once and writes it to
 * disk in the background. Keys are plain strings shared by pairs of methods. Several methods read
 * the same key under different names. Account-bound flags add the current user's id to their key,
 * so they read differently once another user is signed in.
 */
package com.elvodex.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.aa.swipe.network.id.UserIdProvider
import java.util.Date

/**
 * The app's small persisted flags, counters and timestamps (SharedPreferences). Flags that belong
 * to one account are stored under the signed-in user's id.
 */
class Preferences(context: Context, private val userIdProvider: UserIdProvider) {

    /**
     * Every accessor in this class reads and writes this one file, so changing FILE_NAME leaves
     * earlier values behind in the old file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Absent keys read as the given default, which is false unless a caller passes another; the
     * public getBoolean is the only caller here that passes its own default.
     */
    private fun bool(key: String, default: Boolean = false) = prefs.getBoolean(key, default)
    private fun putBool(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }
    /**
     * Absent int and long keys read as 0, so counters start at zero and a timestamp of 0 means
     * nothing was stored; a stored 0 cannot be told apart from a missing key.
     */
    private fun int(key: String) = prefs.getInt(key, 0)
    private fun putInt(key: String, value: Int) = prefs.edit { putInt(key, value) }
    private fun long(key: String) = prefs.getLong(key, 0L)
    private fun putLong(key: String, value: Long) = prefs.edit { putLong(key, value) }
    /**
     * Appends the current user id after a dot, so "streaksIntroSeen" for user 42 becomes
     * "streaksIntroSeen.42". The id is read on each call, so the same method reads another key
     * once the signed-in user changes.
     */
    private fun accountKey(key: String) = "$key.${userIdProvider.getUserId()}"

    /**
     * getString has a nullable platform return, so the elvis operator turns any null into the
     * caller's default and keeps the result non-null.
     */
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default
    /**
     * Passing null removes the key, since the SharedPreferences editor treats putString with null
     * as remove. Later reads then fall back to their defaults.
     */
    fun putString(key: String, value: String?) = prefs.edit { putString(key, value) }
    fun getBoolean(key: String, default: Boolean): Boolean = bool(key, default)
    fun putBoolean(key: String, value: Boolean) = putBool(key, value)

    // Session and account
    fun setLoggedIn(value: Boolean) = putBool("loggedIn", value)
    fun isLoggedIn(): Boolean = bool("loggedIn")
    fun setAccountInactive(value: Boolean) = putBool("accountInactive", value)
    fun isAccountInactive(): Boolean = bool("accountInactive")
    fun setNewUser(value: Boolean) = putBool("newUser", value)
    fun isNewUserOnboarding(): Boolean = bool("newUser")
    fun setOnboardingInProgress(value: Boolean) = putBool("onboardingInProgress", value)
    fun isOnboardingInProgress(): Boolean = bool("onboardingInProgress")
    /**
     * Stored under "googleSignInUsed", the key that isThirdPartyLogin below reads.
     */
    fun setGoogleSignInUsed(value: Boolean) = putBool("googleSignInUsed", value)
    /** A sign-in through a third party (Google) rather than by phone number. */
    fun isThirdPartyLogin(): Boolean = bool("googleSignInUsed")
    /**
     * Reads as "" until setEmail has stored a value.
     */
    fun getEmail(): String = getString("email", "")
    fun setEmail(value: String) = putString("email", value)
    fun isContactInfoOptional(): Boolean = bool("contactInfoOptional")
    fun setTwoFactorRequired(value: Boolean) = putBool("twoFactorRequired", value)
    fun requiresTwoFactorAuth(): Boolean = bool("twoFactorRequired")
    /**
     * Reads the same key as requiresTwoFactorAuth, so the two always agree, and
     * setTwoFactorRequired changes both.
     */
    fun isTwoFactorRequired(): Boolean = bool("twoFactorRequired")
    fun setLastSessionId(value: String) = putString("lastSessionId", value)
    fun setLastSwipeIndex(value: Int) = putInt("lastSwipeIndex", value)
    /** Counts sessions: each started session adds one. */
    fun setSessionStarted(value: Boolean) { if (value) putInt("sessionCount", getSessionCount() + 1) }
    /**
     * Grows only through setSessionStarted(true), which reads this value and stores it plus one: a
     * count of 3 becomes 4. Passing false leaves the count unchanged.
     */
    fun getSessionCount(): Int = int("sessionCount")

    // Onboarding and e-mail verification
    fun isSocialRepositioning(): Boolean = bool("socialRepositioning")
    fun setSocialRepositioningApplied(value: Boolean) = putBool("socialRepositioningApplied", value)
    /**
     * Reads the key that setSocialRepositioningApplied writes, so marking the repositioning as
     * applied is what counts as seen.
     */
    fun hasSeenSocialRepositioning(): Boolean = bool("socialRepositioningApplied")
    fun hasDismissedSocialRepositioning(): Boolean = bool("socialRepositioningDismissed")
    fun hasSeenEvveTra(): Boolean = bool("seenEvveTra")
    fun hasSeenWelcome(): Boolean = bool("seenWelcome")
    fun setIntentionCaptured(value: Boolean) = putBool("intentionCaptured", value)
    fun setProfileAttributesUpdated(value: Boolean) = putBool("profileAttributesUpdated", value)
    fun setShowDordaRia(value: Boolean) = putBool("showDordaRia", value)
    fun isEmailVerified(): Boolean = bool("emailVerified")
    fun setEmailVerificationOptional(value: Boolean) = putBool("emailVerificationOptional", value)
    /**
     * Both this method and hasSeenPrompt read "verificationHandled", the key that
     * setVerificationHandled writes.
     */
    fun hasSeenEmailVerification(): Boolean = bool("verificationHandled")
    fun setVerificationHandled(value: Boolean) = putBool("verificationHandled", value)
    fun hasSeenPrompt(): Boolean = bool("verificationHandled")
    /**
     * Shares the "bannerCount" counter, so setBannerCount also changes this prompt count.
     */
    fun emailVerificationPromptCount(): Int = getBannerCount()
    fun getBannerCount(): Int = int("bannerCount")
    fun setBannerCount(value: Int) = putInt("bannerCount", value)
    fun isBannerPending(): Boolean = bool("bannerPending")
    fun setBannerPending(value: Boolean) = putBool("bannerPending", value)
    fun saveEmailCaptureTimestamp(value: Long) = putLong("emailCaptureTimestamp", value)

    // Interstitials
    fun getLastInterstitialTimestamp(): Long = long("lastInterstitialTime")
    /**
     * Writes the key that getLastInterstitialTimestamp and getHappyHourLastShown read, so a stamp
     * stored here changes what both methods report.
     */
    fun setLastDialogShownTime(value: Long) = putLong("lastInterstitialTime", value)
    fun getInterstitialCount(): Int = int("interstitialCount")
    /**
     * Writes "interstitialCount", the value that getInterstitialCount returns.
     */
    fun setInterstitialBucket(value: Int) = putInt("interstitialCount", value)
    /**
     * Parses a comma-separated list of longs and drops any piece that is not a number, so
     * "100,x,200" yields [100, 200]. With nothing stored, the list is empty.
     */
    fun getInterstitialTimestamps(): List<Long> =
        getString("interstitialTimestamps", "").split(',').mapNotNull { it.toLongOrNull() }
    /**
     * Stores the list in the form the getter parses: [100, 200] becomes "100,200". An empty list
     * reads back as an empty list.
     */
    fun setInterstitialTimestamps(values: List<Long>) = putString("interstitialTimestamps", values.joinToString(","))
    fun isWindow1Shown(): Boolean = bool("window1Shown")
    fun setWindow1Shown(value: Boolean) = putBool("window1Shown", value)
    fun isWindow2Shown(): Boolean = bool("window2Shown")
    fun setWindow2Shown(value: Boolean) = putBool("window2Shown", value)
    fun isWindow3Shown(): Boolean = bool("window3Shown")
    fun setWindow3Shown(value: Boolean) = putBool("window3Shown", value)
    /**
     * Returns installTime rather than reading a key of its own, as getStickersStart does too, so
     * setting installTime moves both start times.
     */
    fun getDordaRiaStart(): Long = installTime
    fun isDordaRiaWindow1Shown(): Boolean = bool("dordaRiaWindow1Shown")
    fun setDordaRiaWindow1Shown(value: Boolean) = putBool("dordaRiaWindow1Shown", value)
    fun isDordaRiaWindow2Shown(): Boolean = bool("dordaRiaWindow2Shown")
    fun setDordaRiaWindow2Shown(value: Boolean) = putBool("dordaRiaWindow2Shown", value)
    fun isDordaRiaWindow3Shown(): Boolean = bool("dordaRiaWindow3Shown")
    fun setDordaRiaWindow3Shown(value: Boolean) = putBool("dordaRiaWindow3Shown", value)
    fun getStickersStart(): Long = installTime
    fun isStickersSeen(): Boolean = bool("stickersSeen")
    fun isDistanceInterrupterSeen(): Boolean = bool("distanceInterrupterSeen")
    fun setDistanceInterrupterSeen(seen: Boolean) = putBool("distanceInterrupterSeen", seen)
    fun isStickersWindow1Shown(): Boolean = bool("stickersWindow1Shown")
    fun setStickersWindow1Shown(value: Boolean) = putBool("stickersWindow1Shown", value)
    fun isStickersWindow2Shown(): Boolean = bool("stickersWindow2Shown")
    fun setStickersWindow2Shown(value: Boolean) = putBool("stickersWindow2Shown", value)
    fun getEliteIntroStart(): Long = long("eliteIntroStart")
    fun setEliteIntroStart(value: Long) = putLong("eliteIntroStart", value)
    fun isEliteIntroTracked(): Boolean = bool("eliteIntroTracked")
    fun setEliteIntroTracked(value: Boolean) = putBool("eliteIntroTracked", value)
    /** The peak-time (happy hour) modal stamps its showing through setLastDialogShownTime. */
    fun getHappyHourLastShown(): Long = getLastInterstitialTimestamp()
    fun getPopularLikesLastShown(): Long = long("popularLikesLastShown")
    fun setPopularLikesLastShown(value: Long) = putLong("popularLikesLastShown", value)
    fun hasSeenUsdIntro(): Boolean = bool("usdIntroSeen")
    fun isUsdEligible(): Boolean = bool("usdEligible")
    fun setUsdCommunityClicked(value: Boolean) = putBool("usdCommunityClicked", value)
    /** The push opt-in prompt counts as shown once the swiper asked for the permission. */
    fun isNotificationShown(): Boolean = hasRequestedPushPermission
    fun hasSeenBoostInterstitial(): Boolean = bool("boostInterstitialSeen")
    fun hasSocialPending(): Boolean = bool("socialPending")
    fun setSocialPending(value: Boolean) = putBool("socialPending", value)
    fun setSocialModalShown(value: Boolean) = putBool("socialModalShown", value)
    /**
     * Stores the value under the account-bound key that hasStreaksIntroSeen reads, so passing true
     * marks the intro seen for the current user only.
     */
    fun setShowStreaksIntroForAccount(showStreaksIntroForAccount: Boolean) =
        putBool(accountKey("streaksIntroSeen"), showStreaksIntroForAccount)
    fun hasStreaksIntroSeen(): Boolean = bool(accountKey("streaksIntroSeen"))
    /**
     * These flags are per-account like the streaks flags, so a user id with nothing stored reads
     * false.
     */
    fun hasSeenGenderFilterInterstitial(): Boolean = bool(accountKey("genderFilterInterstitialSeen"))
    fun setGenderFilterInterstitialSeen(seen: Boolean) = putBool(accountKey("genderFilterInterstitialSeen"), seen)
    fun setProfileEditInterstitialSeen(seen: Boolean) = putBool(accountKey("profileEditInterstitialSeen"), seen)
    fun isStreaksDismissed(): Boolean = bool(accountKey("streaksDismissed"))

    // Selfie verification
    fun isSelfieVerificationSubmitted(): Boolean = bool("selfieSubmitted")
    fun setSelfieVerificationSubmitted(value: Boolean) = putBool("selfieSubmitted", value)
    fun isSelfieUnderReviewShown(): Boolean = bool("selfieUnderReviewShown")
    fun setSelfieUnderReviewShown(value: Boolean) = putBool("selfieUnderReviewShown", value)
    fun getSelfieVerificationPollingTime(): Long = long("selfiePollingTime")
    fun setSelfieVerificationPollingTime(value: Long) = putLong("selfiePollingTime", value)
    /**
     * Each selfie-interstitial property has its own key and is read from the file on every access;
     * nothing here keeps the flag, the times and the count in step.
     */
    var hasShownSelfieInterstitial: Boolean
        get() = bool("selfieInterstitialShown")
        set(value) = putBool("selfieInterstitialShown", value)
    var firstShownTime: Long
        get() = long("selfieInterstitialFirstShown")
        set(value) = putLong("selfieInterstitialFirstShown", value)
    var lastShownTime: Long
        get() = long("selfieInterstitialLastShown")
        set(value) = putLong("selfieInterstitialLastShown", value)
    var shownCount: Int
        get() = int("selfieInterstitialShownCount")
        set(value) = putInt("selfieInterstitialShownCount", value)

    // Swiper
    var swipeCount: Int
        get() = int("swipeCount")
        set(value) = putInt("swipeCount", value)
    var dislikeCount: Int
        get() = int("dislikeCount")
        set(value) = putInt("dislikeCount", value)
    /** Prompts the user has answered from the deck. */
    var promptCount: Int
        get() = int("promptCount")
        set(value) = putInt("promptCount", value)
    /**
     * Returns the same stored value as promptCount.
     */
    fun getUserPromptCount(): Int = promptCount
    /**
     * Kept as one raw string; any structure inside it is up to the code that writes it.
     */
    var swipedUsersString: String
        get() = getString("swipedUsers", "")
        set(value) = putString("swipedUsers", value)
    /**
     * Unlike getString, an absent value reads as null rather than a default, and assigning null
     * removes the stored JSON.
     */
    var selfUserJson: String?
        get() = prefs.getString("selfUserJson", null)
        set(value) = putString("selfUserJson", value)
    var resetSwiperCache: Boolean
        get() = bool("resetSwiperCache")
        set(value) = putBool("resetSwiperCache", value)
    var hasSeenSwipeTutorial: Boolean
        get() = bool("swipeTutorialSeen")
        set(value) = putBool("swipeTutorialSeen", value)
    var hasSeenSocialSwipeTutorial: Boolean
        get() = bool("socialSwipeTutorialSeen")
        set(value) = putBool("socialSwipeTutorialSeen", value)
    var hasRequestedPushPermission: Boolean
        get() = bool("pushPermissionRequested")
        set(value) = putBool("pushPermissionRequested", value)
    /** How many times the like-upgrade modal was shown. */
    var likeUpgradeModalShownCount: Int
        get() = int("likeUpgradeModalShown")
        set(value) = putInt("likeUpgradeModalShown", value)
    /**
     * A read-only view of likeUpgradeModalShownCount; both report the one stored count.
     */
    val likeUpgradeModalSeenCount: Int get() = likeUpgradeModalShownCount
    /**
     * Null when no saved search preferences are stored.
     */
    fun savedPrefs(): String? = prefs.getString("savedSearchPrefs", null)
    /**
     * Passing null removes the stored id (see putString).
     */
    fun setRewindUserId(value: String?) = putString("rewindUserId", value)
    fun setSurveyReset(value: Boolean) = putBool("surveyReset", value)
    /**
     * Reads the flag that setSurveyReset writes; it stays true until it is set back to false.
     */
    fun shouldResetSurveys(): Boolean = bool("surveyReset")
    fun setSuperLikesModalSwipeCount(value: Int) = putInt("superLikesModalSwipeCount", value)
    fun setSuperLikesTooltipSwipeCount(value: Int) = putInt("superLikesTooltipSwipeCount", value)
    var boostYourProfileDismissed: Boolean
        get() = bool("boostYourProfileDismissed")
        set(value) = putBool("boostYourProfileDismissed", value)
    fun getBoostSummary(): String = getString("boostSummary", "")
    fun setBoostSummary(value: String) = putString("boostSummary", value)
    fun getStickerUserIds(): String = getString("stickerUserIds", "")
    fun setStickerUserIds(value: String) = putString("stickerUserIds", value)
    fun hasShownReactionsInterstitial(): Boolean = bool("reactionsInterstitialShown")
    fun setReactionsInterstitialShown(value: Boolean) = putBool("reactionsInterstitialShown", value)
    fun hasShownPersonalizeTooltip(): Boolean = bool("personalizeTooltipShown")
    fun setPersonalizeTooltipShown(value: Boolean) = putBool("personalizeTooltipShown", value)
    fun hasShownReactionsWelcomeToast(): Boolean = bool("reactionsWelcomeToastShown")
    fun setReactionsWelcomeToastShown(value: Boolean) = putBool("reactionsWelcomeToastShown", value)
    var swlyPopupShownCount: Int
        get() = int("swlyPopupShownCount")
        set(value) = putInt("swlyPopupShownCount", value)
    /**
     * Reads 0 until a time is first stored.
     */
    var swlyPopupLastShownMillis: Long
        get() = long("swlyPopupLastShown")
        set(value) = putLong("swlyPopupLastShown", value)
    /**
     * Stores the date as epoch milliseconds, the form that getDefaultDate reads back.
     */
    fun setTimerEndDate(date: Date) = putLong("swlyAlcTimerEnd", date.time)
    /** The stored SWLY timer end, or now when none is stored. */
    fun getDefaultDate(): Date = long("swlyAlcTimerEnd").takeIf { it > 0 }?.let { Date(it) } ?: Date()

    // Main screen and permissions
    var installTime: Long
        get() = long("installTime")
        set(value) = putLong("installTime", value)
    /**
     * This and the other start times below are plain timestamps that read 0 until first set;
     * nothing in this class sets them by itself.
     */
    var firstLaunchTime: Long
        get() = long("firstLaunchTime")
        set(value) = putLong("firstLaunchTime", value)
    var firstSessionTime: Long
        get() = long("firstSessionTime")
        set(value) = putLong("firstSessionTime", value)
    var featureStartTime: Long
        get() = long("featureStartTime")
        set(value) = putLong("featureStartTime", value)
    var reactionsStartTime: Long
        get() = long("reactionsStartTime")
        set(value) = putLong("reactionsStartTime", value)
    var introOfferStarted: Boolean
        get() = bool("introOfferStarted")
        set(value) = putBool("introOfferStarted", value)
    var introOfferStartTime: Long
        get() = long("introOfferStartTime")
        set(value) = putLong("introOfferStartTime", value)
    var whoLikedYouTooltipLastShown: Long
        get() = long("whoLikedYouTooltipLastShown")
        set(value) = putLong("whoLikedYouTooltipLastShown", value)
    /**
     * Stored under "consentInitialLoadDone", so the key does not match the property name.
     */
    var isInitialLoadDone: Boolean
        get() = bool("consentInitialLoadDone")
        set(value) = putBool("consentInitialLoadDone", value)
    fun isRecordPermissionDenied(): Boolean = bool("recordPermissionDenied")
    fun setRecordPermissionDenied(value: Boolean) = putBool("recordPermissionDenied", value)
    fun isStoragePermissionDenied(): Boolean = bool("storagePermissionDenied")
    fun setStoragePermissionDenied(value: Boolean) = putBool("storagePermissionDenied", value)
    fun getNotesSpotlightBadgeTime(): Long = long("notesSpotlightBadgeTime")
    fun setNotesSpotlightBadgeTime(value: Long) = putLong("notesSpotlightBadgeTime", value)
    fun setNotesSpotlightBadgeEnabled(value: Boolean) = putBool("notesSpotlightBadgeEnabled", value)
    /**
     * Within this class, only the generic putBoolean with "notesTourPending" writes this key, so
     * it reads false until then.
     */
    fun getNotesTourPending(): Boolean = bool("notesTourPending")

    companion object {
        const val FILE_NAME = "swipe_preferences"
    }
}
