package com.aa.swipe.capturegender.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

/**
 * The gender step. The sensitive-data disclosure shows with the extended genders; Continue is
 * enabled once a gender or identities are chosen; the "show on my profile" toggle shows with
 * chosen identities.
 */
sealed class CaptureGenderState(
    isExtendedGenderEnabled: Boolean,
    isOnboardingTextUpdatesEnabled: Boolean,
    val loadingVisible: Boolean = false,
    val continueButtonEnabled: Boolean = false,
    val showMyProfileToggle: Boolean = false,
) : MviState() {
    val showSensitiveDataDisclosure: Boolean = isExtendedGenderEnabled
    val onboardingFontUpdatesEnabled: Boolean = isOnboardingTextUpdatesEnabled

    class Loading(isExtendedGenderEnabled: Boolean, isOnboardingTextUpdatesEnabled: Boolean) :
        CaptureGenderState(isExtendedGenderEnabled, isOnboardingTextUpdatesEnabled, loadingVisible = true)

    /**
     * options: the common genders; genderIdentityOptions: the specific identities;
     * selectedGenderId: the gender to check first; selectedGenderIdentityIds: the names of the
     * identities already chosen.
     */
    class GendersLoaded(
        options: List<ProfileSettingOption>,
        genderIdentityOptions: List<ProfileSettingOption>,
        selectedGenderId: Int?,
        val selectedGenderIdentityIds: String?,
        val showMyProfileToOption: Int? = null,
        isExtendedGenderEnabled: Boolean,
        isOnboardingTextUpdatesEnabled: Boolean,
    ) : CaptureGenderState(
        isExtendedGenderEnabled,
        isOnboardingTextUpdatesEnabled,
        continueButtonEnabled = selectedGenderId != null || !selectedGenderIdentityIds.isNullOrEmpty(),
        showMyProfileToggle = !selectedGenderIdentityIds.isNullOrEmpty(),
    ) {
        val genderOptions: List<ProfileSettingOption> = options
        val specificGenderIdentityOptions: List<ProfileSettingOption> = genderIdentityOptions
        val initialChoice: Int? = selectedGenderId
    }

    class GenderSelected(val genderId: Int, isExtendedGenderEnabled: Boolean, isOnboardingTextUpdatesEnabled: Boolean) :
        CaptureGenderState(isExtendedGenderEnabled, isOnboardingTextUpdatesEnabled, continueButtonEnabled = true)

    /** Identities came back from the picker; identitityNames is their joined names. */
    class GenderIdentitiesReturned(
        selectedGendersString: String,
        val showMyProfileToOption: Gender?,
        isExtendedGenderEnabled: Boolean,
        isOnboardingTextUpdatesEnabled: Boolean,
    ) : CaptureGenderState(isExtendedGenderEnabled, isOnboardingTextUpdatesEnabled, continueButtonEnabled = true, showMyProfileToggle = true) {
        val identitityNames: String = selectedGendersString
    }

    class NoGenderIdentitiesSelected(isExtendedGenderEnabled: Boolean, isOnboardingTextUpdatesEnabled: Boolean) :
        CaptureGenderState(isExtendedGenderEnabled, isOnboardingTextUpdatesEnabled)

    class GenderSaved(
        val updatedDiscoverGender: Boolean,
        val updatedGenderIdentity: Boolean,
        val screenFinishing: Boolean,
        isExtendedGenderEnabled: Boolean,
        isOnboardingTextUpdatesEnabled: Boolean,
    ) : CaptureGenderState(isExtendedGenderEnabled, isOnboardingTextUpdatesEnabled)
}
