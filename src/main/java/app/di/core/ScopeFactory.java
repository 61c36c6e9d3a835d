package app.di.core;

import app.coroutines.DispatcherProvider;
import app.scope.ScopeManager;
import fo.d_2;
import fo.e_2;

/**
 * Turns a ScopeManager into a DispatcherProvider through the module's provideScopeFactory. The
 * class name follows that method, not the product type.
 */
public final class ScopeFactory implements e_2<DispatcherProvider> {
  private final WelsaNiaRepoModule module;

  private final e_2<ScopeManager> scopeProvider;

  public ScopeFactory(WelsaNiaRepoModule module, e_2<ScopeManager> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  public static DispatcherProvider provideScope(WelsaNiaRepoModule instance,
      ScopeManager scope) {
    return d_2.c(instance.provideScopeFactory(scope));
  }

  @Override
  public DispatcherProvider get() {
    return provideScope(module, scopeProvider.get());
  }
}
