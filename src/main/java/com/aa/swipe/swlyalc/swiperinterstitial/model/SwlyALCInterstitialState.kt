package com.aa.swipe.swlyalc.swiperinterstitial.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.swlyalc.models.SwlyAlcModel
import java.util.Date

/** The likes-you offer card: its texts come from the offer, and it waits while a purchase runs. */
sealed class SwlyALCInterstitialState(val swlyAlcModel: SwlyAlcModel?) : MviState() {
    val title: String? get() = swlyAlcModel?.quotaName
    val subTitle: String? get() = swlyAlcModel?.description
    val cta: String? get() = swlyAlcModel?.ctaYesText
    val isLoading: Boolean get() = this is Loading

    class Loading(swlyAlcModel: SwlyAlcModel? = null) : SwlyALCInterstitialState(swlyAlcModel)
    class RateCardLoaded(swlyAlcModel: SwlyAlcModel) : SwlyALCInterstitialState(swlyAlcModel)
    /** The offer stays open until [endDate]; the deck's menu shows its countdown. */
    class ShowBombTimer(val endDate: Date, swlyAlcModel: SwlyAlcModel?) : SwlyALCInterstitialState(swlyAlcModel)
}
