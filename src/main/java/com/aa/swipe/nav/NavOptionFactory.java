package com.aa.swipe.nav;

import com.aa.swipe.nav.option.BaseNavMenuOptions;

/**
 * Has no dependencies; every get() asks NavConfigModule for a BaseNavMenuOptions again.
 */
public final class NavOptionFactory implements fo.e_2<BaseNavMenuOptions> {
  public static BaseNavMenuOptions create() {
    return fo.d_2.c(NavConfigModule.INSTANCE.provideNavOption());
  }

  @Override
  public BaseNavMenuOptions get() {
    return create();
  }
}
