/*
 * Supplies a new SwiperFieldTypeJsonAdapter, typed as a JsonAdapter of unknown type.
 */
package app.di.swiper

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.swiper.moshi.SwiperFieldTypeJsonAdapter

object SwiperFieldTypeAdapterFactory {
    fun createAdapter(): JsonAdapter<*> {
        return SwiperFieldTypeJsonAdapter()
    }
}
