package app.di.factories

import app.adapter.JsonTypeAdapter
import com.aa.swipe.rtn.moshi.RtnTypeAdapter

/**
 * Provider for RTN Moshi adapters.
 */
object RtnAdapterProvider {
    /**
     * Creates the RtnTypeAdapter for Moshi.
     */
    fun createRtnAdapter(): JsonTypeAdapter<*> = RtnTypeAdapter()
}
