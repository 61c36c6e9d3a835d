/*
 * Creates a Logger from LoggerFactory's createFallbackLogger. On each get call it passes in the
 * boolean obtained from the injected flag provider.
 */
package app.injection.logging;

import app.logging3.Logger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DebugFlagLoggerFactory implements Provider<Logger> {
  /**
   * Unboxed when passed to createDebugFlagLogger, so a null Boolean here throws
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> isDebugProvider;

  public DebugFlagLoggerFactory(Provider<Boolean> isDebugProvider) {
    this.isDebugProvider = isDebugProvider;
  }

  /**
   * A null logger from the module also throws NullPointerException.
   */
  public static Logger createDebugFlagLogger(boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(LoggerFactory.INSTANCE.createFallbackLogger(isDebug));
  }

  @Override
  public Logger get() {
    return createDebugFlagLogger(isDebugProvider.get());
  }
}
