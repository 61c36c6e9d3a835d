/*
 * Publishes each emitted banner's alternate file into the view model's composite; it publishes
 * null when the value is null, the value has no alternate file, or the banner feature is disabled.
 */
package com.aa.swipe.settings2.vm

import app.welsania.model.MoreSitesBanners
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class AvatarFileCollector(private val settingsViewModel: SettingsViewModel) :
    FlowCollector<MoreSitesBanners?> {
    override suspend fun emit(value: MoreSitesBanners?) {
        // Throws if the collecting coroutine was cancelled, so nothing is written after
        // cancellation.
        currentCoroutineContext().ensureActive()
        // The file is only exposed while the banner feature is enabled.
        val selectedAvatar: File? = value?.alternateFile?.takeIf { settingsViewModel.isMoreSitesBannerEnabled() }

        settingsViewModel.getMutableMoreSitesComposite().value = selectedAvatar
    }

}
