package com.aa.swipe.interstitial.repository

import com.aa.swipe.interstitial.repository.datasources.InterstitialCache
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.network.id.UserIdProvider
import kotlinx.coroutines.withContext
import scope.ScopeManager

/**
 * Reads the member's survey contests from the cache; a signed-out member (blank id) has none.
 * Contests whose end date has passed are left out.
 */
class InterstitialRepositoryImpl(
    private val scope: ScopeManager,
    private val cache: InterstitialCache,
    private val userIdProvider: UserIdProvider,
) : InterstitialRepository {

    override suspend fun getSurveyContests(): List<SurveyContest> = withContext(scope.ioContext()) {
        if (userIdProvider.getUserId().isBlank()) return@withContext emptyList()
        val now = System.currentTimeMillis()
        cache.getSurveyContests().orEmpty().filter { contest -> contest.endDate?.let { it > now } ?: true }
    }

    override suspend fun saveSurveyContests(contests: List<SurveyContest>, timeToLiveInMinutes: Int) {
        if (userIdProvider.getUserId().isBlank()) return
        cache.saveSurveyContests(contests, timeToLiveInMinutes)
    }
}
