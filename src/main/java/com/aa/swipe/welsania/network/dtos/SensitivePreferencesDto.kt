package com.aa.swipe.welsania.network.dtos

/**
 * What the user seeks on sensitive matters. The body properties are the ones the sensitive
 * factors mapper reads; the app keeps none of them, so they are null.
 */
data class SensitivePreferencesDto(
    val religion: List<String>?,
    val smoking: List<String>?,
    val marijuana: List<String>?,
    val drinking: List<String>?,
    val political: List<String>?,
) {
    val ethnicity: List<String>? get() = null
    val ethnicity2: List<String>? get() = null
    val gender: List<String>? get() = null
    val intention: List<String>? get() = null
    val hairColor: List<String>? get() = null
}
