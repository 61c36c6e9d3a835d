/*
 * Supplies a LocalCurrencyUseCase, which AreaIdModule's provideLocalCurrencyUseCase builds from an
 * Android Context alone. get() resolves the Context on each call and passes it through create,
 * where a null module result throws NullPointerException.
 */
package app.di.ratecard2;

import android.content.Context;

import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideRewardAdStateUseCaseFactory implements Provider<LocalCurrencyUseCase> {
    private final AreaIdModule module;

    private final Provider<Context> contextProvider;

    public ProvideRewardAdStateUseCaseFactory(AreaIdModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LocalCurrencyUseCase create(AreaIdModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalCurrencyUseCase(context));
    }

    @Override
    public LocalCurrencyUseCase get() {
        return create(module, contextProvider.get());
    }
}
