package com.aa.swipe.interstitial.repository

import com.aa.swipe.location.model.Location
import portals.PortalsData

/** The portals (location-based contests) the swiper may show near [location], and how often. */
interface PortalsInterstitialRepository {
    suspend fun fetchPortals(location: Location?): PortalsData
}
