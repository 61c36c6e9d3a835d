package com.aa.swipe.welsania.network.dtos

/**
 * The user's sensitive profile facts. The body properties give the contact and identity facts
 * the sensitive factors mapper reads; the app keeps none of them, so they are null.
 */
data class SensitiveDto(
    val ethnicities: List<String>?,
    val politics: String?,
    val preferences: SensitivePreferencesDto?,
    val religion: List<String>?,
    val marijuana: String?,
    val drinking: String?,
    val smoking: String?,
) {
    val firstName: String? get() = null
    val lastName: String? get() = null
    val email: String? get() = null
    val maritalStatus: String? get() = null
    val nationality: String? get() = null
    val phoneNumber: String? get() = null
}
