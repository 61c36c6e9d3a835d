/*
 * Drives onboarding as a queue of steps. loadUser publishes Loading and fetches the current user,
 * and a failure or missing data issues LOGOUT. With a user, startOnboarding stores it along with
 * the new-user flag, records its gender in GenderStore, queues one state for each config entry
 * whose rule says the step is still needed, and shows the first. Each advanceOnboarding call takes
 * states off the queue until one passes shouldShowState and publishes it, and an empty queue
 * publishes END. A state is checked twice: once when it is queued, against the user as loaded, and
 * again when it is taken out, against GenderStore and the config.
 */
package com.aa.swipe.onboarding.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.User
import swipe.app.core.config.ConfigManager
import swipe.app.core.config.GenderStore
import swipe.app.core.data.user.UserRepository
import swipe.app.core.livedata.ObservableValue
import swipe.app.core.onboarding.gender.model.Gender
import swipe.app.core.onboarding.main.rules.OnboardingRules
import swipe.app.core.onboarding.main.state.OnboardingCommand
import swipe.app.core.onboarding.main.state.OnboardingState
import swipe.app.core.onboarding.main.state.OnboardingState.AboutMe
import swipe.app.core.onboarding.main.state.OnboardingState.Birthday
import swipe.app.core.onboarding.main.state.OnboardingState.BrandSurvey
import swipe.app.core.onboarding.main.state.OnboardingState.Cmp
import swipe.app.core.onboarding.main.state.OnboardingState.Denomination
import swipe.app.core.onboarding.main.state.OnboardingState.Email
import swipe.app.core.onboarding.main.state.OnboardingState.Faith
import swipe.app.core.onboarding.main.state.OnboardingState.Loading
import swipe.app.core.onboarding.main.state.OnboardingState.Location
import swipe.app.core.onboarding.main.state.OnboardingState.Name
import swipe.app.core.onboarding.main.state.OnboardingState.Photo
import swipe.app.core.onboarding.main.state.OnboardingState.Roots
import swipe.app.core.onboarding.main.state.OnboardingState.Seeking
import swipe.app.core.onboarding.main.state.OnboardingState.ShowMyProfile
import swipe.app.core.result.ApiResult
import swipe.app.core.session.AppSession
import swipe.app.core.session.remote.AppConfigHolder
import swipe.app.core.util.LocationPermission
import swipe.app.core.util.UserPreferences2
import swipe.app.core.util.set
import kotlinx.coroutines.launch
import java.util.LinkedList

class OnboardingViewModel(
  private val prefs: UserPreferences2,
  private val userRepo: UserRepository,
  private val configManager: ConfigManager
) : ViewModel() {
  /**
   * The add methods read this, so buildOnboardingStates must run only after startOnboarding has
   * set it.
   */
  private lateinit var user: User
  private var isNewUser: Boolean = false

  private val mOnboardingState = ObservableValue<OnboardingState>(Loading())
  val onboardingState: LiveData<OnboardingState> = mOnboardingState

  private val mOnboardingCommand = ObservableValue(OnboardingCommand.DEFAULT)
  val onboardingCommand: LiveData<OnboardingCommand> = mOnboardingCommand

  /**
   * buildOnboardingStates fills this queue and advanceOnboarding drains it from the head. Nothing
   * here empties it except polling.
   */
  private val onboardingStates = LinkedList<OnboardingState>()

  /**
   * Loading is published before the fetch starts, so the spinner appears at once. The result is
   * handled inside viewModelScope, so it is dropped if the view model is cleared first.
   */
  fun loadUser(isNewUser: Boolean) {
    set(mOnboardingState, Loading())
    viewModelScope.launch {
      val result = userRepo.getCurrentUser()
      handleUserResult(result, isNewUser)
    }
  }

  /**
   * A result marked as a success but with null data still counts as a failure and logs the user
   * out.
   */
  fun handleUserResult(result: ApiResult<User>, isNewUser: Boolean) {
    val user: User? = result.data
    if (result.isSuccess && user != null) {
      startOnboarding(user, isNewUser)
    } else {
      set(mOnboardingCommand, OnboardingCommand.LOGOUT)
    }
  }

  /**
   * The order is required. The user and the flag must be set before the add methods read them, and
   * GenderStore must be set before shouldShowState checks ShowMyProfile.
   */
  fun startOnboarding(user: User, isNewUser: Boolean) {
    this.user = user
    this.isNewUser = isNewUser
    GenderStore.setGender(user.gender)
    buildOnboardingStates()
    advanceOnboarding()
  }

  // Queues the onboarding steps in the order listed in the app config.
  fun buildOnboardingStates() {
    // Unknown names are skipped, and a name listed twice queues its step twice when its rule
    // passes. For example, the list nameFrag, photoFrag for a user with a valid name and no photo
    // queues only Photo.
    for (fragment in AppConfigHolder.config.onboarding.fragments) {
      when (fragment) {
        "nameFrag" -> addNameState()
        "genderFrag" -> addGenderState()
        "showMyProfileFrag" -> addShowMyProfileState()
        "rootsFrag" -> addRootsState()
        "seekingFrag" -> addSeekingState()
        "birthdayFrag" -> addBirthdayState()
        "aboutMeFrag" -> addAboutMeState()
        "photoFrag" -> addPhotoState()
        "faithFrag" -> addFaithState()
        "locationFrag" -> addLocationState()
        "denominationFrag" -> addDenominationState()
        "emailFrag" -> addEmailState()
        "brandSurveyFrag" -> addBrandSurveyState()
        "cmpFrag" -> addCmpState()
      }
    }
  }

  /**
   * This uses the same hasGender rule as Gender, so both steps are queued or neither is.
   */
  fun addShowMyProfileState() {
    if (!OnboardingRules.hasGender(user)) {
      onboardingStates.add(ShowMyProfile(user))
    }
  }

  fun addSeekingState() {
    if (!OnboardingRules.hasSeeking(user)) {
      onboardingStates.add(Seeking(user))
    }
  }

  fun addGenderState() {
    if (!OnboardingRules.hasGender(user)) {
      onboardingStates.add(OnboardingState.Gender(user))
    }
  }

  fun addNameState() {
    if (!OnboardingRules.isNameValid(user.name)) {
      onboardingStates.add(Name(user.id))
    }
  }

  fun addRootsState() {
    if (OnboardingRules.shouldShowRoots(user)) {
      onboardingStates.add(Roots(user.id))
    }
  }

  fun addDenominationState() {
    if (OnboardingRules.shouldShowDenomination(user)) {
      onboardingStates.add(Denomination(user.id))
    }
  }

  fun addBrandSurveyState() {
    // Only new users get the survey, and no check is made on the user.
    if (isNewUser) {
      onboardingStates.add(BrandSurvey())
    }
  }

  fun addPhotoState() {
    if (!OnboardingRules.hasPhoto(user)) {
      onboardingStates.add(Photo())
    }
  }

  fun addEmailState() {
    if (OnboardingRules.shouldShowEmail(user, isNewUser, prefs)) {
      onboardingStates.add(Email(user.id, isNewUser))
    }
  }

  fun addFaithState() {
    // The step is left out when the statement is already valid or the preferences record that it
    // was skipped.
    if (!OnboardingRules.isFaithStatementValid(user.faithStatement) && !prefs.isFaithStatementSkipped()) {
      onboardingStates.add(Faith(user.id))
    }
  }

  fun addAboutMeState() {
    // New users always get this step, even with valid text, and a null aboutMe is passed as an
    // empty string.
    if (isNewUser || !OnboardingRules.isAboutMeValid(user.aboutMe)) {
      onboardingStates.add(AboutMe(user.aboutMe.orEmpty()))
    }
  }

  fun addLocationState() {
    // This depends on the device's location permission, read through the app context, rather than
    // on the user.
    if (LocationPermission.shouldAskForLocation(AppSession.getAppContext())) {
      onboardingStates.add(Location())
    }
  }

  fun addBirthdayState() {
    if (!OnboardingRules.hasBirthday(user)) {
      onboardingStates.add(Birthday(user.id))
    }
  }

  fun addCmpState() {
    if (OnboardingRules.shouldShowCmp(user)) {
      onboardingStates.add(Cmp(user.id))
    }
  }

  // Shows the next queued step that applies, or ends onboarding when none are left.
  fun advanceOnboarding() {
    // Each rejected state recurses to the next one. For example, with the queue ShowMyProfile,
    // Photo and a stored gender other than UNDEFINED, ShowMyProfile is dropped and Photo is
    // published. If every state is rejected, the last call finds the queue empty and sends END.
    if (onboardingStates.isEmpty()) {
      finishOnboarding()
    } else {
      onboardingStates.poll()?.let {
        when {
          shouldShowState(it) -> set(mOnboardingState, it)
          else -> advanceOnboarding()
        }
      }
    }
  }

  /**
   * ShowMyProfile is shown only while the stored gender is UNDEFINED. Cmp is shown only when the
   * config value is exactly true, so null or false drops it.
   */
  fun shouldShowState(state: OnboardingState): Boolean = when (state) {
    is ShowMyProfile -> GenderStore.getGender() == Gender.UNDEFINED
    is Cmp -> configManager.onboardingEnabled().value == true
    else -> true
  }

  /**
   * The activity turns END into the completion event and the move to the main screen.
   */
  fun finishOnboarding() {
    set(mOnboardingCommand, OnboardingCommand.END)
  }

}
