/*
 * Provides a Preferences object by passing a Context and a UserIdProvider to
 * UtilityModule.provideUtils. It is the only factory here backed by UtilityModule rather than
 * RepositoryModule or an analytics module.
 */
package app.di.factory;

import android.content.Context;

import com.aa.swipe.network.id.UserIdProvider;
import com.elvodex.util.Preferences;

public final class PreferenceStoreFactory implements dagger.internal.Factory<Preferences> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<UserIdProvider> userIdProvider;

  public PreferenceStoreFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<UserIdProvider> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Preferences get() {
    // The Context is resolved first, then the UserIdProvider, and both reach the module unchanged.
    return proxyProvideUtils(contextProvider.get(), userIdProvider.get());
  }

  public static Preferences proxyProvideUtils(Context context, UserIdProvider userIdProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideUtils(context, userIdProvider));
  }
}
