/*
 * Fills three fields of an AlcBombActivity from providers kept since construction. injectMembers
 * asks each provider for one value and passes it to the matching static setter, which writes the
 * field directly.
 */
package com.elvodex.alcbomb.view;

import dagger.MembersInjector;

import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository;

import scope.ScopeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcBombActivity_MembersInjector implements MembersInjector<AlcBombActivity> {
  private final Provider<SwlyAlcRepository> repositoryProvider;

  private final Provider<ScopeManager> scopeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public AlcBombActivity_MembersInjector(Provider<SwlyAlcRepository> repositoryProvider,
      Provider<ScopeManager> scopeProvider, Provider<ConfigManager> configManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scopeProvider = scopeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Calls get() once on each provider, in the order repository, scope, config manager. Running it
   * again on the same activity overwrites all three fields with whatever the providers then
   * return.
   */
  @Override
  public void injectMembers(AlcBombActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectScope(instance, scopeProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Public and static, so a value can be set without a provider. The field must not be private for
   * this direct write to compile.
   */
  public static void injectConfigManager(AlcBombActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectRepository(AlcBombActivity instance, SwlyAlcRepository repository) {
    instance.repository = repository;
  }

  public static void injectScope(AlcBombActivity instance, ScopeManager scope) {
    instance.scope = scope;
  }
}
