package com.aa.swipe.interstitial.repository

import com.aa.swipe.location.model.Location
import com.aa.swipe.model.CtaAction
import portals.PortalsData

/**
 * The portals are the member's survey contests whose call to action opens portals; the server
 * delivers the contests for the member's area, so [location] selects nothing further here. The
 * swipe interval is the first one such a contest sets.
 */
class PortalsInterstitialRepositoryImpl(
    private val interstitialRepository: InterstitialRepository,
) : PortalsInterstitialRepository {
    override suspend fun fetchPortals(location: Location?): PortalsData {
        val contests = interstitialRepository.getSurveyContests()
            .filter { CtaAction.findCtaActionByType(it.ctaType.orEmpty()) == CtaAction.Portals }
        return PortalsData(contests, contests.firstNotNullOfOrNull { it.swipeInterval })
    }
}
