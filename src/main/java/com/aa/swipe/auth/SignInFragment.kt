/*
 * Runs the sign-in screen's intro and the Facebook login flow. After the first layout pass it
 * fades out a cover image, plays a scene transition to the end layout, then fades in the buttons
 * and attaches their click handlers. Facebook results, from either the SDK login callback or the
 * access token tracker, become SignInEvents pushed through a PublishSubject. A host also observes
 * a UI-block request sent just before login starts and a ready flag sent once the buttons finish
 * fading in. The calls run in this order: onCreateView sets rootView, starts the tracker and
 * registers the callback; onActivityCreated hooks the layout listener; onActivityResult forwards
 * results so the callback can fire.
 */
package com.aa.swipe.auth

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.aa.swipe.WebViewActivity
import com.aa.swipe.auth.sms.SmsAuthActivity
import com.affinityapps.chispa.R
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import com.elvodex.core.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.elvodex.core.auth.AuthProvider
import com.elvodex.core.auth.AuthToken
import com.elvodex.core.auth.SignInEvent
import com.elvodex.core.base.BaseFragment
import com.elvodex.core.base.config.ConfigManager
import com.elvodex.core.base.config.flags.FeatureFlag
import com.elvodex.core.facebook.FacebookPermissions
import com.elvodex.core.tracking.OnboardingTracker
import com.elvodex.core.util.ExperienceEligibility
import com.elvodex.core.util.ResourceUtils
import com.elvodex.core.view.anim.SimpleAnimatorListener
import com.elvodex.core.view.anim.SimpleTransitionListener
import com.util.view.click.ClickListeners

import f.b0.e_2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Arrays

import kotlin.properties.Delegates

import timber.log.Timber

class SignInFragment : BaseFragment() {
    private val TAG = "SignInFragment"
    /**
     * Carries COMPLETED events holding a Facebook AuthToken (token string plus expiry as epoch
     * milliseconds from Date.time) or CANCELLED events; as a PublishSubject, it gives subscribers
     * only events sent after they subscribe.
     */
    private val signInEventSubject: PublishSubject<SignInEvent> = PublishSubject.create()
    private val fragmentReadyEventSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Receives true just before a Facebook login is started; nothing in this class sends false, so
     * unblocking is left to whoever observes it.
     */
    private val blockUIRequestSubject: PublishSubject<Boolean> = PublishSubject.create()
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * The notNull delegate throws IllegalStateException if this is read before onCreateView
     * assigns it; setupTermsText and the root click listener depend on it.
     */
    private var rootView: View by Delegates.notNull()
    private var tapStart: Long = 0
    private var taps: List<Int>? = null
    private var tapOrder: MutableList<Int>? = null

    /**
     * Sends a COMPLETED event only when one non-null token replaces another non-null token; a
     * change from or to null sends nothing. Tracking starts in onCreateView and stops in
     * onDestroy.
     */
    private var facebookTokenTracker: AccessTokenTracker = object : AccessTokenTracker() {
        override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
            if (currentAccessToken != null && oldAccessToken != null) {
                val credential = SignInEvent(
                    SignInEvent.Status.COMPLETED,
                    AuthToken(AuthProvider.FACEBOOK, currentAccessToken.token, currentAccessToken.expires.time)
                )
                signInEventSubject.onNext(credential)
            }
        }
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    private fun animateButtonsIn() {
        // Returns early if the fragment was detached before the transition or fallback reached
        // here, because view lookups and resources are unavailable then.
        if (!isAdded) { return }
        // Click handlers are attached only here, so the buttons do nothing until the intro
        // transition or its fallback has finished.
        setupClickListeners()

        val config = ConfigManager.getInstance().config
        // When config disables Facebook, the separator and the button are hidden, but the fade
        // below still runs on the rest of the layout.
        if (!config.getSignInConfig().isFacebookEnabled()) {
            view?.findViewById<TextView>(R.id.or)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.facebook_signin_button)?.visibility = View.GONE
        }

        // Fades buttonsLayout from transparent to opaque using the animator's default duration.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(view?.findViewById<ConstraintLayout>(R.id.buttonsLayout), "alpha", 0f, 1f)
        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isAdded) { return }
                // The host is told the screen is ready only after the buttons are fully visible,
                // and only if the fragment is still attached.
                fragmentReadyEventSubject.onNext(true)
            }
        })
        animator.start()
    }

    private fun showFacebookTooltip() {
        val facebookTooltip: LinearLayout? = view?.findViewById(R.id.facebook_signin_tooltip_facebook)
        // The visibility check makes repeat calls do nothing while the tooltip is shown. Alpha is
        // set to 0 before the fade so the tooltip does not flash at full opacity.
        if (facebookTooltip != null && facebookTooltip.visibility != View.VISIBLE) {
            facebookTooltip.visibility = View.VISIBLE
            facebookTooltip.alpha = 0f

            val fadeInAnimation: ObjectAnimator = ObjectAnimator.ofFloat(facebookTooltip, "alpha", 0f, 1f)
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.play(fadeInAnimation)
            animatorSet.start()
        }
    }

    private fun hideFacebookTooltip() {
        val facebookTooltip: LinearLayout? = view?.findViewById(R.id.facebook_signin_tooltip_facebook)
        // Only a visible tooltip is faded. TooltipHideListener sets it to GONE at the end, so a
        // later showFacebookTooltip check sees it as hidden again.
        if (facebookTooltip != null && facebookTooltip.visibility == View.VISIBLE) {
            val fadeOutAnimation: ObjectAnimator = ObjectAnimator.ofFloat(facebookTooltip, "alpha", 1f, 0f)
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.play(fadeOutAnimation)
            animatorSet.addListener(TooltipHideListener(facebookTooltip))
            animatorSet.start()
        }
    }

    //Animation to hide the lifestyle cover photo
    private fun fadeOutLifestyleCover() {
        // The fade takes 600 ms, and the scene transition starts only when it ends. With the
        // default ANIMATION_START_DELAY of 800 and the 500 ms transition, the buttons start fading
        // in about 600 + 800 + 500 = 1900 ms after the first layout.
        val fadeOutAnimation: ObjectAnimator = ObjectAnimator.ofFloat(view?.findViewById<View>(R.id.signin_lifestyle_cover), "alpha", 1f, 0f)
        fadeOutAnimation.duration = 600
        fadeOutAnimation.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                runSceneTransition()
            }
        })
        fadeOutAnimation.start()
    }

    // Displays the Facebook Login Overlay
    private fun startFacebookLogin() {
        // The flag forces the web login dialog; otherwise the SDK tries the native app first and
        // falls back to the web.
        if (FeatureFlag.AlternateFacebookLogin.isEnabled()) {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY)
        } else {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        }

        // The outcome comes back through onActivityResult, which passes it to the callback manager
        // registered in setupFacebookCallback.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(FacebookPermissions.ALL_VALUES))
    }

    private fun trackFacebookSignIn() {
        // The tooltip is hidden and the UI block is requested before the login starts; the
        // analytics event is tracked last.
        OnboardingTracker.trackSignInStarted()

        // Hide the Facebook tooltip bubble
        hideFacebookTooltip()

        // block UI while we prepare and call to Facebook
        blockUIRequestSubject.onNext(true)

        startFacebookLogin()

        // Track the event.
        Analytics.getInstance().track(
            AnalyticsEventBuilder()
                .setEvent(AnalyticsEvent.FACEBOOK_SIGN_IN)
                .setScreen(getFragmentTag())
                .build()
        )
    }

    // Expected sequence of taps on the override area and the app logo
    private fun initTapOrder() {
        // A new list is built on every setupClickListeners call, holding five entries: override
        // three times, then app_logo, then override.
        tapOrder = ArrayList()

        tapOrder!!.add(R.id.override)
        tapOrder!!.add(R.id.override)
        tapOrder!!.add(R.id.override)
        tapOrder!!.add(R.id.app_logo)
        tapOrder!!.add(R.id.override)

    }

    private fun setupTermsText() {
        val termAndPrivacyStringGroup = getString(R.string.terms_of_use)
        val privacyPolicyStringGroup = getString(R.string.privacy_policy)
        val cookiePolicyStringGroup = getString(R.string.cookie_policy)

        // The format arguments go in the order privacy, cookie, terms, so span positions are found
        // by searching the formatted text rather than by argument order.
        val fullString = getString(R.string.login_terms, privacyPolicyStringGroup, cookiePolicyStringGroup, termAndPrivacyStringGroup)

        val termsSpannableString = SpannableString(fullString)
        val termsOfServiceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(WebViewActivity.createIntent(context, getString(R.string.terms_of_use), ResourceUtils.getUrl(context, R.string.url_path_terms)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super keeps the default link styling, such as the underline, while the colour is
                // replaced with the onboarding text colour.
                ds.color = resources.getColor(R.color.onboard_text_color)
            }
        }

        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(WebViewActivity.createIntent(context, getString(R.string.privacy_policy), ResourceUtils.getUrl(context, R.string.url_path_privacy)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.onboard_text_color)
            }
        }

        val cookiePolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(WebViewActivity.createIntent(context, getString(R.string.cookie_policy), ResourceUtils.getUrl(context, R.string.url_path_cookie)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.onboard_text_color)
            }
        }

        // Each phrase is linked at its first case-sensitive match. For example, a 5-character
        // terms phrase found at index 40 gets a span from 40 to 45, exclusive at both ends, so
        // text typed at either edge is not linked.
        termsSpannableString.setSpan(termsOfServiceSpan, fullString.indexOf(termAndPrivacyStringGroup, 0, false), fullString.indexOf(termAndPrivacyStringGroup, 0, false) + termAndPrivacyStringGroup.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        termsSpannableString.setSpan(privacyPolicySpan, fullString.indexOf(privacyPolicyStringGroup, 0, false), fullString.indexOf(privacyPolicyStringGroup, 0, false) + privacyPolicyStringGroup.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        termsSpannableString.setSpan(cookiePolicySpan, fullString.indexOf(cookiePolicyStringGroup, 0, false), fullString.indexOf(cookiePolicyStringGroup, 0, false) + cookiePolicyStringGroup.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        val textView = rootView.findViewById<View>(R.id.terms) as TextView
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(termsSpannableString, TextView.BufferType.SPANNABLE)

        val datingTipsText = getString(R.string.dating_tips)
        val emailAgreement = getString(R.string.login_email_agreement, datingTipsText)
        val emailAgreementSpannableString = SpannableString(emailAgreement)
        val datingTipsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(WebViewActivity.createIntent(context, getString(R.string.dating_tips), ResourceUtils.getUrl(context, R.string.url_path_dating_tips)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.onboard_text_color)
            }
        }

        // Only the dating-tips phrase in the email agreement is linked, with the same first-match
        // search as the terms text.
        emailAgreementSpannableString.setSpan(datingTipsSpan, emailAgreement.indexOf(datingTipsText, 0, false), emailAgreement.indexOf(datingTipsText, 0, false) + datingTipsText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        val emailAgreementTextView = rootView.findViewById<View>(R.id.email_agreement) as TextView
        emailAgreementTextView.movementMethod = LinkMovementMethod.getInstance()
        emailAgreementTextView.setText(emailAgreementSpannableString, TextView.BufferType.SPANNABLE)
    }

    private fun setupClickListeners() {

        setupTermsText()

        ClickListeners.setOnClickListener(view?.findViewById<TextView>(R.id.facebook_signin_button), object : View.OnClickListener {
            override fun onClick(v: View) {
                trackFacebookSignIn()
            }
        })

        ClickListeners.setOnClickListener(view?.findViewById<Button>(R.id.sms_signin_button), object : View.OnClickListener {
            override fun onClick(v: View) {
                hideFacebookTooltip()
                // The eligibility key is this fragment's class name followed directly by
                // SmsAuthActivity's class name. The slide transition on the next line is applied
                // even when the activity is not started.
                if (ExperienceEligibility.isEligible(this@SignInFragment.javaClass.name + SmsAuthActivity::class.java.name)) {
                    startActivity(SmsAuthActivity.createIntent(requireContext()))
                }
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        // A tap anywhere on the root view dismisses the tooltip.
        ClickListeners.setOnClickListener(rootView, object : View.OnClickListener {
            override fun onClick(v: View) {
                hideFacebookTooltip()
            }
        })

        initTapOrder()

        // The override area and the logo both send their taps to onViewClick.
        ClickListeners.setOnClickListener(view?.findViewById<View>(R.id.override), object : View.OnClickListener {
            override fun onClick(v: View) {
                onViewClick(v)
            }
        })

        ClickListeners.setOnClickListener(view?.findViewById<ImageView>(R.id.app_logo), object : View.OnClickListener {
            override fun onClick(v: View) {
                onViewClick(v)
            }
        })
    }

    /**
     * The subjects are exposed as Observable so that callers can subscribe but cannot emit.
     */
    fun getBlockUIRequestSubject(): Observable<Boolean> {
        return blockUIRequestSubject
    }

    fun getFragmentReadyEventSubject(): Observable<Boolean> {
        return fragmentReadyEventSubject
    }

    fun getSignInEventSubject(): Observable<SignInEvent> {
        return signInEventSubject
    }

    private fun setupFacebookCallback() {
        // This must exist before any login starts, because onActivityResult forwards results to it
        // and does nothing while it is null.
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // When Facebook succeeds
                val facebookToken: AccessToken? = loginResult.accessToken
                if (facebookToken != null) {
                    val credential = SignInEvent(
                        SignInEvent.Status.COMPLETED,
                        AuthToken(
                            AuthProvider.FACEBOOK,
                            facebookToken.token,
                            facebookToken.expires.time
                        )
                    )
                    signInEventSubject.onNext(credential)
                } else {
                    showErrorToast("Facebook login", "Facebook error: Null token", null)
                }
            }

            override fun onCancel() {
                signInEventSubject.onNext(SignInEvent(SignInEvent.Status.CANCELLED))
                // Show the tooltip again when there is no current token
                val token: AccessToken? = AccessToken.getCurrentAccessToken()
                if (token == null || token.token == null) {
                    showFacebookTooltip()
                }
            }

            override fun onError(exception: FacebookException) {
                if (exception is FacebookAuthorizationException) {
                    // On an authorization error with an existing session, the session is cleared
                    // and login restarts straight away. No CANCELLED event is sent, so the UI
                    // block stays in place.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        // Clear session and present a login view again
                        LoginManager.getInstance().logOut()
                        startFacebookLogin()
                        return
                    }
                }
                // Present an error message
                showErrorToast("Facebook login", "Facebook error: $exception", exception)
                signInEventSubject.onNext(SignInEvent(SignInEvent.Status.CANCELLED))
            }
        })
    }

    private fun runSceneTransition() {
        try {
            val root: FrameLayout = requireView().findViewById(R.id.scene_root)
            // getSceneForLayout loads scene_signin_end into scene_root. The transition then runs
            // for 500 ms, linearly, after ANIMATION_START_DELAY milliseconds.
            val logoTransition: Scene = Scene.getSceneForLayout(root, R.layout.scene_signin_end, context!!)
            val transitionSet: Transition = e_2()
            transitionSet.setDuration(500)
            transitionSet.setStartDelay(ANIMATION_START_DELAY.toLong())
            transitionSet.setInterpolator(LinearInterpolator())
            transitionSet.addListener(object : SimpleTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    animateButtonsIn()
                }
            })
            TransitionManager.go(logoTransition, transitionSet)
        } catch (exception: Exception) {
            // The fallback runs only while the fragment is attached, its activity is not
            // finishing, and scene_root still exists.
            if (!isAdded || activity == null || activity!!.isFinishing || view?.findViewById<FrameLayout>(R.id.scene_root) == null) {
                return
            }

            // The fallback inflates the end layout directly with the buttons fully opaque.
            // animateButtonsIn is then called, so the click listeners and ready event still
            // follow.
            try {
                requireView().findViewById<FrameLayout>(R.id.scene_root).removeAllViews()
                activity!!.layoutInflater.inflate(R.layout.scene_signin_end, requireView().findViewById<FrameLayout>(R.id.scene_root), true)?.findViewById<View>(R.id.buttonsLayout)?.alpha = 1f
                animateButtonsIn()
            } catch (e: Exception) {
                // If the fallback also fails, the error is only logged: the buttons get no
                // handlers and the ready event is never sent.
                Timber.tag(getFragmentTag()).e("Could not transition logo.")
            }
        }

    }

    private fun onViewClick(view: View) {}

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with startTracking in onCreateView so the tracker stops reporting token changes
        // once the fragment is destroyed.
        facebookTokenTracker.stopTracking()
    }

    /**
     * A one-shot listener that removes itself on its first callback, so the cover fade and scene
     * transition run once for each registration.
     */
    var listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        //Listener to hide the lifestyle cover only after layout is accomplished.
        override fun onGlobalLayout() {
            requireView().findViewById<View>(R.id.signin_lifestyle_cover).viewTreeObserver.removeOnGlobalLayoutListener(this)
            fadeOutLifestyleCover()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is registered after onCreateView has run, so requireView returns the inflated
        // layout. The fade waits for layout so the cover has real bounds.
        requireView().findViewById<View>(R.id.signin_lifestyle_cover).viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signin, container, false)
        rootView = view
        // The tracker and the SDK callback are both set up on every onCreateView.
        facebookTokenTracker.startTracking()
        setupFacebookCallback()
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The FacebookCallback methods in setupFacebookCallback fire only through this forwarding.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }


    private fun showErrorToast(tag: String, msg: String, e: Exception?) {
        if (e != null) {
            // The exception is logged only when one is passed; the toast shows "tag: msg", for
            // example "Facebook login: Facebook error: Null token".
            Timber.b(tag, e.message, e)
        }
        Toast.makeText(activity!!.applicationContext, "$tag: $msg", Toast.LENGTH_LONG).show()
    }

    companion object {
        const val THRESHOLD: Long = 3000

        const val SMS_REQUEST_CODE = 6345

        /**
         * Declared var, so it can be changed at runtime; the value is read each time
         * runSceneTransition builds the transition.
         */
        var ANIMATION_START_DELAY = 800

    }
}
