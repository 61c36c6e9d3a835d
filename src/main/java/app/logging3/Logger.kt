/*
 * Common contract for log sinks: one method per severity, each taking a tag and message, with
 * error also carrying a throwable, plus the level each sink declares.
 */
package app.logging3

import app.logging.dispatch.LogLevel

interface Logger {
    val supportedLogLevel: LogLevel

    fun verbose(
        tag: CharSequence,
        message: CharSequence,
    )

    fun error(
        tag: CharSequence,
        error: Throwable,
        message: CharSequence,
    )

    fun info(
        tag: CharSequence,
        message: CharSequence,
    )

    fun debug(
        tag: CharSequence,
        message: CharSequence,
    )

    fun warn(
        tag: CharSequence,
        message: CharSequence,
    )
}
