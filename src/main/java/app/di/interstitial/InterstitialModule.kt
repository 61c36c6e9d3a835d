/*
 * Builds the interstitial and survey objects from dependencies passed in by the caller, and holds
 * no state of its own. Each method returns a new instance on every call. The four survey renderer
 * factories take the same ImageLoader2 and return the same SurveyRenderer type, so only the method
 * called decides which concrete renderer is built. Both store factories share the caller's
 * ScopeManager.
 */
package app.di.interstitial

import streaks.StreaksRepository
import app.survey.interstitial.DefaultSurveyInterstitialDelegate
import app.survey.interstitial.FullImageSurveyInterstitialDelegate
import app.survey.interstitial.SurveyImageRendererFull
import surveydisplay.SurveyImageDisplayImpl
import scope.ScopeManager
import features.PhoenixFeatureProvider
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.InterstitialEvaluationProvider
import com.aa.swipe.interstitial.InterstitialManager
import com.aa.swipe.interstitial.domain.PortalInterstitialsStore
import com.aa.swipe.interstitial.domain.SurveyInterstitialsStore
import com.aa.swipe.interstitial.repository.PortalsInterstitialRepository
import com.aa.swipe.interstitial.repository.SurveyInterstitialRepository
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.ratecard.domain.RateCardOfferResolver
import com.aa.swipe.evvetra.onboarding.domain.ShowEvveTraIntroInterstitial
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import survey.SurveyFullDialogRenderer
import survey.SurveyImageDisplay
import survey.SurveyRenderer

class InterstitialModule {
    /**
     * Arguments are positional, and streaksRepo is passed before interactionsRepo, the reverse of
     * this method's parameter order. config and appConfiguration are both PreferenceFlows and are
     * passed as separate arguments.
     */
    fun provideInterstitial(
        prefs: Preferences,
        interactionsRepo: InteractionsRepository,
        streaksRepo: StreaksRepository,
        config: PreferenceFlows,
        memberManager: MemberManager,
        interstitialEvaluationProvider: InterstitialEvaluationProvider,
        appConfiguration: PreferenceFlows,
        isGarteToAvailableUseCase: RateCardOfferResolver,
        showEvveTraIntroInterstitial: ShowEvveTraIntroInterstitial,
        featureFlagHelper: FeatureFlagHelper,
        phoenixFeatureProvider: PhoenixFeatureProvider,
    ): InterstitialManager =
        InterstitialManager(
            prefs,
            streaksRepo,
            interactionsRepo,
            config,
            memberManager,
            interstitialEvaluationProvider,
            appConfiguration,
            isGarteToAvailableUseCase,
            showEvveTraIntroInterstitial,
            featureFlagHelper,
            phoenixFeatureProvider,
        )

    /**
     * Builds a SurveyFullDialogRenderer.
     */
    fun provideSurveyImageRendererDefault(surveyImageLoader: ImageLoader2): SurveyRenderer =
        SurveyFullDialogRenderer(
            surveyImageLoader,
        )

    /**
     * Despite the Compact name, this builds a FullImageSurveyInterstitialDelegate.
     */
    fun provideSurveyImageRendererCompact(surveyImageLoader: ImageLoader2): SurveyRenderer =
        FullImageSurveyInterstitialDelegate(
            surveyImageLoader,
        )

    fun provideSurveyImageRendererFull(surveyImageLoader: ImageLoader2): SurveyRenderer = SurveyImageRendererFull(surveyImageLoader)

    /**
     * Builds a DefaultSurveyInterstitialDelegate, the fourth SurveyRenderer variant here.
     */
    fun provideSurveyImageRendererBasic(surveyImageLoader: ImageLoader2): SurveyRenderer =
        DefaultSurveyInterstitialDelegate(
            surveyImageLoader,
        )

    /**
     * The store receives the caller's ScopeManager instead of creating its own.
     */
    fun providePortalsInterstitialUseCase(
        portalsInterstitialRepository: PortalsInterstitialRepository,
        scope: ScopeManager
    ): PortalInterstitialsStore {
        return PortalInterstitialsStore(portalsInterstitialRepository, scope)
    }

    fun provideSurveyInterstitialUseCase(
        surveyInterstitialRepository: SurveyInterstitialRepository,
        scope: ScopeManager
    ): SurveyInterstitialsStore {
        return SurveyInterstitialsStore(surveyInterstitialRepository, scope)
    }

    fun provideSurveyImageDisplay(surveyImageLoader: ImageLoader2): SurveyImageDisplay =
        SurveyImageDisplayImpl(surveyImageLoader)
}
