/*
 * Supplies the default NavMenuOptionUpdate from
 * NavUpdaterModule.provideDefaultNavMenuOptionUpdate. It has no other dependencies, so get() only
 * forwards the stored module.
 */
package app.nav.di;

import com.aa.swipe.nav.updater.NavMenuOptionUpdate;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavUpdaterFactory implements Factory<NavMenuOptionUpdate> {
  private final NavUpdaterModule module;

  public NavUpdaterFactory(NavUpdaterModule module) {
    this.module = module;
  }

  public static NavMenuOptionUpdate provideNavUpdater(NavUpdaterModule instance) {
    // A null return from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultNavMenuOptionUpdate());
  }

  @Override
  public NavMenuOptionUpdate get() {
    return provideNavUpdater(module);
  }
}
