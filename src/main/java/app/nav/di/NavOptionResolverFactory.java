package app.nav.di;

import app.nav.menu.NavMenuSelector;
import com.aa.swipe.nav.option.BaseNavMenuOptions;

import fo.d_2;
import fo.e_2;

public final class NavOptionResolverFactory implements e_2<NavMenuSelector> {
  private final e_2<BaseNavMenuOptions> navResolverProvider;

  public NavOptionResolverFactory(e_2<BaseNavMenuOptions> navResolverProvider) {
    this.navResolverProvider = navResolverProvider;
  }

  /**
   * Static so a caller that already has the options can build the selector without a factory
   * instance.
   */
  public static NavMenuSelector provideNavOptionResolver(BaseNavMenuOptions navProvider) {
    return d_2.c(NavModule.INSTANCE.createNavInstance(navProvider));
  }

  @Override
  public NavMenuSelector get() {
    // The options are fetched anew on every get; no selector is held here.
    return provideNavOptionResolver(navResolverProvider.get());
  }
}
