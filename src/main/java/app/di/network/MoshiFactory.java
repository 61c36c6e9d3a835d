/*
 * Builds a FirebasePerfAdapter from an Android Context through
 * NetworkModule.provideLocalizedStringAdapter. get() resolves the Context on each call, and the
 * static method throws a NullPointerException if the module returns null.
 */
package app.di.network;

import android.content.Context;
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter;
import dagger.internal.Preconditions;

public final class MoshiFactory implements dagger.internal.Provider<FirebasePerfAdapter> {
  private final dagger.internal.Provider<Context> contextProvider;

  public MoshiFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebasePerfAdapter provideMoshi(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocalizedStringAdapter(context));
  }

  @Override
  public FirebasePerfAdapter get() {
    return provideMoshi(contextProvider.get());
  }
}
