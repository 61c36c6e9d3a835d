/*
 * Logger that writes each call straight to Android's Log at the matching priority, turning tag and
 * message into strings; supportedLogLevel is only stored here and never checked before writing.
 */
package app.logging3

import android.annotation.SuppressLint
import android.util.Log
import app.logging.dispatch.LogLevel

/**
 * Suppresses the LogNotTimber lint warning that the direct Log calls below would raise.
 */
@SuppressLint("LogNotTimber")
class AndroidLogger(
    override val supportedLogLevel: LogLevel,
) : Logger {
    override fun verbose(
        tag: CharSequence,
        message: CharSequence,
    ) {
        Log.v(tag.toString(), message.toString())
    }

    override fun error(
        tag: CharSequence,
        error: Throwable,
        message: CharSequence,
    ) {
        // The throwable is passed as the third argument so Logcat prints its stack trace after the
        // message.
        Log.e(tag.toString(), message.toString(), error)
    }

    override fun info(
        tag: CharSequence,
        message: CharSequence,
    ) {
        Log.i(tag.toString(), message.toString())
    }

    override fun debug(
        tag: CharSequence,
        message: CharSequence,
    ) {
        Log.d(tag.toString(), message.toString())
    }

    override fun warn(
        tag: CharSequence,
        message: CharSequence,
    ) {
        Log.w(tag.toString(), message.toString())
    }
}
