/*
 * Runs the onboarding screen. On creation it subscribes to the view model's state and command
 * streams, then asks the view model to load the user, passing the new-user flag from the launching
 * intent. A Loading state shows a spinner, and each other state becomes a step fragment that is
 * swapped into the content panel. An END command logs a completion event, opens the main screen
 * and closes this activity, and LOGOUT calls logout. currentOnboardingState remembers the last
 * step shown so that its fragment can be found by tag and replaced.
 */
package com.aa.swipe.onboarding.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.aa.swipe.main.MainActivity
import com.aa.swipe.onboarding.main.viewmodel.OnboardingViewModel
import com.affinityapps.chispa.R
import analytics.AnalyticsEvent
import swipe.app.core.onboarding.aboutme.AboutMeFragment
import swipe.app.core.onboarding.birthday.BirthdayFragment
import swipe.app.core.onboarding.brandsurvey.BrandSurveyFragment
import swipe.app.core.onboarding.cmp.view.CmpFragment
import swipe.app.core.onboarding.denomination.DenominationFragment
import swipe.app.core.onboarding.email.view.EmailFragment
import swipe.app.core.onboarding.faith.FaithFragment
import swipe.app.core.onboarding.gender.view.GenderFragment
import swipe.app.core.onboarding.gender.view.ShowMyProfileFragment
import swipe.app.core.onboarding.location.LocationFragment
import swipe.app.core.onboarding.main.base.BaseActivity
import swipe.app.core.onboarding.main.state.OnboardingCommand
import swipe.app.core.onboarding.main.state.OnboardingState
import swipe.app.core.onboarding.main.state.OnboardingState.AboutMe
import swipe.app.core.onboarding.main.state.OnboardingState.Birthday
import swipe.app.core.onboarding.main.state.OnboardingState.BrandSurvey
import swipe.app.core.onboarding.main.state.OnboardingState.Cmp
import swipe.app.core.onboarding.main.state.OnboardingState.Denomination
import swipe.app.core.onboarding.main.state.OnboardingState.Email
import swipe.app.core.onboarding.main.state.OnboardingState.Faith
import swipe.app.core.onboarding.main.state.OnboardingState.Gender
import swipe.app.core.onboarding.main.state.OnboardingState.Loading
import swipe.app.core.onboarding.main.state.OnboardingState.Location
import swipe.app.core.onboarding.main.state.OnboardingState.Name
import swipe.app.core.onboarding.main.state.OnboardingState.Photo
import swipe.app.core.onboarding.main.state.OnboardingState.Roots
import swipe.app.core.onboarding.main.state.OnboardingState.Seeking
import swipe.app.core.onboarding.main.state.OnboardingState.ShowMyProfile
import swipe.app.core.onboarding.name.NameFragment
import swipe.app.core.onboarding.photo.PhotoFragment
import swipe.app.core.onboarding.roots.RootsFragment
import swipe.app.core.onboarding.seeking.SeekingFragment
import swipe.app.core.ui.fragment.FragmentSwitcher
import swipe.app.core.util.Analytics

class OnboardingActivity : BaseActivity() {
  private val TAG = "OnboardingActivity"

  /**
   * Starts as Loading, which createFragment maps to no fragment. The first visible step therefore
   * finds nothing by Loading's tag, falls back to any fragment already in the container, and adds a
   * new one only when the container is empty.
   */
  private var currentOnboardingState: OnboardingState = Loading()

  val onboardingViewModel: OnboardingViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_onboarding)
    initialize()
  }

  /**
   * Both observers are registered before loadUser starts the fetch. The flag falls back to false
   * when the intent lacks the extra, for example when the intent was not built by createIntent.
   */
  fun initialize() {
    observeState()
    observeCommands()
    val isNewUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)
    onboardingViewModel.loadUser(isNewUser)
  }

  fun hideLoading() {
    findViewById<View>(R.id.onboarding_loading).visibility = View.GONE
  }

  /**
   * Only END and LOGOUT cause any action, and every other command, such as the view model's
   * initial DEFAULT, reaches the empty branch.
   */
  fun observeCommands() {
    onboardingViewModel.onboardingCommand.observe(
        this,
        Observer<OnboardingCommand> {
          when (it) {
            OnboardingCommand.END -> trackRegistrationCompleted()
            OnboardingCommand.LOGOUT -> logout()
            else -> {}
          }
        }
    )
  }

  /**
   * Loading only toggles the spinner and leaves the fragments alone, so the step already on screen
   * stays beneath it.
   */
  fun observeState() {
    onboardingViewModel.onboardingState
        .observe(this, Observer<OnboardingState> {
          if (it is Loading) {
            showLoading()
          } else {
            hideLoading()
            switchFragment(it)
          }
        })
  }

  fun showLoading() {
    findViewById<View>(R.id.onboarding_loading).visibility = View.VISIBLE
  }


  /**
   * Passing zero for both animations turns off the transition, and finish takes onboarding off the
   * task so that back from the main screen does not return here.
   */
  fun navigateToMain() {
    findViewById<View>(R.id.onboarding_loading).visibility = View.GONE
    startActivity(Intent(this, MainActivity::class.java))
    overridePendingTransition(0, 0)
    finish()
  }


  /**
   * The outgoing fragment is found by the last shown state's tag, with whatever sits in
   * contentPanel as the fallback. For example, after Name is shown, a Gender state finds the
   * fragment tagged with Name's tag and replaces it with a GenderFragment tagged with Gender's
   * tag. A state for which createFragment returns null changes nothing, and that includes
   * currentOnboardingState.
   */
  fun switchFragment(onboardingState: OnboardingState) {
    val currentFrag: Fragment? =
      supportFragmentManager.findFragmentByTag(currentOnboardingState.tag)
        ?: supportFragmentManager.findFragmentById(R.id.contentPanel)
    val newFrag: Fragment? = createFragment(onboardingState)
    if (newFrag != null) {
      if (currentFrag != null) {
        FragmentSwitcher.replace(supportFragmentManager, currentFrag, newFrag, onboardingState.tag, false)
      } else {
        // This path is taken only when nothing is found, such as for the first step into an empty
        // container.
        supportFragmentManager.beginTransaction().apply {
          add(R.id.contentPanel, newFrag, onboardingState.tag)
          commit()
        }
      }
      // The state is updated only after a fragment has been placed, so the next switch can find
      // that fragment under this state's tag.
      currentOnboardingState = onboardingState
    }
  }

  /**
   * Each step state becomes a new fragment built from the data it carries. Loading, null and any
   * state not listed give null, which switchFragment treats as nothing to show.
   */
  fun createFragment(onboardingState: OnboardingState?): Fragment? {
    return when (onboardingState) {
      is Name -> NameFragment.newInstance(onboardingState.id)
      is Gender -> GenderFragment.newInstance(onboardingState.user)
      is ShowMyProfile -> ShowMyProfileFragment.newInstance(onboardingState.user)
      is Seeking -> SeekingFragment.newInstance(onboardingState.user)
      is Birthday -> BirthdayFragment.newInstance(onboardingState.id)
      is AboutMe -> AboutMeFragment.newInstance(onboardingState.aboutMe)
      is Photo -> PhotoFragment.newInstance()
      is Location -> LocationFragment.newInstance()
      is Email -> EmailFragment.newInstance(onboardingState.id)
      is BrandSurvey -> BrandSurveyFragment.newInstance()
      is Roots -> RootsFragment.newInstance(onboardingState.id)
      is Denomination -> DenominationFragment.newInstance(onboardingState.id)
      is Faith -> FaithFragment.newInstance(onboardingState.id)
      is Cmp -> CmpFragment.newInstance()
      else -> null
    }
  }

  /**
   * This reads the same extra as initialize to choose between the new and the update completion
   * event, and then leaves for the main screen.
   */
  fun trackRegistrationCompleted() {
    val isNewUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)
    Analytics.logEvent(
        getTag(),
        if (isNewUser) AnalyticsEvent.NEW_REGISTRATION_COMPLETED else AnalyticsEvent.UPDATE_REGISTRATION_COMPLETED)
    navigateToMain()
  }

  override fun getTag(): String {
    return TAG
  }


  /**
   * The slide pair is applied to whatever transition the default back handling starts.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
  }

  companion object {
    const val EXTRA_NEW_USER = "extraNewUser"

    @JvmOverloads
    fun createIntent(context: Context, isNewUser: Boolean): Intent {
      val intent = Intent(context, OnboardingActivity::class.java)
      intent.putExtra(EXTRA_NEW_USER, isNewUser)
      return intent
    }
  }
}
