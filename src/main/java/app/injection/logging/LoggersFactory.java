/*
 * Merges a set of Logger instances into one LogDispatcher via LoggerFactory's createLogDispatcher.
 * The set is resolved from its provider on each get call.
 */
package app.injection.logging;

import app.logging3.Logger;
import app.logging.dispatch.LogDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class LoggersFactory implements Provider<LogDispatcher> {
  /**
   * The resolved set is handed straight to the module; this class does not filter it, so an empty
   * set reaches createLogDispatcher as is.
   */
  private final Provider<Set<Logger>> loggersProvider;

  public LoggersFactory(Provider<Set<Logger>> loggersProvider) {
    this.loggersProvider = loggersProvider;
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LogDispatcher createLoggers(Set<Logger> loggers) {
    return Preconditions.checkNotNullFromProvides(LoggerFactory.INSTANCE.createLogDispatcher(loggers));
  }

  @Override
  public LogDispatcher get() {
    return createLoggers(loggersProvider.get());
  }
}
