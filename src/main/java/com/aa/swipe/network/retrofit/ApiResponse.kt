package com.aa.swipe.network.retrofit

import com.aa.swipe.network.domains.GenericApiError
import okhttp3.Headers

/**
 * The outcome of one backend call as the services hand it to their callers: the parsed body of a
 * successful response, or the HTTP code, the raw error body and the backend's parsed error of a
 * failed one; a call that never got a response carries the throwable and code -1.
 */
class ApiResponse<T>(
    val body: T?,
    val code: Int,
    val message: String? = null,
    val errorBody: String = "",
    val headers: Headers = Headers.headersOf(),
    val serviceException: GenericApiError? = null,
    val throwable: Throwable? = null,
) {
    val data: T? get() = body

    fun body(): T? = body

    val isSuccessful: Boolean get() = throwable == null && code in 200..299

    @JvmName("isSuccessfulCall")
    fun isSuccessful(): Boolean = isSuccessful

    val isSuccess: Boolean get() = isSuccessful

    /** The backend's error (code and message) of a failed call. */
    val error: GenericApiError? get() = serviceException

    val exception: Throwable? get() = throwable

    val errorMessage: String? get() = serviceException?.message ?: message ?: throwable?.message

    fun errorMessage(): String? = errorMessage

    override fun toString(): String = "ApiResponse(code=$code, body=$body, error=$serviceException, message=$message)"

    companion object {
        const val NO_RESPONSE = -1

        fun <T> success(data: T, code: Int = 200): ApiResponse<T> = ApiResponse(body = data, code = code)

        /** A response made from a value already at hand: successful when there is one. */
        fun <T> wrap(data: T?): ApiResponse<T> =
            if (data != null) success(data) else failure("No data", null, null)

        fun <T> failure(message: String?, throwable: Throwable?, serviceException: GenericApiError?): ApiResponse<T> =
            ApiResponse(body = null, code = NO_RESPONSE, message = message, serviceException = serviceException, throwable = throwable)

        fun <T> error(message: String?, throwable: Throwable?, serviceException: GenericApiError?, code: Int): ApiResponse<T> =
            ApiResponse(body = null, code = code, message = message, serviceException = serviceException, throwable = throwable)

        fun <T> create(errorBody: String, body: T?, headers: Headers, code: Int): ApiResponse<T> =
            ApiResponse(body = body, code = code, errorBody = errorBody, headers = headers)
    }
}
