/*
 * Holds the push history screen state: a loading flag that is private to the class and the
 * immutable list of stored items, which starts empty.
 */
package com.aa.swipe.push.history.models

import com.aa.swipe.mvi.vm.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.pushhistory.PushHistoryItem

data class PushHistoryState(
    private val loading: Boolean = false,
    val items: ImmutableList<PushHistoryItem> = persistentListOf()
): MviState()
