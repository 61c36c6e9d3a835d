package app.abtest.di;

import com.elvodex.main.abtest.repo.ABTestRepository;
import com.aa.swipe.network.domains.dalromex.service.ABTestService;

import fo.d_2;
import fo.e_2;

/**
 * Supplies ABTestRepository built over ABTestService. get() resolves the service provider on every
 * call.
 */
public final class AbTestRepoFactory implements e_2<ABTestRepository> {
    private final e_2<ABTestService> serviceProvider;

    public AbTestRepoFactory(e_2<ABTestService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ABTestRepository provideAbTestRepo(ABTestService service) {
        return d_2.c(AbTestRepositoryModule.INSTANCE.provideRepository(service));
    }

    @Override
    public ABTestRepository get() {
        return provideAbTestRepo(this.serviceProvider.get());
    }
}
