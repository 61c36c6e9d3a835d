/*
 * Hands Dagger the NavMenuOption from NavOptions.getFirstNavOption, calling the module again on
 * every get().
 */
package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirstNavOptionFactory implements Factory<NavMenuOption> {

    private final NavOptions module;

    public FirstNavOptionFactory(NavOptions module) {
        this.module = module;
    }

    public static NavMenuOption provideFirstNavOption(NavOptions instance) {
        // A null from the module throws a NullPointerException here, so it never reaches whatever
        // injects the option.
        return Preconditions.checkNotNullFromProvides(instance.getFirstNavOption());
    }

    @Override
    public NavMenuOption get() {
        return provideFirstNavOption(module);
    }
}
