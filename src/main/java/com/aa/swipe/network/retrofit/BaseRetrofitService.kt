package com.aa.swipe.network.retrofit

import com.aa.swipe.network.domains.GenericApiError
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Base of the app's service wrappers: reaches the Retrofit interface through its provider and the Moshi instance, and turns each Retrofit call into an [ApiResponse]: the body
 * of a successful response, or the code, raw error body and parsed [GenericApiError] of a failed
 * one; an exception (no connection, unreadable body) becomes a failure with code -1.
 */
abstract class BaseRetrofitService<T>(
    api: Provider<T>,
    protected val moshi: Moshi,
) {
    private val apiProvider: Provider<T> = api

    /** The Retrofit interface, resolved through the provider on each use. */
    @get:JvmName("apiValue")
    protected val api: T get() = apiProvider.get()
    protected val currentApi: T get() = apiProvider.get()

    protected fun api(): T = apiProvider.get()
    protected fun getApi(): T = apiProvider.get()
    protected fun getService(): T = apiProvider.get()
    protected fun apiInstance(): T = apiProvider.get()
    protected fun moshiInstance(): Moshi = moshi

    private val errorAdapter by lazy { moshi.adapter(GenericApiError::class.java) }

    /**
     * Runs one call. [logBodyErrors] also logs the error body of a failed response.
     */
    protected suspend fun <R> executeRequest(logBodyErrors: Boolean = false, call: suspend () -> Response<R>?): ApiResponse<R> {
        val response = try {
            call() ?: return ApiResponse.failure("No response", null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "%s: call failed", javaClass.simpleName)
            return ApiResponse.failure(e.message ?: e.javaClass.simpleName, e, null)
        }
        if (response.isSuccessful) {
            return ApiResponse(body = response.body(), code = response.code(), headers = response.headers())
        }
        val errorBody = try {
            response.errorBody()?.string().orEmpty()
        } catch (e: Exception) {
            ""
        }
        if (logBodyErrors) Timber.w("%s: %d %s", javaClass.simpleName, response.code(), errorBody)
        return ApiResponse(
            body = null,
            code = response.code(),
            message = response.message(),
            errorBody = errorBody,
            headers = response.headers(),
            serviceException = parseError(errorBody),
        )
    }

    private fun parseError(errorBody: String): GenericApiError? =
        if (errorBody.isBlank()) {
            null
        } else {
            try {
                errorAdapter.fromJson(errorBody)
            } catch (e: Exception) {
                null
            }
        }

    /** [supressError] keeps a failed call's error body out of the log. */
    protected suspend fun <R> execute(supressError: Boolean = false, call: suspend () -> Response<R>?): ApiResponse<R> =
        executeRequest(logBodyErrors = !supressError, call = call)

    protected suspend fun <R> executeCall(isAuthenticated: Boolean = true, call: suspend () -> Response<R>?): ApiResponse<R> =
        executeRequest(call = call)

    protected suspend fun <R> safeApiCall(isPostCall: Boolean = false, call: suspend () -> Response<R>?): ApiResponse<R> =
        executeRequest(call = call)

    protected suspend fun <R> safeCall(call: suspend () -> Response<R>?): ApiResponse<R> = executeRequest(call = call)

    protected suspend fun <R> callApi(expectWithNoCallback: Boolean = false, call: suspend () -> Response<R>?): ApiResponse<R> =
        executeRequest(call = call)

    protected suspend fun <R> callVoidApi(needAuth: Boolean = true, call: suspend () -> Response<R>?): ApiResponse<R> =
        executeRequest(call = call)
}
