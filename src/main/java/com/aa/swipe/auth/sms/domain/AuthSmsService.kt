package com.aa.swipe.auth.sms.domain

/**
 * The session tokens that sign-in calls carry before a user is signed in: the anonymous access
 * token that SessionManager holds (SessionAuthUseCaseImpl).
 */
interface AuthSmsService {
    suspend fun getAccessToken(): String

    /** Logs in anonymously and stores the new access token; returns it ("" when refused). */
    suspend fun loginAnonymously(): String

    /** The token that authorizes the SMS code request and Google login. */
    suspend fun getSessionToken(): String = getAccessToken()

    /** A new anonymous session, for a code request that the old token no longer authorizes. */
    suspend fun refreshSessionToken(): String = loginAnonymously()
}
