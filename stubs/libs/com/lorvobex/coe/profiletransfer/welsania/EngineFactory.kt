// Stand-in for the partner profile-transfer engine (outside SDK): see StandInEngine below.
package com.lorvobex.coe.profiletransfer.welsania

import android.app.Application
import android.content.Context
import com.lorvobex.coe.profiletransfer.welsania.utils.WelsaNiaScopeImplementation
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands out the process-wide engine.
 */
object EngineFactory {
    private val engine: Engine by lazy { StandInEngine() }

    fun current(): Engine = engine
}

/**
 * Stand-in for the partner profile-transfer engine (an outside SDK whose decision service is not
 * reachable here). It keeps the engine's life cycle and its exchange with the host for real: on
 * enable and on every user change it asks the [Config] for the access token and the general (and,
 * when enabled, sensitive) factors, then reports that availability is determined. With no decision
 * service there is no partner offer, so both availabilities answer Unavailable and no dialog is
 * built.
 */
internal class StandInEngine : Engine {
    private val scope = WelsaNiaScopeImplementation().main
    private var config: Config? = null
    private var sensitiveEnabled = false
    private var decisionJob: Job? = null
    private var transferModal: TransferModalAvailability = TransferModalAvailability.Unavailable
    private var moreSites: TransferMoreSitesAvailability = TransferMoreSitesAvailability.Unavailable

    override fun isEnabled(): Boolean = config != null

    override fun enable(config: Config, application: Application) {
        this.config = config
        determineAvailability()
    }

    override fun enableSensitiveFactors() {
        sensitiveEnabled = true
    }

    override fun disable() {
        decisionJob?.cancel()
        config = null
        sensitiveEnabled = false
        clearDecision()
    }

    override fun signalUserChange() {
        clearDecision()
        if (isEnabled()) determineAvailability()
    }

    override fun transferModalAvailable(): TransferModalAvailability = transferModal

    override fun moreSitesAvailable(): TransferMoreSitesAvailability = moreSites

    override fun markMoreSitesDisplayed(state: MoreSitesState) {
        val current = config ?: return
        val event = Event(
            id = UUID.randomUUID(),
            type = MORE_SITES_DISPLAYED,
            generatedAt = Instant.now(),
            data = mapOf("decisionId" to state.decisionId.toString(), "brands" to state.brands.joinToString(",")),
        )
        scope.launch { current.onEvent(event) }
    }

    override fun transferDialogFragmentFor(
        context: Context,
        modal: TransferModal,
        onDismiss: () -> Unit,
    ): Engine.TransferModalResponse = Engine.TransferModalResponse.Fail

    override fun transferDialogFragmentFor(
        context: Context,
        state: MoreSitesState,
        onDismiss: () -> Unit,
    ): Engine.TransferModalResponse = Engine.TransferModalResponse.Fail

    private fun clearDecision() {
        transferModal = TransferModalAvailability.Unavailable
        moreSites = TransferMoreSitesAvailability.Unavailable
    }

    private fun determineAvailability() {
        val current = config ?: return
        decisionJob?.cancel()
        decisionJob = scope.launch {
            // The decision needs a token and the general factors; sensitive ones only when allowed.
            val token = current.onProvideAccessToken()
            if (token is ProvideTokenResponse.Success) {
                current.onProvideGeneralDecisionFactors()
                if (sensitiveEnabled) current.onProvideSensitiveDecisionFactors()
            }
            clearDecision()
            current.onModalAvailabilityDetermined()
        }
    }

    private companion object {
        const val MORE_SITES_DISPLAYED = "more_sites_displayed"
    }
}
