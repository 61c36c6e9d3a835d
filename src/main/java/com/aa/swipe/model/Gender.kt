package com.aa.swipe.model

import com.affinityapps.chispa.R

enum class Gender(val value: Int, val defaultSilhouetteRes: Int) {
    UNDEFINED(0, R.drawable.silhouette_female),
    MALE(1, R.drawable.silhouette_male),
    FEMALE(2, R.drawable.silhouette_female),
    BOTH(3, R.drawable.silhouette_female);


    companion object {
        /**
         * A null or unmatched code yields null, not UNDEFINED.
         */
        @JvmStatic
        fun forValue(value: Int?): Gender? = values().firstOrNull { value != null && it.value == value }
    }
}
