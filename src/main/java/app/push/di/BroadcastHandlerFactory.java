package app.push.di;

import com.aa.swipe.push.BroadcastHandler;
import inject.DependencyProvider;
import inject.ProvisionChecks;
import json.JsonConverter;

/**
 * Builds the BroadcastHandler that four of the PushHandler factories here take as a dependency. It
 * needs only the module and a JsonConverter, and nothing is cached between get() calls.
 */
public final class BroadcastHandlerFactory implements DependencyProvider<BroadcastHandler> {
  private final PushModule module;

  private final DependencyProvider<JsonConverter> moshiProvider;

  public BroadcastHandlerFactory(PushModule module, DependencyProvider<JsonConverter> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BroadcastHandler get() {
    return provideBroadcastHandler(module, moshiProvider.get());
  }

  public static BroadcastHandler provideBroadcastHandler(PushModule instance, JsonConverter moshi) {
    return ProvisionChecks.requireProvided(instance.createBroadcastHandler(moshi));
  }
}
