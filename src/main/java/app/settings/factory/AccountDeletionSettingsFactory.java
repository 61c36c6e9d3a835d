/*
 * Builds an AccountDeletionChecker by resolving six dependencies, passing them to the held
 * module's provideAccountDeletionEligibility. The six are the billing client, profile repository,
 * billing repository, scope manager, member manager and feature flag helper. get() resolves them
 * in that order on each call, and the static method throws a NullPointerException if the module
 * returns null. AccountDeletionViewModelFactory takes the resulting checker type as its first
 * dependency.
 */
package app.settings.factory;

import scope.ScopeManager;

import com.aa.swipe.billing.client.BillingClient;
import com.aa.swipe.billing.repository.BillingRepository;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.settings.domain.AccountDeletionChecker;
import com.elvodex.util.FeatureFlagHelper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDeletionSettingsFactory implements Factory<AccountDeletionChecker> {
    /**
     * The held module is used in place of a static instance, so the module given here decides how
     * the checker is built.
     */
    private final AccountDeletionModule module;

    private final Provider<BillingClient> billingClientProvider;

    private final Provider<ProfileRepository> profileRepoProvider;

    private final Provider<BillingRepository> billingRepositoryProvider;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<MemberManager> memberManagerProvider;

    private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

    public AccountDeletionSettingsFactory(AccountDeletionModule module,
        Provider<BillingClient> billingClientProvider, Provider<ProfileRepository> profileRepoProvider,
        Provider<BillingRepository> billingRepositoryProvider, Provider<ScopeManager> scopeProvider,
        Provider<MemberManager> memberManagerProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider) {
        this.module = module;
        this.billingClientProvider = billingClientProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.scopeProvider = scopeProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
    }

    /**
     * Static, so callers holding all six values can build a checker without providers. The
     * parameter order must match the module method's positional order.
     */
    public static AccountDeletionChecker provideAccountDeletionSettings(AccountDeletionModule module,
        BillingClient billingClient, ProfileRepository profileRepo, BillingRepository billingRepository,
        ScopeManager scope, MemberManager memberManager, FeatureFlagHelper featureFlagHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideAccountDeletionEligibility(billingClient, profileRepo, billingRepository, scope, memberManager, featureFlagHelper));
    }

    @Override
    public AccountDeletionChecker get() {
        // Six provider calls run before the module call, so a failure in any of them stops
        // construction.
        return provideAccountDeletionSettings(module, billingClientProvider.get(), profileRepoProvider.get(), billingRepositoryProvider.get(), scopeProvider.get(), memberManagerProvider.get(), featureFlagHelperProvider.get());
    }
}
