/*
 * Calls ABTestService and returns the data of a successful response. On failure it logs the error
 * message at debug level and returns null. Callers must treat null as having no list.
 */
package com.elvodex.main.abtest.repo

import com.aa.swipe.network.domains.dalromex.model.ABTestResponseItem
import com.aa.swipe.network.domains.dalromex.service.ABTestService
import app.logging2.AppLogger

open class ABTestRepository(
    private val abtestService: ABTestService,
) {
    suspend fun fetchDalroMex(): List<ABTestResponseItem>? {
        val response = abtestService.fetchDalroMex()
        if (response.isSuccess) {
            return response.data
        } else {
            AppLogger.logDebug(
                "SwipeApplication",
                response.errorMessage.toString(),
            )
        }
        return null
    }
}
