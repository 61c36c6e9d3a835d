package profile.di;

import Bo.a_2;
import Mn.t_2;
import app.network.service.ServiceProvider;
import com.aa.swipe.network.id.UserIdProvider;
import fo.d_2;
import fo.e_2;
import yp.x_2;

public final class UserApiFactory implements e_2<ServiceProvider<?>> {
  private final e_2<UserIdProvider> userIdProvider;

  private final e_2<t_2> moshiProvider;

  private final e_2<x_2> retrofitProvider;

  public UserApiFactory(e_2<UserIdProvider> userIdProvider, e_2<t_2> moshiProvider,
      e_2<x_2> retrofitProvider) {
    this.userIdProvider = userIdProvider;
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    return newInstance(userIdProvider.get(), moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> newInstance(UserIdProvider userIdProvider,
      a_2<t_2> moshiProvider, a_2<x_2> retrofitProvider) {
    return d_2.c(AffinityProfileServiceModule.INSTANCE.provideAffinityProfileServiceFactory(userIdProvider, moshiProvider, retrofitProvider));
  }
}
