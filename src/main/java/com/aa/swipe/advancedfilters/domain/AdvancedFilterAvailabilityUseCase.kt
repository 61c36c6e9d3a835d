package com.aa.swipe.advancedfilters.domain

import com.app.swipe.main.PreferenceFlows

/** Whether the swiper offers advanced filters at all (the remote feature switch). */
class AdvancedFilterAvailabilityUseCase(private val appConfiguration: PreferenceFlows) {
    fun isAvailable(): Boolean = appConfiguration.isAdvancedFiltersEnabled.value
}
