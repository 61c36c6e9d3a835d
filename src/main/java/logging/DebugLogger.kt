package logging

import app.logging2.AppLogger

/** Debug-level log of the app's flows (through [AppLogger]). */
object DebugLogger {
    object Logger {
        fun log(message: CharSequence) = AppLogger.logDebug("DebugLogger", message)
    }
}
