package com.aa.swipe.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The texts an ad row shows: its title, its sponsored label and its call to action (null hides each). */
data class AdContent(
    val title: String?,
    val sponsoredLabel: String?,
    val action: String?,
) {
    /** The texts under the names the upsell card reads (headline, subtitle, call to action). */
    val headline: String? get() = title
    val subtitle: String? get() = sponsoredLabel
    val callToAction: String? get() = action
}

/**
 * The ad row's data-binding model: the ad's texts as a flow the row observes, updated in place
 * when the same row is bound to a newer load of the ad.
 */
class AdBindingData(title: String?, sponsoredLabel: String?, action: String?) {
    private val texts = MutableStateFlow(AdContent(title, sponsoredLabel, action))

    /** The texts as the ad row observes them (adData) and as the upsell card reads them (content). */
    val adData: StateFlow<AdContent> = texts.asStateFlow()
    val content: StateFlow<AdContent> get() = adData

    fun update(title: String?, sponsoredLabel: String?, action: String?) {
        texts.value = AdContent(title, sponsoredLabel, action)
    }
}
