/*
 * Starts Mobile Ads SDK initialization as soon as the object is built and publishes progress
 * through adsInitialized. The status moves from NotReady to Loading in the init block, then to
 * Ready or Error when the SDK completion callback runs handleInitStatus, which checks only the
 * adapter entry stored under ADMOB_KEY and logs every adapter's state.
 */
package app.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import adstatus.AdStatus
import android.content.Context
import app.logging2.AppLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

class AdsInitializer(
    context: Context,
) {
    companion object {
        private const val ADMOB_KEY = "com.google.android.gms.ads.MobileAds"
    }

    private val _adsInitialized = MutableStateFlow<AdStatus>(AdStatus.NotReady)
    val adsInitialized: StateFlow<AdStatus> = _adsInitialized.asStateFlow()

    /**
     * This block must stay below the field declarations, because property initializers and init
     * blocks run in source order and _adsInitialized has to exist first.
     */
    init {
        _adsInitialized.value = AdStatus.Loading
        MobileAds.initialize(context) { initStatus -> handleInitStatus(initStatus) }
    }

    private fun handleInitStatus(initStatus: InitializationStatus) {
        val adapterStatus = initStatus.adapterStatusMap[ADMOB_KEY]
        // A missing ADMOB_KEY entry gives a null adapterStatus and therefore Error, and any state
        // other than READY also gives Error.
        _adsInitialized.value = if (adapterStatus?.initializationState == AdapterStatus.State.READY) AdStatus.Ready else AdStatus.Error
        initStatus.adapterStatusMap.forEach {
            AppLogger.logDebug("Ads", "DblClick AdInitialization Status [${it.key}][${it.value.initializationState.name}]")
        }
    }
}
