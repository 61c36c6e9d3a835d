/*
 * Adds a LiveStreamingOptInStatusAdapter to the singleton JsonAdapter multibinding set, the same
 * set MoshiModule adds to its shared Moshi builder.
 */
package app.network.presentation

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.presentation.moshi.LiveStreamingOptInStatusAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Custom Moshi adapters for presentation domain models.
 */
@Module
@InstallIn(SingletonComponent::class)
class LiveStreamingAdapterModule {
    /**
     * This provider has no scope, so Dagger builds a new adapter whenever the set is assembled.
     */
    @Provides
    @IntoSet
    fun provideLiveStreamingOptInStatusAdapter(): JsonAdapter<*> = LiveStreamingOptInStatusAdapter()
}
