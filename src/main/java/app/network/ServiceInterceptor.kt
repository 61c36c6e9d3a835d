package app.network

import okhttp3.Interceptor
/**
 * This interface declares no members of its own beyond Interceptor.
 */
interface ServiceInterceptor : Interceptor
