package com.elvodex.util

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Suspends until the flow holds a non-null value and returns it. */
suspend fun <T : Any> StateFlow<T?>.awaitNonNull(): T = filterNotNull().first()
