package app.di.factory;

import android.content.Context;

import com.aa.swipe.network.id.UserIdProvider;
import com.elvodex.util.Preferences;

public final class PreferenceStoreFactory implements fo.e_2<Preferences> {
  private final fo.e_2<Context> contextProvider;

  private final fo.e_2<UserIdProvider> userIdProvider;

  public PreferenceStoreFactory(fo.e_2<Context> contextProvider,
      fo.e_2<UserIdProvider> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Preferences get() {
    // Both providers are queried on every call, context first. Nothing is cached here, so each
    // call reaches the module again.
    return proxyProvideUtils(contextProvider.get(), userIdProvider.get());
  }

  public static Preferences proxyProvideUtils(Context context, UserIdProvider userIdProvider) {
    return fo.d_2.c(UtilityModule.INSTANCE.provideUtils(context, userIdProvider));
  }
}
