package com.aa.swipe.swiper.model.config

/**
 * A field a bio section of a profile card may show (the config's `fieldTypes`, as integers;
 * SwiperFieldTypeJsonAdapter reads and writes them).
 */
enum class BioField(val value: Int) {
    Occupation(1),
    Education(2),
    FaithStatement(3),
    Essay(4),
    Gender(5),
    Distance(6),
    Denomination(7),
    Videos(8),
    Unknown(0);

    companion object {
        /** An unknown number is [Unknown] (the bio section skips it). */
        fun fromValue(value: Int?): BioField = entries.firstOrNull { it.value == value } ?: Unknown
    }
}
