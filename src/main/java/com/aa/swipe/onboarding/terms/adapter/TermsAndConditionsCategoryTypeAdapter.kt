/*
 * Maps terms categories to and from JSON strings for Moshi, ignoring letter case when reading.
 */
package com.aa.swipe.onboarding.terms.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import terms.TermsAndConditionsCategory

class TermsAndConditionsCategoryTypeAdapter {
    @FromJson
    fun fromJson(value: String): TermsAndConditionsCategory {
        // An unmatched or unknown string becomes Unknown instead of failing.
        return TermsAndConditionsCategory.entries.firstOrNull { item ->
            item.value.lowercase() == value.lowercase()
        } ?: TermsAndConditionsCategory.Unknown
    }

    @ToJson
    fun toJson(termsAndConditionsCategory: TermsAndConditionsCategory): String {
        return termsAndConditionsCategory.value
    }
}
