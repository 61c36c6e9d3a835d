/*
 * Static logging front that forwards verbose, debug, info, warning and error calls to a
 * LogDispatcher fetched through a Hilt application entry point. Until initialize runs, each log
 * call does nothing and returns null, because the dispatcher is still null.
 */
package app.logging2

import android.content.Context
import app.injection.logging.LoggerProvider
import app.logging.dispatch.LogDispatcher
import dagger.hilt.android.EntryPointAccessors

object AppLogger {
    private var logger: LogDispatcher? = null

    @JvmStatic
    fun initialize(context: Context) {
        // Later calls keep the first dispatcher and ignore the context they are given.
        if (logger != null) return
        logger = EntryPointAccessors.fromApplication(context, LoggerProvider::class.java).getLogger()
    }

    @JvmStatic
    fun logVerbose(tag:CharSequence, message:CharSequence)= logger?.verbose(tag,message)

    @JvmStatic
    fun logDebug(tag:CharSequence, message:CharSequence)= logger?.debug(tag, message)

    @JvmStatic
    fun logInfo(tag:CharSequence, message:CharSequence)= logger?.info(tag,message)

    @JvmStatic
    fun logWarning(tag:CharSequence, message:CharSequence)= logger?.warn(tag,message)

    @JvmStatic
    fun logError(tag:CharSequence, exception:Throwable, message: CharSequence)= logger?.error(tag, exception, message)
}
