/*
 * Supplies an InterstitialManager to Dagger by delegating to InterstitialModule. Each dependency
 * is held as a Provider. get() pulls one value from every provider and passes them, in parameter
 * order, to the static provideInterstitial. That method calls the module and turns a null result
 * into an exception. The static method can also be called directly with dependencies that are
 * already resolved.
 */
package app.di.interstitial;

import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.elvodex.util.Preferences;
import com.elvodex.util.FeatureFlagHelper;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import streaks.StreaksRepository;
import com.aa.swipe.interstitial.InterstitialEvaluationProvider;
import com.aa.swipe.interstitial.InterstitialManager;
import com.aa.swipe.ratecard.domain.RateCardOfferResolver;
import com.aa.swipe.evvetra.onboarding.domain.ShowEvveTraIntroInterstitial;
import features.PhoenixFeatureProvider;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InterstitialFactory implements Provider<InterstitialManager> {
  /**
   * Held as a plain object rather than a Provider, because the module itself does the building and
   * is passed through unchanged.
   */
  private final InterstitialModule module;

  private final Provider<Preferences> prefsProvider;

  private final Provider<InteractionsRepository> interactionsRepoProvider;

  private final Provider<StreaksRepository> streaksRepoProvider;

  /**
   * This and appConfigurationProvider share the type PreferenceFlows. Swapping them at a call site
   * would compile silently yet feed the wrong flow into the config or appConfiguration argument.
   */
  private final Provider<PreferenceFlows> configProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<InterstitialEvaluationProvider> interstitialEvaluationProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<RateCardOfferResolver> isGarteToAvailableUseCaseProvider;

  private final Provider<ShowEvveTraIntroInterstitial> showEvveTraIntroInterstitialProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PhoenixFeatureProvider> phoenixFeatureProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public InterstitialFactory(InterstitialModule module, Provider<Preferences> prefsProvider,
      Provider<InteractionsRepository> interactionsRepoProvider,
      Provider<StreaksRepository> streaksRepoProvider,
      Provider<PreferenceFlows> configProvider, Provider<MemberManager> memberManagerProvider,
      Provider<InterstitialEvaluationProvider> interstitialEvaluationProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<RateCardOfferResolver> isGarteToAvailableUseCaseProvider,
      Provider<ShowEvveTraIntroInterstitial> showEvveTraIntroInterstitialProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PhoenixFeatureProvider> phoenixFeatureProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.interactionsRepoProvider = interactionsRepoProvider;
    this.streaksRepoProvider = streaksRepoProvider;
    this.configProvider = configProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.interstitialEvaluationProvider = interstitialEvaluationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.isGarteToAvailableUseCaseProvider = isGarteToAvailableUseCaseProvider;
    this.showEvveTraIntroInterstitialProvider = showEvveTraIntroInterstitialProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  @Override
  public InterstitialManager get() {
    // Every provider's get() runs on each call, so whether dependencies are shared across managers
    // depends on how those providers are scoped, not on this factory. The argument order must
    // mirror the provideInterstitial parameter list.
    return provideInterstitial(module, prefsProvider.get(), interactionsRepoProvider.get(), streaksRepoProvider.get(), configProvider.get(), memberManagerProvider.get(), interstitialEvaluationProvider.get(), appConfigurationProvider.get(), isGarteToAvailableUseCaseProvider.get(), showEvveTraIntroInterstitialProvider.get(), featureFlagHelperProvider.get(), phoenixFeatureProvider.get());
  }

  public static InterstitialManager provideInterstitial(InterstitialModule instance, Preferences prefs,
      InteractionsRepository interactionsRepo, StreaksRepository streaksRepo,
      PreferenceFlows config, MemberManager memberManager,
      InterstitialEvaluationProvider interstitialEvaluation, PreferenceFlows appConfiguration,
      RateCardOfferResolver isGarteToAvailableUseCase,
      ShowEvveTraIntroInterstitial showEvveTraIntroInterstitial,
      FeatureFlagHelper featureFlagHelper, PhoenixFeatureProvider phoenixFeature) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitial(prefs, interactionsRepo, streaksRepo, config, memberManager, interstitialEvaluation, appConfiguration, isGarteToAvailableUseCase, showEvveTraIntroInterstitial, featureFlagHelper, phoenixFeature));
  }
}
