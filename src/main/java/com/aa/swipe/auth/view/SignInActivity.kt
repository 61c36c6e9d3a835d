/*
 * Runs the sign-in screen: a short splash fade, then a scene transition that brings in the logo
 * and button layout, a fade-in of the buttons, and an auto-scrolling pager of lifestyle images.
 * The first animation's end action inflates sceneBinding, so it stays null until then; onCreate
 * must set binding before any of this runs. The button layout carries clickable help-center and
 * policy spans that open WebViewActivity. Commands and state from the sign-in and Google view
 * models are routed here, and both the SMS path and Google success lead to CreateUserActivity. A
 * message from memberManager can force a Play Store dialog that ends the process.
 */
package com.aa.swipe.auth.view

import kotlinx.coroutines.Job
import abtest.ABTestManager
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import app.config.factory.NetworkConfigFactory
import app.logging2.AppLogger
import app.mvi.lazy.TaggedLazy
import app.registry.ServiceRegistry
import com.aa.swipe.R
import com.aa.swipe.auth.google.model.GoogleAuthCommand
import com.aa.swipe.auth.google.model.GoogleAuthState
import com.aa.swipe.auth.google.viewmodel.GoogleAuthViewModel
import com.aa.swipe.auth.model.SignInCommand
import com.aa.swipe.auth.model.SignInState
import com.aa.swipe.auth.viewmodel.SignInViewModel
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.createuser.view.CreateUserActivity
import com.elvodex.databinding.AutoSwipePagerBinding
import com.elvodex.databinding.SignInBindingBase
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.ui.LifestylePagerAdapter
import android.animation.AnimatorListenerAdapter
import com.elvodex.util.LocalizedHelpUrls
import com.elvodex.util.setVisibleOrGone
import com.aa.swipe.webview.WebViewActivity
import kotlin.system.exitProcess

class SignInActivity : AuthBaseActivity() {

    /**
     * Built on first access, in setupLifestylePager, from the image ids in display order;
     * imageLoader must already be assigned by then or reading it throws
     * UninitializedPropertyAccessException.
     */
    private val autoSwipePagerAdapter by lazy {
        LifestylePagerAdapter(
            this,
            lifestyleModel.getLifestyleImageIds(),
            AUTO_SWIPE_REPS,
            imageLoader
        )
    }
    private val lifestyleModel: LifestyleModel = LifestyleModel()
    /**
     * Returned from the touch listener on binding.block, where true consumes the touch and false
     * lets it pass through.
     */
    private var blockTouch = false
    lateinit var imageLoader: ImageLoader2

    private val signInViewModel: SignInViewModel by viewModels()
    private val googleAuthViewModel: GoogleAuthViewModel by TaggedLazy(
        "GoogleAuthViewModel",
        viewModels<GoogleAuthViewModel>()
    )

    /**
     * Null until the splash fade's end action inflates it, which is why handleState and
     * fadeInButtons reach it through safe calls.
     */
    private var sceneBinding: SignInBindingBase? = null

    /**
     * Assigned in onCreate; every other method reads it, so none may run before that.
     */
    private lateinit var binding: AutoSwipePagerBinding

    private var launchMediaJob: Job? = null
    lateinit var testManager: ABTestManager
    lateinit var trackingComplianceManager: TrackingComplianceManager
    lateinit var networkClient: ServiceRegistry
    lateinit var networkConfigBuilder: NetworkConfigFactory
    override val TAG = "SignInActivity"
    override val ignoreSession = true


    /**
     * Simple model that holds the mapping of resource ids for lifestyle images.
     */
    inner class LifestyleModel {

        /**
         * LinkedHashMap keeps insertion order, so the key list follows the order the images are
         * added below; each value is the matching thumbnail id.
         */
        private val lifestyleImageMap: LinkedHashMap<Int, Int> = LinkedHashMap()

        init {
            populateImageMap()
        }

        fun populateImageMap() {
            // Make sure to use order that images will be shown on screen.
            // it's important to have the thumbnail and image match

            lifestyleImageMap[R.drawable.lifestyle_bg_hiking] = R.drawable.lifestyle_bg_hiking_thumb
            lifestyleImageMap[R.drawable.lifestyle_bg_skiing] = R.drawable.lifestyle_bg_skiing_thumb
            lifestyleImageMap[R.drawable.lifestyle_bg_yoga] = R.drawable.lifestyle_bg_yoga_thumb
        }

        /**
         * Copies only the keys into a new list, for example [hiking, skiing, yoga], so callers
         * cannot change the map through it; the thumbnail values are not included.
         */
        fun getLifestyleImageIds(): ArrayList<Int> {
            return ArrayList(lifestyleImageMap.keys)
        }
    }

    /**
     * Starts the button fade-in once the logo scene transition has ended.
     */
    private class LogoTransitionListener(private val activity: SignInActivity) : TransitionListenerAdapter() {
        /**
         * Chains the logo scene transition into the button fade-in, so buttons appear only after
         * the logo has moved.
         */
        override fun onTransitionEnd(transition: Transition) {
            activity.fadeInButtons()
        }
    }

    /**
     * When the background is hidden, the pager becomes INVISIBLE (it keeps its layout space) and
     * the overlay is removed, and no adapter is attached, so the lazy adapter is never built.
     */
    fun updateLifestyleVisibility() {
        if (AppBehaviorAccessor.appBehavior2.hideLifestyleBackground()) {
            binding.onboardingLifestylePager.visibility = View.INVISIBLE
            binding.opacityOverlay.visibility = View.GONE
            return
        }
        setupLifestylePager()
    }

    /**
     * Keeps one page on each side of the current one in memory and gives each page change a 1200
     * ms transition.
     */
    fun setupLifestylePager() {
        binding.onboardingLifestylePager.adapter = autoSwipePagerAdapter
        binding.onboardingLifestylePager.offscreenPageLimit = AUTO_SWIPE_PAGE_LIMIT
        binding.onboardingLifestylePager.transitionDuration = AUTO_SWIPE_TRANSITION_DURATION
    }

    /**
     * animateLogoIn only schedules its animation, so the pager is set up before the logo animation
     * has finished.
     */
    fun startIntroAnimations() {
        animateLogoIn()
        updateLifestyleVisibility()
    }

    /**
     * Fades the cover to full opacity over 300 ms; the end action then inflates the sign-in scene,
     * sets its margins from the window insets and moves to it.
     */
    fun animateLogoIn() {
        binding.signinLifestyleCover.animate()
            .alpha(1.0f)
            .setDuration(ANIMATION_SPLASH_DURATION)
            .withEndAction {
                val inflater = layoutInflater
                sceneBinding = SignInBindingBase.inflate(inflater, binding.sceneRoot, false)
                try {
                    // Insets are null before the view is attached, in which case the margins keep
                    // their layout values; otherwise, for example, a 63 px status bar plus a 40 px
                    // dimension gives a 103 px top margin.
                    ViewCompat.getRootWindowInsets(binding.root)
                        ?.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                        ?.let { insets ->
                            with(requireNotNull(sceneBinding).appLogo) {
                                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    topMargin =
                                        insets.top + this@SignInActivity.resources.getDimensionPixelSize(R.dimen.initial_logo_margin_top)
                                }
                            }

                            with(requireNotNull(sceneBinding).byMatchGroupLogo) {
                                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    bottomMargin =
                                        insets.bottom + this@SignInActivity.resources.getDimensionPixelSize(R.dimen.by_matchgroup_logo_margin_bottom)
                                }
                            }

                            with(requireNotNull(sceneBinding).environmentOverride) {
                                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    bottomMargin =
                                        insets.bottom + this@SignInActivity.resources.getDimensionPixelSize(R.dimen.logo_margin_start)
                                }
                            }

                            with(requireNotNull(sceneBinding).clearCache) {
                                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    bottomMargin =
                                        insets.bottom + this@SignInActivity.resources.getDimensionPixelSize(R.dimen.clear_cache_margin_bottom)
                                }
                            }
                        }
                    // Moves sceneRoot to the new layout with a linear AutoTransition: an 800 ms
                    // delay, then 500 ms, so the listener fires about 1.3 s after go.
                    val scene = Scene(binding.sceneRoot, requireNotNull(sceneBinding).root)
                    val transition: Transition = AutoTransition()
                    transition.duration = ANIMATION_DURATION
                    transition.startDelay = ANIMATION_START_DELAY
                    transition.interpolator = LinearInterpolator()
                    transition.addListener(
                        LogoTransitionListener(
                            this@SignInActivity
                        )
                    )
                    TransitionManager.go(scene, transition)
                } catch (ex: Exception) {
                    // In this fallback the scene is attached directly and the buttons are shown at
                    // once, but the pager's auto-scroll and onIntroFinished are not started
                    // because fadeInButtons never runs.
                    AppLogger.logError("SwipeApplication", ex, "Could not transition logo.")
                    // Fall back to showing the buttons without the logo transition.
                    if (!isFinishing) {
                        try {
                            binding.sceneRoot.removeAllViews()
                            binding.sceneRoot.addView(requireNotNull(sceneBinding).root)
                            requireNotNull(sceneBinding).buttonsLayout.alpha = 1f
                            setupLinks()
                        } catch (e: Exception) {
                            AppLogger.logError("SwipeApplication", e, "Could not transition logo.")
                        }
                    }
                }

                // Runs on both the transition and the fallback path; sceneBinding was assigned
                // before the try, so requireNotNull passes here.
                requireNotNull(sceneBinding).apply {
                    lifecycleOwner = this@SignInActivity
                    viewModel = signInViewModel
                }
            }.start()
    }

    /**
     * Links are set up first so that the spans are live as soon as the buttons become visible;
     * when the fade ends, the pager starts scrolling after 3000 ms and then every 5500 ms.
     */
    fun fadeInButtons() {
        setupLinks()
        // Bring up buttons
        val fadeButtons =
            ObjectAnimator.ofFloat(sceneBinding?.buttonsLayout, "alpha", 0.0f, 1.0f)
        fadeButtons.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.onboardingLifestylePager.startAutoScroll(
                    AUTO_SWIPE_START_DELAY, AUTO_SWIPE_INTERVAL
                )
                onIntroFinished()
            }
        })
        fadeButtons.start()
    }

    /**
     * Called once the button fade ends; it has no behaviour here.
     */
    fun onIntroFinished() {}

    fun setupLinks() {
        setupSmsLink()
        setupPolicyLinks()
    }

    fun setupSmsLink() {
        // Local span that opens the help center URL in a web view without a title label.
        class SmsLinkSpan : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(
                    WebViewActivity.createIntentWithLabel(
                        this@SignInActivity,
                        null,
                        helpCenterUrl,
                        true,
                        true,
                        false)
                )
            }

            override fun updateDrawState(text: TextPaint) {
                super.updateDrawState(text)
                applyLinkStyle(text)
            }
        }

        // Make "Help Center" link inside the service text a Clickable Span
        val link = getString(R.string.help_center)
        val message = getString(R.string.signin_sms_service_msg)
        val spannableString = SpannableString(message)
        val linkSpan = SmsLinkSpan()
        // The match ignores case; if the message did not contain the link text, the index would be
        // -1 and setSpan would throw.
        val linkIndex = message.indexOf(link, ignoreCase = true)
        // The span covers only the link text.
        spannableString.setSpan(linkSpan, linkIndex, linkIndex + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Looked up through the root view because service_text lives in the inflated scene layout;
        // requireNotNull throws IllegalArgumentException if it is not present.
        val serviceText: TextView = requireNotNull(binding.root.findViewById(R.id.service_text))
        serviceText.movementMethod = LinkMovementMethod.getInstance()
        serviceText.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Rebuilt on each read from the scheme resource, the help-center host resource, a fixed locale
     * path and a trailing slash.
     */
    val helpCenterUrl: String
        get() = getString(R.string.standard_http) +
                getString(R.string.swipe_help_center_url) +
                "/hc/en-us" +
                getString(R.string.standard_slash)

    /**
     * Builds the agreement text from a template filled with the three link titles, then marks each
     * title with a span that opens its localized help-center page.
     */
    fun setupPolicyLinks() {
        class TosLinkSpan : ClickableSpan() {
            override fun onClick(textView: View) {
                val url = LocalizedHelpUrls.getLocalizedString(
                    this@SignInActivity,
                    R.string.swipe_help_center_terms
                )
                startActivity(
                    WebViewActivity.createIntentWithLabel(this@SignInActivity,
                        getString(
                        R.string.registration_term_of_service), url, true, true)
                )
            }

            override fun updateDrawState(text: TextPaint) {
                super.updateDrawState(text)
                applyLinkStyle(text)
            }
        }

        class PpLinkSpan : ClickableSpan() {
            override fun onClick(textView: View) {
                val url = LocalizedHelpUrls.getLocalizedString(
                    this@SignInActivity,
                    R.string.swipe_help_center_privacy_policy
                )
                startActivity(
                    WebViewActivity.createIntentWithLabel(this@SignInActivity,
                        getString(
                        R.string.registration_privacy_policy), url, true, true)
                )
            }

            override fun updateDrawState(text: TextPaint) {
                super.updateDrawState(text)
                applyLinkStyle(text)
            }
        }

        class CpLinkSpan : ClickableSpan() {
            override fun onClick(textView: View) {
                val url: String =
                    LocalizedHelpUrls.getLocalizedString(
                        this@SignInActivity,
                        R.string.swipe_help_center_cookie_policy
                    )
                startActivity(
                    WebViewActivity.createIntentWithLabel(this@SignInActivity,
                        getString(
                        R.string.registration_cookie_policy), url, true, true)
                )
            }

            override fun updateDrawState(text: TextPaint) {
                super.updateDrawState(text)
                applyLinkStyle(text)
            }
        }

        val tosLink = getString(R.string.registration_term_of_service)
        val ppLink = getString(R.string.registration_privacy_policy)
        val cpLink = getString(R.string.registration_cookie_policy)
        val agreement = getString(
            R.string.registration_agreement_template,
            tosLink,
            ppLink,
            cpLink
        )
        val agreementString = SpannableString(agreement)
        // indexOf finds the first occurrence, so each title must appear in the filled template,
        // and the span lands on its first appearance only.
        agreementString.setSpan(
            TosLinkSpan(),
            agreement.indexOf(tosLink),
            agreement.indexOf(tosLink) + tosLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreementString.setSpan(
            PpLinkSpan(),
            agreement.indexOf(ppLink),
            agreement.indexOf(ppLink) + ppLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreementString.setSpan(
            CpLinkSpan(),
            agreement.indexOf(cpLink),
            agreement.indexOf(cpLink) + cpLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val agreementLabel: TextView =
            requireNotNull(binding.root.findViewById(
                R.id.agreement_label
            ))
        agreementLabel.movementMethod = LinkMovementMethod.getInstance()
        agreementLabel.setText(agreementString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Called after super.updateDrawState, so the bold face, the flag-chosen color and the
     * underline setting replace the default link styling.
     */
    fun applyLinkStyle(text: TextPaint) {
        val isProd = AppBehaviorAccessor.appBehavior2.usePrimaryLinkColor()
        val clickableColor = if (isProd) {
            R.color.ds_button_fill_primary_on
        } else {
            R.color.ds_purple_dark
        }

        text.typeface = Typeface.DEFAULT_BOLD
        text.color = ContextCompat.getColor(this@SignInActivity, clickableColor)
        text.isUnderlineText = AppBehaviorAccessor.appBehavior2.underlineLinks()
    }

    /**
     * The order matters: the content view and binding come first, then bootstrap, the intro
     * animations, the touch block, the optional deletion dialog, and last the Play Store observer.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sign_in)
        binding.lifecycleOwner = this
        signInViewModel.launchBootstrap()
        startIntroAnimations()
        binding.block.setOnTouchListener { _, _ -> blockTouch }
        // The flag comes from the launching intent; when it is absent it defaults to false and no
        // dialog is shown.
        if (intent.getBooleanExtra(EXTRA_ACCOUNT_DELETED, false)) {
            showAccountDeletedDialog()
        }
        memberManager.getRouteUserToPlayStore().observe(this, routeUserToPlayStoreObserver)
    }

    /**
     * An empty message is ignored; any other message shows a dialog that cannot be cancelled,
     * whose only button opens the store.
     */
    private val routeUserToPlayStoreObserver = Observer<String> { message: String ->
        if (message.isNotEmpty()) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.version_upgrade_yes) { _, _ -> openPlayStore() }
            val alert = alertDialogBuilder.create()
            alert.show()
        }
    }

    /**
     * Tries the market scheme first and falls back to the web store URL when no activity handles
     * it; afterwards the activity is finished and the process is terminated.
     */
    fun openPlayStore() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$appPackageName".toUri()
                )
            )
        } catch (e: ActivityNotFoundException) {
            // If this call also throws, the exception propagates and finish and exitProcess are
            // not reached.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$appPackageName"
                        .toUri()
                )
            )
        }
        finish()
        exitProcess(0)
    }

    /**
     * Informational dialog only; OK simply dismisses it and the sign-in screen remains.
     */
    private fun showAccountDeletedDialog() {
        val builder: AppCompatAlertDialog.Builder = AppCompatAlertDialog.Builder(this)
        builder.setTitle(R.string.account_deleted)
        builder.setMessage(getString(R.string.account_deleted_message))
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        val dialog: AppCompatAlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Cancels the media job if one exists and releases the pager after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()

        launchMediaJob?.cancel()
        binding.onboardingLifestylePager.destroy()
    }

    /**
     * Lists both view models for the base class; handleCommand and handleState below check types
     * from each of them.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return listOf(signInViewModel, googleAuthViewModel)
    }

    /**
     * SMS sign-in and Google success both lead to user creation; the Google command hands this
     * activity to the view model to start its flow, and any other command is ignored.
     */
    override fun handleCommand(command: MviCommand) {
        if (command is SignInCommand.SignInWithSms) {
            navigateToCreateUser()
        } else if (command is SignInCommand.SignInWithGoogle) {
            googleAuthViewModel.startGoogleSignIn(this)
        } else if (command is GoogleAuthCommand.OnSuccess) {
            navigateToCreateUser()
        }
    }

    /**
     * Safe calls make these updates do nothing if state arrives before the scene is inflated; a
     * Loaded state with Google hidden strips the icons from the SMS button.
     */
    override fun handleState(state: MviState) {
        if (state is SignInState.Loaded) {
            if (!state.isGoogleSignInVisible()) {
                sceneBinding?.smsRegButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else if (state == GoogleAuthState.Default) {
            sceneBinding?.progressIndicator?.setVisibleOrGone(false)
        } else if (state == GoogleAuthState.Loading) {
            sceneBinding?.progressIndicator?.setVisibleOrGone(true)
        }
    }

    /**
     * The new screen enters without animation while this one fades out, and finish removes sign-in
     * from the back stack.
     */
    fun navigateToCreateUser() {
        startActivity(CreateUserActivity.createIntent(this, false))
        overridePendingTransition(R.anim.no_animation, R.anim.fade_out)
        finish()
    }

    companion object {
        /**
         * Plain explicit intent with no extras; callers that want the deletion dialog must add
         * EXTRA_ACCOUNT_DELETED themselves.
         */
        fun createIntent(context: Context): Intent = Intent(context, SignInActivity::class.java)

        /**
         * Durations and delays below are in milliseconds; the page limit and the repetition count
         * are plain counts.
         */
        private const val AUTO_SWIPE_TRANSITION_DURATION = 1200
        private const val AUTO_SWIPE_START_DELAY: Long = 3000

        private const val AUTO_SWIPE_INTERVAL: Long = 5500
        private const val AUTO_SWIPE_REPS = 1000
        private const val AUTO_SWIPE_PAGE_LIMIT = 1
        const val EXTRA_ACCOUNT_DELETED = "extraAccountDeleted"
        private const val ANIMATION_DURATION = 500L
        private const val ANIMATION_START_DELAY = 800L
        private const val ANIMATION_SPLASH_DURATION = 300L
    }
}
