/*
 * Supplies a NavMenuSelector by passing a BaseNavMenuOptions from its provider to
 * NavModule.INSTANCE.createNavInstance.
 */
package app.nav.di;

import app.nav.menu.NavMenuSelector;
import com.aa.swipe.nav.option.BaseNavMenuOptions;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavOptionResolverFactory implements Factory<NavMenuSelector> {
  private final Provider<BaseNavMenuOptions> navResolverProvider;

  public NavOptionResolverFactory(Provider<BaseNavMenuOptions> navResolverProvider) {
    this.navResolverProvider = navResolverProvider;
  }

  public static NavMenuSelector provideNavOptionResolver(BaseNavMenuOptions navProvider) {
    // Reaches the module through its INSTANCE field, so this factory keeps no module reference. A
    // null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NavModule.INSTANCE.createNavInstance(navProvider));
  }

  @Override
  public NavMenuSelector get() {
    return provideNavOptionResolver(navResolverProvider.get());
  }
}
