package com.aa.swipe.network.id

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the signed-in user's id (blank when signed out) and publishes it as a StateFlow. The
 * implementation keeps it in storage: it reads the stored id at start and hands it to
 * [onUserIdLoaded], and [saveUserId] writes each change.
 */
abstract class UserIdProvider {
    private val state = MutableStateFlow(UserIdValue.UNRESOLVED)

    val userIdFlow: StateFlow<UserIdValue> = state.asStateFlow()

    fun userIdFlow(): StateFlow<UserIdValue> = userIdFlow

    val userIdState: StateFlow<UserIdValue> get() = userIdFlow

    /** The current id (blank when signed out or not read yet). */
    @get:JvmName("currentUserIdValue")
    val userId: String get() = state.value.id

    val id: String get() = state.value.id

    fun getUserId(): String = state.value.id

    fun currentUserId(): String = state.value.id

    fun getPublicUserId(): String = state.value.id

    fun updateUserId(userId: String) {
        state.value = UserIdValue(userId)
        saveUserId(userId)
    }

    fun clear() = updateUserId("")

    /** The id read from storage at start; a change made meanwhile wins. */
    protected fun onUserIdLoaded(userId: String) {
        state.compareAndSet(UserIdValue.UNRESOLVED, UserIdValue(userId))
    }

    protected abstract fun saveUserId(userId: String)
}
