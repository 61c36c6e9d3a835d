/*
 * Builds an AdUnitNamesAdapter from an Android Context through
 * NetworkModule.provideResourceStringAdapter. get() resolves the Context on each call, and the
 * static method throws a NullPointerException if the module returns null.
 */
package app.di.network;

import android.content.Context;
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter;
import dagger.internal.Preconditions;

public final class ModelMoshiFactory implements dagger.internal.Provider<AdUnitNamesAdapter> {
  private final dagger.internal.Provider<Context> contextProvider;

  public ModelMoshiFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AdUnitNamesAdapter provideModelMoshi(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideResourceStringAdapter(context));
  }

  @Override
  public AdUnitNamesAdapter get() {
    return provideModelMoshi(contextProvider.get());
  }
}
