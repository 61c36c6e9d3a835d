package com.aa.swipe.evvetra.home.domain

import app.home.HomeRepository
import com.app.swipe.main.PreferenceFlows

/**
 * Whether the social feed has suspended the signed-in member; the nav config leaves out the social
 * feed tab for a suspended member. A failed lookup counts as not suspended.
 */
class UserBannedUseCase(
    private val homeRepo: HomeRepository,
    private val appConfiguration: PreferenceFlows,
) {
    suspend fun isUserBanned(): Boolean = runCatching { homeRepo.isUserBanned() }.getOrDefault(false)
}
