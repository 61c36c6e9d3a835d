/*
 * Gathers JSON adapters from the auth, email verification, rate card, profile, media, legal
 * consent and toggle packages into one singleton. Each is exposed as a no-argument function that
 * returns a newly constructed adapter typed only as JsonAdapter<*>. The object holds no state, so
 * the functions can be called in any order and any number of times. Because each call builds a new
 * instance, a caller that wants one shared adapter must keep the result itself. Adding an adapter
 * means importing its class and adding one more function of the same shape.
 */
package app.injection.core

import com.aa.swipe.api.adapter.MeasurementSystemAdapter
import com.aa.swipe.api.adapter.MediaStateAdapter
import com.aa.swipe.api.adapter.MediaTypeAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthAccountStatusAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthGoogleLoginStatusAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthPhoneNumberStatusAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthTwoFactorSourceTypeAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthTwoFactorVerifyTypeAdapter
import com.aa.swipe.network.domains.emailVerification.moshi.EmailVerificationRequirementAdapter
import com.aa.swipe.network.domains.emailVerification.moshi.EmailVerificationStatusAdapter
import com.aa.swipe.network.domains.emailVerification.moshi.EmailVerificationTypeAdapter
import com.aa.swipe.network.domains.legalconsent.adapter.LegalConsentsDocumentTypeAdapter
import com.aa.swipe.network.domains.ratecard.moshi.CtaDisplayTemplateDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.CtaPurchaseFlowDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.FeatureTypeDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.RateCardCategoryDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.RateCardDiscountsCtaSourceDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.RateCardLayoutTypeDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.RateCardOfferTypeDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.RateCardTypeDtoAdapter
import com.aa.swipe.network.domains.ratecard.moshi.TermTypeDtoAdapter
import com.aa.swipe.profile.setting.adapter.ProfileAttributesEditModeAdapter
import com.aa.swipe.profile.setting.adapter.ProfileSettingInputTypeAdapter
import com.aa.swipe.swiper.toggle.adapter.ToggleTypeAdapter
import app.moshi.adapter.JsonAdapter

/**
 * Provides the enum type adapters.
 */
object MoshiAdapterFactory {
    // Auth adapters
    fun authAccountStatusAdapter(): JsonAdapter<*> = AuthAccountStatusAdapter()

    /**
     * Like the other auth functions, this constructs the adapter on every call and keeps no
     * reference to it, so two calls give two distinct objects.
     */
    fun authGoogleLoginStatusAdapter(): JsonAdapter<*> = AuthGoogleLoginStatusAdapter()

    fun authPhoneNumberStatusAdapter(): JsonAdapter<*> = AuthPhoneNumberStatusAdapter()

    /**
     * The two two-factor adapters come from the same auth package as the status adapters above,
     * and their functions differ only in the class they construct.
     */
    fun authTwoFactorSourceTypeAdapter(): JsonAdapter<*> = AuthTwoFactorSourceTypeAdapter()

    fun authTwoFactorVerifyTypeAdapter(): JsonAdapter<*> = AuthTwoFactorVerifyTypeAdapter()

    // RateCard adapters
    fun ctaDisplayTemplateDtoAdapter(): JsonAdapter<*> = CtaDisplayTemplateDtoAdapter()

    /**
     * The return type is JsonAdapter<*>, so callers see no concrete adapter type and can hold all of these
     * in one collection.
     */
    fun ctaPurchaseFlowDtoAdapter(): JsonAdapter<*> = CtaPurchaseFlowDtoAdapter()

    // Email verification adapters
    fun emailVerificationRequirementAdapter(): JsonAdapter<*> =
        EmailVerificationRequirementAdapter()

    /**
     * None of the three email verification functions takes arguments, so nothing is configured
     * here beyond what each adapter's own constructor does.
     */
    fun emailVerificationStatusAdapter(): JsonAdapter<*> = EmailVerificationStatusAdapter()

    fun emailVerificationTypeAdapter(): JsonAdapter<*> = EmailVerificationTypeAdapter()

    // Feature adapters
    fun featureTypeDtoAdapter(): JsonAdapter<*> = FeatureTypeDtoAdapter()

    // API adapters
    fun measurementSystemAdapter(): JsonAdapter<*> = MeasurementSystemAdapter()

    /**
     * Media state and media type come from the same api adapter package as the measurement system
     * adapter in this group.
     */
    fun mediaStateAdapter(): JsonAdapter<*> = MediaStateAdapter()

    fun mediaTypeAdapter(): JsonAdapter<*> = MediaTypeAdapter()

    // Profile adapters
    fun profileAttributesEditModeAdapter(): JsonAdapter<*> = ProfileAttributesEditModeAdapter()

    /**
     * Profile setting input type comes from the same package as the edit mode adapter just above.
     */
    fun profileSettingInputTypeAdapter(): JsonAdapter<*> = ProfileSettingInputTypeAdapter()

    // Rate card adapters
    fun rateCardCategoryDtoAdapter(): JsonAdapter<*> = RateCardCategoryDtoAdapter()

    /**
     * This function and the ones below through term type build classes from the ratecard moshi
     * package. So do the two cta functions and the feature type function under other headings, so
     * a change to that package touches all three groups.
     */
    fun rateCardDiscountsCtaSourceDtoAdapter(): JsonAdapter<*> =
        RateCardDiscountsCtaSourceDtoAdapter()

    fun rateCardLayoutTypeDtoAdapter(): JsonAdapter<*> = RateCardLayoutTypeDtoAdapter()

    fun rateCardOfferTypeDtoAdapter(): JsonAdapter<*> = RateCardOfferTypeDtoAdapter()

    fun rateCardTypeDtoAdapter(): JsonAdapter<*> = RateCardTypeDtoAdapter()

    /**
     * Term type closes the rate card group; the legal consent and toggle functions that follow
     * build classes from their own packages.
     */
    fun termTypeDtoAdapter(): JsonAdapter<*> = TermTypeDtoAdapter()

    // Document adapters
    fun legalConsentsDocumentTypeAdapter(): JsonAdapter<*> = LegalConsentsDocumentTypeAdapter()

    // Toggle adapters
    fun toggleTypeAdapter(): JsonAdapter<*> = ToggleTypeAdapter()
}
