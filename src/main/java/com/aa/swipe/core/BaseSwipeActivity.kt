/*
 * Abstract base activity that gives the app's screens shared lifecycle behaviour. It sets up
 * edge-to-edge system bars on create and can run a circular reveal or exit animation from a
 * starting point passed in the intent extras. It also watches the session and sends the user to
 * sign-in once the credentials become empty. On each resume it cancels two notification channels,
 * refreshes nav menu options, logs a screen event and collects real-time notifications into
 * handleRealTimeNotification until pause. Rx disposables added through addDisposable are disposed
 * in onDestroy, and setSystemBarAppearance and revertSystemBarAppearance are meant to be called in
 * matching pairs.
 */
package com.aa.swipe.core

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager
import com.aa.swipe.location.SwipeLocationClient
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.realtime.RtnManager
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.session.manager.SessionManager
import com.aa.swipe.ui.animation.CircleAnimation
import com.aa.swipe.ui.transition.UiTransitions
import com.elvodex.util.AnalyticsTracker
import analytics.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import scope.ScopeManager
import app.session.model.LogoutEvent
import analytics.AnalyticsEventBuilder

abstract class BaseSwipeActivity : InjectableActivity() {

    lateinit var sessionManager: SessionManager
    lateinit var memberManager: MemberManager
    lateinit var offensivePhrasesManager: OffensivePhrasesManager
    lateinit var notifyClient: NotifyClient
    lateinit var eventTrackingManager: EventTrackingManager
    lateinit var rtnManager: RtnManager

    lateinit var affinityProfileRepo: ProfileRepository

    /**
     * Set in onCreate from the two starting-point extras; it is null when either extra is missing
     * or negative, and null makes circleReveal do nothing and circleExit fall back to end().
     */
    var mStartingAnimPoint: Point? = null

    /**
     * Changes only through setKeyboardVisible, normally called from keyboardDetector; the JvmName
     * keeps the getter as isKeyboardOpen() for Java callers.
     */
    @get:JvmName("isKeyboardOpen")
    var isKeyboardOpen: Boolean = false
        private set

    lateinit var welsaNia: WelsaniaBannerController

    lateinit var consentCategoryDao: ConsentCategoryDao

    lateinit var consentPartnerDao: ConsentPartnerDao

    lateinit var consentPartnerMetadataDao: ConsentPartnerMetadataDao

    lateinit var userIdProvider: UserIdProvider

    lateinit var scopeManager: ScopeManager

    lateinit var navMenuOptionUpdateDispatcher: NavMenuOptionUpdateDispatcher

    /**
     * Sent as the screen name to trackScreenEventAsync on every resume.
     */
    abstract val TAG: String

    /**
     * Sent along with TAG in the screen event; null unless a subclass overrides it.
     */
    open val SOURCE_ORIGIN: String? = null

    /**
     * Created lazily by addDisposable or removeDisposable, then disposed and cleared in onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    protected val mInterpolator = AccelerateInterpolator()

    /**
     * Set by LogoutEventCollector on the first empty credentials, so cleanup and the move to
     * sign-in run at most once per activity instance.
     */
    internal var alreadyProcessedLogout = false

    /** Set when the member's account was deleted from this screen: sign-in then says so (SignInActivity.EXTRA_ACCOUNT_DELETED). */
    internal var accountDeleted = false

    /**
     * When true, updateNavItems returns without dispatching.
     */
    var ignoreNavItemsUpdate = false

    /**
     * When true, monitorSessionStatus never starts, so this screen does not react to a logout.
     */
    open val ignoreSession = false

    /**
     * Holds the appearance saved by the first unmatched setSystemBarAppearance call; the count
     * tracks how many set calls are still waiting for a revert.
     */
    private var prevSystemBarInfo: SystemBarInfo? = null
    private var prevSystemBarInfoCount: Int = 0

    /**
     * Set when the exit animation starts, so further circleExit calls return early instead of
     * stacking animations.
     */
    private var inProgress = false

    /**
     * The running collection of rtnManager.notifyFlow, so notifications are handled only between
     * onResume and onPause.
     */
    private var rtnJob: Job? = null

    private fun monitorSessionStatus() {
        if (ignoreSession) return
        // launchWhenResumed pauses collection while the screen is not resumed, so the logout
        // handling, which starts SignInActivity, only runs on a resumed screen.
        lifecycleScope.launchWhenResumed {
            sessionManager.state.collect(LogoutEventCollector(this@BaseSwipeActivity))
        }
    }

    /**
     * Override in subclasses to handle real time notifications.
     */
    open fun handleRealTimeNotification(event: SourcedValue) {
    }

    private fun setUpEdgeToEdge() {
        // Keep the current light/dark appearance of the system bar icons
        val isLightStatusBar: Boolean
        val isLightNavigationBar: Boolean
        // Before API 35 the icon appearance is read from the deprecated systemUiVisibility flags,
        // and from API 35 on from the insets controller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            @Suppress("DEPRECATION")
            val systemUiVisibility = window.decorView.systemUiVisibility
            isLightStatusBar = (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
            isLightNavigationBar = (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0
        } else {
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            isLightStatusBar = insetsController.isAppearanceLightStatusBars
            isLightNavigationBar = insetsController.isAppearanceLightNavigationBars
        }
        val transparent = resources.getColor(android.R.color.transparent, theme)
        // Both bars get transparent scrims: a light style keeps dark icons and a dark style keeps
        // light icons, so going edge-to-edge does not flip the current icon colours.
        enableEdgeToEdge(
            statusBarStyle = if (isLightStatusBar) {
                SystemBarStyle.light(transparent, transparent)
            } else {
                SystemBarStyle.dark(transparent)
            },
            navigationBarStyle = if (isLightNavigationBar) {
                SystemBarStyle.light(transparent, transparent)
            } else {
                SystemBarStyle.dark(transparent)
            }
        )
    }

    internal fun transitionToLogin() {
        val intent = SignInActivity.createIntent(this@BaseSwipeActivity)
        if (accountDeleted) intent.putExtra(SignInActivity.EXTRA_ACCOUNT_DELETED, true)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to a
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    open fun end() {
        // The isFinishing guard makes repeated calls finish only once, and (0, 0) turns off the
        // exit window animation.
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable)
    }

    /**
     * CompositeDisposable.delete removes the disposable without disposing it, so the caller still
     * owns it.
     */
    fun removeDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.delete(disposable)
    }

    fun circleExit() {
        if (mStartingAnimPoint == null) {
            end()
            return
        }
        if (inProgress) return // Exit animation already in progress

        // Uses the app's own R.id.content and not android.R.id.content; requireViewById throws if
        // the layout lacks it.
        val rootView = requireViewById<View>(R.id.content)

        val animatorSet = AnimatorSet()
        animatorSet.play(
            CircleAnimation.createCircleAnimator(
                rootView, mStartingAnimPoint!!.x, mStartingAnimPoint!!.y, CircleAnimation.Direction.OUT
            )
        )
        animatorSet.interpolator = mInterpolator
        animatorSet.duration = ANIMATION_DURATION.toLong()
        // The listener gets the root view and this activity to deal with the end of the animation;
        // inProgress is set just before start.
        animatorSet.addListener(CircleExitAnimatorListener(rootView, this))
        inProgress = true
        animatorSet.start()
    }

    fun circleReveal(savedInstanceState: Bundle?) {
        // If we're restoring the state, we should not run the enter animation
        if (savedInstanceState != null || mStartingAnimPoint == null) return

        val rootView = this.findViewById<View>(R.id.content)
            ?: throw RuntimeException("Could not CircleRevel. Layout does not contain a view with id = 'content'")

        // The content stays hidden until the layout listener runs the reveal, after the view has
        // been measured.
        rootView.visibility = View.INVISIBLE

        val viewTreeObserver = rootView.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(CircleRevealLayoutListener(rootView, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpEdgeToEdge()

        // open push notification intent received event
        PushNotificationTracker.trackIntentEvent(AnalyticsEvent.NOTIFICATION_CLICKED, intent)

        // A default of -1 marks a missing extra, and both values must be at least 0: for example
        // x=120 and y=-1 gives no point, so no circle animation.
        val startingPointX = intent.getIntExtra(EXTRA_STARTING_POINT_X, -1)
        val startingPointY = intent.getIntExtra(EXTRA_STARTING_POINT_Y, -1)

        @Suppress("LeakingThis")
        mStartingAnimPoint = if (startingPointX >= 0 && startingPointY >= 0) {
            Point(startingPointX, startingPointY)
        } else {
            null
        }

        if (mStartingAnimPoint != null) {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
            // requestFeature must run before any content view is set, so subclasses must call
            // super.onCreate before setting their layout.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        monitorSessionStatus()
    }

    override fun onDestroy() {
        // The disposable is disposed only once and then set to null, so a later addDisposable
        // would create a fresh one.
        mCompositeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                mCompositeDisposable = null
            }
        }
        super.onDestroy()

        // remove UI related things, as transition
        UiTransitions.release(this)
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug("SwipeApplication", "onResume() " + javaClass.name)

        // Runs every time a screen comes to the front.
        notifyClient.cancelChannels("defaultNotificationChannel", "promotionNotificationChannel")
        updateNavItems()
        AnalyticsTracker.trackScreenEventAsync(userIdProvider.userId, TAG, SOURCE_ORIGIN)
        PushNotificationTracker.trackIntentEvent(AnalyticsEvent.NOTIFICATION_CLICKED, intent)

        // The previous collector is cancelled first, so a second resume never leaves two
        // collectors handling each notification twice.
        rtnJob?.cancel()
        val notifyFlow = rtnManager.notifyFlow
        rtnJob = lifecycleScope.launch {
            notifyFlow.collect { handleRealTimeNotification(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        rtnJob?.cancel()
    }

    /** Hands the answer of the system's location-settings dialog back to the location client waiting for it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location-settings request is forwarded, keyed by this activity's class name.
        if (requestCode == SwipeLocationClient.REQUEST_CHECK_SETTINGS) {
            SwipeLocationClient.completeSettingsRequest(javaClass.name, resultCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // The tracker is started before the ACTIVITY_START event is tracked through it.
        eventTrackingManager.start()
        eventTrackingManager.track(AnalyticsEventBuilder().setEventType("ACTIVITY_START").build())
    }

    open fun getRootView(): View {
        // Returns the first child of the framework content container, which is the layout set by
        // setContentView; the cast throws if there is no child or it is not a ViewGroup.
        return (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
    }

    fun keyboardDetector() {
        val rect = Rect()
        getRootView().getWindowVisibleDisplayFrame(rect)
        val screenHeight = getRootView().rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the rect.bottom is smaller than that before.
        val keypadHeight = screenHeight - rect.bottom

        // The keyboard counts as open when more than 15% of the height is covered: with a height
        // of 2000 and a bottom of 1200, 800 > 300 means open, while a bottom of 1900 gives 100,
        // which means closed.
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            setKeyboardVisible(true)
        } else {
            // keyboard is closed
            setKeyboardVisible(false)
        }
    }

    /**
     * Subclasses that override this must call super to keep isKeyboardOpen current.
     */
    open fun setKeyboardVisible(isVisible: Boolean) {
        this.isKeyboardOpen = isVisible
    }

    fun dismissKeyboard(windowToken: IBinder) {
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun signalCrossSellUserChange() {
        welsaNia.signalUserChange()
    }

    fun transitionTo(i: Intent) {
        // The shared-element pairs come from TransitionUtils and are spread into a scene
        // transition, so matching views animate into the started activity.
        val pairs = TransitionUtils.makeSharedElementPairs(this, true)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs)
        startActivity(i, options.toBundle())
    }

    open fun logout(source: LogoutEvent) {
        // The cached self user is cleared before the session logout is triggered.
        affinityProfileRepo.clearCachedSelfUser()
        sessionManager.logout(source)
    }

    fun setSystemBarAppearance(isLightStatusBar: Boolean, isLightNavigationBar: Boolean): Boolean {
        // The count goes up on every call, even one that returns false. For example, the first
        // call gives a count of 1, saves the current look, applies the new one and returns true. A
        // nested call gives a count of 2 and returns false without changing anything.
        prevSystemBarInfoCount++
        if (prevSystemBarInfo != null) return false
        val window = window ?: return false
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        prevSystemBarInfo = SystemBarInfo(insetsController.isAppearanceLightStatusBars, insetsController.isAppearanceLightNavigationBars)
        insetsController.isAppearanceLightStatusBars = isLightStatusBar
        insetsController.isAppearanceLightNavigationBars = isLightNavigationBar
        return true
    }

    fun revertSystemBarAppearance() {
        // Nothing is restored until every set call has been matched. From the example above, the
        // first revert leaves the count at 1 and does nothing, and the second brings it to 0,
        // restores the saved look and clears it.
        if (--prevSystemBarInfoCount <= 0) {
            val prevSystemBarInfo = prevSystemBarInfo ?: return
            val window = window ?: return
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = prevSystemBarInfo.isLightStatusBar
            insetsController.isAppearanceLightNavigationBars = prevSystemBarInfo.isLightNavigationBar
            this.prevSystemBarInfo = null
        }
    }

    /**
     * Updates the nav menu options each time the activity is resumed.
     */
    fun updateNavItems() {
        if (ignoreNavItemsUpdate) return

        lifecycleScope.launch {
            navMenuOptionUpdateDispatcher.dispatchNavMenuUpdates()
        }
    }

    companion object {
        /**
         * Duration in milliseconds used by circleExit.
         */
        internal const val ANIMATION_DURATION = 500

        /**
         * Keys read in onCreate for the circle animation's starting point.
         */
        const val EXTRA_STARTING_POINT_X: String = "extraStartingPointX"
        const val EXTRA_STARTING_POINT_Y: String = "extraStartingPointY"
    }
}
