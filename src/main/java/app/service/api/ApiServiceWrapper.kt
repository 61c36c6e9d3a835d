/*
 * Binds ApiService to the shared Retrofit service base, passing the API provider and Moshi on
 * unchanged.
 */
package app.service.api

import javax.inject.Provider
import app.api.ApiService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi

class ApiServiceWrapper(
    api: Provider<ApiService>,
    moshi: Moshi
) : BaseRetrofitService<ApiService>(api, moshi)
