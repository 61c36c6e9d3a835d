/*
 * Holds the latest portal interstitial data fetched for a location and exposes it as a flow of
 * non-null values. updateLocation starts a fetch coroutine on the manager's main scope and
 * replaces any fetch still running. The result is written into a state flow that collectors read.
 */
package com.aa.swipe.interstitial.domain

import kotlinx.coroutines.supervisorScope
import scope.ScopeManager
import logging.logInfo
import logging.logWarning
import com.aa.swipe.interstitial.repository.PortalsInterstitialRepository as PortalInterstitialRepository
import com.aa.swipe.location.model.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import portals.PortalsData as PortalInterstitials

class PortalInterstitialsStore(
    private val portalsRepository: PortalInterstitialRepository,
    private val scope: ScopeManager
) {

    /**
     * Starts as null so collectors see nothing before the first fetch succeeds; as a StateFlow it
     * keeps only the latest value and skips a value equal to the current one.
     */
    private val _portalsFlow = MutableStateFlow<PortalInterstitials?>(null)
    /**
     * Because the initial null is filtered out, a new collector gets the current data at once, but
     * only after a fetch has succeeded.
     */
    val portals: Flow<PortalInterstitials> = _portalsFlow.asStateFlow().filterNotNull()

    private var fetchJob: Job? = null

    /**
     * Each call launches its own fetch and cancels the previous one, so only the latest location
     * emits.
     */
    fun updateLocation(location: Location?) {
        logWarning("Interstitials", "Retrieving portal Interstitials...")

        fetchJob?.cancel()
        fetchJob = scope.main.launch {
            supervisorScope {
                // Failures are swallowed; the flow keeps its previous value.
                runCatching {
                    logInfo("Interstitials", "Retrieving portals Interstitial data...")
                    val portals = portalsRepository.fetchPortals(location)
                    logInfo("Interstitials", "Emitting list of portal Interstitials...")
                    // This check stops a fetch whose job was cancelled by a newer call from
                    // overwriting the newer data.
                    if (isActive) _portalsFlow.emit(portals)
                }
            }
        }
    }
}
