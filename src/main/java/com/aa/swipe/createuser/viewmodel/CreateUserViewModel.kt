/*
 * Runs the create-user onboarding as a queue of CreateUserState screens and a stack of screens
 * already passed. reloadProfileSteps fills the queue, either from profile-quality steps or from
 * the app-behavior flow. loadNextStep then polls the queue and filters each screen through
 * shouldShowStep or getProfileQualityStepState, skipping any that return null. Back actions pop
 * the history stack and put the current screen back at the front of the queue. When the queue runs
 * out, completeOnboarding loads config, refreshes approval and dispatches End. isNewUser,
 * currentUser and compositeAccessToken are shared state that both the step filters and the
 * analytics events read.
 */
package com.aa.swipe.createuser.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.viewModelScope
import auth.AuthTwoFactorVerifyType
import app.network.auth2.AuthApi
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.model.CreateUserCommand
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.createuser.model.uiTypes
import com.aa.swipe.createuser.util.CreateUserFlowHelper
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository
import com.aa.swipe.model.User
import com.aa.swipe.model.hasAppUseIntentAttribute
import com.aa.swipe.model.isSocialAndDating
import com.aa.swipe.model.isSocialOnly
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences
import com.elvodex.util.SearchGenderRules
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import features.FeatureFlags
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import navigation.Direction
import intention.IntentionType
import verification.ProfileApprovalStatus
import visibility.ProfileVisibility
import profile.quality.ProfileQualityStep
import settings.SettingKey
import usersettings.UserSettingsUpdatePath
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.util.LinkedList
import java.util.Stack

class CreateUserViewModel(
    private val context: Application,
    private val userIdProvider: UserIdProvider,
    private val profileRepo: ProfileRepository,
    private val appConfiguration: PreferenceFlows,
    private val userSettingsRepo: UserSettingsConfigRepository,
    private val notifyClient: NotifyClient,
    private val eventTrackingManager: EventTrackingManager,
    private val prefs: Preferences,
    private val existingUserValidator: CreateUserFlowHelper,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val userSettingsManager: UserSettingsManager,
    private val updateRegXYUseCase: UpdateLocationUseCase,
    private val configManager: ConfigManager,
    private val authRepo: AuthApi,
    private val sessionManager: SessionManager,
    private val profileQualityFacade: ProfileQualityRepository,
    private val loadAppConfig: AppConfigUseCase,
    private val resetAppConfig: AppConfigUseCase,
) : MviViewModel<CreateUserState>(
    CreateUserState.PendingState(),
) {

    /**
     * Starts as null and is set by fetchUserProfile or a UserRegistered action. Many step checks
     * read a null user as having no attributes.
     */
    private var currentUser: User? = null
    /**
     * Makes sure the registration-started event fires at most once per view model.
     */
    private var hasSentStartEvent: Boolean = false
    /**
     * Counts only non-authentication screens. loadConfigOnFirstStep uses a count above zero to
     * decide whether to send the update-completed event.
     */
    private var screensDisplayedToUser = 0
    /**
     * Holds the screens still to come, in order. loadNextStep polls from the head, and back
     * navigation puts the current screen back at index 0.
     */
    private val createUserStates: LinkedList<CreateUserState> = LinkedList()
    /**
     * Holds the screens already shown whose allowReverseFlow is true. goBackStep pops from it.
     */
    private val completedUserStates: Stack<CreateUserState> = Stack()

    /**
     * Recomputed by updateNewUserFlag as "no profile loaded". A SmsAuthFinished action overrides
     * it.
     */
    private var isNewUser: Boolean = true

    /**
     * Filled only as a side effect of checkTwoFactorRequired. It is then copied into the
     * TwoFactorAuthState that shouldShowStep builds.
     */
    private var compositeAccessToken = ""

    /**
     * When this list is non-empty, loadNextStep filters screens by these rules instead of by
     * shouldShowStep.
     */
    private val profileQualitySteps: MutableList<ProfileQualityStep> = mutableListOf()
    private fun trackCreateUserEvent(type: AnalyticsEvent) =
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .setName(type.name)
                .setProperties(
                    buildMap {
                        // Every event carries this source. PublicUserId is added only when a user
                        // is loaded and has a non-null id.
                        put("sourceOrigin", "CreateUserActivity")
                        currentUser?.let {
                            it.id?.let { id -> put("PublicUserId", id) }
                        }
                    },
                )
                .build(),
        )

    /**
     * Returns true only when a user with a photo list is loaded and the photo count is below
     * minCount. For example, 2 photos with minCount 3 gives true, and a null user gives false.
     */
    private fun hasEnoughPhotos(rules: ProfileQualityStep) =
        currentUser?.photos?.size?.let { it < rules.minCount } == true

    /**
     * Uses the same rule as the photo check, applied to the number of written prompts.
     */
    private fun hasEnoughPrompts(rules: ProfileQualityStep) =
        currentUser?.userPrompts?.prompts?.size?.let { it < rules.minCount } == true

    /**
     * Uses the same rule as the photo check, applied to the size of the dordaRia list.
     */
    private fun hasEnoughDordaRia(rules: ProfileQualityStep) =
        currentUser?.dordaRia?.size?.let { it < rules.minCount } == true

    fun findStepWithRules(
        state: CreateUserState,
        predicate: ProfileQualityStep.() -> Boolean,
    ): CreateUserState? {
        // The first rule whose UI type maps to the same onboardingStep as the screen is the one
        // that applies.
        profileQualitySteps.firstOrNull {
            it.type.uiTypes().onboardingStep == state.onboardingStep
        }?.let {
            // The predicate runs with the rule as its receiver, so the caller can compare counts
            // against its minCount.
            if (it.predicate()) {
                // Mutates the passed screen instance and returns that same instance. loadNextStep
                // later reads stateRulesOverride from it to report the step as viewed.
                state.apply {
                    stateRulesOverride = it
                }
                return state
            }
        }
        // Returns null both when no rule matches the screen and when the predicate is false, and
        // either way the screen is skipped.
        return null
    }

    fun getProfileQualityStepState(state: CreateUserState): CreateUserState? {
        // Only photo, prompt and dordaRia screens can appear in the profile-quality path; every
        // other screen type is skipped.
        return when (state) {
            is CreateUserState.PhotoState -> findStepWithRules(state) {
                hasEnoughPhotos(this)
            }

            is CreateUserState.WrittenPromptsState -> findStepWithRules(state) {
                hasEnoughPrompts(this)
            }

            is CreateUserState.CaptureDordaRiaState -> findStepWithRules(state) {
                hasEnoughDordaRia(this)
            }

            else -> null
        }
    }

    suspend fun fetchUserProfile() {
        // Passes true to getSelfUser and stores data as-is, so currentUser becomes null if the
        // response carries none.
        currentUser = profileRepo.getSelfUser(true).data
    }

    /**
     * True only for social-only users whose queue no longer holds a pronouns screen.
     */
    fun isPronounsStepAvailable(): Boolean =
        isSocialOnlyUser() && createUserStates.none { it is CreateUserState.PronounsState }

    /**
     * True only for social-and-dating users whose queue no longer holds a dordaRia capture screen.
     */
    fun isDordaRiaStepAvailable(): Boolean =
        isSocialAndDatingUser() && createUserStates.none { it is CreateUserState.CaptureDordaRiaState }

    /**
     * Either the loaded profile or the intention chosen during registration can qualify the user.
     */
    fun isSocialAndDatingUser(): Boolean =
        currentUser.isSocialAndDating() ||
            accountRegistrationUseCase.intentionId == IntentionType.SocialAndDating.id

    fun isSocialOnlyUser(): Boolean =
        currentUser.isSocialOnly() ||
            accountRegistrationUseCase.intentionId == IntentionType.Social.id

    fun needsProfileSubmission(): Boolean =
        isNewUser || (currentUser?.profileApprovalStatus == ProfileApprovalStatus.NeverSubmitted)

    fun hasProfileQualitySteps(): Boolean =
        profileQualitySteps.isNotEmpty()

    suspend fun shouldShowStep(state: CreateUserState): CreateUserState? {
        return when (state) {
            is CreateUserState.SmsCaptureState -> {
                // Shown only to new users, and then unless they use third-party login while SMS
                // verification is not required. For example, a new third-party user with
                // smsVerificationRequired false gets null, so the screen is skipped.
                if (isNewUser && (!prefs.isThirdPartyLogin() || appConfiguration.smsVerificationRequired.value)) {
                    state
                } else {
                    null
                }
            }

            is CreateUserState.SmsCodeValidationState -> {
                // Applies the same condition as SmsCaptureState, so both SMS screens are shown or
                // skipped together.
                if (isNewUser && (!prefs.isThirdPartyLogin() || appConfiguration.smsVerificationRequired.value)) {
                    state
                } else {
                    null
                }
            }

            is CreateUserState.TwoFactorAuthState -> {
                val requiresTwoFactorAuth = prefs.requiresTwoFactorAuth()
                // This check makes a network call and stores the email token before the screen is
                // built from it.
                if (checkTwoFactorRequired(requiresTwoFactorAuth)) {
                    CreateUserState.TwoFactorAuthState(
                        compositeAccessToken = compositeAccessToken,
                    )
                } else {
                    null
                }
            }

            is CreateUserState.NameState -> if (isNewUser) state else null

            is CreateUserState.EmailState -> if (isNewUser && !prefs.isThirdPartyLogin()) state else null

            is CreateUserState.BirthdayState -> if (isNewUser) state else null

            is CreateUserState.GenderState -> if (isNewUser) state else null

            is CreateUserState.ShowMyProfileState -> {
                // Shown only to new users whose registration gender is still UNDEFINED.
                if (isNewUser && accountRegistrationUseCase.currentRegistrationDto.selfGender == Gender.UNDEFINED) {
                    state
                } else {
                    null
                }
            }

            is CreateUserState.SeekingState -> {
                // A missing setting, or a value that does not parse to a Boolean, is treated as
                // "not answered".
                val alreadyAnswered = userSettingsManager
                    .getSetting(SettingKey.AlreadyAnswerOnboardingSeekGender)
                    ?.let { setting ->
                        // The stored value is parsed by its declared type; only a boolean answer counts
                        val value: Any? = when (setting.valueType) {
                            // toBoolean is true only for "true", ignoring case. Every other
                            // branch, including the raw string for unlisted codes, yields a
                            // non-Boolean, which the cast below turns into null.
                            0 -> setting.value.toBoolean()
                            1 -> setting.value.toLongOrNull()
                            2 -> setting.value.toIntOrNull()
                            4 -> setting.value.toDoubleOrNull()
                            5 -> setting.value.toFloatOrNull()
                            else -> setting.value
                        }
                        value as? Boolean
                    } ?: false

                // The branches are checked in order. The config flag and a social-only intention
                // or profile each suppress the screen before any repositioning rule is tried.
                when {
                    !configManager.config.appBehavior.showCaptureSeeking -> {
                        null
                    }

                    accountRegistrationUseCase.intentionId == IntentionType.Social.id -> null

                    currentUser?.isSocialOnly() == true -> null

                    // With the feature enabled and no stored answer, a fresh screen is built whose
                    // seek gender is derived from the registration gender.
                    prefs.isSocialRepositioning() && FeatureFlags.SocialRepositioningEnabled.isEnabled()
                        && !alreadyAnswered -> {
                        CreateUserState.SeekingState(
                            seekGender = SearchGenderRules.forGender(
                                accountRegistrationUseCase.currentRegistrationDto.selfGender,
                            ),
                        )
                    }

                    // Without the feature, the screen is shown only if the loaded profile has no
                    // seek gender, or has UNDEFINED.
                    prefs.isSocialRepositioning() -> {
                        when (currentUser?.searchCriteria?.gender) {
                            null, Gender.UNDEFINED -> {
                                val gender =
                                    accountRegistrationUseCase.currentRegistrationDto.selfGender
                                CreateUserState.SeekingState(
                                    seekGender = SearchGenderRules.forGender(
                                        gender,
                                    ),
                                )
                            }

                            else -> null
                        }
                    }

                    // all other cases
                    else -> null
                }
            }

            is CreateUserState.DatingState -> {
                // Outside repositioning the screen never shows. Inside it, the screen hides only
                // for users without a dating intention whose supported search modes include
                // Social.
                when {
                    !prefs.isSocialRepositioning() -> null
                    currentUser.isSocialAndDating() -> state
                    accountRegistrationUseCase.intentionId == IntentionType.SocialAndDating.id -> state
                    appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) -> null
                    else -> state
                }
            }

            is CreateUserState.RegisterUserState -> if (isNewUser) state else null

            is CreateUserState.NotificationState ->
                if (notifyClient.hasPermission(context)) null else state

            is CreateUserState.BrandSurveyState -> if (isNewUser) state else null

            is CreateUserState.OccupationState -> if (isNewUser) state else null

            is CreateUserState.RelationshipState -> {
                val isSocialReposition = if (configManager.config.appBehavior.showCaptureRelationshipStatusForDating) {
                    true
                } else {
                    accountRegistrationUseCase.intentionId == IntentionType.Social.id
                }

                // && binds before ||, so this reads as (new user and isSocialReposition) or the
                // helper's shouldShowRelationship result.
                if (isNewUser && isSocialReposition ||
                    existingUserValidator.shouldShowRelationship(
                        user = currentUser,
                        isNewUserOnBoarding = prefs.isSocialRepositioning(),
                    )
                ) {
                    state
                } else {
                    null
                }
            }

            is CreateUserState.EmailVerificationState -> {
                val shouldVerifyEmail = existingUserValidator
                    .isEmailVerificationRequired(
                        isNewUser = isNewUser,
                        isNewUserOnBoarding = prefs.isSocialRepositioning(),
                    )
                // Only add EmailState to completedUserStates if verification is required
                if (shouldVerifyEmail) {
                    // An EmailState(false) is put on the back stack once, so going back from
                    // verification leads to the email screen.
                    if (completedUserStates.none { it is CreateUserState.EmailState }) {
                        completedUserStates.add(CreateUserState.EmailState(false))
                    }
                    CreateUserState.EmailVerificationState(isNewUser)
                } else {
                    null
                }
            }

            is CreateUserState.EvveTraOnboardingState -> {
                if (isEvveTraEnabled()) {
                    CreateUserState.EvveTraOnboardingState()
                } else {
                    null
                }
            }

            is CreateUserState.AgeAssuranceState -> {
                // Only show AgeAssuranceState for new users or users already in the social repositioning flow
                val shouldShow = (isNewUser || prefs.isSocialRepositioning()) &&
                    existingUserValidator.shouldShowAgeAssurance(currentUser)
                // Pass the user's id to the state when a user is loaded
                val user = currentUser
                // Even when the helper says yes, the screen is skipped until a user is loaded,
                // because it needs the user id.
                if (shouldShow && user != null) {
                    CreateUserState.AgeAssuranceState(userId = user.id)
                } else {
                    null
                }
            }

            else -> existingUserValidator.resolveStateToShow(
                isNewUser = isNewUser,
                user = currentUser,
                state = state,
                isNewUserOnBoarding = prefs.isSocialRepositioning(),
            )
        }
    }

    // Navigate to previous step
    suspend fun goBackStep() {
        // Going back from the first screen of history logs the user out instead.
        if (completedUserStates.isEmpty()) {
            dispatchCommand(CreateUserCommand.Logout)
            return
        }

        // The current screen goes back to the head of the queue, so the next forward step shows it
        // again.
        val previousStep = completedUserStates.pop()
        // Reads the current screen before dispatching, since dispatchState replaces state.value.
        createUserStates.add(0, state.value)
        previousStep.direction = Direction.Reverse

        dispatchState(previousStep)
    }

    // Navigate to any previous step - generic function
    fun navigateToPreviousStep(previousStep: CreateUserState) {
        if (completedUserStates.isEmpty()) {
            AppLogger.logDebug(tag, "Unable to load previous onboarding step")
            return
        }

        // Only the existence of an entry with the same class is checked; if there is none, nothing
        // happens.
        val previousStepIndex = completedUserStates.indexOfFirst {
            it::class == previousStep::class
        }

        if (previousStepIndex != -1) {
            // Removes entries equal to the target from history and re-pushes the rest in their
            // original bottom-to-top order.
            completedUserStates
                .filter { it != previousStep }
                .also {
                    completedUserStates.clear()
                    it.forEach(completedUserStates::push)
                }
            createUserStates.add(0, state.value)
            previousStep.direction = Direction.Reverse
            dispatchState(previousStep)
        }
    }

    // Track the started screen
    fun trackStartedScreen(next: CreateUserState) {
        val isAuthenticationStep = next.authenticationStep

        // Because of short-circuit evaluation, the counter grows only for non-authentication
        // screens.
        if (!isAuthenticationStep && ++screensDisplayedToUser > 0) {
            if (!hasSentStartEvent) {
                hasSentStartEvent = true
                if (isNewUser) {
                    trackCreateUserEvent(AnalyticsEvent.NEW_REGISTRATION_STARTED)
                } else {
                    trackCreateUserEvent(AnalyticsEvent.UPDATE_REGISTRATION_STARTED)
                }
            }
        }
    }

    suspend fun applyAppUseIntentDefault() {
        // Runs only when the helper asks for social repositioning. The flag below is then set
        // whether or not a setting was written.
        if (existingUserValidator.shouldShowSocialRepositioning()) {
            if (!currentUser.hasAppUseIntentAttribute()) {
                // 414: app-use intent profile setting
                ProfileSettingDTO(
                    id = 414,
                    selections = listOf(
                        ProfileSettingSelectionDTO(
                            optionId = IntentionType.SocialAndDating.id,
                        ),
                    ),
                ).also {
                    // The cached self user is cleared after the write so the next profile fetch
                    // reflects the new intent.
                    profileRepo.updateProfileSettings(listOf(it))
                    profileRepo.clearCachedSelfUser()
                }
            }
            prefs.setSocialRepositioningApplied(true)
        }
    }

    // Completion of the awareness sequence
    fun completeOnboarding() {
        // The order matters. Config and approval are refreshed before End, and the quality facade
        // is read for End before reset clears it.
        viewModelScope.launch {
            userSettingsManager.putSetting(SettingKey.IsNewUserFromCompleteOnboarding, true)
            prefs.setOnboardingInProgress(false)
            loadConfigOnFirstStep()
            refreshProfileApproval()
            dispatchCommand(
                CreateUserCommand.End(
                    hasProfileQualitySteps = hasProfileQualitySteps(),
                    allStepsCompleted = profileQualityFacade.isAllStepsCompleted(),
                ),
            )
            profileQualityFacade.reset()
        }
    }

    suspend fun refreshProfileApproval() {
        fetchUserProfile()
        // A fresh fetch runs first, so the check uses the server status rather than the cached
        // user.
        if (currentUser?.profileApprovalStatus == ProfileApprovalStatus.NeverSubmitted) {
            profileRepo.resendVerification()
        }
    }

    suspend fun loadNextStep() {
        // An empty queue ends the flow, which makes this the single exit point of forward
        // navigation.
        if (createUserStates.isEmpty()) {
            completeOnboarding()
            return
        }

        state.value.also {
            // Only screens that allow reverse flow become reachable by back navigation.
            if (it.allowReverseFlow) {
                completedUserStates.push(it)
            }
        }

        val next = when {
            // Once registration data is complete for a new user, the register screen is used
            // without polling the queue.
            isNewUser && accountRegistrationUseCase.isRegistrationComplete() -> {
                CreateUserState.RegisterUserState()
            }

            else -> createUserStates.poll()
        }

        // poll returns null only on an empty queue, which was already ruled out above.
        if (next == null) return

        next.direction = Direction.Forward

        // The two filters are mutually exclusive: with quality rules loaded, shouldShowStep is
        // never consulted.
        val pair = if (profileQualitySteps.isNotEmpty()) {
            getProfileQualityStepState(next)
        } else {
            shouldShowStep(next)
        }

        if (pair != null) {
            trackStartedScreen(pair)
            // Notify the profile quality facade when a profile quality step becomes visible
            pair.stateRulesOverride?.type?.let {
                profileQualityFacade.onStepViewed(it)
            }
            dispatchState(pair)
        } else {
            // Skipped screens recurse straight to the next one until one is shown or the queue
            // empties.
            loadNextStep()
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CreateUserAction.SmsAuthFinished -> {
                // The SMS result overrides the flag computed by updateNewUserFlag. Existing users
                // then get their profile loaded before the next screen is filtered.
                isNewUser = action.isNewUser
                prefs.setNewUser(action.isNewUser)
                if (!action.isNewUser) {
                    fetchUserProfile()
                    prefs.setOnboardingInProgress(false)
                }
                loadNextStep()
            }

            is CreateUserAction.UserRegistered -> {
                currentUser = action.user
            }

            is CreateUserAction.LoadNextStep -> {
                loadNextStep()
            }

            is CreateUserAction.LoadPreviousStep -> {
                goBackStep()
            }

            is CreateUserAction.LoadAnyPreviousStep -> {
                navigateToPreviousStep(action.previousStep)
            }

            is CreateUserAction.LoadNewUserConfigBeforeNextStep -> {
                // Runs in a new coroutine so the next screen is loaded only after the config work
                // finishes.
                viewModelScope.launch {
                    loadConfigOnFirstStep()
                    loadNextStep()
                }
            }

            else -> Unit
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun loadConfigOnFirstStep() {
        if (isNewUser) {
            // New users get location, a reset and reload of app config, and their profile
            // visibility forced to Visible when it is anything else.
            updateRegXYUseCase.updateLocationInBackground(context)

            resetAppConfig.execute()
            if (appConfiguration.profileVisibility.value != ProfileVisibility.Visible) {
                userSettingsRepo.sendUpdates(
                    listOf(
                        UserSettingsUpdateDto(
                            path = UserSettingsUpdatePath.ProfileVisibility,
                            value = ProfileVisibility.Visible.id,
                        ),
                    ),
                )
                // Clearing the cache after sending makes the later loadAppConfig read the new
                // visibility.
                userSettingsRepo.clearCache()
            }
            loadAppConfig.execute()
            profileRepo.clearCachedSelfUser()
        } else {
            applyAppUseIntentDefault()
            // The update-completed event is sent only if at least one non-authentication screen
            // was shown.
            if (screensDisplayedToUser > 0) {
                trackCreateUserEvent(AnalyticsEvent.UPDATE_REGISTRATION_COMPLETED)
            }
        }
    }

    suspend fun checkTwoFactorRequired(requiresTwoFactorAuth: Boolean): Boolean {
        // Returns false without a network call when two-factor auth is not required.
        if (!requiresTwoFactorAuth) return false

        val accessToken = sessionManager.state.value.accessToken

        return authRepo.getTwoFactorMethods(accessToken)
            .let { apiResponse ->
                val twoFactorMethodsResult = apiResponse.data
                // Returns true only for a successful response with an EMAIL method. A missing
                // method list, no EMAIL entry or a failed call all give false.
                if (apiResponse.isSuccessful && twoFactorMethodsResult != null) {
                    twoFactorMethodsResult.methods.let { authTwoFactorMethodDTOList ->
                        authTwoFactorMethodDTOList?.firstOrNull {
                            it.verifyType == AuthTwoFactorVerifyType.EMAIL
                        }?.let {
                            // The stored token comes from the EMAIL entry matched above.
                            compositeAccessToken = it.token.orEmpty()
                            true
                        } == true
                    }
                } else {
                    false
                }
            }
    }

    fun reloadProfileSteps(checkProfileQuality: Boolean) {
        // The pending state is shown while the queue is rebuilt asynchronously.
        dispatchState(CreateUserState.PendingState())

        viewModelScope.launch {
            createUserStates.clear()

            // update user field
            updateNewUserFlag()

            // Quality rules are fetched only for a loaded user when the caller asks. A null
            // response or an ineligible result gives an empty list.
            val profileQualitySteps: List<ProfileQualityStep> = if (
                currentUser != null &&
                checkProfileQuality
            ) {
                val response = profileQualityFacade.getProfileQuality(
                    fetchIfNull = true,
                )

                response?.profileCompletion?.let {
                    if (it.info.eligible) {
                        it.steps
                    } else {
                        emptyList()
                    }
                } ?: emptyList()
            } else {
                emptyList()
            }

            // This replaces the field with the local list of the same name that the block just
            // computed.
            this@CreateUserViewModel.profileQualitySteps.clear()
            this@CreateUserViewModel.profileQualitySteps.addAll(profileQualitySteps)

            val steps = if (profileQualitySteps.isNotEmpty()) {
                profileQualitySteps
                    .map { step -> step.type.uiTypes() }
            } else {
                AppBehaviorAccessor.appBehavior.createUserFlow
                    .states()
            }

            if (steps.isNotEmpty()) {
                // Each type expands to its flowStates, or to itself when it has none. For example,
                // a type whose flowStates are [A, B] queues A then B.
                steps.forEach { type ->
                    createUserStates.addAll(type.flowStates.ifEmpty { listOf(type) })
                }
            }

            loadNextStep()
        }
    }

    suspend fun updateNewUserFlag() {
        // With a blank user id no fetch runs, so isNewUser reflects whatever currentUser already
        // holds.
        if (userIdProvider.userIdFlow.value.id.isNotBlank()) {
            fetchUserProfile()
        }

        isNewUser = currentUser == null

        // Onboarding is marked in progress for new users and for social repositioning, and cleared
        // otherwise.
        prefs.setOnboardingInProgress(
            if (prefs.isSocialRepositioning() || isNewUser) {
                true
            } else {
                false
            },
        )
    }

    // Check if social playbook onboarding step should be shown
    fun isEvveTraEnabled(): Boolean = FeatureFlags.EvveTra.isEnabled() &&
        appConfiguration.evveTraEnabled.value &&
        (isNewUser || prefs.isSocialRepositioning()) &&
        (isPronounsStepAvailable() || isDordaRiaStepAvailable()) &&
        !prefs.hasSeenEvveTra()

    companion object {
        const val SHOW_EMAIL_VERIFICATION_AMOUNT = 2
    }
}
