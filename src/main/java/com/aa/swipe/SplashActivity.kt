/*
 * Routes a freshly launched app to sign-in, onboarding, the main screen or a push handler once the
 * subscription feature value arrives. Control runs onCreate, onFeatureLoaded, checkPlayServices,
 * loadCurrentUser, handleUserResponse and navigate, and navigate loads AB tests before any
 * destination screen opens. onFeatureLoaded writes isCreditCardAllowed into the shared config, and
 * every later APP_LAUNCH event reads it from there. If the provider install fails, a dialog may
 * appear, and its result sets retryProviderInstall, which onPostResume uses to run the check once
 * more.
 */
package com.aa.swipe

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.aa.swipe.auth.SignInActivity
import com.aa.swipe.firebase.fcm.FirebasePushListener
import com.aa.swipe.main.MainActivity
import com.aa.swipe.main.NavState
import com.aa.swipe.model.ABTestItem
import com.aa.swipe.model.FeatureSubscription
import com.aa.swipe.model.User
import com.aa.swipe.onboarding.OnboardingActivity
import com.affinityapps.chispa.R
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.Gson
import com.elvodex.app.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.elvodex.app.analytics.events.EventData
import com.elvodex.app.core.BaseActivity
import com.elvodex.app.core.SwipeApplication
import com.elvodex.app.core.config.ConfigManager
import com.elvodex.app.data.ApiResponse
import com.elvodex.app.data.Repository
import com.elvodex.app.data.RepositoryResponse
import com.elvodex.app.data.abtest.ABTestRepository
import com.elvodex.app.data.requests.GetUserRequest
import com.elvodex.app.features.FeatureListener
import com.elvodex.app.features.FeatureManager
import com.elvodex.app.features.FeatureType
import com.elvodex.app.links.LaunchLinkHandler
import com.elvodex.app.managers.SessionLoader
import com.elvodex.app.managers.UserSession
import com.elvodex.app.managers.abtest.ABTestManager
import com.elvodex.app.push.PushHandlers
import com.elvodex.app.push.PushType
import com.elvodex.app.registration.RegistrationChecker
import com.elvodex.app.utils.ExperienceCooldown
import com.elvodex.app.utils.UserIdentity
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Listens only for FEATURE_SUBSCRIPTION, and that callback starts the rest of the startup chain.
 */
class SplashActivity : BaseActivity(), FeatureListener {
    /**
     * The error dialog is shown with this request code, and onActivityResult matches on it to
     * schedule a retry.
     */
    private val ERROR_DIALOG_REQUEST_CODE = 1
    private val TAG = "SplashActivity"
    /**
     * Set when the error dialog returns and cleared in onPostResume, so the provider check reruns
     * exactly once per dialog result.
     */
    private var retryProviderInstall: Boolean = false

    /**
     * Only a successful response whose data is non-null leads to Registration or Home. An
     * unsuccessful response or null data falls back to SignIn.
     */
    private fun handleUserResponse(response: ApiResponse<User>) {
        if (response.isSuccess() && response.data != null) {
            val user = response.data!!
            UserSession.setGender(user.gender)
            UserIdentity.setUserId(user.id)
            // A true result sends the user to Registration. navigate handles Registration like any
            // non-SignIn value, so it ends in openOnboarding after the AB tests load.
            when (RegistrationChecker.isRegistrationRequired(this, response.data!!)) {
                true -> navigate(Destination.Registration)
                else -> navigate(Destination.Home)
            }
        } else {
            navigate(Destination.SignIn)
        }
    }

    /**
     * Logs an authenticated launch and deactivates the cooldown. It then hands the launch intent
     * to a push handler or opens MainActivity on the SWIPE tab, and finishes the splash either
     * way.
     */
    private fun startAuthenticatedFlow() {
        // Track the launch of a signed-in user.
        Analytics.getInstance().track(
            AnalyticsEventBuilder()
                    .setEvent(AnalyticsEvent.APP_LAUNCH)
                    .setTag(TAG).setData(hashMapOf(
                            EventData.AUTHENTICATED to true.toString(),
                            EventData.CREDITCARD_ENABLED to ConfigManager
                                    .getInstance()
                                    .config
                                    .settings
                                    .isCreditCardAllowed.toString()
                    ))
                    .build()
        )

        ExperienceCooldown(this)
                .setActive(false)

        if (isLaunchedFromPush()) {
            val type: String? = intent.getStringExtra(FirebasePushListener.getPushTypeKey())
            // The push type string from the extras picks the handler, which gets the original
            // intent and does its own navigation in place of MainActivity.
            PushHandlers.getHandler(PushType.fromValue(type))!!.handle(this, intent)
        } else {
            Timber.tag(getLogTag()).a("Splash authenticated starting MainActivity")
            startActivity(MainActivity.newIntent(this, NavState.SWIPE))
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * Returns false for a null intent or missing extras, and true only when the extras hold the
     * push type key.
     */
    private fun isLaunchedFromPush(): Boolean {
        return intent != null && intent.extras != null && intent.extras!!.containsKey(FirebasePushListener.getPushTypeKey())
    }

    /**
     * AB test loading never blocks navigation, because a failed response only skips
     * ABTestManager.setTests and the destination still opens.
     */
    @SuppressLint("CheckResult")
    fun navigate(direction: Destination) {
        // Load the AB tests, then continue to the provided destination.
        when (direction == Destination.SignIn) {
            true -> {
                // The advertising id is cached on the application instance. It is fetched only
                // when unset, so later sign-in routes skip the fetch.
                if (SwipeApplication.getInstance().mAdvertisingId == null) {
                    SwipeApplication.getInstance().fetchAdvertisingId(this)!!.b(l.c.d0.b.b())
                            .a(AndroidSchedulers.mainThread())
                            .c { advertisingId ->
                                SwipeApplication.getInstance().mAdvertisingId = advertisingId

                                ABTestRepository.loadTestsForAdvertisingId(
                                    SwipeApplication.getInstance().mAdvertisingId
                                ) { response: RepositoryResponse<ArrayList<ABTestItem>> ->
                                    if (response.isSuccess()) {
                                        // Store the AB test information.
                                        ABTestManager.setTests(response.data)
                                    }

                                    openSignIn()
                                }
                            }
                } else {
                    ABTestRepository.loadTestsForAdvertisingId(SwipeApplication.getInstance().mAdvertisingId) { response: RepositoryResponse<ArrayList<ABTestItem>> ->
                        if (response.isSuccess()) {
                            // Store the AB test information.
                            ABTestManager.setTests(response.data)
                        }

                        openSignIn()
                    }
                }
            }

            // Home and Registration take this path: Home ends in startAuthenticatedFlow and
            // Registration in openOnboarding. These tests load with a null argument instead of the
            // advertising id.
            false -> {
                ABTestRepository.loadTests(null) { response: RepositoryResponse<ArrayList<ABTestItem>> ->
                    if (response.isSuccess()) {
                        // Store the AB test information.
                        ABTestManager.setTests(response.data)
                    }

                    when (direction) {
                        Destination.Home -> startAuthenticatedFlow()
                        else -> openOnboarding()
                    }
                }

                // Runs right after the test request is issued, not inside its callback, so session
                // loading does not wait for the AB tests.
                SessionLoader.load()
            }
        }
    }

    /**
     * Shows the toast and then finishes with no next screen, so the app leaves the splash without
     * navigating anywhere.
     */
    private fun showPlayServicesUpdateRequired() {
        Toast
                .makeText(
                    this,
                    "Google Play Services update is required to use this app.",
                    Toast.LENGTH_LONG
                )
                .show()
        finish()
    }

    /**
     * The request subscribes with an error handler as well as a success handler. A thrown error
     * routes to SignIn, the same as an unsuccessful response.
     */
    private fun loadCurrentUser() {
        with(Repository
                .getInstance()
                .execute(GetUserRequest(), true)
                .b(l.c.d0.b.b())
                .a(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        handleUserResponse(response)
                    },
                    { _ ->
                        navigate(Destination.SignIn)
                    }
                )) {
            // Inside with, this is the subscription itself, which is handed to addDisposable.
            addDisposable(this)
        }
    }

    /**
     * Sends the same unauthenticated launch event as openSignIn. The two differ only in the target
     * activity and the transition animation.
     */
    private fun openOnboarding() {
        // Track that the user is not signed in.
        Analytics.getInstance().track(
            AnalyticsEventBuilder()
                    .setEvent(AnalyticsEvent.APP_LAUNCH)
                    .setTag(TAG).setData(hashMapOf(
                            EventData.AUTHENTICATED to false.toString(),
                            EventData.CREDITCARD_ENABLED to ConfigManager
                                    .getInstance()
                                    .config
                                    .settings
                                    .isCreditCardAllowed.toString()
                    ))
                    .build()
        )
        startActivity(Intent(this, OnboardingActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * Reached only through navigate's SignIn branch, after the advertising id is known and the AB
     * test request has completed.
     */
    private fun openSignIn() {
        // Track that the user is not signed in.
        Analytics.getInstance().track(
            AnalyticsEventBuilder()
                    .setEvent(AnalyticsEvent.APP_LAUNCH)
                    .setTag(TAG).setData(hashMapOf(
                            EventData.AUTHENTICATED to false.toString(),
                            EventData.CREDITCARD_ENABLED to ConfigManager
                                    .getInstance()
                                    .config
                                    .settings
                                    .isCreditCardAllowed.toString()
                    ))
                    .build()
        )
        startActivity(Intent(this, SignInActivity::class.java))
        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)
        finish()
    }

    /**
     * Runs the security provider update asynchronously. Success initializes the application and
     * continues to the user load, and failure either offers a recovery dialog or ends the app.
     */
    private fun checkPlayServices() {
        ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
                // Application initialization comes before the analytics event and the user
                // request, so both run after app-wide setup.
                SwipeApplication.getInstance().initialize()

                // Track that the splash activity was created.
                Analytics.getInstance().track(AnalyticsEventBuilder().setEvent(AnalyticsEvent.SPLASH_ON_CREATE).setTag(TAG).build())
                loadCurrentUser()
            }

            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent) {
                // When the check on errorCode passes, a dialog keyed by ERROR_DIALOG_REQUEST_CODE
                // is shown. Cancelling that dialog, or failing the check, leads to the
                // update-required toast.
                if (g.g.b.b.e.e_2.a().c(errorCode)) {
                    g.g.b.b.e.g_2.a(errorCode, this@SplashActivity, ERROR_DIALOG_REQUEST_CODE, DialogInterface.OnCancelListener {
                        showPlayServicesUpdateRequired()
                    })
                } else {
                    showPlayServicesUpdateRequired()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code arms the retry, whatever the user chose in the dialog.
        if (requestCode == ERROR_DIALOG_REQUEST_CODE) {
            retryProviderInstall = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the intent data string plus the userId and name extras, any of which may print as
        // null.
        Timber.tag(getLogTag()).e("onCreate " + intent.dataString + " " + getIntent().getStringExtra("userId") + " " + getIntent().getStringExtra("name"))

        // The launch link is handled before the feature listener is registered and the fetch
        // starts.
        LaunchLinkHandler.handle(intent, this)

        // Listen for the feature subscription, then request it.
        FeatureManager.addListener(this)
        // The listener is registered before fetch, so onFeatureLoaded can fire whenever the value
        // arrives.
        FeatureManager.fetch()
    }

    override fun onDestroy() {
        // Unregisters before destruction so a late feature result does not call back into a
        // finished activity.
        FeatureManager.removeListener(this)
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        if (retryProviderInstall) {
            checkPlayServices()
        }
        // Cleared whether or not the check ran, so later resumes do not trigger another provider
        // install.
        retryProviderInstall = false
    }

    override fun getFeatureType(): FeatureType {
        return FeatureType.FEATURE_SUBSCRIPTION
    }

    override fun onFeatureLoaded(value: String) {
        // The JSON value is parsed into FeatureSubscription, and its active flag becomes the
        // credit-card setting before the provider check continues startup.
        val featureSubscription: FeatureSubscription = Gson().fromJson(value, FeatureSubscription::class.java)
        ConfigManager.getInstance().config.settings.isCreditCardAllowed = featureSubscription.active

        // Make sure the security provider is up to date before continuing.
        checkPlayServices()
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * SignIn has its own screen, Home leads to MainActivity or a push handler, and Registration
     * has no screen of its own here because navigate sends it to onboarding.
     */
    enum class Destination {
        SignIn, Registration, Home
    }
}
