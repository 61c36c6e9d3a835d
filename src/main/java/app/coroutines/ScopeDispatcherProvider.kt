package app.coroutines

import Ho.O_2
import scope.ScopeManager

/**
 * Both getters read scope on every access, so nothing is cached.
 */
class ScopeDispatcherProvider(private val scope: ScopeManager) : DispatcherProvider {
    override val main: O_2
        get() = scope.main

    override val io: O_2
        get() = scope.io
}
