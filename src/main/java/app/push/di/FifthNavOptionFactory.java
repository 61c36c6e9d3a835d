/*
 * Hands Dagger the NavMenuOption from NavOptions.getFifthNavOption, calling the module again on
 * every get().
 */
package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FifthNavOptionFactory implements Factory<NavMenuOption> {

    private final NavOptions module;

    public FifthNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideFifthNavOption(NavOptions instance) {
        // A null from the module throws a NullPointerException here, so it never reaches whatever
        // injects the option.
        return Preconditions.checkNotNullFromProvides(instance.getFifthNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideFifthNavOption(module);
    }
}
