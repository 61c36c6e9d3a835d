@file:JvmName("LogHelper")

package logging

import app.logging2.AppLogger

// These functions allow a convenient way to do logging in classes specifically using [AppLogger]

fun logDebug(tag: CharSequence, message: CharSequence) =
    AppLogger.logDebug(tag, message)
/**
 * Unlike the other helpers, this one takes the throwable before the message.
 */
fun logError(tag: CharSequence, error: Throwable, message: CharSequence) =
    AppLogger.logError(tag, error, message)
fun logWarning(tag: CharSequence, message: CharSequence) =
    AppLogger.logWarning(tag, message)
fun logInfo(tag: CharSequence, message: CharSequence) =
    AppLogger.logInfo(tag, message)
