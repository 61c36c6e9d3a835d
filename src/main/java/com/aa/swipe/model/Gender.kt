/*
 * Maps numeric gender codes to enum constants, each carrying a default silhouette drawable;
 * UNDEFINED and BOTH reuse the female silhouette.
 */
package com.aa.swipe.model

import com.aa.swipe.R

enum class Gender(val value: Int, val defaultSilhouetteRes: Int) {
    UNDEFINED(0, R.drawable.silhouette_female),
    MALE(1, R.drawable.silhouette_male),
    FEMALE(2, R.drawable.silhouette_female),
    BOTH(3, R.drawable.silhouette_female);


    companion object {
        /**
         * Returns the first constant whose code equals the input, so forValue(2) gives FEMALE,
         * while null or an unknown code such as 7 gives null.
         */
        @JvmStatic
        fun forValue(value: Int?): Gender? = values().firstOrNull { value != null && it.value == value }

        /** A null or unmatched code yields UNDEFINED. */
        @JvmStatic
        fun fromValue(value: Int?): Gender = forValue(value) ?: UNDEFINED

        /**
         * Same result as fromValue.
         */
        @JvmStatic
        fun from(value: Int?): Gender = fromValue(value)

        /**
         * Same result as fromValue.
         */
        @JvmStatic
        fun fromId(value: Int?): Gender = fromValue(value)
    }
}
