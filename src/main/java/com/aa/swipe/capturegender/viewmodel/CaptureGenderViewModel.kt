package com.aa.swipe.capturegender.viewmodel

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.capturegender.model.CaptureGenderAction
import com.aa.swipe.capturegender.model.CaptureGenderCommand
import com.aa.swipe.capturegender.model.CaptureGenderState
import com.aa.swipe.core.configuration.AppBehaviorAccessor.appBehavior
import com.app.swipe.main.MainSessionHolder
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingResponse
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.registeruser.usecase.UpdateUserGenderUseCase
import com.elvodex.util.setLiveDataValue
import features.FeatureFlags
import intention.IntentionType
import kotlinx.coroutines.launch
import livedata.MutableEventLiveData
import app.logging2.AppLogger
import profile.setting.assignOptionPositions

/**
 * ViewModel for managing the capture gender process.
 * This class handles the initialization of gender options, saving the selected gender,
 * and updating user preferences for gender display and matching.
 *
 * @property profileRepo Repository used to fetch profile settings.
 * @property accountRegistrationUseCase Use case for registering accounts.
 * @property registerProfileAttributesUseCase Use case for registering profile attributes.
 * @property updateUserGenderUseCase Use case for updating the user's gender.
 * @property appConfiguration provides access to application configuration.
 */
class CaptureGenderViewModel(
    private val profileRepo: ProfileRepository,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val registerProfileAttributesUseCase: RegisterProfileAttributesUseCase,
    private val updateUserGenderUseCase: UpdateUserGenderUseCase,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureGenderState>(
    CaptureGenderState.Loading(
        isExtendedGenderEnabled = FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value,
        isOnboardingTextUpdatesEnabled = FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && appBehavior.onboardingCaptureGenderTextUpdates,
    ),
) {
    /**
     * Mutable selection state, written by handleAction and by the loading coroutine.
     */
    private var isSocialOnly: Boolean = false
    private var isFromOnboarding: Boolean = false
    private var chosenGender: ProfileSettingOption? = null
    private var initialSelectedGender: ProfileSettingOption? = null
    private var hasUserUpdatedGender: Boolean = false
    private var initialShowMyProfileGender: Gender? = null
    private var showMyProfileToGender: Gender? = null
    private var profileSetting: ProfileSetting? = null
    private var allGenderIdentities: List<ProfileSettingOption> = emptyList()
    private var commonGenderIdentities: List<ProfileSettingOption> = emptyList()
    private val chosenGenderIdentities: MutableList<ProfileSettingOption> = mutableListOf()
    private var lastChosenGenderId: Int? = null

    // Whether the selected gender identities are visible on the user's profile
    val showOnProfile: MutableEventLiveData<Boolean> = MutableEventLiveData(false)

    /**
     * Gets whether the gender was updated by the user.
     *
     * @return True if the gender was updated by the user, false otherwise.
     */
    val isGenderUpdatedByUser: Boolean
        get() = hasUserUpdatedGender

    /**
     * Re-read on every access, so states dispatched later reflect current flag values.
     */
    private val isSensitiveDataEnabled: Boolean
        get() = FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value

    /**
     * Depends on isFromOnboarding, which is false until initGenders runs. The constructor's
     * initial Loading state omits that term.
     */
    private val isOnboardingTextEnabled: Boolean
        get() = FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && appBehavior.onboardingCaptureGenderTextUpdates && isFromOnboarding

    /**
     * id and value are both gender.value, so lookups by either field match.
     */
    private fun buildGenderOption(
        gender: Gender,
        resources: Resources,
    ): ProfileSettingOption =
        ProfileSettingOption(
            id = gender.value,
            name = resources.getString(getGenderStringResId(gender)),
            value = gender.value,
        )

    /**
     * Loads the available gender options and updates the selected gender if provided.
     *
     * @param resources The resources used to retrieve string resources for gender names.
     * @param existingGender The currently selected gender (if any).
     * @param existingGenderIdentities The currently selected gender identities (if any).
     * @param showOnMyProfileToggle Initial value of [showOnProfile] when gender identities already exist.
     */
    private fun loadGenderOptions(
        resources: Resources,
        existingGender: Int?,
        existingGenderIdentities: List<Int>?,
        showOnMyProfileToggle: Boolean,
    ) {
        // Runs only while the common options are empty, so only the first initGenders call loads
        // anything. Later calls only change isFromOnboarding.
        if (commonGenderIdentities.isEmpty()) {
            commonGenderIdentities =
                listOf(
                    Gender.MALE,
                    Gender.FEMALE,
                ).map {
                    // Names come from the Resources passed to the first initGenders call and are
                    // not rebuilt afterwards.
                    buildGenderOption(it, resources)
                }
            // Options load asynchronously; actions handled before this finishes see empty identity
            // lists.
            viewModelScope.launch {
                var gender: ProfileSettingResponse? = null
                dispatchState(
                    CaptureGenderState.Loading(
                        isExtendedGenderEnabled = isSensitiveDataEnabled,
                        isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                    ),
                )
                // Without this flag nothing is fetched. allGenderIdentities then stays empty and
                // profileSetting stays null, so "Be More Specific" dispatches nothing.
                if (appBehavior.isFeature34()) {
                    // 256 is the gender identity setting id
                    val response = profileRepo.fetchSettingsByIds(listOf(256))
                    // A null body is treated as having no identity setting.
                    gender = response.body
                }
                // Only the first setting of the first category is used. A null body or empty
                // categories leave the options empty.
                val settingCategory = gender?.categories.orEmpty().getOrNull(0)
                val profileSetting = settingCategory?.settings?.getOrNull(0)
                if (profileSetting != null) {
                    // Positions are assigned before the setting is stored and its options exposed.
                    profileSetting.assignOptionPositions()
                    this@CaptureGenderViewModel.profileSetting = profileSetting
                    allGenderIdentities = profileSetting.options
                }
                // Initially set gender identities if a user has gender identities already
                if (!existingGenderIdentities.isNullOrEmpty()) {
                    // The toggle takes the caller's value only when identities already exist;
                    // otherwise it stays at its last value.
                    showOnProfile.setLiveDataValue(showOnMyProfileToggle)
                    // Only MALE or FEMALE match here; any other existing gender passes null to
                    // Gender.fromValue.
                    initialShowMyProfileGender =
                        Gender.fromValue(
                            commonGenderIdentities
                                .firstOrNull { it.value == existingGender }
                                ?.value,
                        )

                    // selectedGenderIdentityIds receives the joined, sorted names, not ids. The
                    // join also seeds chosenGenderIdentities, so a later save re-sends the
                    // existing identities.
                    dispatchState(
                        CaptureGenderState.GendersLoaded(
                            options = commonGenderIdentities,
                            genderIdentityOptions = allGenderIdentities,
                            selectedGenderId = null,
                            selectedGenderIdentityIds = joinGenderIdentityNames(existingGenderIdentities),
                            showMyProfileToOption = existingGender,
                            isExtendedGenderEnabled = isSensitiveDataEnabled,
                            isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                        ),
                    )
                } else if (existingGender != null) {
                    // An existing gender outside MALE and FEMALE leaves both null, while
                    // selectedGenderId still carries the raw value.
                    initialSelectedGender = commonGenderIdentities.firstOrNull { it.value == existingGender }
                    chosenGender = commonGenderIdentities.firstOrNull { it.value == existingGender }
                    dispatchState(
                        CaptureGenderState.GendersLoaded(
                            options = commonGenderIdentities,
                            genderIdentityOptions = allGenderIdentities,
                            selectedGenderId = existingGender,
                            selectedGenderIdentityIds = null,
                            isExtendedGenderEnabled = isSensitiveDataEnabled,
                            isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                        ),
                    )
                } else {
                    // A default is preselected only when the identity setting was not fetched, and
                    // only if defaultGenderCapture holds a gender.
                    if (!appBehavior.isFeature34()) {
                        // Preselect a default gender for new users
                        initialSelectedGender = appBehavior.defaultGenderCapture?.let { buildGenderOption(it, resources) }
                        chosenGender = initialSelectedGender
                    }
                    dispatchState(
                        CaptureGenderState.GendersLoaded(
                            options = commonGenderIdentities,
                            genderIdentityOptions = allGenderIdentities,
                            selectedGenderId = initialSelectedGender?.id,
                            selectedGenderIdentityIds = null,
                            isExtendedGenderEnabled = isSensitiveDataEnabled,
                            isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Joins gender identity names into a comma-separated string.
     *
     * @param genderIdentityValues The gender identity values to build a comma separated list of.
     * @return A comma-separated string of gender identity names sorted alphabetically.
     */
    private fun joinGenderIdentityNames(genderIdentityValues: List<Int>): String {
        // Keeps the order of allGenderIdentities, and drops values not in it. It appends to
        // chosenGenderIdentities, so a caller replacing the selection must clear the list first.
        val selectedGendersSettingsOptions = allGenderIdentities.filter { genderIdentityValues.contains(it.value) }
        chosenGenderIdentities.addAll(selectedGendersSettingsOptions)
        // Input values that match no option also give "", because joining an empty list yields "".
        // For example, values whose names are "B" and "A" give "A, B".
        return if (genderIdentityValues.isNotEmpty()) {
            selectedGendersSettingsOptions
                .mapNotNull { it.name }
                .sorted()
                .joinToString(", ")
        } else {
            ""
        }
    }

    /**
     * Initializes the gender options based on the provided parameters.
     *
     * @param resources The resources used to retrieve string resources for gender names.
     * @param existingGender The currently selected gender (if any).
     * @param existingGenderIdentity The currently selected gender identity (if any).
     * @param showOnMyProfileToggle Initial value of [showOnProfile] when gender identities already exist.
     */
    fun initGenders(
        resources: Resources,
        existingGender: Int? = null,
        existingGenderIdentity: List<Int>? = null,
        showOnMyProfileToggle: Boolean = false,
    ) {
        // A null existing gender is read as the onboarding flow, which gates
        // isOnboardingTextEnabled.
        isFromOnboarding = existingGender == null
        loadGenderOptions(
            resources,
            existingGender,
            existingGenderIdentity,
            showOnMyProfileToggle,
        )
    }

    /**
     * Retrieves the string resource ID for a given gender.
     *
     * @param gender The gender for which to retrieve the string resource.
     * @return The string resource ID for the specified gender.
     */
    @StringRes
    private fun getGenderStringResId(gender: Gender): Int =
        when (gender) {
            // The when has no else branch, so each Gender entry needs a string resource here.
            Gender.MALE -> R.string.male
            Gender.FEMALE -> R.string.female
            Gender.BOTH -> R.string.both
            Gender.UNDEFINED -> R.string.undefined_gender
        }

    /**
     * Handles the action when the "Be More Specific" option is tapped.
     */
    private suspend fun submitBeMoreSpecific() {
        // Cleared so a save after this uses the chosen identities and showMyProfileToGender rather
        // than a common gender.
        chosenGender = null
        if (profileSetting != null) {
            dispatchCommand(CaptureGenderCommand.BeMoreSpecific(profileSetting!!, chosenGenderIdentities))
        }
    }

    private suspend fun saveGender(screenFinishing: Boolean) {
        // Nothing selected: returns without dispatching any state, so the UI stays where it was.
        if (chosenGender == null && chosenGenderIdentities.isEmpty()) {
            return
        }
        dispatchState(
            CaptureGenderState.Loading(
                isExtendedGenderEnabled = isSensitiveDataEnabled,
                isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
            ),
        )

        AppLogger.logDebug(LOG_TAG, "Updated user")

        // With no common gender chosen, the "show my profile to" choice becomes the saved gender.
        val gender = chosenGender?.value ?: showMyProfileToGender?.value
        val localGender = Gender.fromValue(gender)
        // The session gender is set before any use case runs, so it changes even if those calls
        // report failure.
        MainSessionHolder.setGender(localGender)

        accountRegistrationUseCase.updateRegistrationFields(
            gender = localGender,
        )

        val updateGenderSuccess = updateUserGenderUseCase.update(localGender)

        val registerAttributesSuccess =
            if (chosenGenderIdentities.isEmpty()) {
                // With no identities, nothing is registered, and GenderSaved reports the identity
                // update as false.
                false
            } else {
                registerProfileAttributesUseCase.register(
                    ProfileSettingDTO(
                        id = 256,
                        visible = showOnProfile.value!!,
                        selections =
                            chosenGenderIdentities
                                .mapNotNull { it.value }
                                .map { genderIdentityValue ->
                                    ProfileSettingSelectionDTO(optionId = genderIdentityValue)
                                },
                    ),
                )
            }

        // When both flags hold, updateAutoSelectGender below runs after this and its autoSelect
        // value replaces this one, so the call order decides which rule wins.
        if (FeatureFlags.SocialRepositioningEnabled.isEnabled()) {
            updateSocialGender(localGender)
        }

        // Recomputed on each save from the current registration intention.
        isSocialOnly = accountRegistrationUseCase.intentionId == IntentionType.Social.id

        if (FeatureFlags.AutoSelectForGenderEnabled.isEnabled() &&
            appConfiguration.onboardingGenderSeekAutoSelectForGender.value &&
            isSocialOnly
        ) {
            updateAutoSelectGender(localGender)
        }

        dispatchState(
            CaptureGenderState.GenderSaved(
                updatedDiscoverGender = updateGenderSuccess,
                updatedGenderIdentity = registerAttributesSuccess,
                screenFinishing = screenFinishing,
                isExtendedGenderEnabled = isSensitiveDataEnabled,
                isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
            ),
        )
    }

    /**
     * Handles the selection of specific gender identity options.
     *
     * @param genderIdentityValues The selected gender identity values.
     */
    private fun onGenderIdentitiesSelected(genderIdentityValues: List<Int>) {
        chosenGenderIdentities.clear()
        val selectedGendersString = joinGenderIdentityNames(genderIdentityValues)
        when {
            selectedGendersString.isNotEmpty() ->
                dispatchState(
                    CaptureGenderState.GenderIdentitiesReturned(
                        selectedGendersString = selectedGendersString,
                        showMyProfileToOption = showMyProfileToGender,
                        isExtendedGenderEnabled = isSensitiveDataEnabled,
                        isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                    ),
                )

            // An empty or unmatched identity selection falls back to re-checking the last common
            // gender, which again clears the identities and resets the toggle.
            lastChosenGenderId != null -> onGenderOptionChecked(lastChosenGenderId!!)

            else ->
                dispatchState(
                    CaptureGenderState.NoGenderIdentitiesSelected(
                        isExtendedGenderEnabled = isSensitiveDataEnabled,
                        isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                    ),
                )
        }
    }

    /**
     * Handles the action when a gender option is checked.
     *
     * @param checkedId The ID of the checked gender option.
     */
    private fun onGenderOptionChecked(checkedId: Int) {
        // -224 is a sentinel id that is not one of the common gender options
        if (checkedId == -224) {
            // Only the common gender is cleared; chosen identities and showMyProfileToGender are
            // kept.
            chosenGender = null
        } else {
            // A common gender is exclusive with specific identities and the "show my profile to"
            // choice, so both are dropped.
            chosenGenderIdentities.clear()
            showMyProfileToGender = null
            chosenGender = commonGenderIdentities.firstOrNull { it.value == checkedId }
            hasUserUpdatedGender = chosenGender != initialSelectedGender
            // An id outside the common options leaves chosenGender null and dispatches no state,
            // although the identities were already cleared.
            if (chosenGender != null) {
                lastChosenGenderId = chosenGender?.id
                // Picking a common gender resets the profile visibility toggle to hidden.
                showOnProfile.setLiveDataValue(false)
                dispatchState(
                    CaptureGenderState.GenderSelected(
                        genderId = checkedId,
                        isExtendedGenderEnabled = isSensitiveDataEnabled,
                        isOnboardingTextUpdatesEnabled = isOnboardingTextEnabled,
                    ),
                )
            }
        }
    }

    private fun updateAutoSelectGender(selfGender: Gender) {
        val autoSelectGender =
            when (selfGender.value) {
                // Auto-select is the other binary gender, for example MALE gives FEMALE. Any other
                // value gives BOTH.
                Gender.MALE.value -> Gender.FEMALE
                Gender.FEMALE.value -> Gender.MALE
                else -> Gender.BOTH
            }
        // Update the user registration fields with the auto select gender
        accountRegistrationUseCase.updateRegistrationFields(autoSelect = autoSelectGender)
    }

    /**
     * Picks the auto-select gender from [selfGender]: BOTH when appBehavior.isDefaultSeekingGenderEveryone is set or
     * the gender is neither MALE nor FEMALE, otherwise the other of MALE and FEMALE.
     * The result is stored through accountRegistrationUseCase.updateRegistrationFields.
     * */
    private fun updateSocialGender(selfGender: Gender) {
        val gender =
            when (selfGender.value) {
                // When the default seeking gender is everyone, MALE and FEMALE also map to BOTH.
                Gender.MALE.value -> if (appBehavior.isDefaultSeekingGenderEveryone) Gender.BOTH else Gender.FEMALE
                Gender.FEMALE.value -> if (appBehavior.isDefaultSeekingGenderEveryone) Gender.BOTH else Gender.MALE
                else -> Gender.BOTH
            }
        accountRegistrationUseCase.updateRegistrationFields(autoSelect = gender)
    }

    /**
     * Handles the action when a "show my profile to gender" option is checked.
     *
     * @param value The value of the checked gender option.
     */
    private fun onShowMyProfileGenderChecked(value: Int) {
        val selectedGender = commonGenderIdentities.firstOrNull { it.value == value }
        // Values other than MALE or FEMALE find no option and pass null to Gender.fromValue.
        showMyProfileToGender = Gender.fromValue(selectedGender?.value)
        // Overwrites any value set by onGenderOptionChecked; the last handler to run decides
        // isGenderUpdatedByUser.
        hasUserUpdatedGender = showMyProfileToGender != initialShowMyProfileGender
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureGenderAction.SaveGender -> saveGender(action.screenFinishing)
            is CaptureGenderAction.OnBeMoreSpecificTapped -> {
                submitBeMoreSpecific()
            }
            is CaptureGenderAction.OnGenderIdentityOptionChecked -> {
                onGenderOptionChecked(action.value)
            }
            is CaptureGenderAction.SpecificGenderIdentityOptionsSelected -> {
                onGenderIdentitiesSelected(action.genderIdentityValues)
            }
            is CaptureGenderAction.OnShowMyProfileToGenderOptionChecked ->
                onShowMyProfileGenderChecked(action.value)
        }
    }

    companion object {
        const val FEMALE = 2
        private const val LOG_TAG = "SwipeApplication"
    }
}
