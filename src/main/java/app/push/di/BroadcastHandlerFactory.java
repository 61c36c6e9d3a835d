package app.push.di;

import com.aa.swipe.push.BroadcastHandler;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

/**
 * Builds the BroadcastHandler that four of the PushHandler factories here take as a dependency. It
 * needs only the module and a Moshi, and nothing is cached between get() calls.
 */
public final class BroadcastHandlerFactory implements Provider<BroadcastHandler> {
  private final PushModule module;

  private final Provider<Moshi> moshiProvider;

  public BroadcastHandlerFactory(PushModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BroadcastHandler get() {
    return provideBroadcastHandler(module, moshiProvider.get());
  }

  public static BroadcastHandler provideBroadcastHandler(PushModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.createBroadcastHandler(moshi));
  }
}
