package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Callers pick main or io without knowing where either comes from.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}
