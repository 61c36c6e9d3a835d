/*
 * Maps product feature kinds to integer codes. The nested Serializer object delegates to
 * ProductFeatureTypeSerializerDelegate, which writes each constant as its value and reads an int
 * back by looking up the matching value. Codes are compared numerically, so reordering constants
 * is harmless, but changing a number changes what is read and written.
 */
package com.e2p.network._openapigen.affinitypresentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ProductFeatureType.Serializer::class)
enum class ProductFeatureType(override val value: Int) : IntEnum {

    /**
     * Zero is a real constant, so a decoded 0 becomes Undefined rather than null.
     */
    Undefined(0),
    EmailCommunication(1),
    ActiveProfile(2),
    HighlightedProfile(3),
    DateCoach(4),
    FirstImpressions(5),
    ExpertPicks(6),
    LikesReceived(7),
    PriorityLikes(8),
    EmailReadNotification(9),
    MindFindBindSavings(10),
    PlatinumServicesSavings(11),
    MatchPhone(12),
    MatchMobile(13),
    SugarDaddyEmailToken(14),
    RemoteApplicationEmailToken(15),
    ProfileConsultingStandAloneProduct(16),
    ProfileConsultingSubscriptionRequired(17),
    Platinum(18),
    PlatinumPackageSavings(19),
    ChemistrySubscription(20),
    MatchEventMemberTickets(21),
    MatchEventGuestTicketsMale(22),
    MatchEventGuestTicketsFemale(23),
    ActivationFee(24),
    PremiumBundleSavings(25),
    TopSpot(26),
    Stealth(27),
    ReplyForFree(28),
    PrivateMode(29),
    MatchMe(30),
    LoveToken(31),
    SpeedVerify(32),
    Intuition(33),
    Invisibility(34),
    Magnetism(35),
    SuperStrength(36),
    MatchIQ(37),
    MatchVerification(38),
    SuperLikes(39),
    /**
     * No constant carries 40, so a decoded 40 finds no match and becomes null.
     */
    UnlimitedRecommendedStack(41),
    UnlimitedSearch(42),
    UnlimitedInitiations(43),
    Highlights(44),
    AdvancedSeekCriteria(45),
    PaidMemberIndicator(46),
    WhoViewedMe(47),
    Rewind(48),
    PriorityMessaging(49),
    AntiGhosting(50),
    AdvancedFiltering(51),
    AutoBoost(52),
    AdFree(53),
    UnlimitedLikes(54),
    Note(55),
    LikePlus(56),
    Dealbreakers(57),
    UnblockIntros(58),
    SeeAllQuestionAnswers(59),
    SortLikes(60),
    ReadReceiptsUnit(61),
    SeeWhoLikedYouUnit(62),
    /**
     * A new constant needs a value no other constant uses. With a repeated value, decoding returns
     * whichever constant is declared first.
     */
    LiveStreamingCoin(63);

    object Serializer : KSerializer<ProductFeatureType?> by ProductFeatureTypeSerializerDelegate()
}
