package com.aa.swipe.registeruser.usecase

import com.aa.swipe.session.manager.SessionManager

/**
 * One profile value captured during onboarding. With a session it is sent at once; before the
 * account exists it is kept, and execute() sends it once registration has logged the member in.
 */
abstract class BaseUseCase<T>(private val sessionManager: SessionManager) {

    private var value: T? = null

    /** Sends the value to the member's profile; true when it was saved. */
    abstract suspend fun update(value: T?): Boolean

    suspend fun register(value: T?): Boolean {
        if (sessionManager.isLoggedIn()) return update(value)
        this.value = value
        return true
    }

    /** Sends the kept value (nothing kept: reports failure, as update(null) does). */
    suspend fun execute(): Boolean = update(value)
}
