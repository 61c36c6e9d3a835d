package com.aa.swipe.swiper.model.config

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState

sealed class SwiperConfigState : MviState() {
    data object Loading : SwiperConfigState()

    /**
     * The card layouts ([configItems], every layout's sections) and the deck positions where survey
     * cards go ([csiIndexes]).
     */
    class Loaded(
        val configItems: List<SwiperConfigItem>,
        val csiIndexes: List<Int>,
        val singleUser: User? = null,
    ) : SwiperConfigState()
}
