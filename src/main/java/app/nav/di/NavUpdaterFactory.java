package app.nav.di;

import com.aa.swipe.nav.updater.NavMenuOptionUpdate;

import fo.d_2;
import fo.e_2;

public final class NavUpdaterFactory implements e_2<NavMenuOptionUpdate> {
  private final NavUpdaterModule module;

  public NavUpdaterFactory(NavUpdaterModule module) {
    this.module = module;
  }

  /**
   * Takes the module as an argument rather than a singleton, so the held module is used.
   */
  public static NavMenuOptionUpdate provideNavUpdater(NavUpdaterModule instance) {
    return d_2.c(instance.provideDefaultNavMenuOptionUpdate());
  }

  @Override
  public NavMenuOptionUpdate get() {
    // No other input is needed; the module given at construction serves every call.
    return provideNavUpdater(module);
  }
}
