package com.aa.swipe.model

/**
 * This is a plain class, not a data class, so instances compare by reference.
 */
class CountryCode(
    val name: String,
    val isoAlpha2: String,
    val isoAlpha3: String,
    val code: String
)
