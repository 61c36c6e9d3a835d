/*
 * Builds a Logger through LoggerFactory's createLogger. On every get call it passes in the flag
 * freshly read from the injected Boolean provider.
 */
package app.injection.logging;

import app.logging3.Logger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DebugLoggerFactory implements Provider<Logger> {
  /**
   * Auto-unboxed into the static method's boolean parameter, so a null value throws
   * NullPointerException.
   */
  private final Provider<Boolean> isDebugProvider;

  public DebugLoggerFactory(Provider<Boolean> isDebugProvider) {
    this.isDebugProvider = isDebugProvider;
  }

  /**
   * A null logger from the module throws NullPointerException.
   */
  public static Logger createDebugLogger(boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(LoggerFactory.INSTANCE.createLogger(isDebug));
  }

  @Override
  public Logger get() {
    return createDebugLogger(isDebugProvider.get());
  }
}
