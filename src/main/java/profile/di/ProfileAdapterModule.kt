/*
 * Supplies the JSON adapters for profile value types, one provider per adapter. Each of the nine
 * providers constructs a new adapter on every call and returns it as JsonAdapter<*>, which hides
 * the type it handles. The providers share no state, so they can be called in any order or
 * repeatedly. Any caching or sharing of the instances is left to whoever calls them.
 */
package profile.di

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.profile.moshi.AccountsDeleteEligibilityStatusAccountDeletionIneligibilityReasonAdapter
import com.aa.swipe.network.domains.profile.moshi.CertificateVerificationStatusAdapter
import com.aa.swipe.network.domains.profile.moshi.GenderAdapter
import com.aa.swipe.network.domains.profile.moshi.LikesOriginTypeAdapter
import com.aa.swipe.network.domains.profile.moshi.OnlineStatusAdapter
import com.aa.swipe.network.domains.profile.moshi.ProfileApprovalStatusAdapter
import com.aa.swipe.network.domains.profile.moshi.ProfileVisibilityAdapter
import com.aa.swipe.network.domains.profile.moshi.UserSettingsUpdatePathAdapter
import com.aa.swipe.network.domains.profile.moshi.VerificationStatusAdapter

object ProfileAdapterModule {
    fun provideOnlineStatusAdapter(): JsonAdapter<*> {
        return OnlineStatusAdapter()
    }

    fun provideProfileApprovalStatusAdapter(): JsonAdapter<*> {
        return ProfileApprovalStatusAdapter()
    }

    fun provideVerificationStatusAdapter(): JsonAdapter<*> {
        return VerificationStatusAdapter()
    }

    /**
     * The function name leaves out Status, but it returns CertificateVerificationStatusAdapter.
     */
    fun provideCertificateVerificationAdapter(): JsonAdapter<*> {
        return CertificateVerificationStatusAdapter()
    }

    fun provideProfileVisibilityAdapter(): JsonAdapter<*> {
        return ProfileVisibilityAdapter()
    }

    fun provideLikesOriginTypeAdapter(): JsonAdapter<*> {
        return LikesOriginTypeAdapter()
    }

    fun provideGenderAdapter(): JsonAdapter<*> {
        return GenderAdapter()
    }

    fun provideUserSettingsUpdatePathAdapter(): JsonAdapter<*> {
        return UserSettingsUpdatePathAdapter()
    }

    /**
     * Returns the adapter for the ineligibility reason inside the account deletion eligibility
     * status, not for the status as a whole.
     */
    fun provideAccountDeleteEligibilityAdapter(): JsonAdapter<*> {
        return AccountsDeleteEligibilityStatusAccountDeletionIneligibilityReasonAdapter()
    }
}
