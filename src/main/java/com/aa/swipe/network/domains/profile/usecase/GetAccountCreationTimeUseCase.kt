/*
 * Returns the account's creation time in epoch milliseconds from the first account the profile
 * repository returns, or the current time whenever the fetch fails or no date can be read.
 */
package com.aa.swipe.network.domains.profile.usecase

import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import dateutils.DateUtils
import java.util.Date
import javax.inject.Provider

class GetAccountCreationTimeUseCase(private val profileRepo: Provider<ProfileRepository>) {

    suspend fun getAccountCreationTime(): Long {
        val accountInfo = profileRepo.get().fetchAccountInfo()
        // A null data or an empty accounts list gives null here, which takes the fallback branch.
        val accountDetails = accountInfo.data?.accounts?.firstOrNull()
        // falls back to the current time when the creation date is unavailable
        val now = Date().time
        return if (accountInfo.isSuccessful && accountDetails != null) {
            accountDetails.createdAt?.let { DateUtils.parseUtcDate(it) }?.time ?: now
        } else {
            now
        }
    }
}
