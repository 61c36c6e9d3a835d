package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import fo.d_2;
import fo.e_2;

/**
 * Supplies NavOptions.getFourthNavOption(). There are no providers, and each get() asks the module
 * again.
 */
public final class FourthNavOptionFactory implements e_2<NavMenuOption> {

    private final NavOptions module;

    public FourthNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideFourthNavOption(NavOptions instance) {
        return d_2.c(instance.getFourthNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideFourthNavOption(module);
    }
}
