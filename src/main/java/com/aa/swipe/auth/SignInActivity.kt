/*
 * Runs the sign-in screen, where the embedded SignInFragment's sign-in events go through
 * AuthStateConsumer to the Authenticator. The Authenticator's progress and result streams then
 * drive the progress indicator and send the user to the main, onboarding, blocked, RSO or SMS
 * screen. The fragment can ask to block the UI, which sets blockTouch so the overlay swallows
 * touches and stops the auto-swiping lifestyle pager; the authenticator's callback or an SMS
 * result clears it again. The pager is configured only when remote config enables the lifestyle
 * feature. A non-empty update message opens a dialog whose only button sends the user to the store
 * and ends the process.
 */
package com.aa.swipe.auth

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.aa.swipe.auth.sms.SmsAuthActivity
import com.aa.swipe.blocked.BlockedActivity
import com.aa.swipe.blocked.RSOActivity
import com.aa.swipe.main.MainActivity
import com.aa.swipe.main.NavState
import com.aa.swipe.onboarding.OnboardingActivity
import com.affinityapps.chispa.R
import app.swipe.core.images.ImageLoader
import app.swipe.core.settings.AppSettings
import app.swipe.core.settings.abtest.AbTestStore
import app.swipe.core.auth.AuthBaseActivity
import app.swipe.core.auth.AuthError
import app.swipe.core.auth.AuthResult
import app.swipe.core.auth.AuthStateEvent
import app.swipe.core.auth.AuthSuccess
import app.swipe.core.auth.Authenticator
import app.swipe.core.auth.Blocked
import app.swipe.core.auth.OnboardingRequired
import app.swipe.core.auth.RsoRequired
import app.swipe.core.auth.SmsRequired
import app.swipe.core.config.remote.ConfigManager
import app.swipe.core.data.abtest.AbTestRepository
import app.swipe.core.pager.AutoSwipeAdapter
import kotlinx.android.synthetic.main.activity_signin.*
import l.c.z.e_2
import kotlin.system.exitProcess

class SignInActivity : AuthBaseActivity() {

    /**
     * Declared before authenticator so that its value is already set when it is passed to the
     * Authenticator constructor.
     */
    override val TAG = "SignInActivity"

    /**
     * Lazy because lifestyleModel is declared further down and imageLoader is lateinit; the first
     * read happens in setupLifestylePager, after construction. If imageLoader is still unassigned
     * then, that read throws.
     */
    private val autoSwipePagerAdapter: AutoSwipeAdapter by lazy {
        AutoSwipeAdapter(this, lifestyleModel.lifestyleImageIds, AUTO_SWIPE_REPS, imageLoader)
    }
    private val authenticator = Authenticator(this, TAG)
    /**
     * While true, the overlay's touch listener reports every touch as consumed, so nothing under
     * it reacts.
     */
    var blockTouch: Boolean = false
        private set

    lateinit var imageLoader: ImageLoader

    /**
     * A null or empty message shows nothing. The dialog cannot be cancelled, so the Update button,
     * which never returns, is the only way out of it.
     */
    private val routeUserToPlayStoreObserver = object : Observer<String> {
        override fun onChanged(safeText: String?) {
            if (safeText != null && safeText.isNotEmpty()) {
                val builder = AlertDialog.Builder(this@SignInActivity)
                builder.setMessage(safeText)
                        .setCancelable(false)
                        .setPositiveButton(R.string.update) { dialog, id -> openPlayStore() }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    private val lifestyleModel = LifestyleModel()

    /**
     * Only called when the lifestyle feature is on, so the adapter and its image loader are never
     * created otherwise.
     */
    private fun setupLifestylePager() {
        onboarding_lifestyle_pager.adapter = autoSwipePagerAdapter
        onboarding_lifestyle_pager.offscreenPageLimit = AUTO_SWIPE_PAGE_LIMIT
        onboarding_lifestyle_pager.transitionDuration = AUTO_SWIPE_TRANSITION_DURATION
    }

    @SuppressLint("CheckResult")
    private fun bindFragmentListeners() {
        (supportFragmentManager.findFragmentById(R.id.sign_in_fragment) as SignInFragment).apply {
            signInEventSubject.c(AuthStateConsumer(this@SignInActivity))
            // Auto-swipe starts only once the fragment reports that it is ready.
            fragmentReadyEventSubject.c { this@SignInActivity.onboarding_lifestyle_pager.startAutoSwipe(AUTO_SWIPE_START_DELAY, AUTO_SWIPE_INTERVAL) }
            // Setting blockTouch here and stopping the pager freezes the screen until
            // AuthStateConsumer's callback or an SmsRequired result sets blockTouch back to false.
            blockUIRequestSubject.a { blocked -> blocked }
                    .c { blockTouch = true;this@SignInActivity.onboarding_lifestyle_pager.stopAutoSwipe() }
        }

        // The overlay swallows touches while the sign-in UI is blocked.
        block.setOnTouchListener { v, event -> blockTouch }
    }

    /**
     * The market: URI is tried first; if no app can handle it, the same package page opens as a
     * web link. The process then exits with status 0 either way, hence the Nothing return type.
     */
    fun openPlayStore(): Nothing {
        val packageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

        finish()
        exitProcess(0)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Stops the pager's scheduled swipes and releases the authenticator once the activity is
        // gone.
        onboarding_lifestyle_pager.stopAutoSwipe()
        authenticator.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signin)

        // Runs after setContentView because it looks up the fragment and the overlay view from the
        // inflated layout.
        bindFragmentListeners()
        if (!ConfigManager.getInstance().config.features.isLifestyleEnabled) {
            // INVISIBLE still lets the pager take up its space in the layout, while GONE removes
            // the overlay entirely.
            onboarding_lifestyle_pager.visibility = View.INVISIBLE
            opacity_overlay.visibility = View.GONE
        } else {
            setupLifestylePager()
        }

        // The dialog appears only when the launching intent sets this extra to true; a missing
        // extra counts as false.
        if (intent.getBooleanExtra(EXTRA_ACCOUNT_DELETED, false)) {

            val builder = f.b.k.c.a(this)
            builder.b(R.string.account_deleted_title)
            builder.a(getString(R.string.account_deleted))
            builder.d(android.R.string.ok, DismissClickListener)
            val dialog = builder.a()

            dialog.show()
        }

        // The progress indicator follows the authenticator's in-progress flag through
        // setProgressVisible.
        val authProgressSubscription = authenticator.observeAuthInProgress().c { show -> setProgressVisible(show) }
        addDisposable(authProgressSubscription)

        authenticator.observeAuthResult().c { authResult -> handleAuthResult(authResult) }

        // Observed with this activity as lifecycle owner, so the update dialog is only shown while
        // the screen is active.
        AppSettings.updateMessage.observe(this, routeUserToPlayStoreObserver)
    }

    override fun onBindViews() {}

    private fun handleAuthResult(authResult: AuthResult) {
        when (authResult) {
            is AuthError -> {
                Toast.makeText(this, "Authentication error: ${authResult.message}", Toast.LENGTH_LONG).show()
            }
            is AuthSuccess -> {
                // The A/B test data is saved only on a successful response, but navigation to the
                // main screen happens either way. finish() removes sign-in from the back stack.
                AbTestRepository.loadDalroMex(null) { response ->
                    if (response.isSuccessful) {
                        AbTestStore.save(response.data)
                    }
                    this.startActivity(MainActivity.createIntent(this, NavState.SWIPE))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                }
            }
            is OnboardingRequired -> {
                // Same load-then-navigate order as AuthSuccess, but this one goes to onboarding
                // with the returned user and slide animations.
                AbTestRepository.loadDalroMex(null) { response ->
                    if (response.isSuccessful) {
                        AbTestStore.save(response.data)
                    }

                    startActivity(OnboardingActivity.createIntent(this@SignInActivity, authResult.user))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }

            }
            is Blocked -> {
                // Unlike the success paths, this one does not finish the activity, so going back
                // returns to sign-in.
                startActivity(BlockedActivity.createIntent(this@SignInActivity, authResult.reason))
            }
            is RsoRequired -> {
                startActivity(RSOActivity.createIntent(this@SignInActivity, authResult.data))
            }
            is SmsRequired -> {
                startActivity(SmsAuthActivity.createIntent(this, authResult.user))
                // Unblocks the sign-in UI so that it accepts touches again when the user comes
                // back from SMS verification.
                blockTouch = false
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressIndicator.visibility = View.VISIBLE
        } else {
            progressIndicator.visibility = View.GONE
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_DELETED = "extraAccountDeleted"
        const val AUTO_SWIPE_START_DELAY: Long = 3000
        const val AUTO_SWIPE_INTERVAL: Long = 5500
        const val AUTO_SWIPE_PAGE_LIMIT = 1
        const val AUTO_SWIPE_REPS = 1000
        const val AUTO_SWIPE_TRANSITION_DURATION = 1200
    }


    // Maps each lifestyle splash image to its blurred variant.
    inner class LifestyleModel {

        /**
         * Insertion order is kept, so the image ids come back in the order populateLifestyleImages
         * added them.
         */
        val lifestyleImageMap: LinkedHashMap<Int, Int> = linkedMapOf()

        get() = field

        /**
         * A new list is built from the map keys on each read, for example [splash_female,
         * splash_male_2, splash_female_2].
         */
        val lifestyleImageIds: ArrayList<Int>
            get() = ArrayList(lifestyleImageMap.keys)

        init {
            populateLifestyleImages()
        }

        private fun populateLifestyleImages() {
            lifestyleImageMap[R.drawable.splash_female] = R.drawable.blur_splash_female
            lifestyleImageMap[R.drawable.splash_male_2] = R.drawable.blur_splash_male_2
            lifestyleImageMap[R.drawable.splash_female_2] = R.drawable.blur_splash_female_2
        }
    }

    /**
     * Bridges fragment sign-in events to the authenticator; the callback it passes sets blockTouch
     * back to false once handling reports back.
     */
    class AuthStateConsumer constructor(private val activity: SignInActivity) : e_2<AuthStateEvent> {

        override fun a(event: AuthStateEvent) {
            activity.authenticator.handleAuthEvent(event) {
                activity.blockTouch = false
            }
        }
    }

    /**
     * A single shared listener whose only job is to close the dialog that was clicked.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

}
