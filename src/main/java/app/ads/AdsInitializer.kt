package app.ads

import Ko.O_2
import Ko.Q_2
import Ko.h_2
import adstatus.AdStatus
import android.content.Context
import app.logging2.AppLogger
import com.google.android.gms.ads.MobileAds
import pj.a_2
import pj.b_2

class AdsInitializer(
    context: Context,
) {
    companion object {
        private const val ADMOB_KEY = "com.google.android.gms.ads.MobileAds"
    }

    private val _adsInitialized = Q_2.a<AdStatus>(AdStatus.NotReady)
    val adsInitialized: O_2<AdStatus> = h_2.c(_adsInitialized)

    /**
     * Loading is set before the initialization call starts, so observers see NotReady only while
     * the object is being constructed.
     */
    init {
        _adsInitialized.value = AdStatus.Loading
        MobileAds.a(context) { initStatus -> handleInitStatus(initStatus) }
    }

    private fun handleInitStatus(initStatus: b_2) {
        val adapterStatus = initStatus.a()[ADMOB_KEY]
        // Only the adapter under ADMOB_KEY decides the status; a missing entry or any non-READY
        // state gives Error.
        _adsInitialized.value = if (adapterStatus?.a() == a_2.a_3.READY) AdStatus.Ready else AdStatus.Error
        initStatus.a().forEach {
            AppLogger.logDebug("Ads", "DblClick AdInitialization Status [${it.key}][${it.value.a().name}]")
        }
    }
}
