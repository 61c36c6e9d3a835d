/*
 * Maps requested rate card kinds to integer codes. The nested Serializer writes each constant as
 * its value and reads ints back through RequestedRateCardTypeSerializerDelegate, matching on the
 * number itself.
 */
package com.e2p.network._openapigen.affinitypresentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RequestedRateCardType.Serializer::class)
enum class RequestedRateCardType(override val value: Int) : IntEnum {

    /**
     * Codes run from 0 to 22 with no gaps. A decoded int outside that range becomes null, while 0
     * decodes to Undefined.
     */
    Undefined(0),
    BaseRateCard(1),
    AddOnsRateCard(2),
    PowerUpsRateCard(3),
    UnitProductsRateCard(4),
    AddOnsBundleRateCard(5),
    EliteRateCard(6),
    PremiumRateCard(7),
    BoostRateCard(8),
    SuperlikesRateCard(9),
    LikesPlusRateCard(10),
    AListBasicRateCard(11),
    AListPremiumRateCard(12),
    IncognitoRateCard(13),
    ReadReceiptUnitRateCard(14),
    SuperBoostRateCard(15),
    VirtualCurrencyRateCard(16),
    SeeWhoLikedYouUnitRateCard(17),
    NotesRateCard(18),
    Tier3SubscriptionRateCard(19),
    PlusRateCard(20),
    PrestigeRateCard(21),
    RushHourBoostRateCard(22);

    object Serializer : KSerializer<RequestedRateCardType?> by RequestedRateCardTypeSerializerDelegate()
}
