package app.coroutines

import Ho.O_2

/**
 * Callers pick main or io without knowing where either comes from.
 */
interface DispatcherProvider {
    val main: O_2
    val io: O_2
}
