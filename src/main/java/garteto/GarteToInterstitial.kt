/*
 * Defines an interstitial that opens the rate card screen built by the given RateCardType. It
 * passes along one offer type and the source origin and event stored at construction.
 */
package garteto

import android.app.Activity
import android.content.Intent
import com.aa.swipe.interstitial.Interstitial
import com.aa.swipe.interstitial.InterstitialType
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * The interstitial type is always GarteTo, whatever rateCardType is given.
 */
class GarteToInterstitial(
    private val rateCardType: RateCardType,
    private val offerType: OfferType,
    private val origin: SourceOrigin,
    private val event: SourceEvent,
) : Interstitial.InterstitialBase(
    InterstitialType.GarteTo
) {
    /**
     * The single offerType is wrapped in a list because the RateCardType intent builder takes a
     * list of offer types.
     */
    override fun createIntent(activity: Activity): Intent {
        return rateCardType.createIntent(
            context = activity,
            origin = origin,
            event = event,
            offerTypes = listOf(offerType),
        )
    }
}
