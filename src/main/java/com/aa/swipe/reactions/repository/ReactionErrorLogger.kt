/*
 * Logs any throwable under the Reactions tag, wherever a (Throwable) -> Unit handler is expected.
 */
package com.aa.swipe.reactions.repository

import app.logging2.AppLogger

object ReactionErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        AppLogger.logError("Reactions", t, t.message.toString())
    }
}
