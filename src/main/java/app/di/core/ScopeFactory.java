/*
 * Turns a ScopeManager into a DispatcherProvider through the repo module's provideScopeFactory. It
 * resolves the ScopeManager on every get() and rejects a null result.
 */
package app.di.core;

import app.coroutines.DispatcherProvider;
import scope.ScopeManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScopeFactory implements Factory<DispatcherProvider> {
  private final WelsaNiaRepoModule module;

  private final Provider<ScopeManager> scopeProvider;

  public ScopeFactory(WelsaNiaRepoModule module, Provider<ScopeManager> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  public static DispatcherProvider provideScope(WelsaNiaRepoModule instance,
      ScopeManager scope) {
    // A null from the module throws a NullPointerException here, before the dispatcher provider
    // reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideScopeFactory(scope));
  }

  @Override
  public DispatcherProvider get() {
    return provideScope(module, scopeProvider.get());
  }
}
