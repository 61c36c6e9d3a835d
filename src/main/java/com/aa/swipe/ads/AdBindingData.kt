package com.aa.swipe.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The texts an ad row shows: its title, its sponsored label and its call to action (null hides each). */
data class AdContent(
    val title: String?,
    val sponsoredLabel: String?,
    val action: String?,
)

/**
 * The ad row's data-binding model: the ad's texts as a flow the row observes, updated in place
 * when the same row is bound to a newer load of the ad.
 */
class AdBindingData(title: String?, sponsoredLabel: String?, action: String?) {
    private val content = MutableStateFlow(AdContent(title, sponsoredLabel, action))

    val adData: StateFlow<AdContent> = content.asStateFlow()

    fun update(title: String?, sponsoredLabel: String?, action: String?) {
        content.value = AdContent(title, sponsoredLabel, action)
    }
}
