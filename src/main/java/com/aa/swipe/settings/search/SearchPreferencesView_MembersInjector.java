/*
 * Sets the three injected fields of a SearchPreferencesView from providers stored at construction.
 * injectMembers calls get() on each provider once and hands the value to a matching static setter,
 * which only writes the field. The setters are public and static, so other code can set a single
 * field without an injector.
 */
package com.aa.swipe.settings.search;

import dagger.MembersInjector;

import app.helpcenter.HelpCenterUrlProvider;

import com.app.swipe.main.PreferenceFlows;

import dagger.internal.Provider;

import features.PhoenixFeatureProvider;

public final class SearchPreferencesView_MembersInjector implements MembersInjector<SearchPreferencesView> {
  /**
   * Field names don't follow their types: this one supplies PreferenceFlows and the next a
   * HelpCenterUrlProvider. Each name is kept in the matching setter and view field.
   */
  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

  private final Provider<PhoenixFeatureProvider> phoenixFeatureProvider;

  public SearchPreferencesView_MembersInjector(
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider,
      Provider<PhoenixFeatureProvider> phoenixFeatureProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    this.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  @Override
  public void injectMembers(SearchPreferencesView instance) {
    // Fields are set in this order; if one get() throws, the fields after it stay unset.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSensitiveDisclosureUseCase(instance, sensitiveDisclosureUseCaseProvider.get());
    injectPhoenixFeatureProvider(instance, phoenixFeatureProvider.get());
  }

  public static void injectAppConfiguration(SearchPreferencesView instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPhoenixFeatureProvider(SearchPreferencesView instance,
      PhoenixFeatureProvider phoenixFeatureProvider) {
    instance.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  public static void injectSensitiveDisclosureUseCase(SearchPreferencesView instance,
      HelpCenterUrlProvider sensitiveDisclosureUseCase) {
    instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
  }
}
