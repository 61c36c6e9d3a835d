package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import fo.d_2;
import fo.e_2;

/**
 * Supplies NavOptions.getThirdNavOption(). There are no providers, and each get() asks the module
 * again.
 */
public final class ThirdNavOptionFactory implements e_2<NavMenuOption> {

    private final NavOptions module;

    public ThirdNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideThirdNavOption(NavOptions instance) {
        return d_2.c(instance.getThirdNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideThirdNavOption(module);
    }
}
