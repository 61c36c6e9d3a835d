/*
 * Hands Dagger the NavMenuOption from NavOptions.getFourthNavOption, calling the module again on
 * every get().
 */
package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FourthNavOptionFactory implements Factory<NavMenuOption> {

    private final NavOptions module;

    public FourthNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideFourthNavOption(NavOptions instance) {
        // A null from the module throws a NullPointerException here, so it never reaches whatever
        // injects the option.
        return Preconditions.checkNotNullFromProvides(instance.getFourthNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideFourthNavOption(module);
    }
}
