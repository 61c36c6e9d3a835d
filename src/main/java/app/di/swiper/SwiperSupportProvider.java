/*
 * Stateless factory that returns SwiperFieldTypeAdapterFactory.INSTANCE.createAdapter() on every
 * get() and throws a NullPointerException when that adapter is null.
 */
package app.di.swiper;

import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwiperSupportProvider implements Factory {
  @Override
  public JsonAdapter<?> get() {
    return provideSwiperSupport();
  }

  public static JsonAdapter<?> provideSwiperSupport() {
    return Preconditions.checkNotNullFromProvides(SwiperFieldTypeAdapterFactory.INSTANCE.createAdapter());
  }
}
