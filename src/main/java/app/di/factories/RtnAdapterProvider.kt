package app.di.factories

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.rtn.moshi.RtnTypeAdapter

/**
 * Provider for RTN Moshi adapters.
 */
object RtnAdapterProvider {
    /**
     * Creates the RtnTypeAdapter for Moshi.
     */
    fun createRtnAdapter(): JsonAdapter<*> = RtnTypeAdapter()
}
