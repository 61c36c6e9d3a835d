/*
 * Supplies BaseNavMenuOptions from NavConfigModule.provideNavOption. That method takes no inputs,
 * so no providers are held and get() just calls create().
 */
package com.aa.swipe.nav;

import com.aa.swipe.nav.option.BaseNavMenuOptions;

public final class NavOptionFactory implements dagger.internal.Factory<BaseNavMenuOptions> {
  public static BaseNavMenuOptions create() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavConfigModule.INSTANCE.provideNavOption());
  }

  @Override
  public BaseNavMenuOptions get() {
    return create();
  }
}
