/*
 * Builds the account-deletion objects used by settings. provideAccountDeletionHandler takes an
 * AccountDeletionChecker as input, which provideAccountDeletionEligibility creates, so the checker
 * has to be provided first. The handler's concrete type is chosen by a feature flag.
 */
package app.settings.factory

import features.FeatureFlags
import com.aa.swipe.main.MemberManager
import com.aa.swipe.billing.client.BillingClient
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.settings.domain.AccountDeletionChecker
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionEligibilityDialog
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionProfileDialog
import com.elvodex.util.FeatureFlagHelper
import scope.ScopeManager

class AccountDeletionModule {


    fun provideAccountDeletionHandler(
        getAccountDeletionEligibility: AccountDeletionChecker,
        profileRepo: ProfileRepository,
        memberManager: MemberManager
    ): AccountDeletionHandler {
        // The flag is read on each call, so the result matches the flag's state at that moment.
        // When it is on, the eligibility dialog uses the checker; when it is off, the profile
        // dialog uses profileRepo and memberManager and ignores the checker.
        return if (FeatureFlags.UpdatedAccountDeletionFlow.isEnabled()) {
            AccountDeletionEligibilityDialog(getAccountDeletionEligibility)
        } else {
            AccountDeletionProfileDialog(profileRepo, memberManager = memberManager)
        }
    }

    fun provideAccountDeletionEligibility(
        billingClient: BillingClient,
        profileRepo: ProfileRepository,
        billingRepository: BillingRepository,
        scope: ScopeManager,
        memberManager: MemberManager,
        featureFlagHelper: FeatureFlagHelper
    ): AccountDeletionChecker {
        // Named arguments map each parameter onto the constructor one to one; only
        // billingRepository is renamed, to billingRepo.
        return AccountDeletionChecker(
            billingClient = billingClient,
            profileRepo = profileRepo,
            billingRepo = billingRepository,
            scope = scope,
            memberManager = memberManager,
            featureFlagHelper = featureFlagHelper
        )
    }
}
