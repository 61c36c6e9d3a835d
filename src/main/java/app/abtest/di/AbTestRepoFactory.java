/*
 * Supplies an ABTestRepository on demand by resolving an ABTestService and handing it to the
 * shared AbTestRepositoryModule instance. The factory keeps no result, so each get() asks the
 * module again.
 */
package app.abtest.di;

import com.elvodex.main.abtest.repo.ABTestRepository;
import com.aa.swipe.network.domains.dalromex.service.ABTestService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AbTestRepoFactory implements Factory<ABTestRepository> {
    private final Provider<ABTestService> serviceProvider;

    public AbTestRepoFactory(Provider<ABTestService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ABTestRepository provideAbTestRepo(ABTestService service) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(AbTestRepositoryModule.INSTANCE.provideRepository(service));
    }

    @Override
    public ABTestRepository get() {
        return provideAbTestRepo(this.serviceProvider.get());
    }
}
