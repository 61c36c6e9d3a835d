/*
 * Receives banner state emissions and stores the banner's composite uri on the view model only
 * when app behavior enables the banner, then rebuilds the account state.
 */
package com.aa.swipe.account.viewmodel

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.welsania.model.MoreSitesBanners
import kotlin.coroutines.coroutineContext

class MoreSitesBannerCollector<T>(private val viewModel: AccountViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        coroutineContext.ensureActive()
        // The value is cast; a null value clears the uri.
        val banners: MoreSitesBanners? = value as MoreSitesBanners?
        val compositeUri =
            if (banners?.compositeUri != null &&
                viewModel.configManager.config.appBehavior.hasMoreSitesBanner
            ) {
                banners.compositeUri
            } else {
                null
            }
        viewModel.moreSitesCompositeUri = compositeUri
        viewModel.buildAccountState()
    }
}
