/*
 * Flow helpers: one emits a value from a newly launched coroutine and logs failures, and one waits
 * for a flow's first non-null element.
 */
package com.elvodex.util

import app.logging2.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

fun <T> FlowCollector<T>.emitAsync(scope: CoroutineScope, value: T) {
    // Returns at once. The emit runs later in the given scope, and any Throwable it raises is
    // logged, not rethrown.
    scope.launch {
        try {
            emit(value)
        } catch (cause: Throwable) {
            AppLogger.logError(
                "SwipeApplication",
                cause,
                "Error occurred when emitting value [$value]"
            )
        }
    }
}

/**
 * Returns the first non-null element, or null if the flow completes without one, not a Boolean.
 */
suspend fun <T> Flow<T>.containsNonNull() = this.firstOrNull {
    it != null
}
