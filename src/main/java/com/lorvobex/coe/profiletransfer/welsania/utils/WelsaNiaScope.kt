/*
 * Declares a contract that gives callers one coroutine scope, named main.
 */
package com.lorvobex.coe.profiletransfer.welsania.utils

import kotlinx.coroutines.CoroutineScope

interface WelsaNiaScope {
    val main: CoroutineScope
}
