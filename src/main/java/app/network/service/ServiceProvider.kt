/*
 * Supplies a Retrofit service either wrapped in BaseRetrofitService or as the bare instance.
 */
package app.network.service

import com.aa.swipe.network.retrofit.BaseRetrofitService

interface ServiceProvider<T> {
    fun getCall(): BaseRetrofitService<T>?
    fun getResult(): T
}
