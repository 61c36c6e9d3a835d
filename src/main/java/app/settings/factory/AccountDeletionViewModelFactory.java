/*
 * Builds an AccountDeletionHandler through the held module's provideAccountDeletionHandler from an
 * AccountDeletionChecker, the profile repository and the member manager. The checker is the type
 * AccountDeletionSettingsFactory produces. Both factories take the same ProfileRepository and
 * MemberManager types, so one pair of bindings can feed both. get() resolves the three providers
 * in order on each call and caches nothing.
 */
package app.settings.factory;

import com.aa.swipe.main.MemberManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.settings.domain.AccountDeletionChecker;
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDeletionViewModelFactory implements Factory<AccountDeletionHandler> {
    private final AccountDeletionModule module;

    /**
     * Holds a provider of the checker rather than the checker itself, so a checker is resolved
     * each time get() runs.
     */
    private final Provider<AccountDeletionChecker> getAccountDeletionEligibilityProvider;

    private final Provider<ProfileRepository> profileRepoProvider;

    private final Provider<MemberManager> memberManagerProvider;

    public AccountDeletionViewModelFactory(AccountDeletionModule module,
        Provider<AccountDeletionChecker> getAccountDeletionEligibilityProvider,
        Provider<ProfileRepository> profileRepoProvider, Provider<MemberManager> memberManagerProvider) {
        this.module = module;
        this.getAccountDeletionEligibilityProvider = getAccountDeletionEligibilityProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    /**
     * Static, so code that already holds the three dependencies can build a handler without
     * providers. The module's result passes through Preconditions.c before it is returned.
     */
    public static AccountDeletionHandler provideAccountDeletionViewModel(AccountDeletionModule module,
        AccountDeletionChecker accountDeletionChecker, ProfileRepository profileRepo, MemberManager memberManager) {
        // A null return from the module throws a NullPointerException here instead of handing null
        // to callers.
        return Preconditions.checkNotNullFromProvides(module.provideAccountDeletionHandler(accountDeletionChecker, profileRepo, memberManager));
    }

    @Override
    public AccountDeletionHandler get() {
        return provideAccountDeletionViewModel(module, getAccountDeletionEligibilityProvider.get(), profileRepoProvider.get(), memberManagerProvider.get());
    }
}
