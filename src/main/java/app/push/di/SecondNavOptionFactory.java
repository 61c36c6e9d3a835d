/*
 * Hands Dagger the NavMenuOption from NavOptions.getSecondNavOption, calling the module again on
 * every get().
 */
package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecondNavOptionFactory implements Factory<NavMenuOption> {

    private final NavOptions module;

    public SecondNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideSecondNavOption(NavOptions instance) {
        // A null from the module throws a NullPointerException here, so it never reaches whatever
        // injects the option.
        return Preconditions.checkNotNullFromProvides(instance.getSecondNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideSecondNavOption(module);
    }
}
