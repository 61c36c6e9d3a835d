package app.settings.factory;

import app.scope.ScopeManager;

import com.aa.swipe.billing.client.BillingClient;
import com.aa.swipe.billing.repository.BillingRepository;
import com.app.swipe.main.MemberManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.settings.domain.AccountDeletionChecker;
import com.elvodex.util.FeatureFlagHelper;

import fo.d_2;
import fo.e_2;

/**
 * Supplies the AccountDeletionChecker. The module builds it from billing, profile, scope, member
 * and feature-flag dependencies.
 */
public final class AccountDeletionSettingsFactory implements e_2<AccountDeletionChecker> {
    private final AccountDeletionModule module;

    private final e_2<BillingClient> billingClientProvider;

    private final e_2<ProfileRepository> profileRepoProvider;

    private final e_2<BillingRepository> billingRepositoryProvider;

    private final e_2<ScopeManager> scopeProvider;

    private final e_2<MemberManager> memberManagerProvider;

    private final e_2<FeatureFlagHelper> featureFlagHelperProvider;

    public AccountDeletionSettingsFactory(AccountDeletionModule module,
        e_2<BillingClient> billingClientProvider, e_2<ProfileRepository> profileRepoProvider,
        e_2<BillingRepository> billingRepositoryProvider, e_2<ScopeManager> scopeProvider,
        e_2<MemberManager> memberManagerProvider, e_2<FeatureFlagHelper> featureFlagHelperProvider) {
        this.module = module;
        this.billingClientProvider = billingClientProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.scopeProvider = scopeProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
    }

    /**
     * Arguments reach provideAccountDeletionEligibility in this exact order: billing client,
     * profile repository, billing repository, scope, member manager, feature flags. Reordering
     * them here changes what the module receives in each slot.
     */
    public static AccountDeletionChecker provideAccountDeletionSettings(AccountDeletionModule module,
        BillingClient billingClient, ProfileRepository profileRepo, BillingRepository billingRepository,
        ScopeManager scope, MemberManager memberManager, FeatureFlagHelper featureFlagHelper) {
        return d_2.c(module.provideAccountDeletionEligibility(billingClient, profileRepo, billingRepository, scope, memberManager, featureFlagHelper));
    }

    @Override
    public AccountDeletionChecker get() {
        // All six providers are resolved on every call, in parameter order. Nothing is cached in
        // this factory.
        return provideAccountDeletionSettings(module, billingClientProvider.get(), profileRepoProvider.get(), billingRepositoryProvider.get(), scopeProvider.get(), memberManagerProvider.get(), featureFlagHelperProvider.get());
    }
}
