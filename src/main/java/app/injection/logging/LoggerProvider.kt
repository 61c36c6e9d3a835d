package app.injection.logging

import app.logging.dispatch.LogDispatcher

/**
 * LoggerProvider interface provides a centralized way to access the application's logging system.
 */
interface LoggerProvider {
    /**
     * Returns the LogDispatcher instance.
     * @return LogDispatcher LogDispatcher that aggregates all loggers.
     */
    fun getLogger(): LogDispatcher
}
