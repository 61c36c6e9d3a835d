/*
 * Builds Moshi JSON adapters and a Firebase performance gate from Android resources and a user-id
 * provider. The provide functions construct the two adapters, both seeded from the same string
 * resource. The bind functions return the adapter they receive unchanged, typed as JsonAdapter<*>,
 * so both can be used where a generic adapter is expected.
 */
package app.di.network

import android.content.Context
import app.performance.FirebasePerformanceGate
import com.aa.swipe.R
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter
import com.aa.swipe.network.id.UserIdProvider
import app.moshi.adapter.JsonAdapter

object NetworkModule {
    fun provideLocalizedStringAdapter(context: Context): FirebasePerfAdapter {
        val prefix = context.getString(R.string.deployment_name_raw_scrubed)
        return FirebasePerfAdapter(prefix)
    }

    fun createPerformanceGate(userIdProvider: UserIdProvider): FirebasePerformanceGate =
        FirebasePerformanceGate(userIdProvider)

    fun bindLocalizedStringAdapter(adapter: FirebasePerfAdapter): JsonAdapter<*> = adapter

    fun bindResourceStringAdapter(adapter: AdUnitNamesAdapter): JsonAdapter<*> = adapter

    fun provideResourceStringAdapter(
        context: Context,
    ): AdUnitNamesAdapter {
        return AdUnitNamesAdapter(
            appId = context.getString(R.string.deployment_name_raw_scrubed),
        )
    }
}
