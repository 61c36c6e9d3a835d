/*
 * Implements the scope contract with one MainScope per instance, and every read of main returns
 * that same scope.
 */
package com.lorvobex.coe.profiletransfer.welsania.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal class WelsaNiaScopeImplementation : WelsaNiaScope {
    private val mainScope = MainScope()

    override val main: CoroutineScope
        get() = mainScope
}
