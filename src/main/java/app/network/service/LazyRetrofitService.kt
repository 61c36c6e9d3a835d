/*
 * Implements ServiceProvider without building anything up front: getResult creates a new service
 * from the injected Retrofit on every call, and getCall defers that creation behind a Provider.
 */
package app.network.service

import com.aa.swipe.network.retrofit.BaseRetrofitService
import javax.inject.Provider
import retrofit2.Retrofit

class LazyRetrofitService<T>(
    private val retrofit: Provider<Retrofit>,
    private val className: Class<T>,
    private val service: (Provider<T>) -> BaseRetrofitService<T>,
) : ServiceProvider<T> {

    override fun getCall(): BaseRetrofitService<T>? {
        return service(Provider { getResult() })
    }

    override fun getResult(): T = retrofit.get().create(className)
}
