package ratecard2

import android.content.Context
import android.content.Intent
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.ratecard.ui.RateCardActivity
import dto.RateCardTypeDto
import g.c_2
import java.util.Locale

sealed class RateCardType(
    val name: String,
    val pnDiscountSourceEvent: SourceEvent?,
    val discountName: String,
    val isConsumable: Boolean,
) {
    fun intent(
        context: Context,
        sourceOrigin: SourceOrigin,
        sourceEvent: SourceEvent,
        user: User? = null,
        thumbnailUri: String? = null,
        gender: Gender? = null,
        offerDetailsType: List<OfferDetailsType>? = null,
        previousSourceEvent: SourceEvent? = null,
        destinationMenuId: Int? = null,
    ): Intent {
        // createIntent takes sourceEvent before sourceOrigin, the reverse of this method's
        // parameters. Keep this order when editing.
        return RateCardActivity.createIntent(
            context,
            this,
            sourceEvent,
            sourceOrigin,
            user,
            thumbnailUri,
            gender,
            offerDetailsType,
            previousSourceEvent,
            destinationMenuId,
        )
    }

    /**
     * Launches the rate card through [intentLauncher] when one is given, otherwise starts it from [context].
     */
    fun launch(
        context: Context,
        sourceOrigin: SourceOrigin,
        sourceEvent: SourceEvent,
        intentLauncher: c_2<Intent>? = null,
        user: User? = null,
        thumbnailUri: String? = null,
        gender: Gender? = null,
        offerDetailsType: List<OfferDetailsType>? = null,
        previousSourceEvent: SourceEvent? = null,
        destinationMenuId: Int? = null,
    ) {
        val intent = intent(
            context,
            sourceOrigin,
            sourceEvent,
            user,
            thumbnailUri,
            gender,
            offerDetailsType,
            previousSourceEvent,
            destinationMenuId,
        )
        if (intentLauncher != null) {
            intentLauncher.a(intent)
            // Returning here means the activity is never started a second time through context.
            return
        }
        context.startActivity(intent)
    }

    data object Boost : RateCardType(
        name = "Boost",
        pnDiscountSourceEvent = SourceEvent.BOOST_DISCOUNT_CTA,
        discountName = "BoostDiscount",
        isConsumable = true,
    )

    data object SuperBoost : RateCardType(
        name = "SuperBoost",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    data object MoreSites : RateCardType(
        name = "More Sites",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    data object SuperLike : RateCardType(
        name = "SuperLike",
        pnDiscountSourceEvent = SourceEvent.SUPER_LIKE_DISCOUNT_CTA,
        discountName = "SuperLikeDiscount",
        isConsumable = true,
    )

    data object Notes : RateCardType(
        name = "Notes",
        pnDiscountSourceEvent = SourceEvent.NOTES_DISCOUNT_CTA,
        discountName = "NoteDiscount",
        isConsumable = true,
    )

    /**
     * The name comes from the plan in tierType, so the name lookups below match whatever plan that
     * returns. Tier types are never consumable.
     */
    open class TierRateCardType(
        val adRateCardSourceEvent: SourceEvent,
        val pushNotificationSourceEvent: SourceEvent,
        val tierType: RateCardPlan,
        pnDiscountSourceEventArg: SourceEvent? = null,
        discountNameArg: String = "",
    ) : RateCardType(tierType.name, pnDiscountSourceEventArg, discountNameArg, false)

    data object Gold : RateCardType(
        name = "Gold",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    data object SwlyAlc : RateCardType(
        name = "SWLY ALC",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    /**
     * tierType is read once, when this object is first used. Later changes to the app behavior do
     * not reach it.
     */
    data object TierOne : TierRateCardType(
        adRateCardSourceEvent = SourceEvent.TIER_1_CTA,
        pushNotificationSourceEvent = SourceEvent.TIER_1_CTA,
        tierType = AppBehaviorAccessor.appBehavior2.tierOnePlan(),
        pnDiscountSourceEventArg = SourceEvent.TIER_1_DISCOUNT_CTA,
        discountNameArg = "TierOneDiscount",
    )

    data object TierTwo : TierRateCardType(
        adRateCardSourceEvent = SourceEvent.TIER_2_CTA,
        pushNotificationSourceEvent = SourceEvent.TIER_2_CTA,
        tierType = AppBehaviorAccessor.appBehavior2.tierTwoPlan(),
        pnDiscountSourceEventArg = SourceEvent.TIER_2_DISCOUNT_CTA,
        discountNameArg = "TierTwoDiscount",
    )

    data object TierThree : TierRateCardType(
        adRateCardSourceEvent = SourceEvent.TIER_3_CTA,
        pushNotificationSourceEvent = SourceEvent.TIER_3_CTA,
        tierType = AppBehaviorAccessor.appBehavior2.tierThreePlan(),
        pnDiscountSourceEventArg = SourceEvent.TIER_3_DISCOUNT_CTA,
        discountNameArg = "TierThreeDiscount",
    )

    companion object {
        // A null DTO, or one not listed here, throws IllegalStateException. Premium maps to
        // TierOne and Elite to TierTwo. No DTO yields SuperBoost.
        fun fromDto(dto: RateCardTypeDto?): RateCardType {
            return when (dto) {
                RateCardTypeDto.Boost -> Boost
                RateCardTypeDto.Super -> SuperLike
                RateCardTypeDto.Elite -> TierTwo
                RateCardTypeDto.Premium -> TierOne
                RateCardTypeDto.Gold -> Gold
                RateCardTypeDto.Notes -> Notes
                RateCardTypeDto.SwlyAlc -> SwlyAlc
                RateCardTypeDto.TierThree -> TierThree
                RateCardTypeDto.MoreSites -> MoreSites
                else -> throw IllegalStateException("Invalid RateCardTypeDto: ${dto?.name}.")
            }
        }

        // The match is exact and case-sensitive. Gold, SwlyAlc and MoreSites are not matched, so
        // their names throw, as does null. If two names are equal, the earlier branch wins.
        fun requireByName(rateCardTypeName: String?): RateCardType {
            return when (rateCardTypeName) {
                Boost.name -> Boost
                SuperBoost.name -> SuperBoost
                SuperLike.name -> SuperLike
                Notes.name -> Notes
                TierThree.name -> TierThree
                TierTwo.name -> TierTwo
                TierOne.name -> TierOne
                else -> throw IllegalStateException("Invalid RateCardType name: $rateCardTypeName.")
            }
        }

        // The match ignores case and returns null instead of throwing. Locale.ROOT keeps
        // lowercasing the same on every device locale. For example, "BOOST" gives Boost and
        // "Super" gives SuperLike.
        fun findByName(rateCardTypeName: String?): RateCardType? {
            val nameLowercase = rateCardTypeName?.lowercase(Locale.ROOT)
            return when (nameLowercase) {
                Boost.name.lowercase(Locale.ROOT) -> Boost
                Notes.name.lowercase(Locale.ROOT) -> Notes
                "super" -> SuperLike
                "tierthree" -> TierThree
                TierTwo.name.lowercase(Locale.ROOT) -> TierTwo
                TierOne.name.lowercase(Locale.ROOT) -> TierOne
                else -> null
            }
        }

        // Only the six listed types can match, ignoring case. For example, "TierOneDiscount" or
        // "tieronediscount" gives TierOne. Null returns null.
        internal fun findByDiscountName(rateCardTypeDiscountName: String?): RateCardType? {
            val discountName = rateCardTypeDiscountName?.lowercase(Locale.ROOT)
            return when (discountName) {
                TierThree.discountName.lowercase(Locale.ROOT) -> TierThree
                TierTwo.discountName.lowercase(Locale.ROOT) -> TierTwo
                TierOne.discountName.lowercase(Locale.ROOT) -> TierOne
                Boost.discountName.lowercase(Locale.ROOT) -> Boost
                SuperLike.discountName.lowercase(Locale.ROOT) -> SuperLike
                Notes.discountName.lowercase(Locale.ROOT) -> Notes
                else -> null
            }
        }

        // Branches are checked in order, so if two types share a discount event, the first listed
        // wins. Types without a discount event are never returned.
        internal fun findByPnSourceEvent(sourceEvent: SourceEvent): RateCardType? {
            return when (sourceEvent) {
                TierOne.pnDiscountSourceEvent -> TierOne
                TierTwo.pnDiscountSourceEvent -> TierTwo
                TierThree.pnDiscountSourceEvent -> TierThree
                Boost.pnDiscountSourceEvent -> Boost
                Notes.pnDiscountSourceEvent -> Notes
                SuperLike.pnDiscountSourceEvent -> SuperLike
                else -> null
            }
        }
    }
}
