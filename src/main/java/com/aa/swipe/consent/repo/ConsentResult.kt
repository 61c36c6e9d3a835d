package com.aa.swipe.consent.repo

/**
 * The member's last consent check (table ConsentResults): whether consent must be asked, for
 * which app version and which backend answer (its hash).
 */
data class ConsentResult(
    val userId: String,
    val requiresInput: Boolean,
    val currentAppVersion: String,
    val responseHash: String,
) {
    fun isConsentRequired(): Boolean = requiresInput

    /** The app version the check was made for. */
    fun version(): String = currentAppVersion
}
