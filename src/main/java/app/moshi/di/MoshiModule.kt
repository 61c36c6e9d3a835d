package app.moshi.di

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.logging.Logger
import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.onboarding.moshi.CredentialErrorCodesAdapter
import com.aa.swipe.network.moshi.UTCDateAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Central configuration for Moshi JSON serialization.
 *
 * This module configures a shared Moshi instance with the [KotlinJsonAdapterFactory] factory and
 * every custom adapter contributed to the adapter set.
 */
@Module
@InstallIn(SingletonComponent::class)
object MoshiModule {

    @Provides
    @IntoSet
    fun provideUTCDateAdapter(logger: Logger): JsonAdapter<*> = UTCDateAdapter(networkLogger = logger)

    @Provides
    @IntoSet
    fun provideCredentialErrorCodesAdapter(): JsonAdapter<*> = CredentialErrorCodesAdapter()

    /**
     * Provides the configured Moshi instance.
     *
     * Every contributed adapter is added first, then the [KotlinJsonAdapterFactory] factory (it refuses the
     * sealed classes that a contributed adapter reads).
     *
     * @param extraAdapters Set of all [JsonAdapter] instances provided via [IntoSet]
     * @return Configured [Moshi] instance
     */
    @Provides
    @Singleton
    fun provideMoshi(
        extraAdapters: Set<@JvmSuppressWildcards JsonAdapter<*>>,
    ): Moshi =
        Moshi
            .Builder()
            .apply {
                extraAdapters.forEach { add(it) }
            }.addLast(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)
}
