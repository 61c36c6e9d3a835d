/*
 * An onboarding screen that either hands a photo to PhotoCropper or loads the user and runs a
 * capture flow. In onCreate, a non-empty photo URL extra sends that URL and the optional crop rect
 * to PhotoCropper and shows the loading view. Otherwise it requests the user from ApiService; on
 * success it hides the loading view and builds a CaptureController from the user and the new-user
 * flag. When the controller's completion stream emits, a registration event is tracked,
 * MainActivity is started and this activity finishes. Both subscriptions go through addDisposable,
 * and the controller is released in onDestroy.
 */
package com.aa.swipe.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.aa.swipe.main.MainActivity
import com.aa.swipe.model.User
import com.affinityapps.chispa.R
import g.a.a.h.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import g.a.a.k0.CaptureController
import g.a.a.o.BaseActivity
import g.a.a.p.CaptureHelper
import g.a.a.q.ApiResponse
import g.a.a.q.ApiService
import g.a.a.q.l.UserRequest
import g.a.a.x0.ExperienceCooldown
import g.a.a.x0.PhotoCropper
import l.c.z.e_2

class OnboardingActivity : BaseActivity() {
    /**
     * Created only in startCaptureProcess, so it stays null on the photo-URL path, which is why
     * onDestroy uses a safe call.
     */
    private var captureController: CaptureController? = null
    /**
     * Assigned in onCreate before the user request is sent, which the prefs!! in
     * startCaptureProcess depends on.
     */
    private var prefs: ExperienceCooldown? = null
    override val TAG: String = "OnboardingActivity"
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        prefs = ExperienceCooldown(this)
        val photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL)
        // TextUtils.isEmpty is true for both null and "", so an intent without the extra takes the
        // user-loading branch.
        if (!TextUtils.isEmpty(photoUrl)) {
            processPhotoUrl()
        } else {
            loadUser()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureController?.release()
    }

    private fun handleUserResult(response: ApiResponse<User>) {
        // On failure the loading view stays visible and handling passes to handleRequestError.
        if (response.isSuccess()) {
            hideLoading()
            startCaptureProcess(response.data)
        } else {
            handleRequestError()
        }
    }

    private fun startCaptureProcess(user: User) {
        val tag = TAG
        u.a.a.a(tag).e("startCaptureProcess")
        // Defaults to false when the extra is absent, so such a user is treated as updating rather
        // than new.
        val newUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)
        captureController = CaptureController(prefs!!, supportFragmentManager,
                CaptureHelper(), user, newUser)
        // Registration is reported once the capture flow completes
        val disposable = captureController!!.observeCompletion()
                .c(e_2<Boolean> {
                    trackRegistrationCompleted()
                })
        addDisposable(disposable)
        captureController!!.start()
    }

    private fun trackRegistrationCompleted() {
        val newUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)
        // For example, an intent built with newUser = true tracks NEW_REGISTRATION_COMPLETED, and
        // false or a missing extra tracks UPDATE_REGISTRATION_COMPLETED.
        val event = if (newUser) AnalyticsEvent.NEW_REGISTRATION_COMPLETED else AnalyticsEvent.UPDATE_REGISTRATION_COMPLETED
        Analytics.getInstance().track(AnalyticsEventBuilder().setEvent(event)
                .setSource(TAG).build())
        openMainAndFinish()
    }

    private fun loadUser() {
        val disposable = ApiService.getInstance().executeRequest(UserRequest(), true)
                .b(l.c.d0.b.b())
                .a(l.c.w.b.a.a())
                .c(e_2 {
                    // Every emitted response, successful or not, is routed to handleUserResult,
                    // which decides between the capture flow and the error path.
                    handleUserResult(it)
                })
        addDisposable(disposable)
    }

    private fun hideLoading() {
        val loading = findViewById<View>(R.id.onboarding_loading)
        loading.visibility = View.GONE
    }

    private fun showLoading() {
        val loading = findViewById<View>(R.id.onboarding_loading)
        loading.visibility = View.VISIBLE
    }

    private fun openMainAndFinish() {
        val loading = findViewById<View>(R.id.onboarding_loading)
        loading.visibility = View.GONE
        startActivity(Intent(this, MainActivity::class.java))
        // Passing 0 for both animations starts MainActivity with no transition animation.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun processPhotoUrl() {
        val photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL)
        // Null when the caller gave no crop, and it is passed to PhotoCropper unchanged.
        val photoCrop = intent.getParcelableExtra<Rect>(EXTRA_PHOTO_CROP)
        PhotoCropper.processPhoto(this, photoUrl, photoCrop)
        // This path changes only the loading view and never sends the user request.
        showLoading()
    }

    companion object {
        const val EXTRA_NEW_USER = "extraNewUser"
        val EXTRA_PHOTO_URL = "extraPhotoUrl"
        val EXTRA_PHOTO_CROP = "extraPhotoCrop"
        /**
         * Generates Java overloads, so Java callers can omit photoUrl and photoCrop and get the
         * null defaults.
         */
        @JvmOverloads
        fun createIntent(context: Context, newUser: Boolean, photoUrl: String? = null,
                photoCrop: Rect? = null): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(EXTRA_NEW_USER, newUser)
                // A null or empty URL is left out, so onCreate sees no photo and loads the user
                // instead.
                if (!TextUtils.isEmpty(photoUrl)) {
                    putExtra(EXTRA_PHOTO_URL, photoUrl)
                }
                if (photoCrop != null) {
                    putExtra(EXTRA_PHOTO_CROP, photoCrop)
                }
            }
        }
    }
}
