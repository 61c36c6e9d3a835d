/*
 * Runs the create-user onboarding as one activity that swaps fragments for the states and commands
 * of two activity-scoped view models. States passed to handleState are mapped to a fragment by
 * createFragmentForState, and transitionToState replaces the fragment tagged with the previous
 * step's onboardingStep. The only mutable state is currentCreateUserState, which changes only
 * after a new fragment has been added or transitioned in. Commands end the flow, either returning
 * a result or opening MainActivity, and also handle SMS auth cancel or block, a forced upgrade
 * through the Play in-app update API, and logout.
 */
package com.aa.swipe.createuser.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.aa.swipe.R
import com.app.swipe.capturelocation.view.CaptureLocationFragment
import com.app.swipe.main.MainActivity
import com.aa.swipe.auth.sms.model.SmsAuthCommand
import com.aa.swipe.auth.sms.view.SmsCaptureFragment
import com.aa.swipe.auth.sms.view.SmsCodeValidationFragment
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.blocked.BlockedActivity
import com.aa.swipe.captureageassurance.view.CaptureAgeAssuranceFragment
import com.aa.swipe.captureaboutme.view.AboutMeFragment
import com.aa.swipe.capturebirthday.view.CaptureBirthdayFragment
import com.aa.swipe.captureconsent.view.CaptureConsentFragment
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.capturedenominations.view.CaptureDenominationsFragment
import com.aa.swipe.captureemail.view.CaptureEmailFragment
import com.aa.swipe.captureemailverification.view.EmailVerificationFragment
import com.aa.swipe.capturegender.view.CaptureGenderFragment
import com.aa.swipe.captureintention.view.IntentionFragment
import com.aa.swipe.capturename.view.NameFragment
import com.aa.swipe.capturenotification.view.CaptureNotificationFragment
import com.aa.swipe.captureoccupation.view.OccupationFragment
import com.aa.swipe.capturePronouns.view.CapturePronounsFragment
import com.aa.swipe.capturephoto.view.CapturePhotoFragment
import com.aa.swipe.capturerelationship.view.CaptureRelationshipFragment
import com.aa.swipe.captureroots.view.CaptureRootsFragment
import com.aa.swipe.captureseeking.view.CaptureSeekingFragment
import com.aa.swipe.createuser.model.CreateUserCommand
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.onboarding.intent.view.CaptureDatingFragment
import com.aa.swipe.onboarding.intent.view.CaptureEducationFragment
import com.aa.swipe.onboarding.intent.view.CaptureFriendshipFragment
import com.aa.swipe.onboarding.survey.view.BrandSurveyFragment
import com.aa.swipe.onboarding.terms.view.UpdateTermsFragment
import com.aa.swipe.prompts.written.write_prompt_answer.view.WrittenPromptsFragment
import com.aa.swipe.registeruser.view.RegisterUserFragment
import com.aa.swipe.showmyprofile.view.ShowMyProfileFragment
import com.aa.swipe.evvetra.onboarding.view.EvveTraOnboardingFragment
import com.aa.swipe.ui.transition.FragmentTransitions
import com.aa.swipe.welcome.view.WelcomeFragment
import com.elvodex.databinding.ActivityCreateUserBinding
import kotlin.system.exitProcess
import navigation.Direction
import app.session.model.LogoutEvent

class CreateUserActivity : BaseCreateUserActivity() {
    companion object {
        /**
         * Extra key that createIntent writes and onCreate reads, so both sides must use this same
         * constant.
         */
        private const val PROFILE_QUALITY_CHECK = "PROFILE_QUALITY_CHECK"
        /**
         * Generates a createIntent(context) overload for Java callers, which passes false for
         * checkProfileQuality.
         */
        @JvmOverloads
        fun createIntent(context: Context, checkProfileQuality: Boolean = false): Intent {
            val intent = Intent(context, CreateUserActivity::class.java)
            intent.putExtra(PROFILE_QUALITY_CHECK, checkProfileQuality)
            return intent
        }
    }

    /**
     * Both view models are tied to this activity's lifetime; smsAuthViewModel also supplies
     * isNewUser for the two-factor step.
     */
    private val createUserViewModel by viewModels<CreateUserViewModel>()
    private val smsAuthViewModel by viewModels<SmsAuthViewModel>()
    /**
     * The binding is lazy, so setContentView runs on first access, and onCreate makes that first
     * access only after super.onCreate.
     */
    private val binding: ActivityCreateUserBinding by lazy { bindActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lifecycle owner is required for LiveData used in the layout's binding expressions to
        // update the views.
        binding.setLifecycleOwner(this)
        binding.viewModel = createUserViewModel

        // Falls back to false if the intent is null or the extra is absent.
        val checkProfileQuality = intent?.getBooleanExtra(PROFILE_QUALITY_CHECK, false) ?: false
        // Passes the flag to the view model, which decides which steps the flow shows.
        createUserViewModel.reloadProfileSteps(checkProfileQuality)
    }

    /**
     * Starts as PendingState, so the first lookup uses its onboardingStep as the tag; if no
     * fragment has that tag, the first real state is added rather than animated in.
     */
    private var currentCreateUserState: CreateUserState = CreateUserState.PendingState()

    override val TAG = "CreateUserActivity"
    override val ignoreSession = true

    /**
     * Returns null for PendingState and for any state not listed; transitionToState treats null as
     * "nothing to show" and keeps the current fragment. Some states carry data into the fragment,
     * for example SeekingState passes its seekGender and TwoFactorAuthState passes its
     * compositeAccessToken.
     */
    internal fun createFragmentForState(createUserState: CreateUserState): Fragment? {
        return when (createUserState) {
            is CreateUserState.SmsCaptureState -> SmsCaptureFragment()
            is CreateUserState.SmsCodeValidationState -> SmsCodeValidationFragment()
            is CreateUserState.TwoFactorAuthState -> EmailVerificationFragment.newInstance(
                    smsAuthViewModel.isNewUser,
                    false,
                    createUserState.compositeAccessToken
            )
            is CreateUserState.NameState -> NameFragment()
            is CreateUserState.EmailState -> CaptureEmailFragment.newInstance(createUserState.isNewUser)
            is CreateUserState.BirthdayState -> CaptureBirthdayFragment()
            is CreateUserState.RootsState -> CaptureRootsFragment.newInstance()
            is CreateUserState.IntentionState -> IntentionFragment()
            is CreateUserState.GenderState -> CaptureGenderFragment()
            is CreateUserState.ShowMyProfileState -> ShowMyProfileFragment()
            is CreateUserState.DatingState -> CaptureDatingFragment.create()
            is CreateUserState.EducationState -> CaptureEducationFragment.create()
            is CreateUserState.FriendshipState -> CaptureFriendshipFragment.create()
            is CreateUserState.SeekingState -> CaptureSeekingFragment.newInstance(createUserState.seekGender)
            is CreateUserState.RelationshipState -> CaptureRelationshipFragment()
            is CreateUserState.PhotoState -> CapturePhotoFragment.newInstance()
            is CreateUserState.LocationState -> CaptureLocationFragment()
            is CreateUserState.NotificationState -> CaptureNotificationFragment.newInstance()
            is CreateUserState.AboutMeState -> AboutMeFragment.newInstance()
            is CreateUserState.WrittenPromptsState -> WrittenPromptsFragment.newInstance()
            is CreateUserState.BrandSurveyState -> BrandSurveyFragment.create()
            is CreateUserState.DenominationState -> CaptureDenominationsFragment.newInstance()
            is CreateUserState.ShowCmpState -> CaptureConsentFragment.newInstance()
            is CreateUserState.TermsUpdateState -> UpdateTermsFragment.newInstance()
            is CreateUserState.RegisterUserState -> RegisterUserFragment()
            is CreateUserState.PronounsState -> CapturePronounsFragment()
            is CreateUserState.CaptureDordaRiaState -> CaptureDordaRiaFragment()
            is CreateUserState.OccupationState -> OccupationFragment()
            is CreateUserState.WelcomeState -> WelcomeFragment()
            is CreateUserState.EmailVerificationState -> EmailVerificationFragment.newInstance(createUserState.isNewUser, createUserState.isSkippable)
            is CreateUserState.EvveTraOnboardingState -> EvveTraOnboardingFragment.newInstance(true, true)
            is CreateUserState.AgeAssuranceState -> CaptureAgeAssuranceFragment.newInstance(createUserState.userId)
            else -> null
        }
    }

    /**
     * Commands not matched by any branch are ignored.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CreateUserCommand.End -> finishCreateUser(command.hasProfileQualitySteps, command.allStepsCompleted)
            is SmsAuthCommand.CancelAuthFlow -> onBackPressed()
            is SmsAuthCommand.ShowBlocked -> {
                // onBackPressed runs first and finishes this activity, which outside
                // profile-quality mode also starts SignInActivity; BlockedActivity is then started
                // after it.
                onBackPressed()
                startActivity(BlockedActivity.createIntent(this))
            }

            is SmsAuthCommand.ShowForceUpgrade -> showForceUpgradeDialog(command.message)
            is CreateUserCommand.Logout -> logout(LogoutEvent.Onboarding)
        }
    }

    /**
     * This is only called from the lazy binding delegate, so the content view is set once.
     */
    private fun bindActivity(): ActivityCreateUserBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_user)

    /**
     * Used only by the force-upgrade dialog button; every branch either starts the in-app update
     * or opens the store listing.
     */
    private fun requestAppUpdateInfo() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // Asynchronously fetches the current update info.
        val task = appUpdateManager.appUpdateInfo

        // The listener runs once the task completes. If the task fails or no allowed update is
        // reported, control falls through to the store-listing branch.
        task.addOnCompleteListener {
            if (it.isSuccessful && isUpdateAvailable(it.result)) {
                val appUpdateInfo = it.result
                // Uses update type value 1, the same type that isUpdateAvailable checks is
                // allowed.
                appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.newBuilder(1).build()
                )
            } else {
                // The market: URI is tried first; if no installed activity can handle it,
                // ActivityNotFoundException sends the same package id to the web store URL
                // instead.
                val appPackageName = packageName
                try {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                            )
                    )
                } catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                            )
                    )
                }
                // finish() is followed by exitProcess(0), which ends the whole process right after
                // the store is opened, so nothing else in the app keeps running.
                finish()
                exitProcess(0)
            }
        }
    }

    /**
     * Both conditions must hold: availability must equal 2, and update type 1 must be allowed. If
     * either is false, requestAppUpdateInfo opens the store instead.
     */
    private fun isUpdateAvailable(info: AppUpdateInfo): Boolean = info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)

    /**
     * The dialog cannot be cancelled by back or an outside tap, so its only way out is the button
     * that starts the update path. A null message falls back to the default string resource.
     */
    internal fun showForceUpgradeDialog(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message ?: getString(R.string.update_required_message))
                .setCancelable(false)
                .setPositiveButton(R.string.update_required_button) { dialog, _ -> requestAppUpdateInfo() }
        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The first argument picks between two modes. For example, End(true, true) returns RESULT_OK
     * to the caller and End(true, false) returns RESULT_CANCELED. End(false, either value) opens
     * MainActivity, and the second flag is not used.
     */
    internal fun finishCreateUser(isUsingProfileQuality: Boolean, profileQualitySuccess: Boolean) {
        if (isUsingProfileQuality) {
            if (profileQualitySuccess) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            // Passing zeros turns off the activity transition animation between this activity and
            // MainActivity.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * Returns both view models to the base activity, whose states and commands then reach
     * handleState and handleCommand here.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(createUserViewModel, smsAuthViewModel)

    /**
     * PendingState must be matched before the general CreateUserState branch, because when takes
     * the first match; this keeps the placeholder from triggering a transition. MviState values of
     * other types are ignored.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is CreateUserState.PendingState -> Unit
            is CreateUserState -> transitionToState(state)
        }
    }

    /**
     * Does nothing when a state repeats the current step or has no fragment, so re-emitting the
     * same step with new data does not recreate its fragment.
     */
    internal fun transitionToState(createUserState: CreateUserState) {
        val currentState = currentCreateUserState

        // Fragment tags are the onboardingStep strings given when fragments are added or
        // transitioned, so the previous step's string finds the fragment now on screen.
        val currentOnboardingFragment = supportFragmentManager.findFragmentByTag(currentState.onboardingStep)
        val nextOnboardingFragment = createFragmentForState(createUserState)

        // If the next fragment is null, currentCreateUserState stays the same, so the next state
        // is still compared against the step currently shown.
        if ((currentState.onboardingStep != createUserState.onboardingStep) && (nextOnboardingFragment != null)) {
            if (currentOnboardingFragment != null) {
                // On the photo step, only move on once the photo fragment allows it
                if (currentOnboardingFragment.tag == "photoFrag" &&
                        !CapturePhotoFragment.isProgressToNextStep) {
                    return
                }
                // The new fragment is tagged with the new onboardingStep, and a Forward direction
                // selects the forward transition.
                FragmentTransitions.transitionFragments(
                        supportFragmentManager,
                        currentOnboardingFragment,
                        nextOnboardingFragment,
                        createUserState.onboardingStep,
                        createUserState.direction == Direction.Forward
                )
            } else {
                // Used when no fragment carries the previous tag, as on the first real state after
                // PendingState.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.create_user_container, nextOnboardingFragment, createUserState.onboardingStep)
                transaction.commit()
            }

            // Updated only after a fragment change, so it always names the step whose fragment was
            // last shown.
            currentCreateUserState = createUserState
        }
    }

    /**
     * super is not called, so the default back handling does not run; each branch below finishes
     * the activity itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // In profile-quality mode the caller receives RESULT_CANCELED. Otherwise the user goes
        // back to SignInActivity with a slide-out animation.
        if (createUserViewModel.hasProfileQualitySteps()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            startActivity(SignInActivity.createIntent(this))
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
            finish()
        }
    }
}
