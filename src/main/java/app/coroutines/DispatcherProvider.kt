/*
 * Supplies the main and IO coroutine scopes that callers launch work in.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

interface DispatcherProvider {
    val main: CoroutineScope
    val io: CoroutineScope
}
