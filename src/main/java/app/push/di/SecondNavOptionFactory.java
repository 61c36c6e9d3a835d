package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import fo.d_2;
import fo.e_2;

/**
 * Supplies NavOptions.getSecondNavOption(). There are no providers, and each get() asks the module
 * again.
 */
public final class SecondNavOptionFactory implements e_2<NavMenuOption> {

    private final NavOptions module;

    public SecondNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideSecondNavOption(NavOptions instance) {
        return d_2.c(instance.getSecondNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideSecondNavOption(module);
    }
}
