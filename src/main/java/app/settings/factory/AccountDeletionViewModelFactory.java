package app.settings.factory;

import com.app.swipe.main.MemberManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.settings.domain.AccountDeletionChecker;
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler;

import fo.d_2;
import fo.e_2;

/**
 * Supplies the AccountDeletionHandler. The module builds it from the deletion checker, the profile
 * repository and the member manager.
 */
public final class AccountDeletionViewModelFactory implements e_2<AccountDeletionHandler> {
    private final AccountDeletionModule module;

    private final e_2<AccountDeletionChecker> getAccountDeletionEligibilityProvider;

    private final e_2<ProfileRepository> profileRepoProvider;

    private final e_2<MemberManager> memberManagerProvider;

    public AccountDeletionViewModelFactory(AccountDeletionModule module,
        e_2<AccountDeletionChecker> getAccountDeletionEligibilityProvider,
        e_2<ProfileRepository> profileRepoProvider, e_2<MemberManager> memberManagerProvider) {
        this.module = module;
        this.getAccountDeletionEligibilityProvider = getAccountDeletionEligibilityProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    /**
     * Static, so code that already holds the three dependencies can build a handler without
     * providers. The module's result passes through d_2.c before it is returned.
     */
    public static AccountDeletionHandler provideAccountDeletionViewModel(AccountDeletionModule module,
        AccountDeletionChecker accountDeletionChecker, ProfileRepository profileRepo, MemberManager memberManager) {
        return d_2.c(module.provideAccountDeletionHandler(accountDeletionChecker, profileRepo, memberManager));
    }

    @Override
    public AccountDeletionHandler get() {
        // Every call resolves all three providers. This factory keeps no handler of its own.
        return provideAccountDeletionViewModel(module, getAccountDeletionEligibilityProvider.get(), profileRepoProvider.get(), memberManagerProvider.get());
    }
}
