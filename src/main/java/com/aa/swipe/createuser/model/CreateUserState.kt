/*
 * Defines the create-user onboarding states as one sealed hierarchy, where each subclass stands
 * for a single screen and passes a tag constant from the companion object up as onboardingStep.
 * Most subclasses override nothing else, so they share the base defaults: loading hidden, not an
 * authentication step, and no reverse flow. GenderFlow and SmsAuthFlow are composite states whose
 * flowStates list holds fresh child state instances in a fixed order. The closing extension
 * function maps each profile-quality RuleType to a new instance of the matching state.
 */
package com.aa.swipe.createuser.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.model.Gender
import navigation.Direction
import profile.quality.ProfileQualityStep
import profile.quality.RuleType

/**
 * Every constructor argument except onboardingStep has a default, so a subclass names only what
 * differs. Because direction and stateRulesOverride are var, they can be changed on an instance
 * after construction, and every holder of that instance sees the change. flowStates is an empty
 * list for all single-screen states.
 */
sealed class CreateUserState(
    val onboardingStep: String,
    val loadingVisible: Int = View.GONE,
    val authenticationStep: Boolean = false,
    val allowReverseFlow: Boolean = false,
    var direction: Direction = Direction.Forward,
    val flowStates: List<CreateUserState> = listOf(),
    var stateRulesOverride: ProfileQualityStep? = null,
) : MviState() {

    class WelcomeState : CreateUserState(TAG_WELCOME)

    class RegisterUserState : CreateUserState(TAG_CREATE_PROFILE)

    class BrandSurveyState : CreateUserState(TAG_BRAND_SURVEY)

    class EvveTraOnboardingState : CreateUserState(TAG_SOCIAL_PLAYBOOK_ONBOARDING)

    /**
     * PendingState is the only subclass that shows the loading indicator, by passing View.VISIBLE;
     * every other state keeps the View.GONE default.
     */
    class PendingState : CreateUserState(TAG_PENDING, loadingVisible = View.VISIBLE)

    class NotificationState : CreateUserState(TAG_NOTIFICATION)

    class IntentionState : CreateUserState(TAG_INTENTION)

    class RelationshipState : CreateUserState(TAG_RELATIONSHIP_STATUS)

    class DatingState : CreateUserState(TAG_DATING)

    class FriendshipState : CreateUserState(TAG_FRIENDSHIP)

    class NameState : CreateUserState(TAG_NAME)

    class BirthdayState : CreateUserState(TAG_BIRTHDAY)

    class GenderState : CreateUserState(TAG_GENDER)

    class SeekingState(val seekGender: Gender = Gender.UNDEFINED) : CreateUserState(TAG_SEEKING)

    class ShowMyProfileState : CreateUserState(TAG_SHOW_MY_PROFILE)

    /**
     * Each GenderFlow instance builds its own three child states, in the order gender,
     * show-my-profile, seeking. SeekingState falls back to Gender.UNDEFINED for seekGender. The
     * flow's own tag, TAG_GENDER_FLOW, is not the tag of any of its children.
     */
    class GenderFlow : CreateUserState(
            onboardingStep = TAG_GENDER_FLOW,
            flowStates = listOf(
                    GenderState(),
                    ShowMyProfileState(),
                    SeekingState()
            )
    )

    class PronounsState : CreateUserState(TAG_PRONOUNS)

    class PhotoState(private val minimumPhotoOverride: Int? = null) : CreateUserState(TAG_PHOTO)

    class OccupationState : CreateUserState(TAG_OCCUPATION)

    class EducationState : CreateUserState(TAG_EDUCATION)

    /**
     * EmailState and EmailVerificationState allow reverse flow while keeping authenticationStep
     * false. This makes them the only reversible states outside the SMS and two-factor group.
     */
    class EmailState(val isNewUser: Boolean = true) : CreateUserState(
        onboardingStep = TAG_EMAIL,
        allowReverseFlow = true
    )

    class EmailVerificationState(val isNewUser: Boolean = true, val isSkippable: Boolean = false) : CreateUserState(
            onboardingStep = TAG_EMAIL_VERIFICATION,
            allowReverseFlow = true
    )

    class AboutMeState : CreateUserState(TAG_ABOUT_ME)

    class LocationState : CreateUserState(TAG_LOCATION)

    class ShowCmpState : CreateUserState(TAG_CMP)

    class RootsState : CreateUserState(TAG_ROOTS)

    class DenominationState : CreateUserState(TAG_DENOMINATION)

    class TermsUpdateState : CreateUserState(TAG_TERMS_UPDATE)

    class WrittenPromptsState : CreateUserState(TAG_WRITTEN_PROMPTS)

    class CaptureDordaRiaState : CreateUserState(TAG_CAPTURE_CURRENTLY_INTO)

    class AgeAssuranceState(val userId: String = "") :
        CreateUserState(TAG_AGE_ASSURANCE)

    /**
     * Each SmsAuthFlow creates its three authentication states with their default arguments. The
     * TwoFactorAuthState inside it therefore gets isNewUser true and the default
     * compositeAccessToken.
     */
    class SmsAuthFlow : CreateUserState(
            onboardingStep = "",
            flowStates = listOf(
                    SmsCaptureState(),
                    SmsCodeValidationState(),
                    TwoFactorAuthState()
            )
    )

    /**
     * SmsCaptureState, SmsCodeValidationState and TwoFactorAuthState are the only states that set
     * authenticationStep to true. All three also set allowReverseFlow to true.
     */
    class SmsCaptureState : CreateUserState(
        onboardingStep = TAG_SMS_CAPTURE,
        authenticationStep = true,
        allowReverseFlow = true
    )

    class SmsCodeValidationState : CreateUserState(
        onboardingStep = TAG_SMS_CODE_VALIDATION,
        authenticationStep = true,
        allowReverseFlow = true
    )

    class TwoFactorAuthState(private val isNewUser: Boolean = true, val compositeAccessToken: String = "") :
        CreateUserState(
            onboardingStep = TAG_TWO_FACTOR_AUTHENTICATION,
            allowReverseFlow = true,
            authenticationStep = true,
        )

    /**
     * Each leaf state passes exactly one of these constants to the base constructor as its
     * onboardingStep.
     */
    companion object {
        const val TAG_ABOUT_ME = "aboutMeFrag"
        const val TAG_CREATE_PROFILE = "createProfileYo"
        const val TAG_BRAND_SURVEY = "brandSurveyFrag"
        const val TAG_SOCIAL_PLAYBOOK_ONBOARDING = "evveTraOnboarding"
        const val TAG_PENDING = "pending"
        const val TAG_NOTIFICATION = "notificationFrag"
        const val TAG_INTENTION = "intention"
        const val TAG_RELATIONSHIP_STATUS = "relationshipStatus"
        const val TAG_DATING = "datingFrag"
        const val TAG_FRIENDSHIP = "friendshipFrag"
        const val TAG_NAME = "nameFrag"
        const val TAG_BIRTHDAY = "birthdayFrag"
        const val TAG_GENDER = "genderFrag"
        const val TAG_SEEKING = "seekingFrag"
        const val TAG_SHOW_MY_PROFILE = "showMyProfileFrag"
        const val TAG_PHOTO = "photoFrag"
        const val TAG_OCCUPATION = "occupationFrag"
        const val TAG_EMAIL = "emailFrag"
        const val TAG_EMAIL_VERIFICATION = "emailVerificationFrag"
        const val TAG_WELCOME = "welcomeFrag"
        const val TAG_LOCATION = "locationFrag"
        const val TAG_CMP = "cmpFrag"
        const val TAG_ROOTS = "rootsFrag"
        const val TAG_DENOMINATION = "denominationFrag"
        const val TAG_SMS_CAPTURE = "captureSms"
        const val TAG_SMS_CODE_VALIDATION = "validationSmsCode"
        const val TAG_TWO_FACTOR_AUTHENTICATION = "twoFactorAuthFrag"
        const val TAG_AGE_ASSURANCE = "ageAssuranceFrag"
        const val TAG_EDUCATION = "educationFrag"
        const val TAG_PRONOUNS = "pronouns"
        const val TAG_GENDER_FLOW = "genderFlow"
        const val TAG_WRITTEN_PROMPTS = "writtenPrompts"
        const val TAG_TERMS_UPDATE = "termsUpdateFrag"
        const val TAG_CAPTURE_CURRENTLY_INTO = "captureDordaRia"
    }
}

/**
 * The onboarding step that asks the member to finish a profile-quality rule.
 */
fun RuleType.uiTypes(): CreateUserState = when (this) {
    // The when expression has no else branch, so it compiles only while these three branches cover
    // every RuleType value. Each call returns a new state instance. For example,
    // RuleType.TextPrompts yields a WrittenPromptsState tagged "writtenPrompts".
    RuleType.Photos -> CreateUserState.PhotoState()
    RuleType.TextPrompts -> CreateUserState.WrittenPromptsState()
    RuleType.DordaRia -> CreateUserState.CaptureDordaRiaState()
}
