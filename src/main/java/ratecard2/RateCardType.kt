package ratecard2

import android.content.Context
import android.content.Intent
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.ratecard.ui.RateCardActivity
import androidx.activity.result.ActivityResultLauncher
import ratecard.RateCardTypeDto
import java.util.Locale

sealed class RateCardType(
    val name: String,
    val pnDiscountSourceEvent: SourceEvent?,
    val discountName: String,
    val isConsumable: Boolean,
) {
    fun createIntent(
        context: Context,
        origin: SourceOrigin,
        event: SourceEvent,
        user: User? = null,
        thumbnailUri: String? = null,
        gender: Gender? = null,
        offerTypes: List<OfferType>? = null,
        previousSourceEvent: SourceEvent? = null,
        destinationMenuId: Int? = null,
    ): Intent {
        // RateCardActivity.createIntent takes the event before the origin, the reverse of this
        // method's parameters. Keep this order when editing.
        return RateCardActivity.createIntent(
            context,
            this,
            event,
            origin,
            user,
            thumbnailUri,
            gender,
            offerTypes,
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
        intentLauncher: ActivityResultLauncher<Intent>? = null,
        user: User? = null,
        thumbnailUri: String? = null,
        gender: Gender? = null,
        offerDetailsType: List<OfferType>? = null,
        previousSourceEvent: SourceEvent? = null,
        destinationMenuId: Int? = null,
    ) {
        val intent = createIntent(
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
            intentLauncher.launch(intent)
            // Returning here means the activity is never started a second time through context.
            return
        }
        context.startActivity(intent)
    }

    data object BoostType : RateCardType(
        name = "Boost",
        pnDiscountSourceEvent = SourceEvent.BOOST_DISCOUNT_CTA,
        discountName = "BoostDiscount",
        isConsumable = true,
    )

    /** A rate card bought in one tap from its call to action (the rate card's one-click purchase). */
    interface OneClickPurchaseType

    data object SuperBoostType : RateCardType(
        name = "SuperBoost",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    ), OneClickPurchaseType

    data object MoreSitesType : RateCardType(
        name = "More Sites",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    data object SuperLikeType : RateCardType(
        name = "SuperLike",
        pnDiscountSourceEvent = SourceEvent.SUPER_LIKE_DISCOUNT_CTA,
        discountName = "SuperLikeDiscount",
        isConsumable = true,
    )

    data object NotesType : RateCardType(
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

    data object GoldType : RateCardType(
        name = "Gold",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    data object SwlyAlcType : RateCardType(
        name = "SWLY ALC",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = true,
    )

    /**
     * tierType is read once, when this object is first used. Later changes to the app behavior do
     * not reach it.
     */
    data object TierOneType : TierRateCardType(
        adRateCardSourceEvent = SourceEvent.TIER_1_CTA,
        pushNotificationSourceEvent = SourceEvent.TIER_1_CTA,
        tierType = AppBehaviorAccessor.appBehavior2.tierOneType,
        pnDiscountSourceEventArg = SourceEvent.TIER_1_DISCOUNT_CTA,
        discountNameArg = "TierOneDiscount",
    )

    data object TierTwoType : TierRateCardType(
        adRateCardSourceEvent = SourceEvent.TIER_2_CTA,
        pushNotificationSourceEvent = SourceEvent.TIER_2_CTA,
        tierType = AppBehaviorAccessor.appBehavior2.tierTwoType,
        pnDiscountSourceEventArg = SourceEvent.TIER_2_DISCOUNT_CTA,
        discountNameArg = "TierTwoDiscount",
    )

    data object TierThreeType : TierRateCardType(
        adRateCardSourceEvent = SourceEvent.TIER_3_CTA,
        pushNotificationSourceEvent = SourceEvent.TIER_3_CTA,
        tierType = AppBehaviorAccessor.appBehavior2.tierThreeType,
        pnDiscountSourceEventArg = SourceEvent.TIER_3_DISCOUNT_CTA,
        discountNameArg = "TierThreeDiscount",
    )

    /** A card of a type the app does not know (an unknown or missing type on the wire). */
    data object Unknown : RateCardType(
        name = "Unknown",
        pnDiscountSourceEvent = null,
        discountName = "",
        isConsumable = false,
    )

    /**
     * The wire number of this type: the position of the RateCardTypeDto that maps to it, or -1 for
     * the types no DTO yields (SuperBoostType, Unknown).
     */
    val value: Int
        get() = RateCardTypeDto.entries.firstOrNull { fromDto(it) == this }?.ordinal ?: -1

    companion object {
        // A null DTO, or one not listed here, throws IllegalStateException. Premium maps to
        // TierOneType and Elite to TierTwoType. No DTO yields SuperBoostType.
        fun fromDto(dto: RateCardTypeDto?): RateCardType {
            return when (dto) {
                RateCardTypeDto.Boost -> BoostType
                RateCardTypeDto.Super -> SuperLikeType
                RateCardTypeDto.Elite -> TierTwoType
                RateCardTypeDto.Premium -> TierOneType
                RateCardTypeDto.Gold -> GoldType
                RateCardTypeDto.Notes -> NotesType
                RateCardTypeDto.SwlyAlc -> SwlyAlcType
                RateCardTypeDto.TierThree -> TierThreeType
                RateCardTypeDto.MoreSites -> MoreSitesType
                else -> throw IllegalStateException("Invalid RateCardTypeDto: ${dto?.name}.")
            }
        }

        /** The type with wire number [value]; Unknown when no type has it. */
        fun fromValue(value: Int): RateCardType =
            RateCardTypeDto.entries.getOrNull(value)?.let { fromDto(it) } ?: Unknown

        /** The type named [name] as findByName reads it; Unknown when none matches. */
        fun fromName(name: String?): RateCardType = findByName(name) ?: Unknown

        // The match is exact and case-sensitive. GoldType, SwlyAlcType and MoreSitesType are not matched, so
        // their names throw, as does null. If two names are equal, the earlier branch wins.
        fun requireByName(rateCardTypeName: String?): RateCardType {
            return when (rateCardTypeName) {
                BoostType.name -> BoostType
                SuperBoostType.name -> SuperBoostType
                SuperLikeType.name -> SuperLikeType
                NotesType.name -> NotesType
                TierThreeType.name -> TierThreeType
                TierTwoType.name -> TierTwoType
                TierOneType.name -> TierOneType
                else -> throw IllegalStateException("Invalid RateCardType name: $rateCardTypeName.")
            }
        }

        // The match ignores case and returns null instead of throwing. Locale.ROOT keeps
        // lowercasing the same on every device locale. For example, "BOOST" gives BoostType and
        // "Super" gives SuperLikeType.
        fun findByName(rateCardTypeName: String?): RateCardType? {
            val nameLowercase = rateCardTypeName?.lowercase(Locale.ROOT)
            return when (nameLowercase) {
                BoostType.name.lowercase(Locale.ROOT) -> BoostType
                NotesType.name.lowercase(Locale.ROOT) -> NotesType
                "super" -> SuperLikeType
                "tierthree", TierThreeType.name.lowercase(Locale.ROOT) -> TierThreeType
                TierTwoType.name.lowercase(Locale.ROOT) -> TierTwoType
                TierOneType.name.lowercase(Locale.ROOT) -> TierOneType
                else -> null
            }
        }

        // Only the six listed types can match, ignoring case. For example, "TierOneDiscount" or
        // "tieronediscount" gives TierOneType. Null returns null.
        internal fun findByDiscountName(rateCardTypeDiscountName: String?): RateCardType? {
            val discountName = rateCardTypeDiscountName?.lowercase(Locale.ROOT)
            return when (discountName) {
                TierThreeType.discountName.lowercase(Locale.ROOT) -> TierThreeType
                TierTwoType.discountName.lowercase(Locale.ROOT) -> TierTwoType
                TierOneType.discountName.lowercase(Locale.ROOT) -> TierOneType
                BoostType.discountName.lowercase(Locale.ROOT) -> BoostType
                SuperLikeType.discountName.lowercase(Locale.ROOT) -> SuperLikeType
                NotesType.discountName.lowercase(Locale.ROOT) -> NotesType
                else -> null
            }
        }

        // Branches are checked in order, so if two types share a discount event, the first listed
        // wins. Types without a discount event are never returned.
        internal fun findByPnSourceEvent(sourceEvent: SourceEvent): RateCardType? {
            return when (sourceEvent) {
                TierOneType.pnDiscountSourceEvent -> TierOneType
                TierTwoType.pnDiscountSourceEvent -> TierTwoType
                TierThreeType.pnDiscountSourceEvent -> TierThreeType
                BoostType.pnDiscountSourceEvent -> BoostType
                NotesType.pnDiscountSourceEvent -> NotesType
                SuperLikeType.pnDiscountSourceEvent -> SuperLikeType
                else -> null
            }
        }
    }
}
