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
import k8.a_2

/**
 * Provides the enum type adapters.
 */
object MoshiAdapterFactory {
    // Auth adapters
    fun authAccountStatusAdapter(): a_2<*> = AuthAccountStatusAdapter()

    /**
     * Each call builds a new adapter instance, and nothing is cached, so two calls give two
     * separate objects.
     */
    fun authGoogleLoginStatusAdapter(): a_2<*> = AuthGoogleLoginStatusAdapter()

    fun authPhoneNumberStatusAdapter(): a_2<*> = AuthPhoneNumberStatusAdapter()

    fun authTwoFactorSourceTypeAdapter(): a_2<*> = AuthTwoFactorSourceTypeAdapter()

    fun authTwoFactorVerifyTypeAdapter(): a_2<*> = AuthTwoFactorVerifyTypeAdapter()

    // RateCard adapters
    fun ctaDisplayTemplateDtoAdapter(): a_2<*> = CtaDisplayTemplateDtoAdapter()

    /**
     * The return type is a_2<*>, so callers see no concrete adapter type and can hold all of these
     * in one collection.
     */
    fun ctaPurchaseFlowDtoAdapter(): a_2<*> = CtaPurchaseFlowDtoAdapter()

    // Email verification adapters
    fun emailVerificationRequirementAdapter(): a_2<*> =
        EmailVerificationRequirementAdapter()

    fun emailVerificationStatusAdapter(): a_2<*> = EmailVerificationStatusAdapter()

    fun emailVerificationTypeAdapter(): a_2<*> = EmailVerificationTypeAdapter()

    // Feature adapters
    fun featureTypeDtoAdapter(): a_2<*> = FeatureTypeDtoAdapter()

    // API adapters
    fun measurementSystemAdapter(): a_2<*> = MeasurementSystemAdapter()

    fun mediaStateAdapter(): a_2<*> = MediaStateAdapter()

    fun mediaTypeAdapter(): a_2<*> = MediaTypeAdapter()

    // Profile adapters
    fun profileAttributesEditModeAdapter(): a_2<*> = ProfileAttributesEditModeAdapter()

    fun profileSettingInputTypeAdapter(): a_2<*> = ProfileSettingInputTypeAdapter()

    // Rate card adapters
    fun rateCardCategoryDtoAdapter(): a_2<*> = RateCardCategoryDtoAdapter()

    /**
     * The call is split over two lines only for length; it returns a new instance like the others.
     */
    fun rateCardDiscountsCtaSourceDtoAdapter(): a_2<*> =
        RateCardDiscountsCtaSourceDtoAdapter()

    fun rateCardLayoutTypeDtoAdapter(): a_2<*> = RateCardLayoutTypeDtoAdapter()

    fun rateCardOfferTypeDtoAdapter(): a_2<*> = RateCardOfferTypeDtoAdapter()

    fun rateCardTypeDtoAdapter(): a_2<*> = RateCardTypeDtoAdapter()

    /**
     * These adapters are grouped by domain, not alphabetically, so add a new one under its
     * matching group comment.
     */
    fun termTypeDtoAdapter(): a_2<*> = TermTypeDtoAdapter()

    // Document adapters
    fun legalConsentsDocumentTypeAdapter(): a_2<*> = LegalConsentsDocumentTypeAdapter()

    // Toggle adapters
    fun toggleTypeAdapter(): a_2<*> = ToggleTypeAdapter()
}
