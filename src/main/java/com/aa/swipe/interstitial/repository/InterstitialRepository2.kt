/*
 * Gathers survey contests from a list of data sources and asks each source to refresh itself, both
 * on the dispatcher supplied by the scope manager. Fetching joins every non-empty result in source
 * order. Updating runs the sources one after another and keeps a failure in one source from ending
 * the loop.
 */
package com.aa.swipe.interstitial.repository

import com.aa.swipe.interstitial.repository.datasources.InterstitialDataSource
import com.aa.swipe.model.SurveyContest
import scope.ScopeManager
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import app.logging2.AppLogger

internal class InterstitialRepository2(
    private val networkDataSource: InterstitialDataSource,
    private val scope: ScopeManager
) : SurveyInterstitialRepository {

    /**
     * A getter, so the list is rebuilt on each access; it holds only the network source.
     */
    private val dataSources get() = listOf(networkDataSource)

    override suspend fun fetchAllSurveyContests(): List<SurveyContest> =
        withContext(scope.dispatcher()) {
            val surveyInterstitials = mutableListOf<SurveyContest>()
            // A null result from fetch is skipped without a log, and an empty one is logged but
            // adds nothing.
            dataSources.forEach { dataSource ->
                dataSource.fetch()
                    ?.let { fetchedInterstitials ->
                        if (fetchedInterstitials.isEmpty()) {
                            AppLogger.logDebug(
                                tag = "Interstitials",
                                message = "No SurveyInterstitials from data source: ${dataSource::class.java.simpleName}"
                            )
                        } else {
                            AppLogger.logDebug(
                                tag = "Interstitials",
                                message = "Retrieving SurveyInterstitials from data source: ${dataSource::class.java.simpleName}, amount: ${fetchedInterstitials.size}"
                            )
                            surveyInterstitials.addAll(fetchedInterstitials)
                        }
                    }
            }

            // Empty when the source gave null or an empty list.
            surveyInterstitials
        }

    override suspend fun updateAllDataSources() {
        withContext(scope.dispatcher()) {
            dataSources.forEach { dataSource ->
                // A failing data source must not stop the others from updating
                supervisorScope<Unit> {
                    // Exceptions from the log call or from update() are caught and dropped, so
                    // this method returns normally even when every source fails.
                    runCatching {
                        AppLogger.logDebug(
                            tag = "Interstitials",
                            message = "Updating SurveyInterstitial data source: ${dataSource::class.java.simpleName}"
                        )
                        dataSource.update()
                    }
                }
            }
        }
    }
}
