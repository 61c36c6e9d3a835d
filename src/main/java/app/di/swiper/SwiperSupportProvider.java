package app.di.swiper;

import app.network.json.AdapterBinding;
import fo.d_2;
import fo.e_2;

public final class SwiperSupportProvider implements e_2 {
  @Override
  public AdapterBinding<?> get() {
    return provideSwiperSupport();
  }

  public static AdapterBinding<?> provideSwiperSupport() {
    // Takes no dependencies; each get() asks the factory for a new adapter call.
    return d_2.c(SwiperFieldTypeAdapterFactory.INSTANCE.createAdapter());
  }
}
