package com.aa.swipe.welsania.network.dtos

/**
 * What the user seeks. The body properties give it under the names the factors mapper reads;
 * those the app keeps nowhere are null.
 */
data class GeneralPreferencesDto(
    val bodyType: List<String>?,
    val highestEducation: List<String>?,
    val exercise: List<String>?,
    val pets: List<String>?,
    val relationshipStatus: List<String>?,
    val minWantKids: String?,
    val maxWantKids: String?,
    val location: List<Float>,
    val seekingGender: List<String>?,
    val age: List<Int>?,
) {
    val ageRange: List<Float>? get() = age?.map { it.toFloat() }
    val distance: List<Int>? get() = null
    val educationLevel: List<String>? get() = highestEducation
    val wantsChildren: List<String>? get() = listOfNotNull(minWantKids, maxWantKids).distinct().ifEmpty { null }
    val politicalBeliefs: List<String>? get() = null
    val faith: List<String>? get() = null
    val ethnicity: List<String>? get() = null
    val ethnicity2: List<String>? get() = null
    val hasChildren: List<String>? get() = null
    val smoking: List<String>? get() = null
}
