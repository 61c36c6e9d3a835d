package com.aa.swipe.ads

import Ub.b_2
import Ub.d_2
import Yb.e_2
import Yb.i_2
import com.adsbynimbus.NimbusError
import lj.a_2
import app.logging2.AppLogger

class AdsManager {
        /**
         * Success and error both count an interstitial request, and both invoke the listener
         * exactly once. On error the listener gets requestGoogleAd() instead of a Nimbus ad.
         */
        inner class NimbusLoadCallback(
            private val adRequestListener: (a_2) -> Unit,
            private val mapping: d_2,
            private val requestType: RequestType,
        ) : i_2.d_2 {
            /**
             * Only the Interstitial request type changes interstitialCount.
             */
            fun recordInterstitialRequest() {
                if (requestType == RequestType.Interstitial) {
                    interstitialCount += 1
                    val count = interstitialCount
                }
            }

            override fun onAdResponse(nimbusResponse: e_2) {
                AppLogger.logDebug(TAG, "Nimbus Ad load success")
                recordInterstitialRequest()
                val nimbusAd =
                    b_2.a(
                        a_2.a_3(),
                        nimbusResponse,
                        mapping,
                    )
                val ad = nimbusAd.wrapNimbusAd()
                adRequestListener(ad)
            }

            override fun onError(error: NimbusError) {
                AppLogger.logError(TAG, error, "Nimbus ad failed, calling for Google Ad")

                recordInterstitialRequest()

                adRequestListener(requestGoogleAd())
            }
        }
    }
