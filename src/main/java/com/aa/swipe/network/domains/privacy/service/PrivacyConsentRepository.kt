/*
 * Fetches and saves privacy consent through a Retrofit API obtained from a Provider. Each request
 * runs through the base class's execute and yields an ApiResponse of PrivacyConsentResult. At
 * construction the class also reads a bundled raw sample response into a string.
 */
package com.aa.swipe.network.domains.privacy.service

import android.content.Context
import android.content.res.Resources
import com.aa.swipe.network.domains.privacy.dto.SaveConsentListDto
import com.aa.swipe.network.domains.privacy.model.PrivacyConsentResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import javax.inject.Provider
import app.privacy.PrivacyConsentApi
import app.config.factory.PrivacyResources
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

class PrivacyConsentRepository(
    api: Provider<PrivacyConsentApi>,
    moshi: Moshi, context: Context
) : BaseRetrofitService<PrivacyConsentApi>(api, moshi) {

    /**
     * This runs during construction, so the raw resource is opened and read in full each time an
     * instance is created.
     */
    private val resultJson = readSampleJson(context.resources)

    /**
     * The adapter is built on first access, not at construction.
     */
    private val adapter by lazy { moshi.adapter(PrivacyConsentResult::class.java) }

    suspend fun fetchConsent(): ApiResponse<PrivacyConsentResult> {
        return execute { getApi().fetchPrivacyConsents() }
    }

    suspend fun fetchConsentWithAuth(authHeader: String): ApiResponse<PrivacyConsentResult> {
        return execute { getApi().getPrivacyConsents(authHeader) }
    }

    // Reads the bundled sample consent response from the raw resources.
    fun readSampleJson(resources: Resources): String {
        val inputStream = resources.openRawResource(PrivacyResources.privacy_resp_sample)
        val writer = StringWriter()
        val buffer = CharArray(1024)
        // use closes the raw stream even if reading throws.
        inputStream.use { stream ->
            val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
            var n: Int
            // read returns the number of chars it filled, or -1 at end of stream; only that count
            // is copied, so a partial last chunk adds no stale chars.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        }
        return writer.toString()
    }

    suspend fun saveConsent(dto: SaveConsentListDto): ApiResponse<PrivacyConsentResult> {
        return execute { getApi().savePrivacyConsents(dto) }
    }
}
