package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import fo.d_2;
import fo.e_2;

/**
 * Supplies NavOptions.getFifthNavOption(). There are no providers, and each get() asks the module
 * again.
 */
public final class FifthNavOptionFactory implements e_2<NavMenuOption> {

    private final NavOptions module;

    public FifthNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideFifthNavOption(NavOptions instance) {
        return d_2.c(instance.getFifthNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideFifthNavOption(module);
    }
}
