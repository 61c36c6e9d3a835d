/*
 * Builds the boost summary shown from the boost summary modal by merging the server's boost
 * summary with the boost rate card. fetchRateCard runs in the context from ScopeManager and first
 * waits for any member info refresh. It then fetches the card and logs its packages, fetches the
 * summary, and copies the card's reference, product and call-to-action fields onto a copy of that
 * summary.
 */
package com.aa.swipe.ratecard.domain

import com.aa.swipe.user.model.BoostSummary
import com.app.swipe.boost.repo.BoostSummaryRepository
import com.aa.swipe.main.MemberManager
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ratecard2.OfferType
import ratecard2.RateCardCategory
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import scope.ScopeManager

class RateCardInteractor(
    private val scope: ScopeManager,
    private val rateCardRepo: RateCardRepository2,
    private val boostSummaryRepo: BoostSummaryRepository,
    private val memberManager: MemberManager,
) {
    /**
     * The same fixed event and origin are used both to request the card and to log its packages.
     */
    private val sourceEvent: SourceEvent = SourceEvent.BOOST_CTA
    private val sourceOrigin: SourceOrigin = SourceOrigin.BOOST_SUMMARY_MODAL

    suspend fun fetchRateCard(): BoostSummary? =
        withContext(scope.getContext()) {
            // The card is requested only after any running member refresh job finishes. A null job
            // means there is nothing to wait for.
            memberManager.refreshMemberInfo()?.join()

            // Each async is awaited at once, so the card fetch and the summary fetch run one after
            // the other, not at the same time.
            val boostCardDeferred = async {
                val card = rateCardRepo.fetchRateCard(
                    rateCardType = RateCardType.BoostType,
                    sourceEvent = sourceEvent,
                    sourceOrigin = sourceOrigin,
                    offerTypes = listOf(OfferType.None),
                ) ?: return@async null
                rateCardRepo.trackPackages(
                    event = sourceEvent,
                    origin = sourceOrigin,
                    isUpgrade = card.category == RateCardCategory.Upgrade,
                    key = card.id.appRateCardKey,
                    refId = card.id.refId,
                    currency = card.currencyCode,
                    packages = card.packages,
                )
                card
            }
            val boostCard = boostCardDeferred.await()

            val boostSummaryDeferred = async {
                fetchBoostSummary(boostSummaryRepo)
            }
            // A null summary makes the whole result null, even when a card was found.
            val boostSummary = boostSummaryDeferred.await()

            // The other summary fields are kept. Without a card, all six of these fields become
            // null, and refKey holds the card key's string form.
            boostSummary?.copy(
                refId = boostCard?.id?.refId,
                refKey = boostCard?.id?.appRateCardKey?.toString(),
                productId = boostCard?.subscribeArea?.oneClickPurchaseData?.productId,
                ctaText = boostCard?.subscribeArea?.ctaText,
                ctaDividerText = boostCard?.subscribeArea?.ctaDividerText,
                disclaimer = boostCard?.subscribeArea?.oneClickPurchaseData?.disclaimer,
            )
        }

    /**
     * The boost session summary the server last reported (null when there is none or it cannot be
     * read); a failure here leaves the summary out rather than failing the rate card fetch.
     */
    private suspend fun fetchBoostSummary(repo: BoostSummaryRepository): BoostSummary? =
        try {
            repo.getBoostSummary()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
