package app.di.swiper

import app.json.AppJsonAdapter
import com.aa.swipe.swiper.moshi.SwiperFieldTypeJsonAdapter

object SwiperFieldTypeAdapterFactory {
    fun createAdapter(): AppJsonAdapter<*> {
        // A new adapter instance is built on every call, with nothing cached.
        return SwiperFieldTypeJsonAdapter()
    }
}
