/*
 * Picks the SubscriptionMessage the account-deletion flow shows, combining a server eligibility
 * check, the billing summary and, when that summary is missing or store-billed, a live purchase
 * query on the billing client. checkDeleteEligibility runs on ScopeManager's context and falls
 * back to resolveState, which checks only the member's subscription level, whenever nothing blocks
 * deletion.
 */
package com.aa.swipe.settings.domain

import subscription.SubscriptionType
import app.logging2.AppLogger
import com.aa.swipe.billing.client.BillingClient
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.main.MemberManager
import com.elvodex.util.FeatureFlagHelper
import scope.ScopeManager
import profilestatus.AccountDeletionIneligibilityReason
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AccountDeletionChecker(
    private val billingClient: BillingClient,
    private val profileRepo: ProfileRepository,
    private val billingRepo: BillingRepository,
    private val scope: ScopeManager,
    private val memberManager: MemberManager,
    private val featureFlagHelper: FeatureFlagHelper
) {

    /**
     * Gives SubStillActive while the member still has a subscription level, else DeletionAllowed;
     * every non-blocking branch below ends here.
     */
    fun resolveState(): SubscriptionMessage {
        return if (memberManager.hasSubscriptionLevel()) {
            SubscriptionMessage.SubStillActive
        } else {
            SubscriptionMessage.DeletionAllowed
        }
    }

    suspend fun checkDeleteEligibility(): SubscriptionMessage {
        return withContext(scope.getContext()) {
            val res = profileRepo.getAccountDeleteEligibility().body
            // A missing response body yields Unknown after logging an error, rather than throwing.
            if (res == null) {
                val ex = Exception("Failed to retrieve delete account eligibility.")
                AppLogger.logError(TAG, ex, ex.message ?: "")
                return@withContext SubscriptionMessage.Unknown
            }

            AppLogger.logDebug(TAG, "Successfully retrieved delete account eligibility")

            when {
                res.isEligible == true -> resolveState()
                // Only the HasAutoRenewActive reason triggers further checks; any other reason, or
                // a null list, ends in resolveState.
                res.ineligibilityReasons?.contains(AccountDeletionIneligibilityReason.HasAutoRenewActive) == true -> {
                    val subSummary = billingRepo.getSubscriptionSummary().body
                    val subscriptionType = subSummary?.subscriptionType

                    // The store query runs when the summary lacks a usable type or either billing
                    // flag is true or null; only both flags explicitly false reach the else
                    // branch.
                    if (subSummary == null || subscriptionType == null || subscriptionType == SubscriptionType.None
                        || subSummary.isGoogleBilling != false || subSummary.isAppleBilling != false) {
                        // Wait for the billing client to report the result
                        val enableSubDialog = suspendCancellableCoroutine<Boolean> { continuation ->
                            billingClient.queryPurchases { activeSubscriptions ->
                                continuation.resume(
                                    value = activeSubscriptions.isNotEmpty(),
                                    onCancellation = null
                                )
                            }
                        }

                        return@withContext if (enableSubDialog)
                            SubscriptionMessage.SubHasAutoRenewal
                        else {
                            resolveState()
                        }
                    } else {
                        // For non-store billing an active auto-renewal blocks deletion; the
                        // feature flag swaps the typed auto-renewal message for SubStillActive.
                        if (subSummary.isAutoRenewActive == true) {
                            if (featureFlagHelper.isEnabled()) {
                                return@withContext SubscriptionMessage.SubStillActive
                            }
                            return@withContext SubscriptionMessage.SubHasAutoRenewalForNonBilling(subscriptionType)
                        } else {
                            return@withContext resolveState()
                        }
                    }
                }
                else -> return@withContext resolveState()
            }
        }
    }

    companion object {
        private const val TAG = "SwipeApplication"
    }
}
