/*
 * Supplies this flavor's settings by overriding members of AppBehavior, and anything not
 * overridden keeps the base default. It fills the four abstract members with AppBrand.CHISPA and
 * the premium, elite and platinum plans. It narrows some declared types, such as a non-null search
 * mode. DefaultAppConfiguration installs an instance when it is constructed.
 */
package com.aa.swipe.core.configuration

import app.session.state.AppBrand
import com.aa.swipe.R
import com.aa.swipe.createuser.model.CreateUserFlow
import consent.AppConsentDocumentType
import ratecard2.RateCardPlan
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Class to define this flavor's app behavior at one place. Update the value from the base class here
 * so that we don't need to modify the base class.
 */
class ChispaAppBehavior : AppBehavior() {
    override val isHideAdvancedPreferencesEnabled = true

    override val isSocialPreselected: Boolean = true

    override val isSocialOnboardingTest = true

    override val datingModeLockBolded = true
    /**
     * Because this is declared non-null, the search mode read through this class is always Dating
     * instead of the base default of null.
     */
    override val defaultSearchModeOverride: SearchMode = SearchMode.Dating

    override val onboardingCaptureSeekingTextUpdates: Boolean = false
    override val onboardingCaptureRelationshipTextUpdates: Boolean = false
    override val shouldShowContextualOptions: Boolean = true
    override val shouldShowFullGamePad: Boolean = true
    /**
     * These are getter overrides, evaluated on each read with no stored value. Experiment five
     * restates the base value of true.
     */
    override val isExperimentTwoEnabled: Boolean get() = false
    override val isExperimentThreeEnabled: Boolean get() = true
    override val isExperimentFourEnabled: Boolean get() = true
    override val isExperimentFiveEnabled: Boolean get() = true
    override val datingModeAroundLockDrawableRes: Int = R.drawable.lock_bolded_icon
    override val showLogoOnSocial = false
    override val shouldShowNewMatchScreenOutSideSocialTest = false
    override val createUserFlow: CreateUserFlow = CreateUserFlow.Chispa
    override val riveBoostActiveThemeId: Int = 1
    override val dockerAppBrand: AppBrand = AppBrand.CHISPA

    override val isRelationshipStatusRequired: Boolean = true
    /**
     * The narrowed types let code that holds a ChispaAppBehavior use each plan without a cast.
     */
    override val tierOneType: RateCardPlan.PremiumPlan = RateCardPlan.PremiumPlan
    override val tierTwoType: RateCardPlan.ElitePlan = RateCardPlan.ElitePlan
    override val tierThreeType: RateCardPlan.PlatinumPlan = RateCardPlan.PlatinumPlan

    override val appConsentDocumentType: AppConsentDocumentType =
        AppConsentDocumentType.ChispaAppConsent
}
