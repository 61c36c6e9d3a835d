/*
 * Implements DispatcherProvider by reading each scope from ScopeManager on every access instead of
 * caching it.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import scope.ScopeManager

class ScopeDispatcherProvider(private val scope: ScopeManager) : DispatcherProvider {
    override val main: CoroutineScope
        get() = scope.main

    override val io: CoroutineScope
        get() = scope.io
}
