/*
 * Reads the feature_subscription JSON from remote config, parses it with Moshi into a
 * FeatureSubscription and publishes it through a shared flow. refreshRemoteConfig first asks the
 * repository to fetch, or to reuse its cache. It then loads the subscription on the main context
 * whatever that call returned. fetchAndParse is the generic read-and-parse step, and its callback
 * receives null on any failure.
 */
package com.aa.swipe.api.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.FeatureSubscription
import com.elvodex.util.emitAsync
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import scope.ScopeManager
class RemoteConfigViewModel(
    private val remoteConfigRepository: ApiConfig,
    private val scope: ScopeManager,
    moshi: Moshi,
) : ViewModel() {

    /**
     * A MutableSharedFlow created with no arguments has no replay, so collectors that subscribe
     * after an emission never see it.
     */
    private val mSubscriptionFlow = MutableSharedFlow<FeatureSubscription>()
    val featureSubscriptionFlow = mSubscriptionFlow.asSharedFlow()

    private val featureAdapter = moshi.adapter(FeatureSubscription::class.java)

    fun refreshRemoteConfig() {
        viewModelScope.launch {
            val updated = remoteConfigRepository.isRemoteConfigFresh()
            AppLogger.logDebug("SwipeApplication", "Firebase remote config update successful -  + $updated")
            // The load runs even when updated is false, and then reads whatever values are already
            // active.
            withContext(scope.mainContext()) {
                loadFeatureSubscription()
            }
        }
    }

    internal suspend fun loadFeatureSubscription() {
        fetchAndParse(
            FEATURE_SUBSCRIPTION_KEY, featureAdapter
        ) { configuration ->
            configuration?.let {
                mSubscriptionFlow.emitAsync(viewModelScope, it)
            }
        }
    }

    internal suspend fun <T> fetchAndParse(
        key: String,
        adapter: JsonAdapter<T>,
        callable: (T?) -> Unit
    ) {
        // Exceptions from both the repository read and the Moshi parse are logged and mapped to
        // null, so callable always runs exactly once.
        val result = try {
            remoteConfigRepository.getConfigString(key)?.let {
                adapter.fromJson(it)
            }
        } catch (e: Throwable) {
            AppLogger.logError("SwipeApplication", e, e.message.orEmpty())
            null
        }
        callable(result)
    }

    companion object {
        private const val FEATURE_SUBSCRIPTION_KEY = "feature_subscription"
    }
}
