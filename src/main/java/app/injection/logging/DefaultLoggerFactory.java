/*
 * Supplies the Logger from LoggerFactory's createNoOpLogger. It has no dependencies, so it needs
 * no constructor arguments, and a null result throws NullPointerException.
 */
package app.injection.logging;

import app.logging3.Logger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DefaultLoggerFactory implements Provider<Logger> {
  @Override
  public Logger get() {
    return createDefaultLogger();
  }

  public static Logger createDefaultLogger() {
    return Preconditions.checkNotNullFromProvides(LoggerFactory.INSTANCE.createNoOpLogger());
  }
}
