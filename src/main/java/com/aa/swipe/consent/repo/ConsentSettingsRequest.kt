package com.aa.swipe.consent.repo

import consent.ConsentCategory

/**
 * The consents to send for a member: the categories (with their partners) as chosen, and the
 * GPP (global privacy platform) version and string.
 */
data class ConsentSettingsRequest(
    val userId: String,
    val sale: Boolean,
    val gppVersion: String,
    val gppConsents: String,
    val categories: List<ConsentCategory>,
)
