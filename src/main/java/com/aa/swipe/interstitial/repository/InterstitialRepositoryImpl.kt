package com.aa.swipe.interstitial.repository

import com.aa.swipe.interstitial.repository.datasources.InterstitialCache
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.network.id.UserIdProvider
import kotlinx.coroutines.withContext
import javax.inject.Provider
import scope.ScopeManager

/**
 * Reads the member's survey contests from the cache, or, when nothing is stored or the stored ones
 * expired, from the backend, keeping them for their time to live; a signed-out member (blank id)
 * has none. Contests whose end date has passed are left out.
 */
class InterstitialRepositoryImpl(
    private val scope: ScopeManager,
    private val cache: InterstitialCache,
    private val userIdProvider: UserIdProvider,
    private val api: Provider<SurveyContestsApi>,
) : InterstitialRepository {

    override suspend fun getSurveyContests(): List<SurveyContest> = withContext(scope.ioContext()) {
        if (userIdProvider.getUserId().isBlank()) return@withContext emptyList()
        val now = System.currentTimeMillis()
        (cache.getSurveyContests() ?: fetchSurveyContests()).orEmpty().filter { contest -> contest.endDate?.let { it > now } ?: true }
    }

    private suspend fun fetchSurveyContests(): List<SurveyContest>? =
        api.get().getSurveyContests().body()?.also { saveSurveyContests(it.contests.orEmpty(), it.timeToLiveInMinutes) }?.contests

    override suspend fun saveSurveyContests(contests: List<SurveyContest>, timeToLiveInMinutes: Int) {
        if (userIdProvider.getUserId().isBlank()) return
        cache.saveSurveyContests(contests, timeToLiveInMinutes)
    }
}
