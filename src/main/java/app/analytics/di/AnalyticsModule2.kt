/*
 * Builds the analytics components by hand: a settings-backed repository, an event repository over
 * a service supplied through a Provider, and three event dispatchers, each paired with a fixed
 * list of AnalyticsEvent values returned by the list functions at the end of the object. The three
 * dispatcher builders share one shape: they take the config repo, the scope, the event data repo
 * and the worker scheduler from the caller, then add a filter built from one of those lists. The
 * object keeps no fields, so every call builds its result again, and whether collaborators are
 * shared between trackers is decided by whoever passes them in. Only the AppsFlyer path takes two
 * calls: provideAppsFlyerTracker builds the concrete tracker and bindAnalyticsTracker hands it
 * back as a dispatcher.
 */
package app.analytics.di

import android.content.Context
import analytics.AnalyticsEvent
import app.analytics.scope.AnalyticsScope
import app.analytics.tracking.EventList
import app.analytics.tracking.EventTracker
import app.analytics.workers.AnalyticWorkerScheduler
import com.aa.swipe.analytics.domain.AnalyticsEventDispatcher
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.analytics.repo.AnalyticsRepository
import com.aa.swipe.analytics.repo.AnalyticsSettings
import com.aa.swipe.analytics.repo.EventDataRepo
import com.aa.swipe.analytics.repo.EventRepository
import com.aa.swipe.analytics.trackers.appsFlyer.AppsFlyerEventFilter
import com.aa.swipe.analytics.trackers.appsFlyer.AppsFlyerTracker
import com.aa.swipe.analytics.trackers.pmApi.PmApiEventFilter
import com.aa.swipe.analytics.trackers.pmApi.PmApiTracker
import com.aa.swipe.core.configuration.ConfigManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.UserIdProvider

/**
 * The annotation only silences a static-analysis rule on function count; the object declares nine
 * functions, six that build or pass on components and three that return event lists. None of them
 * reads or writes state kept in the object itself, so they can be called in any order and any
 * number of times without affecting one another.
 */
@Suppress("TooManyFunctions")
object AnalyticsModule2 {
    /**
     * Returns the repository typed as the AnalyticsRepository interface while building an
     * AnalyticsSettings, so callers only ever see the interface and the concrete type can be
     * swapped here without touching them. The context, the PreferenceFlows value (named
     * appConfiguration here) and the ConfigManager are handed straight through; this function
     * neither reads, checks nor stores any of them.
     */
    fun provideAnalyticsRepository(
        context: Context,
        appConfiguration: PreferenceFlows,
        configManager: ConfigManager,
    ): AnalyticsRepository {
        // The arguments are positional, so their order must match the AnalyticsSettings
        // constructor. Because the three parameters have different types, a reordered constructor
        // makes this line fail to compile rather than silently pass the wrong value, but keep the
        // order in step with that constructor when either side changes.
        return AnalyticsSettings(context, appConfiguration, configManager)
    }

    /**
     * Builds the dispatcher whose filter gets the widest list, allEvents(); it is the only builder
     * here that also needs an EventRepository and an AppIdProvider. The result is typed as
     * AnalyticsEventDispatcher, so the PmApiTracker type stays out of the caller's view. For
     * example, PURCHASE_COMPLETED and SCREEN_VIEWED are both in the list this filter receives,
     * while WEBSOCKET_CONNECTED is not, since it appears only in trackedEvents(); SPLASH_ON_CREATE
     * is likewise absent, since only appsFlyerEvents() holds it.
     */
    fun providePmApiTracker(
        configRepo: AnalyticsConfigRepo,
        scopeManager: AnalyticsScope,
        eventDataRepo: EventDataRepo,
        eventRepo: EventRepository,
        appProviderId: AppIdProvider,
        analyticWorkerScheduler: AnalyticWorkerScheduler,
    ): AnalyticsEventDispatcher {
        // Named arguments map this function's parameters to constructor slots with other names:
        // the scheduler goes in as repository, eventDataRepo as eventRepo, eventRepo as
        // eventApiRepository and appProviderId as appIdProvider. EventDataRepo and EventRepository
        // are separate types with near names, so when editing, read the left side as the
        // constructor's name and the right side as this function's. allEvents() is called on each
        // build, so every tracker built here receives its own freshly made list.
        return PmApiTracker(
            repository = analyticWorkerScheduler,
            filter = PmApiEventFilter(allEvents()),
            eventRepo = eventDataRepo,
            configRepo = configRepo,
            scopeManager = scopeManager,
            eventApiRepository = eventRepo,
            appIdProvider = appProviderId,
        )
    }

    /**
     * Builds the dispatcher for the short list from trackedEvents(), wrapped in EventList, and
     * returns it as AnalyticsEventDispatcher. Unlike the other two builders it needs no id
     * provider and no Context. Of the ten events in that list, SCREEN_VIEWED,
     * NEW_REGISTRATION_COMPLETED, PURCHASE_COMPLETED and APP_LAUNCH_LOAD_FAIL are also in
     * allEvents(), while the six WEBSOCKET_ events appear in no other list in this object.
     */
    fun provideTrackedEventsTracker(
        configRepo: AnalyticsConfigRepo,
        scopeManager: AnalyticsScope,
        eventDataRepo: EventDataRepo,
        analyticWorkerScheduler: AnalyticWorkerScheduler,
    ): AnalyticsEventDispatcher {
        // As in providePmApiTracker, the worker scheduler is passed as the repository argument and
        // the EventDataRepo as eventRepo, so both trackers receive the same kinds of collaborators
        // in the same slots. The filter differs: here it is EventList, not PmApiEventFilter, built
        // over trackedEvents(), which is called again on every build and so yields a new list each
        // time.
        return EventTracker(
            repository = analyticWorkerScheduler,
            filter = EventList(trackedEvents()),
            eventRepo = eventDataRepo,
            configRepo = configRepo,
            scopeManager = scopeManager,
        )
    }

    /**
     * Wraps the Provider itself rather than an AnalyticsService, so this call obtains no service
     * instance; any Provider.get() happens inside EventRepository, whenever and as often as that
     * class chooses. The result has the EventRepository type that providePmApiTracker asks for as
     * its eventRepo parameter, so when wiring by hand this is one way to produce that argument.
     */
    fun provideEventRepo(analyticsService: javax.inject.Provider<AnalyticsService>): EventRepository =
        EventRepository(analyticsService)

    /**
     * Passes through the AppsFlyerTracker it receives, widening it to AnalyticsEventDispatcher; it
     * builds nothing of its own, so the caller must already hold a tracker, for instance one
     * returned by provideAppsFlyerTracker. The widening compiles only because AppsFlyerTracker is
     * an AnalyticsEventDispatcher, so this function breaks at compile time if that type relation
     * is removed.
     */
    fun bindAnalyticsTracker(tracker: AppsFlyerTracker): AnalyticsEventDispatcher {
        // No copy or wrapper is made: the same object comes back under the interface type, so code
        // holding the AppsFlyerTracker reference and code holding the dispatcher reference act on
        // one instance and see the same state.
        return tracker
    }

    /**
     * Builds the concrete AppsFlyerTracker, unlike the other two builders that return the
     * interface type; bindAnalyticsTracker then widens it. It is the only builder that takes the
     * Android Context and a UserIdProvider. Its filter is built from appsFlyerEvents(), so of the
     * seven events there, SPLASH_ON_CREATE reaches this filter's list but no other list in this
     * object, while PURCHASE_COMPLETED reaches this list and both others.
     */
    fun provideAppsFlyerTracker(
        context: Context,
        configRepo: AnalyticsConfigRepo,
        scopeManager: AnalyticsScope,
        eventDataRepo: EventDataRepo,
        analyticWorkerScheduler: AnalyticWorkerScheduler,
        userIdProvider: UserIdProvider,
    ): AppsFlyerTracker {
        // Here the filter goes in as eventAdapter and the scope as scope, names that differ from
        // the other two trackers' filter and scopeManager, and the scheduler keeps its own name,
        // analyticWorkerScheduler, instead of repository. Check each constructor separately when
        // adding or renaming a parameter, since the three tracker constructors do not share one
        // argument shape.
        return AppsFlyerTracker(
            eventAdapter = AppsFlyerEventFilter(appsFlyerEvents()),
            eventDataRepo = eventDataRepo,
            analyticWorkerScheduler = analyticWorkerScheduler,
            configRepo = configRepo,
            scope = scopeManager,
            context = context,
            userIdProvider = userIdProvider,
        )
    }

    /**
     * Returns a fresh read-only list on each call, used in this object only by
     * provideTrackedEventsTracker. Adding an event here only puts it in that tracker's list; it is
     * not added to allEvents() or appsFlyerEvents(), which are built separately.
     * NEW_REGISTRATION_COMPLETED and PURCHASE_COMPLETED sit in all three lists, so they reach
     * every tracker's filter list, while SCREEN_VIEWED and APP_LAUNCH_LOAD_FAIL reach only this
     * one and the allEvents() list.
     */
    fun trackedEvents() = listOf(
        AnalyticsEvent.SCREEN_VIEWED,
        AnalyticsEvent.NEW_REGISTRATION_COMPLETED,
        AnalyticsEvent.PURCHASE_COMPLETED,
        AnalyticsEvent.WEBSOCKET_AUTH_FAILURE,
        AnalyticsEvent.WEBSOCKET_SERVER_ERROR,
        AnalyticsEvent.WEBSOCKET_FALLBACK_TO_WEBSYNC,
        AnalyticsEvent.WEBSOCKET_CONNECTED,
        AnalyticsEvent.WEBSOCKET_DISCONNECTED,
        AnalyticsEvent.WEBSOCKET_TOO_MANY_REQUESTS,
        AnalyticsEvent.APP_LAUNCH_LOAD_FAIL,
    )

    /**
     * Same pattern for the AppsFlyer tracker: seven events in a read-only list rebuilt on every
     * call and used in this object only by provideAppsFlyerTracker. INTENT_SOCIAL_SELECTED also
     * appears in allEvents() and so sits in two lists, while SPLASH_ON_CREATE and the
     * FEMALE_REGISTRATION_COMPLETED, D7_RETAINED_REGISTRATION and FIFTY_PLUS_REGISTRATION entries
     * are found in no other list here. Removing an event from this list leaves the other two lists
     * untouched.
     */
    fun appsFlyerEvents() =
        listOf(
            AnalyticsEvent.SPLASH_ON_CREATE,
            AnalyticsEvent.NEW_REGISTRATION_COMPLETED,
            AnalyticsEvent.PURCHASE_COMPLETED,
            AnalyticsEvent.FEMALE_REGISTRATION_COMPLETED,
            AnalyticsEvent.INTENT_SOCIAL_SELECTED,
            AnalyticsEvent.D7_RETAINED_REGISTRATION,
            AnalyticsEvent.FIFTY_PLUS_REGISTRATION,
        )

    // Events accepted by the pmApi tracker's filter
    fun allEvents() = listOf(
        // App lifecycle
        AnalyticsEvent.APP_LAUNCH,
        AnalyticsEvent.APP_BACKGROUNDED,
        // Registration
        AnalyticsEvent.NEW_REGISTRATION_STARTED,
        AnalyticsEvent.NEW_REGISTRATION_COMPLETED,
        AnalyticsEvent.NEW_REGISTRATION_FAILED,
        AnalyticsEvent.UPDATE_REGISTRATION_STARTED,
        AnalyticsEvent.UPDATE_REGISTRATION_COMPLETED,
        AnalyticsEvent.REGISTRATION_LOCATION_PROMPT,
        AnalyticsEvent.REGISTRATION_LOCATION_GRANTED,
        // Swipe
        AnalyticsEvent.DISPLAYED_FOR_SWIPE,
        AnalyticsEvent.LOCATION_PROMPT,
        AnalyticsEvent.LOCATION_GRANTED,
        AnalyticsEvent.LOCATION_SERVICE_PROMPT,
        AnalyticsEvent.LOCATION_SERVICE_GRANTED,
        AnalyticsEvent.NOTIFICATION_TOGGLE,
        AnalyticsEvent.SWIPE_REGISTERED_YES,
        AnalyticsEvent.SWIPE_REGISTERED_NO,
        AnalyticsEvent.SWIPE_REGISTERED_LIKES_PLUS,
        AnalyticsEvent.SWIPE_REGISTER_FAILED,
        AnalyticsEvent.SOUND_TOGGLE,
        AnalyticsEvent.AD_SHOWN,
        AnalyticsEvent.AD_INTERACTION,
        AnalyticsEvent.AD_LOAD_FAILURE,
        // Notifications
        AnalyticsEvent.NOTIFICATION_RECEIVED,
        AnalyticsEvent.NOTIFICATION_CLICKED,
        AnalyticsEvent.NOTIFICATION_DISMISSED,
        // Payment Flow
        AnalyticsEvent.PAYMENT_SCREEN_VIEW,
        AnalyticsEvent.PURCHASE_INITIATED,
        AnalyticsEvent.PURCHASE_COMPLETED,
        AnalyticsEvent.PURCHASE_CANCELED,
        AnalyticsEvent.PURCHASE_FAILED,
        AnalyticsEvent.RESTORE_PURCHASE_INITIATED,
        AnalyticsEvent.RESTORE_PURCHASE_COMPLETED,
        AnalyticsEvent.RESTORE_PURCHASE_FAILED,
        // Rate-card
        AnalyticsEvent.RATE_CARD_DISMISSED,
        AnalyticsEvent.RATE_CARD_TIER_TWO_DISCOUNT_DISPLAYED,
        AnalyticsEvent.RATE_CARD_TIER_TWO_DISCOUNT_CTA_CLICKED,
        AnalyticsEvent.RATE_CARD_TIER_TWO_DISCOUNT_DISMISSED,
        AnalyticsEvent.RATE_CARD_TIER_THREE_DISCOUNT_DISPLAYED,
        AnalyticsEvent.RATE_CARD_TIER_THREE_DISCOUNT_CTA_CLICKED,
        AnalyticsEvent.RATE_CARD_TIER_THREE_DISCOUNT_DISMISSED,
        AnalyticsEvent.RATE_CARD_DISCOUNT_TIMER_DISPLAYED,
        AnalyticsEvent.RATE_CARD_DISCOUNT_TIMER_TAPPED,
        AnalyticsEvent.RATE_CARD_DISCOUNT_TIMER_DISMISSED,
        AnalyticsEvent.PAYMENT_DISMISSED,
        // Payment Recovery
        AnalyticsEvent.IAB_RECOVERY_STARTED,
        AnalyticsEvent.IAB_ACKNOWLEDGMENT_STARTED,
        AnalyticsEvent.IAB_ACKNOWLEDGMENT_SUCCESS,
        AnalyticsEvent.IAB_ACKNOWLEDGMENT_FAILURE,
        // Tutorial & Dialog & Boost
        AnalyticsEvent.TUTORIAL_DISPLAYED,
        AnalyticsEvent.TUTORIAL_COMPLETED,
        AnalyticsEvent.DIALOG_DISPLAYED,
        AnalyticsEvent.DIALOG_RESPONSE,
        AnalyticsEvent.BOOST_INITIATED,
        AnalyticsEvent.BOOST_SUCCESS_BOOST_AGAIN_CTA,
        AnalyticsEvent.BOOST_SUCCESS_DISMISS_CTA,
        // Boost
        AnalyticsEvent.BOOST_SELECTION_MODAL_BALANCE_MANY_DISPLAYED,
        AnalyticsEvent.BOOST_SELECTION_MODAL_BALANCE_MANY_POWER_BOOST_SELECTED,
        // Single boost modal
        AnalyticsEvent.BOOST_SELECTION_MODAL_SINGLE_BOOST_SELECTED,
        AnalyticsEvent.BOOST_SELECTION_MODAL_BALANCE_SINGLE_DISPLAYED,
        AnalyticsEvent.BOOST_SELECTION_MODAL_BALANCE_SINGLE_POWER_BOOST_SELECTED,
        // Power Boost swiper card
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_DISPLAYED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_TAPPED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_USER_DISMISSED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_SINGLE_BOOST_APP_DISMISSED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_DISPLAYED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_TAPPED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_USER_DISMISSED,
        AnalyticsEvent.POWER_BOOST_SWIPER_CARD_MANY_BOOST_APP_DISMISSED,
        // See who liked you
        AnalyticsEvent.MUTUAL_MATCH_MESSAGE_SENT,
        AnalyticsEvent.SCREEN_VIEWED,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_CTA_TAP,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_SCROLL_END,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_PROFILE_TAP,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_NOTES_PROFILE_TAP,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_TAPPED_GREEN_FLAG,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_FIRST_UP_SHOWN,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_FIRST_UP_PROFILE_CLICKED,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_FIRST_UP_EMPTY_STATE_SHOWN,
        AnalyticsEvent.SWLY_UPGRADE_BANNER_CTA,
        // Feedback
        AnalyticsEvent.FEEDBACK_REQUEST_DISPLAYED,
        // In-house-modals
        AnalyticsEvent.IN_HOUSE_MODAL_DISPLAYED,
        AnalyticsEvent.IN_HOUSE_MODAL_DISMISSED,
        AnalyticsEvent.IN_HOUSE_MODAL_CLICKED,
        // Facebook SDK
        AnalyticsEvent.FACEBOOK_ENABLED_BY_USER,
        AnalyticsEvent.FACEBOOK_PHOTO_UPLOAD_REQUESTED,
        AnalyticsEvent.FACEBOOK_SDK_INITIALIZED,
        AnalyticsEvent.FACEBOOK_OPT_OUT_ATTEMPTED,
        // AppsFlyer SDK
        AnalyticsEvent.APPSFLYER_TRACKING_ENABLED,
        AnalyticsEvent.APPSFLYER_TRACKING_DISABLED,
        AnalyticsEvent.APPSFLYER_FIRST_INSTALL_ATTRIBUTION,

        // My Profile
        AnalyticsEvent.PROFILE_EXPANDED,
        // Unmatch
        AnalyticsEvent.UNMATCH,
        // See who liked you tooltip and nav
        AnalyticsEvent.SEE_WHO_LIKED_YOU_TOOLTIP_PRESENTED,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_NAV_SELECTED,
        AnalyticsEvent.SEE_WHO_LIKED_YOU_TOOLTIP_TAPPED,
        // Distance
        AnalyticsEvent.SEARCH_DISTANCE_UPDATE_TAPPED,
        AnalyticsEvent.SEARCH_DISTANCE_DISMISSED_TAPPED,
        // Covid Awareness Experiment
        AnalyticsEvent.COVID_AWARENESS_ADD_BADGE_CTA_TAPPED,
        AnalyticsEvent.COVID_AWARENESS_SKIP_CTA_TAPPED,
        // Profile Attributes Updates
        AnalyticsEvent.PROFILE_ATTRIBUTES_DIALOG_UPDATE_CTA_TAPPED,
        AnalyticsEvent.PROFILE_ATTRIBUTES_DIALOG_DISMISSED,
        // Filter dialog
        AnalyticsEvent.FILTER_DIALOG_UPDATE_CTA_TAPPED,
        AnalyticsEvent.FILTER_DIALOG_DISMISSED,
        // Sticker Interstitial
        AnalyticsEvent.STICKER_INTERSTITIAL_SELECT_CTA_TAPPED,
        AnalyticsEvent.STICKER_INTERSTITIAL_MAYBE_LATER_TAPPED,
        // Profile screen filter
        AnalyticsEvent.PROFILE_FILTER_SELECTED,
        AnalyticsEvent.PROFILE_FILTER_OPTION_SELECTED,
        AnalyticsEvent.DISTANCE_V2_INTERRUPTER_CTA_TAPPED,
        // Privacy Updates
        AnalyticsEvent.CMP_ACCEPT_CTA,
        AnalyticsEvent.CMP_PERSONALIZE_CTA,
        // Email Capture and Marketing Updates
        AnalyticsEvent.EMAIL_CAPTURE_CONTINUE,
        AnalyticsEvent.EMAIL_CAPTURE_SKIP,
        AnalyticsEvent.MARKETING_SELECTION_AGREE,
        AnalyticsEvent.MARKETING_SELECTION_DISAGREE,
        // TMG Intro
        AnalyticsEvent.TMG_INTRO_GET_STARTED_CTA_TAPPED,
        AnalyticsEvent.TMG_INTRO_DISMISSED,
        // Livestream
        // Livestream ToS
        AnalyticsEvent.LIVESTREAM_TOS_PROCEED,
        AnalyticsEvent.LIVESTREAM_INTRO_PAGE_DISPLAYED,
        AnalyticsEvent.LIVESTREAM_INTRO_PAGE_NEXT_CTA_CLICKED,
        AnalyticsEvent.LIVESTREAM_INTRO_PAGE_SKIPPED_CTA_CLICKED,
        AnalyticsEvent.LIVESTREAM_TOS_DISMISSED,
        // Livestream Marquee
        AnalyticsEvent.LIVESTREAM_MARQUEE_TAPPED,
        AnalyticsEvent.LIVESTREAM_MARQUEE_FAILED_TO_LOAD,
        AnalyticsEvent.LIVESTREAM_MARQUEE_EMPTY_RESULTS,
        // Livestream tab
        AnalyticsEvent.LIVESTREAM_TAB_TAPPED,
        // Livestream Stream Viewer
        AnalyticsEvent.LIVESTREAM_PERM_OPT_OUT_TAPPED,
        AnalyticsEvent.LIVESTREAM_TEMP_OPT_OUT_TAPPED,
        AnalyticsEvent.LIVESTREAM_FOLLOW_LIVE_INDICATOR_SHOWN,
        AnalyticsEvent.LIVESTREAM_FOLLOW_LIVE_INDICATOR_TAPPED,
        // Livestream Legal Views
        AnalyticsEvent.LIVESTREAM_PRIVACY_VIEWED,
        AnalyticsEvent.LIVESTREAM_TOS_VIEWED,
        AnalyticsEvent.LIVESTREAM_SUPPLEMENTAL_TOS_VIEWED,
        // Popular Likes
        AnalyticsEvent.POPULAR_LIKES_TAPPED,
        AnalyticsEvent.POPULAR_LIKES_DISMISSED,
        // Communities
        AnalyticsEvent.COMMUNITIES_NEW_ACTIVITY_INDICATOR_TAPPED,
        AnalyticsEvent.COMMUNITIES_INTRO_PAGE_CLOSE_TAPPED,
        AnalyticsEvent.COMMUNITIES_INTRO_PAGE_CTA_TAPPED,
        AnalyticsEvent.COMMUNITIES_INTRO_PAGE_DISPLAYED,
        AnalyticsEvent.COMMUNITIES_TERMS_AND_CONDITIONS_PAGE_CLOSE_TAPPED,
        AnalyticsEvent.COMMUNITIES_TERMS_AND_CONDITIONS_PAGE_CTA_TAPPED,
        AnalyticsEvent.COMMUNITIES_TERMS_AND_CONDITIONS_PAGE_DISPLAYED,
        AnalyticsEvent.COMMUNITIES_HOME_PAGE_DISPLAYED,
        // See who liked you popup and M4
        AnalyticsEvent.SWLY_POPUP_TAPPED,
        AnalyticsEvent.SWLY_POPUP_DISMISSED,
        AnalyticsEvent.SWLY_M4_CATEGORY_TAPPED,
        AnalyticsEvent.SWLY_M4_GLOBAL_FILTER_ON,
        AnalyticsEvent.SWLY_M4_GLOBAL_FILTER_MODIFIED,
        AnalyticsEvent.SWLY_M4_EMPTY_STATE,
        AnalyticsEvent.SWLY_M4_EMPTY_STATE_BOOST,
        // Super-Likes intro modal
        AnalyticsEvent.SUPERLIKES_MODAL_DISPLAYED,
        AnalyticsEvent.SUPERLIKES_MODAL_LIKE_CLICKED,
        AnalyticsEvent.SUPERLIKES_MODAL_SUPERLIKE_CLICKED,
        // Notes intro modal
        AnalyticsEvent.NOTES_MODAL_DISPLAYED,
        AnalyticsEvent.NOTES_MODAL_LIKE_CLICKED,
        AnalyticsEvent.NOTES_MODAL_NOTES_CLICKED,
        // Super-Likes reaction modal
        AnalyticsEvent.SUPERLIKES_REACTION_MODAL_DISPLAYED,
        AnalyticsEvent.SUPERLIKES_REACTION_MODAL_REACTION_CLICKED,
        AnalyticsEvent.SUPERLIKES_REACTION_MODAL_SUPERLIKE_CLICKED,
        // Notes reaction modal
        AnalyticsEvent.NOTES_REACTION_MODAL_DISPLAYED,
        AnalyticsEvent.NOTES_REACTION_MODAL_REACTION_CLICKED,
        AnalyticsEvent.NOTES_REACTION_MODAL_NOTES_CLICKED,
        // Intro price interstitial
        AnalyticsEvent.INTROPRICE_INTERSTITIAL_DISPLAYED,
        AnalyticsEvent.INTROPRICE_INTERSTITIAL_CLICKED,
        AnalyticsEvent.INTROPRICE_INTERSTITIAL_DISMISSED,
        // Prompts
        AnalyticsEvent.PROMPTS_INTERSTITIAL_SELECT_A_PROMPT_TAPPED,
        AnalyticsEvent.PROMPTS_SELECT_WRITTEN_PROMPT_VIEWED,
        AnalyticsEvent.PROMPTS_SELECT_VOICE_PROMPT_VIEWED,
        AnalyticsEvent.PROMPTS_WRITTEN_PROMPT_SUBMITTED,
        AnalyticsEvent.PROMPTS_WRITTEN_PROMPT_DELETED,
        AnalyticsEvent.PROMPTS_VOICE_RECORDING_SUBMITTED,
        AnalyticsEvent.PROMPTS_VOICE_RECORDING_DELETED,
        AnalyticsEvent.PROMPTS_BANNER_ADD_PROMPT_TAPPED,
        // SendBird
        AnalyticsEvent.SENDBIRD_INIT,
        // USD card
        AnalyticsEvent.USD_CARD_DISPLAYED,
        AnalyticsEvent.USD_SECOND_LOOK_CTA_TAPPED,
        AnalyticsEvent.USD_PROFILE_TAPPED,
        // TikTok
        AnalyticsEvent.TIKTOK_CONNECT_CTA_TAPPED,
        AnalyticsEvent.TIKTOK_DISCONNECT_CTA_TAPPED,
        AnalyticsEvent.TIKTOK_AUTH_RECEIVED,
        AnalyticsEvent.TIKTOK_AUTH_FAILED,
        // Spotlight
        AnalyticsEvent.SPOTLIGHT_NAV_SELECTED,
        AnalyticsEvent.SPOTLIGHT_INTERSTITIAL_DISPLAYED,
        AnalyticsEvent.SPOTLIGHT_INTERSTITIAL_CTA_CICKED,
        AnalyticsEvent.SPOTLIGHT_SEND_GEM_VIEWED,
        AnalyticsEvent.SPOTLIGHT_USER_EMPTY_STATE,
        AnalyticsEvent.SPOTLIGHT_USER_ERROR_STATE,
        AnalyticsEvent.SPOTLIGHT_SWIPER_GEM_TAPPED,
        // Rewarded video
        AnalyticsEvent.REWARD_VIDEO_INITIATED,
        AnalyticsEvent.REWARD_VIDEO_FINISHED,
        AnalyticsEvent.REWARD_VIDEO_LOAD_FAILED,
        AnalyticsEvent.REWARD_VIDEO_CTA_SHOWN,
        // See who liked you Swly ALC Interstitial
        AnalyticsEvent.SWLY_ALC_INTERSTITIAL_DISPLAYED,
        AnalyticsEvent.SWLY_ALC_INTERSTITIAL_REVEAL_CLICKED,
        AnalyticsEvent.SWLY_ALC_INTERSTITIAL_DISMISSED,
        // See who liked you Swly ALC
        AnalyticsEvent.SWLY_ALC_SEE_MORE_PROFILES_CLICKED,
        AnalyticsEvent.SWLY_ALC_CLOSE_TAPPED,
        AnalyticsEvent.SWLY_ALC_MATCHES_TAPPED,
        AnalyticsEvent.SWLY_ALC_TIMER_DISPLAYED,
        AnalyticsEvent.SWLY_ALC_TIMER_PILL_CLICKED,
        AnalyticsEvent.SWLY_ALC_TIMER_BOX_CLICKED,
        AnalyticsEvent.SWLY_ALC_TIMER_TIMER_DISAPPEARED,
        // Portals
        AnalyticsEvent.PORTALS_INTERSTITIAL_VIEWED,
        AnalyticsEvent.PORTALS_INTERSTITIAL_TAPPED,
        AnalyticsEvent.PORTALS_INTERSTITIAL_DISMISSED,
        AnalyticsEvent.PORTALS_TAP_PLAY,
        AnalyticsEvent.PORTALS_TAP_PAUSE,
        AnalyticsEvent.PORTALS_RENDERED_TILL_END,
        AnalyticsEvent.PORTALS_CARDS_DISPLAYED,
        AnalyticsEvent.PORTALS_CARDS_VIEWED_DETAIL,
        AnalyticsEvent.PORTALS_PROFILE_VIEW,
        AnalyticsEvent.PORTALS_FETCH_ERROR,
        AnalyticsEvent.PORTALS_END_OF_FEED_EXIT,
        AnalyticsEvent.PORTALS_INSUFFICIENT_RESULTS,

        // Selfie verification
        AnalyticsEvent.SELFIE_VERIFICATION_INTERSTITIAL_SHOWN,
        AnalyticsEvent.SELFIE_VERIFICATION_INTERSTITIAL_ACCEPTED,
        AnalyticsEvent.SELFIE_VERIFICATION_INTERSTITIAL_LATER,
        AnalyticsEvent.SELFIE_VERIFICATION_UNDER_REVIEW_SHOWN,
        AnalyticsEvent.SELFIE_VERIFICATION_VERIFIED_SHOWN,
        AnalyticsEvent.SELFIE_VERIFICATION_FAILED_SHOWN,

        // Streaks
        AnalyticsEvent.STREAKS_TOAST_DISPLAYED,
        AnalyticsEvent.STREAKS_REWARDS_TOAST_DISPLAYED,
        AnalyticsEvent.STREAKS_REWARDS_TOAST_FINISHED,
        AnalyticsEvent.STREAKS_INTRO_INTERSTITIAL_DISPLAYED,
        AnalyticsEvent.STREAKS_INTRO_INTERSTITIAL_TAPPED,
        AnalyticsEvent.STREAKS_REWARDS_INTERSTITIAL_NIFT_GRANTED,
        AnalyticsEvent.STREAKS_REWARDS_INTERSTITIAL_NIFT_TAPPED,

        AnalyticsEvent.DISPLAYED_MISSED_MATCH_TOAST,
        AnalyticsEvent.TAPPED_MISSED_MATCH_TOAST,
        AnalyticsEvent.DISPLAYED_MISSED_MATCH_TOOLTIP,

        // Intents
        AnalyticsEvent.INTENT_SOCIAL_SELECTED,
        AnalyticsEvent.INTENT_DATING_SELECTED,
        AnalyticsEvent.ENABLE_LOCKED_DATING_MODE_TAPPED,
        AnalyticsEvent.UPSELL_BANNER_CLICKED,
        AnalyticsEvent.UPSELL_BANNSER_DISMISSED,
        AnalyticsEvent.CAPTURE_DATING_INTENT_SHOWN,
        AnalyticsEvent.SELECTED_DATING_INTENT,
        AnalyticsEvent.CAPTURE_FRIENDSHIP_INTENT_SHOWN,
        AnalyticsEvent.SELECTED_FRIENDSHIP_INTENT,
        AnalyticsEvent.SKIPPED_FRIENDSHIP_INTENT,
        AnalyticsEvent.SKIPPED_DATING_INTENT,
        AnalyticsEvent.CAPTURE_EDUCATION_INTENT_SHOWN,
        AnalyticsEvent.SELECTED_EDUCATION_INTENT,
        AnalyticsEvent.SKIPPED_EDUCATION_INTENT,
        AnalyticsEvent.EDUCATION_INTENT_FINISHED,
        AnalyticsEvent.DATING_INTENT_SHOWN,
        AnalyticsEvent.DATING_INTENT_DISMISSED,
        AnalyticsEvent.DATING_INTENT_TAPPED,
        AnalyticsEvent.DATING_INTENT_DONE_TAPPED,
        AnalyticsEvent.DATING_INTENT_REVEALED,
        AnalyticsEvent.ARE_YOU_SURE_SHOWN,
        AnalyticsEvent.ARE_YOU_SURE_EDIT_TAPPED,
        AnalyticsEvent.ARE_YOU_SURE_DELETE_TAPPED,
        AnalyticsEvent.ARE_YOU_SURE_SEND_TAPPED,

        // notes
        AnalyticsEvent.NOTES_BUTTON_CLICKED,
        AnalyticsEvent.NOTES_INTERSTITIAL_TAPPED,
        AnalyticsEvent.NOTES_TAPPED_ON_SWIPER,
        AnalyticsEvent.NOTES_TAPPED_SWLY_CLOSE,
        AnalyticsEvent.NOTES_SWIPER_DECORATION_VIEWED,

        AnalyticsEvent.APP_LAUNCH_LOAD_FAIL,
        AnalyticsEvent.BANNER_AD_SHOWN,
        AnalyticsEvent.BANNER_AD_CLICKED,
        AnalyticsEvent.BANNER_AD_LOAD_FAILED,
        AnalyticsEvent.RELATIONSHIP_STATUS_CAPTURE_SKIP,
        AnalyticsEvent.INTENT_TUTORIAL_DISPLAYED,
        AnalyticsEvent.INTENT_TUTORIAL_DISPLAYED_PAGE_TWO,
        AnalyticsEvent.INTENT_TUTORIAL_DISPLAYED_PAGE_THREE,
        AnalyticsEvent.INTENT_TUTORIAL_COMPLETED,
        AnalyticsEvent.BACKGROUND_APP_BUTTON_PRESSED_OCCUPATION,
        AnalyticsEvent.SKIP_BUTTON_PRESSED_OCCUPATION,
        AnalyticsEvent.CONTINUE_BUTTON_PRESSED_OCCUPATION,
        AnalyticsEvent.CONTINUE_BUTTON_PRESSED_WELCOME,
        AnalyticsEvent.EXPAND_PROFILE_PHOTO_TAPPED,
        AnalyticsEvent.EMAIL_VERIFY_NEW_USER_NEW_EMAIL,
        AnalyticsEvent.EMAIL_VERIFY_NEW_USER_RESEND_CODE,
        AnalyticsEvent.EMAIL_VERIFY_NEW_USER_CONTINUE_TAPPED,
        AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_RESEND_CODE,
        AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_CARE_TAPPED,
        AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_CONTINUE_TAPPED,
        AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_CARE_PAGE_DISPLAYED,
        AnalyticsEvent.PERSONALIZE_TOOLTIP_DISPLAYED,
        AnalyticsEvent.PERSONALIZE_TOOLTIP_TAPPED,
        AnalyticsEvent.ADVANCED_FILTER_TAPPED,
        AnalyticsEvent.ADVANCED_FILTER_PREFERENCES_TAPPED,
        AnalyticsEvent.PREFERENCES_TAPPED,
        AnalyticsEvent.PRIORITY_LIKES_DRAWER_DISPLAYED,
        AnalyticsEvent.PRIORITY_LIKES_DRAWER_DISMISSED,
        AnalyticsEvent.PRIORITY_LIKES_DRAWER_TAPPED,
        AnalyticsEvent.PRIORITY_LIKES_BANNER_MESSAGES_DISPLAYED,
        AnalyticsEvent.PRIORITY_LIKES_BANNER_MESSAGES_TAPPED,
        AnalyticsEvent.READ_RECEIPT_BANNER_DISPLAYED,
        AnalyticsEvent.READ_RECEIPT_ICON_DISPLAYED,
        AnalyticsEvent.READ_RECEIPT_BANNER_TAPPED,
        AnalyticsEvent.READ_RECEIPT_ICON_TAPPED,

        AnalyticsEvent.NOTIFICATIONS_GRANTED,
        AnalyticsEvent.SMS_AUTHENTICATION_SUCCESS,
        AnalyticsEvent.SMS_AUTHENTICATION_FAILURE,
        AnalyticsEvent.SMS_AUTHENTICATION_NEW_REG,
        AnalyticsEvent.SMS_AUTHENTICATION_CANCELLED,
        AnalyticsEvent.SMS_AUTHENTICATION_CONTINUE_CLICKED,
        AnalyticsEvent.GOOGLE_AUTH_INITIATED,
        AnalyticsEvent.GOOGLE_AUTH_SUCCESS,
        AnalyticsEvent.GOOGLE_AUTH_FAILED,
        AnalyticsEvent.GOOGLE_AUTH_NEW_REG,
        AnalyticsEvent.API_INITIATED_LOGOUT,
        AnalyticsEvent.USER_INITIATED_LOGOUT,
        AnalyticsEvent.USER_INITIATED_LOGOUT_FROM_PAUSE_FLOW,

        AnalyticsEvent.USER_CLICK_MANAGE_ACCOUNT_PAUSE_FLOW,
        AnalyticsEvent.USER_CLICK_PAUSE_CTA_WANT_BREAK,
        AnalyticsEvent.USER_CLICK_DELETE_ACCOUNT_YOU_ARE_ON_BREAK,
        AnalyticsEvent.USER_CLICK_DELETE_ACCOUNT_WANT_BREAK,
        AnalyticsEvent.USER_CLICK_DELETE_ACCOUNT_AYS,
        AnalyticsEvent.USER_CLICK_GOT_IT_ACCOUNT_DELETE,
        AnalyticsEvent.USER_CLICK_PAUSE_AYS,
        AnalyticsEvent.USER_CLICK_HIDE_PROFILE,
        AnalyticsEvent.USER_CLICK_NEVER_MIND,
        AnalyticsEvent.USER_SEES_STACK_PROFILE_HIDDEN,
        AnalyticsEvent.USER_CLICKS_UNPAUSE_ACCOUNT_FROM_STACK,
        AnalyticsEvent.USER_CLICKS_UNPAUSE_FROM_MANAGE_ACCOUNT,

        // Currently Into
        AnalyticsEvent.CURRENTLY_INTO_ADD_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_CATEGORY_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_WARNING_SCREEN_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_CHOSEN_CONTENT_REMOVAL_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_CONTINUE_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_UPDATE_YOUR_CURRENTLY_INTO_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_CONTENT_SELECTED,
        AnalyticsEvent.CURRENTLY_INTO_BROWSING_SCREEN_BACK_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_BROWSING_SCREEN_DONE_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_BROWSING_SCREEN_CANCEL_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_DRAWER_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_DRAWER_WAVE_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_DRAWER_UPDATE_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_INTERSTITIAL_ADD_TO_PROFILE_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_INTERSTITIAL_MAYBE_LATER_TAPPED,
        AnalyticsEvent.BLURRED_CURRENTLY_INTO_VIEWED,
        AnalyticsEvent.BLURRED_CURRENTLY_INTO_UPDATE_TAPPED,
        AnalyticsEvent.BLURRED_CURRENTLY_INTO_CTA_TAPPED,
        AnalyticsEvent.BLURRED_CURRENTLY_INTO_TOAST_SEEN,
        AnalyticsEvent.BLURRED_CURRENTLY_INTO_DISMISSED,

        // GenderFilter events
        AnalyticsEvent.GENDER_FILTER_VIEWED,
        AnalyticsEvent.GENDER_FILTER_CTA_CLICKED,
        AnalyticsEvent.GENDER_FILTER_DISMISSED,

        // Reaction events
        AnalyticsEvent.REACTIONS_INTERSTITIAL_VIEWED,
        AnalyticsEvent.REACTIONS_INTERSTITIAL_CTA_CLICKED,
        AnalyticsEvent.REACTIONS_INTERSTITIAL_DISMISSED,
        AnalyticsEvent.REACTIONS_WELCOME_TOAST_DISPLAYED,
        AnalyticsEvent.REACTIONS_DRAWER_DISPLAYED,

        // Capturing Prompts
        AnalyticsEvent.CAPTURE_PROMPTS_CONTINUE_TAPPED,
        AnalyticsEvent.CAPTURE_PROMPTS_SKIP_TAPPED,

        // Age assurance
        AnalyticsEvent.AGE_ASSURANCE_SCREEN_DISPLAYED,
        AnalyticsEvent.AGE_ASSURANCE_PHOTO_ICON_TAPPED,
        AnalyticsEvent.AGE_ASSURANCE_UPLOAD_BUTTON_TAPPED,

        // Medash banner
        AnalyticsEvent.MORESITES_MEDASH_BANNER_DISPLAYED,
        AnalyticsEvent.MORESITES_MEDASH_BANNER_TAPPED,

        // Social profile activity
        AnalyticsEvent.INTRO_MODAL_VIEWED,
        AnalyticsEvent.PRIMARY_CTA_PRESSED,
        AnalyticsEvent.SECONDARY_CTA_PRESSED,
        AnalyticsEvent.ACTIVITY_NOTIFICATION_CLEARED,
        AnalyticsEvent.EMPTY_ACTIVITY_DISPLAYED,
        AnalyticsEvent.ACTIVITY_UPDATES_DISPLAYED,
        AnalyticsEvent.ACTIVITY_UPDATES_CLOSED,
        AnalyticsEvent.REFRESH_ACTIVITY_TAPPED,
        AnalyticsEvent.REFRESH_ACTIVITY_PULLDOWN,
        AnalyticsEvent.USER_TAPPED_FROM_ACTIVITY,
        AnalyticsEvent.COMMENT_LIKED_TAPPED,
        AnalyticsEvent.POST_LIKED_TAPPED,
        AnalyticsEvent.POST_COMMENT_TAPPED,
        AnalyticsEvent.FOLLOWUP_COMMENT_TAPPED,

        // Home
        AnalyticsEvent.HOME_POST_COMMENT_TAPPED,
        AnalyticsEvent.HOME_TAB_SELECTED,
        AnalyticsEvent.HOME_ACTIVITY_TAPPED,
        AnalyticsEvent.HOME_DISCOVER_TAPPED,
        AnalyticsEvent.HOME_FEED_DISPLAYED,
        AnalyticsEvent.CREATE_BUTTON_NO_DATA_TAPPED,
        AnalyticsEvent.CREATE_FAB_TAPPED,
        AnalyticsEvent.HOME_FEED_ERROR_DISPLAYED,
        AnalyticsEvent.HOME_FEED_ERROR_REFRESH_TAPPED,
        AnalyticsEvent.POST_TAPPED,
        AnalyticsEvent.POST_VIEWED,
        AnalyticsEvent.POST_LONG_VIEWED,
        AnalyticsEvent.POST_LIKE_TAPPED,
        AnalyticsEvent.USER_TAPPED_FROM_HOME_FEED,

        // Post Feeds
        AnalyticsEvent.FEED_POST_NO_COMMENTS_DISPLAYED,
        AnalyticsEvent.FEED_POST_COMMENTS_DISPLAYED,
        AnalyticsEvent.FEED_POST_DISMISSED,
        AnalyticsEvent.FEED_POST_OPTIONS_TAPPED,
        AnalyticsEvent.FEED_POST_BLOCKED_TAPPED,
        AnalyticsEvent.FEED_POST_DELETE_TAPPED,
        AnalyticsEvent.FEED_POST_LIKE_TAPPED,
        AnalyticsEvent.FEED_POST_COMMENT_BUTTON_TAPPED,
        AnalyticsEvent.FEED_POST_COMMENT_FIELD_FOCUSED,
        AnalyticsEvent.FEED_POST_COMMENT_SEND_TAPPED,
        AnalyticsEvent.FEED_POST_KEYBOARD_DISMISSED,
        AnalyticsEvent.FEED_POST_LIKE_COMMENT_TAPPED,
        AnalyticsEvent.FEED_POST_DELETE_COMMENT_TAPPED,
        AnalyticsEvent.FEED_POST_BACK_TAPPED,

        // Create Posts
        AnalyticsEvent.CREATE_POST_SCREEN_DISPLAYED,
        AnalyticsEvent.CREATE_POST_TEXT_FIELD_TAPPED,
        AnalyticsEvent.CREATE_POST_TEXT_FIELD_CHANGED,
        AnalyticsEvent.CREATE_POST_ADD_PHOTO_TAPPED,
        AnalyticsEvent.CREATE_POST_PHOTO_SELECTED,
        AnalyticsEvent.CREATE_POST_PHOTO_CROPPED,
        AnalyticsEvent.CREATE_POST_CANCEL_PHOTO_CROP,
        AnalyticsEvent.CREATE_POST_POST_BUTTON_TAPPED,
        AnalyticsEvent.CREATE_POST_CLOSE_TAPPED,

        // Guidelines and welcome
        AnalyticsEvent.GUIDELINES_VIEWED,
        AnalyticsEvent.WELCOME_CTA_PRESSED,
        AnalyticsEvent.WELCOME_VIEWED,

        // Onboarding
        AnalyticsEvent.JOIN_COMMUNITIES_VIEWED,
        AnalyticsEvent.JOIN_COMMUNITY_TAPPED,
        AnalyticsEvent.JOIN_COMMUNITIES_CTA_TAPPED,
        AnalyticsEvent.JOIN_COMMUNITIES_DISMISSED,

        // Communities
        AnalyticsEvent.COMMUNITY_TAPPED,
        AnalyticsEvent.GROUP_MEMBERS_VIEWED,

        // Feeds, groups and posts
        AnalyticsEvent.SP_REPORT_POST_TAPPED,
        AnalyticsEvent.SP_HOME_LOCAL_FEED_POST_TAPPED,
        AnalyticsEvent.SP_HOME_LOCAL_FEED_POST_LIKE_TAPPED,
        AnalyticsEvent.SP_HOME_LOCAL_FEED_POST_COMMENT_TAPPED,
        AnalyticsEvent.SP_TRENDING_TAB_TAPPED,
        AnalyticsEvent.SP_LOCAL_TAB_TAPPED,
        AnalyticsEvent.SP_MEMBERS_TAB_TAPPED,
        AnalyticsEvent.SP_MENU_CANCEL_TAPPED,
        AnalyticsEvent.SP_MENU_LEAVE_GROUP_TAPPED,

        AnalyticsEvent.SP_MENU_JOIN_GROUP_TAPPED,
        AnalyticsEvent.SP_PAGE_JOIN_GROUP_TAPPED,
        AnalyticsEvent.SP_SHEET_JOIN_GROUP_TAPPED,
        AnalyticsEvent.SP_PROFILE_TAPPED,
        AnalyticsEvent.SP_CREATE_POST_PHOTO_PICKER_DISPLAYED,
        AnalyticsEvent.SP_HOME_LOCAL_FEED_ERROR_STATE_VIEWED,
        AnalyticsEvent.SP_HOME_LOCAL_FEED_REFRESH_CTA_TAPPED,
        AnalyticsEvent.JOIN_COMMUNITIES_SKIP_TAPPED,
        AnalyticsEvent.SP_REPORT_COMMENT_TAPPED,

        AnalyticsEvent.POST_FEED_LIKES_TAPPED,
        AnalyticsEvent.LOCAL_FEED_LIKES_TAPPED,
        AnalyticsEvent.POST_FEED_SEND_DMS_TAPPED,
        AnalyticsEvent.LOCAL_FEED_SEND_DMS_TAPPED,
        AnalyticsEvent.GROUP_FEED_LIKES_TAPPED,
        AnalyticsEvent.GROUP_LOCAL_FEED_LIKES_TAPPED,
        AnalyticsEvent.GROUP_FEED_SEND_DMS_TAPPED,
        AnalyticsEvent.GROUP_LOCAL_FEED_SEND_DMS_TAPPED,
        AnalyticsEvent.GROUP_LOCAL_FEED_SEND_DMS_TAPPED,

        AnalyticsEvent.GROUP_LOCAL_POST_TAPPED,
        AnalyticsEvent.GROUP_LOCAL_POST_LIKE_TAPPED,
        AnalyticsEvent.GROUP_LOCAL_POST_COMMENT_TAPPED,
        AnalyticsEvent.GROUP_POST_TAPPED,
        AnalyticsEvent.GROUP_POST_LIKE_TAPPED,
        AnalyticsEvent.GROUP_POST_COMMENT_TAPPED,
        AnalyticsEvent.HOME_FOR_YOU_TAPPED,
        AnalyticsEvent.HOME_LOCAL_TAPPED,
        AnalyticsEvent.HOME_FEED_OPTIONS_TAPPED,
        AnalyticsEvent.HOME_FEED_OPTIONS_BLOCK_TAPPED,
        AnalyticsEvent.HOME_FEED_OPTIONS_DELETE_POST_TAPPED,

        AnalyticsEvent.LOCAL_FEED_OPTIONS_TAPPED,
        AnalyticsEvent.LOCAL_FEED_OPTIONS_BLOCK_TAPPED,
        AnalyticsEvent.LOCAL_FEED_OPTIONS_DELETE_POST_TAPPED,
        AnalyticsEvent.GROUP_DETAILS_FEED_OPTIONS_TAPPED,
        AnalyticsEvent.GROUP_DETAILS_FEED_OPTIONS_BLOCK_TAPPED,
        AnalyticsEvent.GROUP_DETAILS_FEED_OPTIONS_DELETE_POST_TAPPED,
        AnalyticsEvent.GROUP_DETAILS_LOCAL_FEED_OPTIONS_TAPPED,
        AnalyticsEvent.GROUP_DETAILS_LOCAL_FEED_OPTIONS_BLOCK_TAPPED,
        AnalyticsEvent.GROUP_DETAILS_LOCAL_FEED_OPTIONS_DELETE_POST_TAPPED,

        // Profile Quality Updates
        AnalyticsEvent.PROFILE_QUALITY_VIEWED,
        AnalyticsEvent.PROFILE_QUALITY_CTA_TAPPED,
        AnalyticsEvent.PROFILE_QUALITY_DISMISSED,

        AnalyticsEvent.PROFILE_QUALITY_STEP_PHOTO_VIEWED,
        AnalyticsEvent.PROFILE_QUALITY_STEP_PHOTO_COMPLETED,
        AnalyticsEvent.PROFILE_QUALITY_STEP_PHOTO_DISMISSED,

        AnalyticsEvent.PROFILE_QUALITY_STEP_CURRENTLY_VIEWED,
        AnalyticsEvent.PROFILE_QUALITY_STEP_CURRENTLY_COMPLETED,
        AnalyticsEvent.PROFILE_QUALITY_STEP_CURRENTLY_DISMISSED,

        AnalyticsEvent.PROFILE_QUALITY_STEP_PROMPTS_VIEWED,
        AnalyticsEvent.PROFILE_QUALITY_STEP_PROMPTS_COMPLETED,
        AnalyticsEvent.PROFILE_QUALITY_STEP_PROMPTS_DISMISSED,
        // ALC to Discounting Interstitial events
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_SUPER_LIKE_DISPLAYED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_BOOST_DISPLAYED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_NOTES_DISPLAYED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_CTA_BOOST_TAPPED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_CTA_SUPER_LIKE_TAPPED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_CTA_NOTES_TAPPED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_DISMISSED,
        AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_DISPLAYED,

        // Currently Into Challenge
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_ADD_CURRENTLY_INTO_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_ADD_CURRENTLY_INTO_TAPPED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_AYS_POPUP_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_DRAWER_DISMISSED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_AYS_POPUP_CANCELED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_AYS_POPUP_CANCELED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_COMPLETED_BOOST_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_COMPLETED_SUPER_LIKE_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_COMPLETED_SUPER_LIKE_DISPLAYED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_COMPLETED_BOOST_DISMISSED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_COMPLETED_SUPER_LIKE_DISMISSED,
        AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_COMPLETED_BOOST_APPLIED,
        AnalyticsEvent.PHOTO_UPLOAD_CONTINUE_TAPPED,
        AnalyticsEvent.PHOTO_UPLOAD_SKIP_TAPPED,
        AnalyticsEvent.PHOTO_UPLOAD_PROFILE_SUBMIT,
        AnalyticsEvent.PROFILE_COMPLETION_PROFILE_SUBMIT,
        AnalyticsEvent.ALC_BOOST_UPSELL_DISPLAYED,
        AnalyticsEvent.ALC_BOOST_UPSELL_DISMISSED,
        AnalyticsEvent.ALC_BOOST_UPSELL_MORE_OPTIONS_CLICKED,
        AnalyticsEvent.ALC_BOOST_UPSELL_GET_1_BOOST_CLICKED,
        AnalyticsEvent.SOCIAL_PROFILE_V2_SWIPE_TUTORIAL_VIEWED,
        AnalyticsEvent.SOCIAL_PROFILE_V2_SWIPE_TUTORIAL_DISMISSED,
        AnalyticsEvent.DELETE_ACCOUNT_SURVEY_DISPLAYED,
        AnalyticsEvent.DELETE_ACCOUNT_SURVEY_CTA_CLICKED,
        AnalyticsEvent.DELETE_ACCOUNT_SURVEY_BACK_ARROW,
        AnalyticsEvent.DELETE_ACCOUNT_TELL_US_MORE_DISPLAYED,
        AnalyticsEvent.DELETE_ACCOUNT_TELL_US_MORE_CTA_CLICKED,
        AnalyticsEvent.DELETE_ACCOUNT_TELL_US_MORE_BACK_ARROW,
        AnalyticsEvent.FAREWELL_VIA_SURVEY_DISPLAYED,
        AnalyticsEvent.FAREWELL_VIA_SURVEY_DELETE_MY_ACCOUNT_CTA_CLICKED,
        AnalyticsEvent.FAREWELL_VIA_SURVEY_CANCEL_CTA_CLICKED,
        AnalyticsEvent.FAREWELL_VIA_SURVEY_BACK_ARROW,
        AnalyticsEvent.FAREWELL_VIA_TELL_US_MORE_DISPLAYED,
        AnalyticsEvent.FAREWELL_VIA_TELL_US_MORE_DELETE_MY_ACCOUNT_CTA_CLICKED,
        AnalyticsEvent.FAREWELL_VIA_TELL_US_MORE_CANCEL_CTA_CLICKED,
        AnalyticsEvent.FAREWELL_VIA_TELL_US_MORE_BACK_ARROW,
    )
}
