package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import fo.d_2;
import fo.e_2;

/**
 * Supplies NavOptions.getFirstNavOption(). There are no providers, and each get() asks the module
 * again.
 */
public final class FirstNavOptionFactory implements e_2<NavMenuOption> {

    private final NavOptions module;

    public FirstNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideFirstNavOption(NavOptions instance) {
        return d_2.c(instance.getFirstNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideFirstNavOption(module);
    }
}
