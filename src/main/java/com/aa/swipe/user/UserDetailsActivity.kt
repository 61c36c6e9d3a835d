/*
 * Shows one user's profile on a detail screen, either the current user or another user, and turns
 * swipe, block and report actions into an activity result for the caller. onCreate reads the
 * extras written by createIntentWithUser and takes the user from a SWLY parcel, from
 * UserRepository or from a network fetch. It then binds a UserViewModel, loads the profile photo
 * and fills the questions list. A slide enter transition is postponed in onCreate and later
 * started by the photo load or by a pre-draw listener. Decision callbacks and successful block or
 * report responses put DECISION and USER_ID into a RESULT_OK intent and then close the screen.
 */
package com.aa.swipe.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.analytics.EventSection
import com.aa.swipe.common.Features
import com.aa.swipe.common.binding.BindingAdapters
import com.aa.swipe.databinding.ActivityUserDetailsBinding
import com.aa.swipe.eligibility.ExperienceEligibility
import com.aa.swipe.images.ImageLoader
import com.aa.swipe.matching.ShareManager
import com.aa.swipe.matching.SwipeActionListener
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.matching.UserRepository
import com.aa.swipe.model.Report
import com.aa.swipe.model.SWLYUser
import com.aa.swipe.model.User
import com.aa.swipe.network.ApiManager
import com.aa.swipe.network.ApiResponse
import com.aa.swipe.network.EmptyResponse
import com.aa.swipe.network.requests.BlockUserRequest
import com.aa.swipe.network.requests.GetUserRequest
import com.aa.swipe.network.requests.ReportUserRequest
import com.aa.swipe.ui.BaseActivity
import com.aa.swipe.ui.QuestionsAdapter
import com.aa.swipe.ui.UserDetailsListener
import com.aa.swipe.ui.UserViewModel
import com.aa.swipe.ui.report.ReportDialogFragment
import com.aa.swipe.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates

// We use this one for both the user detail view and for SWLY. It chooses which one
// based on intent extras.
class UserDetailsActivity : BaseActivity(), UserDetailsListener, SwipeActionListener {

    /**
     * Delegates.notNull throws on any read before onCreate assigns it, so every listener callback
     * that touches binding depends on onCreate having run first.
     */
    private var binding: ActivityUserDetailsBinding by Delegates.notNull()

    private val TAG = "UserDetailsActivity"

    /**
     * Must be set before onCreate loads a photo; if it is still unset, the read throws inside
     * loadProfileImage's try, which records the exception and starts the postponed transition.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Evaluated once, on first use, from this activity's own extras.
     */
    private val SOURCE_ORIGIN by lazy {
        // The section is SEE_WHO_LIKED_YOU only when a SWLY user is parcelled and the screen is
        // not read-only; for example, a SWLY user opened with readOnly true reports MAIN.
        val originSwlyUser = intent.extras?.getBundle(EXTRA_SWLY_BUNDLE)?.getParcelable<SWLYUser>(EXTRA_SWLY_USER)
        if (originSwlyUser != null && !intent.getBooleanExtra(EXTRA_READ_ONLY, false)) {
            EventSection.SEE_WHO_LIKED_YOU
        } else {
            EventSection.MAIN
        }.value.toString()
    }

    override fun getTag() = TAG
    /**
     * The first call runs the lazy block above, so the intent must already carry its extras by
     * then.
     */
    override fun getSourceOrigin() = SOURCE_ORIGIN

    companion object {

        private const val EXTRA_PHOTO_URL = "extraPhotoUrl"

        private const val EXTRA_IS_SELF = "extraIsSelf"

        private const val EXTRA_READ_ONLY = "extraReadOnly"

        private const val EXTRA_SWLY_BUNDLE = "swlyUserBundle"

        private const val EXTRA_SWLY_USER = "swlyUserInfo"

        /**
         * Result-intent keys written by every swipe callback and by onBlockResponse.
         */
        const val DECISION = "decision"

        const val USER_ID = "USER_ID"

        const val REQUEST_CODE = 12322

        /**
         * Crashlytics custom keys set once per screen in onCreate, recording which user is shown
         * and from which entry path.
         */
        const val CRASHLYTICS_DISPLAYED_PUBLIC_USER_ID_KEY = "DisplayedPublicUserID"

        const val CRASHLYTICS_USER_PRESENTATION_CONTEXT_KEY = "UserPresentationContext"

        /**
         * Held in the companion, so it is shared by every instance of this activity; onShare
         * disposes the previous value before replacing it, and onDestroy clears it.
         */
        private var shareDisposable: Disposable? = null

        fun createIntent(context: Context, photoUrl: String?) =
                createIntentWithUser(context, photoUrl, null, false, false)

        /**
         * All five extras are always written; the SWLY bundle is added even when swlyUser is null,
         * and readers then get null from getParcelable.
         */
        fun createIntentWithUser(context: Context, photoUrl: String?, swlyUser: SWLYUser?, isSelf: Boolean, readOnly: Boolean): Intent {
            val intent = Intent(context, UserDetailsActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_URL, photoUrl)
            intent.putExtra(EXTRA_IS_SELF, isSelf)
            intent.putExtra(EXTRA_READ_ONLY, readOnly)
            val b = Bundle()
            b.putParcelable(EXTRA_SWLY_USER, swlyUser)
            intent.putExtra(EXTRA_SWLY_BUNDLE, b)
            return intent
        }
    }

    /**
     * Does nothing unless eligibility allows it; each report the dialog emits goes to
     * handleReport, and the subscription is passed to addDisposable.
     */
    override fun showReportDialog() {
        if (!ExperienceEligibility.isEligible("reportClicked")) {
            return
        }
        val reportView = ReportDialogFragment
                .newInstance(binding.userViewModel!!.id, true)
        addDisposable(reportView
                .observeReport()
                .subscribe({ r -> this.handleReport(r) }))
        reportView
                .show(supportFragmentManager, "ReportDialogFragment")
    }

    /**
     * Sets a layout manager and adapter only when questions is non-empty; a null or empty list
     * leaves the RecyclerView without an adapter.
     */
    private fun populateQuestions() {
        val questions = binding.userViewModel?.questions
        if (questions != null && !questions.isEmpty()) {
            val questionsList = binding.userViewModel?.questions!!
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val questionsAdapter = QuestionsAdapter(questionsList)
            findViewById<RecyclerView>(R.id.valentines_day_questions_rv)
                    .setLayoutManager(layoutManager)
            findViewById<RecyclerView>(R.id.valentines_day_questions_rv)
                    .setAdapter(questionsAdapter)
        }
    }

    /**
     * Blocking reuses the report path, with a BLOCK report for the shown user and no extra
     * payload.
     */
    override fun onBlock() {
        if (!ExperienceEligibility.isEligible("blockClicked")) {
            return
        }
        handleReport(Report(Report.Type.BLOCK, binding.userViewModel!!.id, null))
    }

    override fun onClose() {
        onBackPressed()
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread, where the
     * views are updated.
     */
    private fun loadUser(userId: String) {
        val disp = ApiManager.getInstance()
                .execute(GetUserRequest(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        binding.userViewModel = UserViewModel(it.data)
                        val displayName = binding.userViewModel?.getUserName(false)
                        findViewById<TextView>(R.id.shareProfileTitle).text = getString(R.string.share_profile, displayName)
                        // Needs at least one photo. It passes true, so this load starts a
                        // postponed transition.
                        loadProfileImage((it.data as User).photos[0].url, true)
                        populateQuestions()
                    } else {
                        // A failed fetch closes the screen like a back press, without calling
                        // setResult.
                        this@UserDetailsActivity.onBackPressed()
                    }
                })
        addDisposable(disp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL)
        val isSelf = intent.getBooleanExtra(EXTRA_IS_SELF, false)
        val isReadOnly = intent.getBooleanExtra(EXTRA_READ_ONLY, false)

        // requestFeature must run before setContentView below, because Android rejects window
        // features requested after content is set.
        if (Features.TRANSITIONS_SUPPORTED) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            val slide = Slide(Gravity.BOTTOM)
            window.enterTransition = slide
            // Once postponed, the transition must be started later: by the photo load when a URL
            // is given, or by the pre-draw listener below when it is empty.
            supportPostponeEnterTransition()
            if (TextUtils.isEmpty(photoUrl)) {
                val decor = window.decorView
                decor.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself, so the transition is started on the first
                        // pre-draw only.
                        decor.viewTreeObserver.removeOnPreDrawListener(this)
                        supportStartPostponedEnterTransition()
                        return true
                    }
                })
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_details)
        binding.lifecycleOwner = this
        binding.setIsSelf(isSelf)
        binding.setReadOnly(isReadOnly)

        findViewById<ScrollView>(R.id.user_details_scroll_view).isFocusableInTouchMode = true
        // Together with focusable-in-touch-mode, this lets the scroll view take focus ahead of its
        // children.
        findViewById<ScrollView>(R.id.user_details_scroll_view).descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // Nested scrolling is off, so the questions list scrolls with the outer ScrollView instead
        // of by itself.
        findViewById<RecyclerView>(R.id.valentines_day_questions_rv).isNestedScrollingEnabled = false

        val crashlytics = FirebaseCrashlytics.getInstance()

        val swlyBundle = intent.extras?.getBundle(EXTRA_SWLY_BUNDLE)
        val swlyUser = swlyBundle?.getParcelable<SWLYUser>(EXTRA_SWLY_USER)
        // There are three paths: self with a SWLY parcel converts the parcel; self without one
        // fetches the user whose id is the self_user_id string; any other case uses the SWLY
        // parcel or the first repository user.
        if (isSelf) {
            if (swlyUser != null) {
                val user = UserRepository.fromSwlyUser(swlyUser)
                crashlytics.setCustomKey(CRASHLYTICS_USER_PRESENTATION_CONTEXT_KEY, "SWLYUserDetail")
                crashlytics.setCustomKey(CRASHLYTICS_DISPLAYED_PUBLIC_USER_ID_KEY, user.id)
                binding.userViewModel = UserViewModel(user)
                val displayName = binding.userViewModel?.getUserName(false)
                findViewById<TextView>(R.id.shareProfileTitle).text = getString(R.string.share_profile, displayName)
                // The photo load starts the transition only when a URL exists; for an empty URL
                // the pre-draw listener in the transition setup has already been registered to
                // start it.
                loadProfileImage(photoUrl, !TextUtils.isEmpty(photoUrl))
                populateQuestions()
            } else {
                crashlytics.setCustomKey(CRASHLYTICS_USER_PRESENTATION_CONTEXT_KEY, "SelfDetail")
                crashlytics.setCustomKey(CRASHLYTICS_DISPLAYED_PUBLIC_USER_ID_KEY, getString(R.string.self_user_id))
                loadUser(getString(R.string.self_user_id))
            }
        } else {
            // With no SWLY parcel and an empty repository there is no user to show, so the
            // activity is finished.
            if (swlyUser == null && UserRepository.userCount <= 0) {
                u.a.a.b("Calling details of user when there are none.")
                finish()
            }
            // Without a SWLY parcel, index 0 takes the first user held by UserRepository.
            val user = if (swlyUser != null) UserRepository.fromSwlyUser(swlyUser) else UserRepository.getUser(0)
            if (user != null) {
                crashlytics.setCustomKey(CRASHLYTICS_USER_PRESENTATION_CONTEXT_KEY, "UserDetail")
                crashlytics.setCustomKey(CRASHLYTICS_DISPLAYED_PUBLIC_USER_ID_KEY, user.id)
                binding.userViewModel = UserViewModel(user)
                val displayName = binding.userViewModel?.getUserName(false)
                findViewById<TextView>(R.id.shareProfileTitle).text = getString(R.string.share_profile, displayName)
                loadProfileImage(photoUrl, !TextUtils.isEmpty(photoUrl))
                populateQuestions()
            } else {
                // A null user from the repository also ends the screen.
                finish()
            }
        }
        // The listeners are bound after the user is set, so layout clicks reach this activity's
        // UserDetailsListener and SwipeActionListener methods.
        binding.setDetailsListener(this)
        binding.setSwipeListener(this)
        binding.setBindingAdapters(BindingAdapters())
        window.decorView.setBackgroundColor(resources.getColor(R.color.user_details_window_color))
    }

    override fun onPause() {
        super.onPause()
        // Any pause ends the screen; for example, the share chooser started in onShare pauses this
        // activity and so finishes it.
        finish()
    }

    override fun onDestroy() {
        // Clearing the companion field drops its reference to this instance's subscriber after the
        // activity is destroyed.
        shareDisposable?.dispose()
        shareDisposable = null
        super.onDestroy()
    }

    /**
     * All five swipe callbacks follow this pattern: the result carries the matching SwipeDecision
     * value and the shown user's id, and the super back press closes the screen with that result.
     */
    override fun onRewind() {
        val returnIntent = Intent()
        returnIntent.putExtra(DECISION, SwipeDecision.REWIND.value)
        returnIntent.putExtra(USER_ID, binding.userViewModel?.id)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onSuper() {
        val returnIntent = Intent()
        returnIntent.putExtra(DECISION, SwipeDecision.SUPER.value)
        returnIntent.putExtra(USER_ID, binding.userViewModel?.id)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onNo() {
        val returnIntent = Intent()
        returnIntent.putExtra(DECISION, SwipeDecision.NO.value)
        returnIntent.putExtra(USER_ID, binding.userViewModel?.id)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onYes() {
        val returnIntent = Intent()
        returnIntent.putExtra(DECISION, SwipeDecision.YES.value)
        returnIntent.putExtra(USER_ID, binding.userViewModel?.id)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onBoost() {
        val returnIntent = Intent()
        returnIntent.putExtra(DECISION, SwipeDecision.BOOST.value)
        returnIntent.putExtra(USER_ID, binding.userViewModel?.id)
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onShare() {
        if (!ExperienceEligibility.isEligible("shareClicked")) {
            return
        }
        // Any earlier share subscription is disposed first, so only the newest tap reacts to a
        // link.
        shareDisposable?.dispose()
        // It subscribes before requestSharedLink is called, so the subscriber is in place when the
        // request runs.
        shareDisposable = ShareManager.observeSharedLink()
                .subscribe({
                    // A null or empty URL counts as failure; a stored ShareManager error message
                    // is shown once and then cleared, and later failures fall back to the generic
                    // load-failed dialog.
                    if (it.getUrl() == null || it.getUrl().isEmpty()) {
                        if (ShareManager.errorMessage.isNotEmpty()) {
                            AlertDialog.Builder(this)
                                    .setMessage(ShareManager.errorMessage)
                                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                                    .create()
                                    .show()
                            ShareManager.errorMessage = ""
                        } else {
                            AlertDialog.Builder(this)
                                    .setTitle(R.string.load_failed_title)
                                    .setMessage(R.string.load_failed_message)
                                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                                    .create()
                                    .show()
                        }
                    } else {
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "text/plain"
                        val displayName = binding.userViewModel?.getUserName(false)
                        val title = getString(R.string.share_profile, displayName)
                        // The shared text is the link's text and its URL on a second line.
                        val message = "${it.getText()}\n${it.getUrl()}"
                        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                        startActivity(Intent.createChooser(sendIntent, title))
                    }
                    // The subscription is disposed after its first emission, so each tap handles
                    // exactly one link.
                    if (shareDisposable != null && !shareDisposable!!.isDisposed) {
                        shareDisposable?.dispose()
                    }
                })
        // Without a bound view model, an empty id is requested.
        ShareManager.requestSharedLink(binding.userViewModel?.id ?: "")
    }

    // we want to start the shared element transition when the view has been drawn
    private fun startTransitionWhenDrawn(sharedElement: View) {
        // When transitions are supported, the pre-draw listener starts the transition once the
        // image view is about to draw, then removes itself so it fires only once.
        if (Features.TRANSITIONS_SUPPORTED) {
            sharedElement.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    supportStartPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    /**
     * A null URL does nothing at all, so it never starts the transition; callers that pass null
     * must start it some other way.
     */
    private fun loadProfileImage(photoUrl: String?, restartTransitionOnLoad: Boolean) {
        photoUrl?.let {
            try {
                imageLoader.loadImage(findViewById<ImageView>(R.id.profile_image), "UserDetailsThumbnail", photoUrl,
                        loaded = object : Callback {
                            override fun onError(e: Exception) {
                                u.a.a.a(getTag()).e("Could not load thumbnail $photoUrl")
                                // On a load error the postponed transition is still started when
                                // requested, so the screen does not stay waiting.
                                if (Features.TRANSITIONS_SUPPORTED && restartTransitionOnLoad) {
                                    supportStartPostponedEnterTransition()
                                }
                            }

                            override fun onSuccess() {
                                val profileImage = findViewById<ImageView>(R.id.profile_image)
                                // On success it waits for the image view's next draw instead of
                                // starting the transition straight away.
                                if (profileImage != null && restartTransitionOnLoad) {
                                    startTransitionWhenDrawn(profileImage)
                                }
                            }
                        })
            } catch (e: Exception) {
                // A failure thrown by the loader call itself is recorded, and the transition is
                // started just as in onError.
                FirebaseCrashlytics.getInstance().recordException(e)
                if (Features.TRANSITIONS_SUPPORTED && restartTransitionOnLoad) {
                    supportStartPostponedEnterTransition()
                }
            }
        }
    }

    private fun handleReport(report: Report) {
        // A BLOCK report sends only the user id, and any other type sends the whole report; both
        // responses go to onBlockResponse.
        val request = if (report.type == Report.Type.BLOCK) {
            BlockUserRequest(report.userId)
        } else ReportUserRequest(report)
        val disposable = ApiManager.getInstance().execute(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onBlockResponse(report, it) }
        addDisposable(disposable)
    }

    private fun onBlockResponse(report: Report, response: ApiResponse<EmptyResponse>) {
        // On success the user is removed from UserRepository, and the result is a BLOCK decision
        // for both blocks and reports; for example, a non-block report also returns BLOCK.
        if (response.isSuccessful) {
            UserRepository.removeUser(report.userId)
            val returnIntent = Intent()
            returnIntent.putExtra(DECISION, SwipeDecision.BLOCK.value)
            returnIntent.putExtra(USER_ID, binding.userViewModel?.id)
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            // On failure the error is logged and the screen stays open with no result set.
            u.a.a.a(TAG).b("Could not block/report user: ${response.error!!}")
        }
    }
}
