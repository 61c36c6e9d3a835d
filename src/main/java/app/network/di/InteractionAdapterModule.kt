/*
 * Contributes the JSON adapters for interaction payloads to the shared adapter set. These cover
 * interaction type, message direction, green-flag display, pagination type and UTC dates, so the
 * consumer of the set registers them together.
 */
package app.network.di

import app.moshi.adapter.JsonAdapter
import app.logging.Logger
import com.aa.swipe.network.domains.interactions.moshi.AffinityInteractionTypeAdapter
import com.aa.swipe.network.domains.interactions.moshi.GreenFlagDisplayTypeAdapter
import com.aa.swipe.network.domains.interactions.moshi.MessageDirectionAdapter
import com.aa.swipe.network.domains.interactions.moshi.PaginationTypeAdapter
import com.aa.swipe.network.moshi.UTCDateAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Each provider adds one adapter to the shared Set<JsonAdapter<*>> multibinding. Deleting a
 * provider removes that adapter from the set.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object InteractionAdapterModule {

    /**
     * These providers are unscoped, so they run again each time the set is resolved, and every
     * resolution holds fresh adapter instances.
     */
    @Provides
    @IntoSet
    fun createAffinityInteractionAdapter(): JsonAdapter<*> {
        return AffinityInteractionTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createMessageDirectionAdapter(): JsonAdapter<*> {
        return MessageDirectionAdapter()
    }

    @Provides
    @IntoSet
    fun createGreenFlagDisplayAdapter(): JsonAdapter<*> {
        return GreenFlagDisplayTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createPaginationTypeAdapter(): JsonAdapter<*> {
        return PaginationTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createUtcDateAdapter(networkLogger: Logger): JsonAdapter<*> {
        return UTCDateAdapter(networkLogger)
    }
}
