/*
 * Picks a discounted rate card offer to show as an interstitial, either for a push notification
 * bundle or by querying the enabled tiers. Both paths go through fetchOffer or fetchOffers, which
 * pick between RateCardRepository and RateCardRepository2 using the web checkout flag. Each path
 * then sets or clears the offer timer in RateCardTimerCache and caches the chosen card in
 * RateCardRepository2 before wrapping it in a GarteToInterstitial. Only the non-push path keeps a
 * per-day show counter in user settings, and it returns null once that day's limit is used up.
 */
package com.aa.swipe.ratecard.domain

import android.os.Bundle
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.interstitial.Interstitial
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.ratecard.repositories.RateCardRepository
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.ui.TimeUtils
import scope.ScopeManager
import features.FeatureFlags
import garteto.GarteToInterstitial
import kotlinx.coroutines.withContext
import ratecard2.OfferType
import ratecard2.RateCard
import ratecard2.GarteToTimer
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import settings.SettingValue as Setting
import settings.SettingKey
import java.util.GregorianCalendar

/**
 * Resolves the rate card offer to be displayed and caches the chosen card.
 */
class RateCardOfferResolver(
    private val appConfiguration: PreferenceFlows,
    private val rateCardRepository: RateCardRepository2,
    private val rateCardDiscountsRepository: RateCardRepository,
    private val userSettings: UserSettingsManager,
    private val scope: ScopeManager,
    private val rateCardTimerRepo: RateCardTimerCache
) {
    /**
     * Returns the interstitial for the discounted rate card offer of the targeted tier.
     * Tiers are requested from the highest to the lowest.
     * This method will also ensure that only PER_DAY_LIMIT cards are shown during a day.
     */
    @Suppress("ReturnCount")
    suspend fun resolveInterstitial(pnBundle: Bundle?): Interstitial? {
        // All work runs on the scope's dispatcher, and a non-null bundle skips both the tier list
        // and the daily limit.
        return withContext(scope.dispatcher()) {
            if (pnBundle != null) resolvePushBundle(pnBundle)
            else {
                val sourceEvent = SourceEvent.INTERSTITIAL_DISCOUNT_CTA
                val sourceOrigin = SourceOrigin.INTERSTITIAL
                // Tier three needs both the feature flag and the configuration flag; if no tier is
                // enabled, an empty list is still passed on.
                val tiers: MutableList<RateCardType> = mutableListOf()

                if (FeatureFlags.TierThree.isEnabled() && appConfiguration.isTierThreeEnabled.value)
                    tiers += RateCardType.TierThreeType
                if (appConfiguration.isTierTwoEnabled.value)
                    tiers += RateCardType.TierTwoType
                if (appConfiguration.isTierOneEnabled.value)
                    tiers += RateCardType.TierOneType

                // Asks for at most one card; a null list makes the whole call return null and
                // leaves the timer untouched.
                fetchOffers(
                    tiers,
                    1,
                    sourceEvent,
                    sourceOrigin,
                    offerTypes = listOf(
                        OfferType.Promotion,
                        OfferType.Introductory
                    )
                )
                    ?.let { offers ->
                        val offer = offers.firstOrNull { it.offerDetailsType != OfferType.None }
                        // The timer is set or cleared before the daily limit is checked, so an
                        // offer suppressed by the limit still leaves its timer in the cache.
                        if (offer != null)
                            rateCardTimerRepo.setTimer(GarteToTimer(offer, sourceEvent, sourceOrigin))
                        else rateCardTimerRepo.clearTimer()

                        offer?.offerDetailsType
                            ?.takeIf { type -> type != OfferType.None }
                            ?.let { offerType ->
                                val now = TimeUtils.startOfDay(GregorianCalendar()).timeInMillis

                                // A missing setting, or one whose type code does not parse to Long
                                // (or Int below), falls back to 0, which sends the flow into the
                                // new-day branch.
                                val lastShownMillis = userSettings.getSetting(SettingKey.DISCOUNT_RATE_CARD_TIME_STAMP)
                                    ?.let { parseSettingValue(it) as? Long } ?: 0L
                                val countPerDay = userSettings.getSetting(SettingKey.DISCOUNT_RATE_CARD_COUNT_PER_DAY)
                                    ?.let { parseSettingValue(it) as? Int } ?: 0

                                var shouldShow = true

                                // Trace: the first show of a day stores the timestamp and count 1,
                                // the next two raise the count to 2 and 3, and the fourth call
                                // sees 3 >= 3 and is suppressed. The count is raised before the
                                // card is shown.
                                if (lastShownMillis == now && countPerDay >= PER_DAY_LIMIT) {
                                    shouldShow = false
                                } else {
                                    when (lastShownMillis) {
                                        now -> userSettings.setSetting(
                                            SettingKey.DISCOUNT_RATE_CARD_COUNT_PER_DAY,
                                            countPerDay + 1
                                        )

                                        else -> {
                                            userSettings.setSetting(SettingKey.DISCOUNT_RATE_CARD_TIME_STAMP, now)
                                            userSettings.setSetting(SettingKey.DISCOUNT_RATE_CARD_COUNT_PER_DAY, 1)
                                        }
                                    }
                                }

                                if (shouldShow) {
                                    // The card is cached only when it will be shown, and the
                                    // interstitial takes its rate card type from the offer itself.
                                    rateCardRepository.cacheRateCard(sourceEvent, sourceOrigin, offer)
                                    GarteToInterstitial(offer.type, offerType, sourceOrigin, sourceEvent)
                                } else null
                            }
                    }
            }
        }
    }

    /**
     * Accepts OfferType.None as well, so a card without a discount still yields an interstitial,
     * and no per-day limit applies here.
     */
    suspend fun resolvePushBundle(pnBundle: Bundle): Interstitial? {
        val sourceOrigin = SourceOrigin.PUSH_NOTIFICATIONS
        // A missing key, or a name that is not a SourceEvent constant, yields null.
        return pnBundle.getString(SOURCE_EVENT_NAME)?.let { sourceEventName ->
            val sourceEvent = SourceEvent.values().firstOrNull { it.name == sourceEventName } ?: return null
            // An event with no matching rate card type yields null. Otherwise the card is cached
            // even when the offer is null, and an interstitial with OfferType.None is still
            // returned.
            RateCardType.findByPnSourceEvent(sourceEvent)
                ?.let { rateCardType ->
                    val offer = fetchOffer(
                        rateCardType,
                        sourceEvent,
                        sourceOrigin,
                        listOf(
                            OfferType.Promotion,
                            OfferType.Introductory,
                            OfferType.None
                        )
                    )
                    (offer?.offerDetailsType ?: OfferType.None)
                        .also { rateCardRepository.cacheRateCard(sourceEvent, sourceOrigin, offer) }
                        .also {
                            //if user has no rate card then clear the timer
                            if (it == OfferType.None) rateCardTimerRepo.clearTimer()
                            else if (offer == null) rateCardTimerRepo.clearTimer()
                            else rateCardTimerRepo.setTimer(GarteToTimer(offer, sourceEvent, sourceOrigin))
                        }
                        .let { offerType ->
                            GarteToInterstitial(rateCardType, offerType, sourceOrigin, sourceEvent)
                        }
                }
        }
    }

    suspend fun fetchOffer(
        rateCardType: RateCardType,
        sourceEvent: SourceEvent,
        sourceOrigin: SourceOrigin,
        offerTypes: List<OfferType>
    ): RateCard? {
        // With web checkout on, the discounts repository is asked first and the other repository
        // only when it returns null. The discounts repository gets neither the source nor the
        // offer types, so those filters apply only on the fallback.
        return when (FeatureFlags.WebCheckoutEnabled.isEnabled()) {
            true -> rateCardDiscountsRepository.fetchRateCard(rateCardType)
                ?: rateCardRepository.fetchRateCard(rateCardType, sourceEvent, sourceOrigin, offerTypes)
            else -> rateCardRepository.fetchRateCard(rateCardType, sourceEvent, sourceOrigin, offerTypes)
        }
    }

    suspend fun fetchOffers(
        rateCardTypes: List<RateCardType>,
        maxResults: Int,
        sourceEvent: SourceEvent,
        sourceOrigin: SourceOrigin,
        offerTypes: List<OfferType>,
    ): List<RateCard>? =
        when (FeatureFlags.WebCheckoutEnabled.isEnabled()) {
            // Falls back only on null: an empty list from the discounts repository is returned as
            // is, without asking the other repository.
            true -> rateCardDiscountsRepository.fetchRateCards(rateCardTypes, maxResults)
                ?: rateCardRepository.fetchRateCards(rateCardTypes, maxResults, sourceEvent, sourceOrigin, offerTypes)
            else -> rateCardRepository.fetchRateCards(rateCardTypes, maxResults, sourceEvent, sourceOrigin, offerTypes)
        }

    // Converts the stored setting value according to its type code
    private fun parseSettingValue(setting: Setting): Any? =
        when (setting.type) {
            // Type code 3, and any unknown code, returns the raw string, and toBoolean gives true
            // only for "true" in any letter case. The callers' casts therefore need code 1 for the
            // timestamp and code 2 for the count.
            0 -> setting.value.toBoolean()
            1 -> setting.value.toLongOrNull()
            2 -> setting.value.toIntOrNull()
            4 -> setting.value.toDoubleOrNull()
            5 -> setting.value.toFloatOrNull()
            else -> setting.value
        }

    /**
     * SOURCE_EVENT_NAME must hold the exact name of a SourceEvent constant for resolvePushBundle
     * to match it.
     */
    companion object {
        const val BUNDLE_NAME: String = "com.aa.swipe.ratecard.domain.BUNDLE_NAME"

        // the push notification bundle key for source event
        const val SOURCE_EVENT_NAME: String = "com.aa.swipe.ratecard.domain.SOURCE_EVENT"

        // how many times per day the discount rate card may be shown
        private const val PER_DAY_LIMIT: Int = 3
    }
}
