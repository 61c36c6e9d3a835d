/*
 * Connects the app's session, consent and subscription sources to the engine returned by
 * EngineFactory.current(), and exposes its transfer modal, More Sites dialog and banner images to
 * the UI. awaitDismissal, also reached through reset, checks premium status and offers consent,
 * then enables the engine on the main dispatcher with an EngineConfig whose callbacks supply
 * tokens and decision factors from WelsaNiaRepository. The offersAllowed and sensitiveDataAllowed
 * flags are shared state: several paths refresh them from ConfigSource, and they are read when
 * enabling and when sensitive factors are requested. When the engine reports modal availability,
 * EngineConfig sets a signal flow and publishes banner URIs. signalUserChange clears both flows
 * and the repository cache before notifying the engine.
 */
package com.aa.swipe.welsania.domain

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.DialogFragment
import app.coroutines.DispatcherProvider
import app.logging2.AppLogger
import app.welsania.model.MoreSitesBanners
import app.session.state.AppBrand
import app.session.state.ConfigSource
import app.session.state.SubscriptionSource
import app.session.state.UserStateSource
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepository
import com.lorvobex.coe.profiletransfer.welsania.Brand
import com.lorvobex.coe.profiletransfer.welsania.Config
import com.lorvobex.coe.profiletransfer.welsania.Engine
import com.lorvobex.coe.profiletransfer.welsania.EngineFactory
import com.lorvobex.coe.profiletransfer.welsania.Event
import com.lorvobex.coe.profiletransfer.welsania.ProvideGeneralFactorsResponse
import com.lorvobex.coe.profiletransfer.welsania.ProvideSensitiveFactorsResponse
import com.lorvobex.coe.profiletransfer.welsania.ProvideTokenResponse
import com.lorvobex.coe.profiletransfer.welsania.TransferModalAvailability
import com.lorvobex.coe.profiletransfer.welsania.TransferMoreSitesAvailability
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so instances can only be built from within this module.
 */
class WelsaNiaManager internal constructor(
    private val application: Application,
    private val scopeManager: DispatcherProvider,
    private val welsaNiaRepository: WelsaNiaRepository,
    private val configRepo: UserStateSource,
    private val consentsRepo: ConfigSource,
    private val profileRepo: SubscriptionSource,
) : WelsaniaBannerController {
    /**
     * Looked up from EngineFactory on every access rather than stored, so each use sees whatever
     * engine the factory currently returns.
     */
    private val engine: Engine
        get() = EngineFactory.current()

    /**
     * Set by observeUserProfile; it is cancelled only by disable, and only while the engine is
     * enabled.
     */
    private var observeUserJob: Job? = null
    /**
     * Both consent flags start false and are written by fetchConsentOffers and reset; a null
     * config leaves their last values in place.
     */
    private var offersAllowed: Boolean = false
    private var sensitiveDataAllowed: Boolean = false

    /**
     * UNKNOWN or a null profile falls back to Brand.BLK, and SALAMS and UPWARD both map to
     * Brand.UPWARD.
     */
    private suspend fun resolveBrand(): Brand = when (configRepo.getProfile()) {
        AppBrand.BLK -> Brand.BLK
        AppBrand.CHISPA -> Brand.CHISPA
        AppBrand.SALAMS -> Brand.UPWARD
        AppBrand.UPWARD -> Brand.UPWARD
        AppBrand.YUZU -> Brand.YUZU
        AppBrand.UNKNOWN, null -> Brand.BLK
    }

    /**
     * Returns false when no config is available, without touching the flags; otherwise it stores
     * both consents and returns the offers one. For example, offers true and sensitive false
     * returns true and leaves sensitiveDataAllowed false.
     */
    private suspend fun fetchConsentOffers(): Boolean {
        val currentConfig = consentsRepo.getConfig() ?: return false
        offersAllowed = currentConfig.offersAllowed
        sensitiveDataAllowed = currentConfig.offersAllowedSensitiveData

        return offersAllowed
    }

    /**
     * The checks run in order: an already enabled engine exits before any repository call, then
     * premium status is checked, then offers consent, so this path refreshes the consent flags
     * only for premium users.
     */
    private suspend fun canEnableEngine(engine: Engine): Boolean {
        if (engine.isEnabled()) return false
        if (!configRepo.isPremium()) return false
        if (!fetchConsentOffers()) return false

        return true
    }

    /**
     * A non-empty getToken value is returned as is; otherwise isVerified true picks URL_DEV and
     * false picks URL_PROD.
     */
    private suspend fun fetchBaseUrl(): String {
        val token = configRepo.getToken()
        return if (!token.isNullOrEmpty()) {
            token
        } else {
            if (configRepo.isVerified()) URL_DEV else URL_PROD
        }
    }

    private val TAG = "WelsaNia"
    /**
     * Holds Unit once availability has been determined, and null before that or after
     * signalUserChange.
     */
    private val _modalAvailabilityDetermined = MutableStateFlow<Unit?>(null)
    /**
     * Holds the URIs published by updateModalBanners; it is null until then, or after
     * signalUserChange.
     */
    private val _moreSitesBanners = MutableStateFlow<MoreSitesBanners?>(null)
    override fun observeState(): StateFlow<MoreSitesBanners?> = _moreSitesBanners.asStateFlow()

    /**
     * Inner, so its callbacks can reach the manager's flows, consent flags and repositories;
     * awaitDismissal builds a new instance for each enable.
     */
    inner class EngineConfig(private val url: String, private val appBrand: Brand) : Config {
        override fun getBaseUrl(): String = url

        override fun getBrand(): Brand = appBrand

        // Reads the default locale on every call rather than fixing it at construction.
        override fun getLocale(): Locale = Locale.getDefault()

        override suspend fun onEvent(event: Event) {
            // Events are ignored
        }

        override suspend fun onModalAvailabilityDetermined() {
            AppLogger.logInfo(TAG, "Modal Availability Determined")
            // The signal is set before updateModalBanners publishes the banners.
            _modalAvailabilityDetermined.value = Unit
            updateModalBanners()
        }

        // Any repository result other than Success maps to Fail; a success is rebuilt around its
        // jwt.
        override suspend fun onProvideAccessToken(): ProvideTokenResponse {
            val fetchTokenResp = welsaNiaRepository.fetchProvideToken()

            return if (fetchTokenResp is ProvideTokenResponse.Success) {
                AppLogger.logInfo(TAG, "Provide Access Token Success")
                ProvideTokenResponse.Success(fetchTokenResp.jwt)
            } else {
                AppLogger.logInfo(TAG, "Provide Access Token Fail")
                ProvideTokenResponse.Fail
            }
        }

        override suspend fun onProvideGeneralDecisionFactors(): ProvideGeneralFactorsResponse {
            // fetchConsentOffers runs first and refreshes both flags; its offers result is passed
            // alongside configRepo.isEnabled().
            val providedGeneralFactorsResult = welsaNiaRepository.loadGeneralFactors(
                fetchConsentOffers(),
                configRepo.isEnabled()
            )

            return if (providedGeneralFactorsResult is WelsaNiaRepository.GeneralFactorsResult.GeneralFactorsSuccess) {
                AppLogger.logInfo(TAG, "Provide General Factors Success")
                ProvideGeneralFactorsResponse.Success(providedGeneralFactorsResult.factors)
            } else {
                AppLogger.logInfo(TAG, "Provide General Factors Failure")
                ProvideGeneralFactorsResponse.Fail
            }
        }

        override suspend fun onProvideSensitiveDecisionFactors(): ProvideSensitiveFactorsResponse {
            // The repository's flag is the offers consent (it marks the general factors loaded
            // with them); the sensitive-data consent decides whether any are given.
            val offersConsented = fetchConsentOffers()
            // When no config was found, sensitiveDataAllowed keeps its earlier value for this
            // check.
            if (!sensitiveDataAllowed) return ProvideSensitiveFactorsResponse.Fail
            val providedSensitiveFactorsResult = welsaNiaRepository.loadSensitiveFactors(
                offersConsented,
                configRepo.isEnabled()
            )

            return if (providedSensitiveFactorsResult is WelsaNiaRepository.SensitiveFactorsResult.SensitiveFactorsSuccess) {
                AppLogger.logInfo(TAG, "Provide Sensitive Factors Success")
                ProvideSensitiveFactorsResponse.Success(providedSensitiveFactorsResult.factors)
            } else {
                AppLogger.logInfo(TAG, "Provide Sensitive Factors Failure")
                ProvideSensitiveFactorsResponse.Fail
            }
        }
    }

    /**
     * Publishes the More Sites banner images when the More Sites modal is available
     */
    private fun updateModalBanners() {
        val availability = engine.moreSitesAvailable()
        val isAvailable = availability is TransferMoreSitesAvailability.Available

        AppLogger.logInfo(TAG, "Check Modal Availability to get Composite images, Modal Available: $isAvailable")

        // When More Sites is not available, the previous banners stay as they are; only
        // signalUserChange resets them to null.
        if (isAvailable) {
            _moreSitesBanners.value = MoreSitesBanners(
                compositeUri = Uri.fromFile(availability.moreSitesState.composite),
                alternateUri = Uri.fromFile(availability.moreSitesState.alternateComposite)
            )
        }
    }

    private fun observeUserProfile() {
        // Every emission from either merged flow makes the engine re-evaluate the user through
        // signalUserChange.
        observeUserJob = scopeManager.io.launch {
            merge(
                profileRepo.isSubscribed(),
                profileRepo.isTrialActive()
            ).collect {
                engine.signalUserChange()
            }
        }
    }

    override fun reset() {
        // Runs asynchronously on the io dispatcher. A missing config or withdrawn offers consent
        // disables the engine; otherwise awaitDismissal re-checks everything and may enable it.
        scopeManager.io.launch {
            val currentConfig = consentsRepo.getConfig()
            if (currentConfig == null) {
                disable()
            } else {
                offersAllowed = currentConfig.offersAllowed
                sensitiveDataAllowed = currentConfig.offersAllowedSensitiveData

                if (!offersAllowed) {
                    disable()
                } else {
                    awaitDismissal()
                }
            }
        }
    }

    /**
     * Returns null when More Sites is not available or when the engine's response is not Success.
     */
    override fun createDialog(context: Context, onDismiss: () -> Unit): DialogFragment? {
        val availability = engine.moreSitesAvailable()

        val isAvailable = availability is TransferMoreSitesAvailability.Available

        AppLogger.logInfo(TAG, "Check Modal Availability, Modal Available: $isAvailable")

        return if (isAvailable) {
            (engine.transferDialogFragmentFor(
                context,
                availability.moreSitesState,
                onDismiss
            ) as? Engine.TransferModalResponse.Success)?.modal
        } else null
    }

    /**
     * Returns the signal read-only; collectors see null until EngineConfig reports availability.
     */
    override suspend fun awaitDialogResult(): StateFlow<Unit?> =
        _modalAvailabilityDetermined.asStateFlow()

    /**
     * Same steps as createDialog, but driven by transferModalAvailable and the modal it carries.
     */
    override fun createBanner(context: Context, onDismiss: () -> Unit): DialogFragment? {
        val availability = engine.transferModalAvailable()
        val isAvailable = availability is TransferModalAvailability.Available

        AppLogger.logInfo(TAG, "Check Modal Availability, Modal Available: $isAvailable")

        return if (isAvailable) {
            (engine.transferDialogFragmentFor(context, availability.modal, onDismiss) as? Engine.TransferModalResponse.Success)
                ?.modal
        } else null
    }

    /**
     * The base URL and brand are resolved on the caller's coroutine, but enabling is launched on
     * the main dispatcher, so this returns before the engine is enabled.
     */
    override suspend fun awaitDismissal() {
        if (!canEnableEngine(engine)) {
            AppLogger.logInfo(TAG, "Engine is already enabled or cannot enable engine. Exiting early.")
            return
        }

        val baseUrl = fetchBaseUrl()
        val appBrand = resolveBrand()

        // Enable
        scopeManager.main.launch {
            // Sensitive factors are switched on before enable, when consented, so the engine
            // already has them when it starts.
            if (sensitiveDataAllowed) engine.enableSensitiveFactors()
            // observeUserProfile starts only after enable, so profile changes are forwarded to an
            // already running engine.
            engine.enable(EngineConfig(baseUrl, appBrand), application)

            AppLogger.logInfo(TAG, "Engine Enabled")

            // Listen to user profile changes
            observeUserProfile()
        }
    }

    /**
     * When More Sites is available, this also marks it as displayed, so call it only when the view
     * will actually be shown.
     */
    override fun shouldShow(): Boolean {
        return when (val availability = engine.moreSitesAvailable()) {
            is TransferMoreSitesAvailability.Available -> {
                engine.markMoreSitesDisplayed(availability.moreSitesState)
                true
            }

            else -> false
        }
    }

    /**
     * Acts only on an enabled engine; disabling also cancels the observation job, which stops
     * profile changes from being forwarded.
     */
    override fun disable() {
        if (engine.isEnabled()) {
            AppLogger.logInfo(TAG, "Engine enabled, disabling...")
            engine.disable()
            observeUserJob?.cancel()
        }
    }

    override fun signalUserChange() {
        AppLogger.logInfo(TAG, "Signal User Change")

        // The cache and both flows are cleared before the engine is told, so the UI reads null
        // until the engine calls back with new availability.
        welsaNiaRepository.clearCache()
        _modalAvailabilityDetermined.value = null
        _moreSitesBanners.value = null
        engine.signalUserChange()
    }

    companion object {
        /**
         * These base URLs are used by fetchBaseUrl only when getToken yields nothing.
         */
        private const val URL_DEV = "https://pier-to-pier-api.qa.example/"
        private const val URL_PROD = "https://pier-to-pier-api.example/"
    }
}
