/*
 * Supplies a new ProfileQualityStepTypeAdapter per call, typed as JsonAdapter<*> like the other
 * profile adapter providers.
 */
package profile.di

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.profile.moshi.ProfileQualityStepTypeAdapter

object ProfileQualityAdapterModule {
    fun provideProfileQualityStepAdapter(): JsonAdapter<*> {
        return ProfileQualityStepTypeAdapter()
    }
}
