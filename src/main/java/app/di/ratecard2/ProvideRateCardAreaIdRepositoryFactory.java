/*
 * Provides the RateCardAreaIdRepository through AreaIdModule, not RateCardModule, from a Context,
 * a ScopeManager, a SettingsManager and a RateCardAreaIdDao. ProvideRateCardRepositoryFactory and
 * ProvideRateCardServiceRepositoryFactory both take this repository type as input, so a change to
 * how it is built reaches both. get() resolves the four providers in parameter order and goes
 * through create's null check.
 */
package app.di.ratecard2;

import android.content.Context;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDao;
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRateCardAreaIdRepositoryFactory implements Provider<RateCardAreaIdRepository> {
    private final AreaIdModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * The DAO is resolved only when get() runs, not at construction, so building this factory does
     * not touch storage.
     */
    private final Provider<RateCardAreaIdDao> daoProvider;

    public ProvideRateCardAreaIdRepositoryFactory(AreaIdModule module,
            Provider<Context> contextProvider,
            Provider<ScopeManager> scopeProvider,
            Provider<SettingsManager> settingsManagerProvider,
            Provider<RateCardAreaIdDao> daoProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.daoProvider = daoProvider;
    }

    public static RateCardAreaIdRepository create(AreaIdModule module, Context context,
            ScopeManager scope, SettingsManager settingsManager, RateCardAreaIdDao dao) {
        return Preconditions.checkNotNullFromProvides(module.provideRateCardAreaIdRepository(context, scope, settingsManager, dao));
    }

    @Override
    public RateCardAreaIdRepository get() {
        return create(module, contextProvider.get(), scopeProvider.get(),
                settingsManagerProvider.get(),
                daoProvider.get());
    }
}
