/*
 * Lists the message origin codes as constants with explicit integer values, and serializes each
 * one as that integer through the nested Serializer, which delegates to
 * MessageOriginTypeIntSerializer. Decoding matches by value, not by position, so constants can be
 * reordered safely in this file. Changing a number changes what is written and what an incoming
 * integer decodes to.
 */
package com.e2p.network._openapigen.presentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The annotation makes serializable properties of this type use Serializer, so the integer value
 * is written instead of the constant's name.
 */
@Serializable(with = MessageOriginType.Serializer::class)
enum class MessageOriginType(override val value: Int) : IntEnum {

    /**
     * Values 0 through 99 run without gaps, one per constant, so here each value happens to equal
     * the constant's ordinal.
     */
    Default(0),
    ProfileStoryComment(1),
    PhotoComment(2),
    PhotoLike(3),
    Daily5(4),
    Profile(5),
    ProfileHistory(6),
    VIP(7),
    DateIdea(8),
    WinkEmail(9),
    MyFavorites(10),
    Games(11),
    DailyMatchCarpetBomb(12),
    Newsfeed(13),
    Events(14),
    MiniGame(15),
    CallMeMaybe(16),
    ProfileBar(17),
    WinkNudge(18),
    WinksRedesign(19),
    ProfileRedesign(20),
    FavoritesListPageQuickView(21),
    LikesListPageQuickView(22),
    ViewsListPageQuickView(23),
    MoreLikeThis(24),
    AsyncGameTheirPlay(25),
    AsyncGameComplete(26),
    AsyncGameInPlay(27),
    QuickViewSearch(28),
    PhotoCommentsInline(29),
    CommunitiesInline(30),
    StreamPhotoComment(31),
    IPadLists(32),
    MeetAtStarbucks(33),
    FreeEmailQuickView(34),
    FreeEmailProfile(35),
    AppleWatch(36),
    ExpressMailCustomMessage(37),
    ExpressMailCannedMessage(38),
    NotUsedExpressMailCustomMessage(39),
    NotUsedExpressMailCannedMessage(40),
    MatchIQ(41),
    MidDayMatch(42),
    TakeMeOutforVday(43),
    FavoritesNudgeonProfile(44),
    FavoritesNudgeonSearch(45),
    LikesNudgeonProfile(46),
    AreWaitingNudge(47),
    UserHomeLike(48),
    UserHomeWink(49),
    UserHomeFave(50),
    WFMListNudge(51),
    LikesListNudge(52),
    WinksListNudge(53),
    WVMListNudge(54),
    ChatOnProfileDisplay(55),
    CommonalityCannedMessage(56),
    AllListPageProfileView(57),
    LikesListPageProfileView(58),
    WinksListPageProfileView(59),
    FavoritesListPageProfileView(60),
    YesRatingsListPageProfileView(61),
    MoreLikeThisProfileView(62),
    MutualMatchListPageProfileView(63),
    ViewedMeListPageProfileView(64),
    DailyMatchesProfileView(65),
    VenusProfileView(66),
    Search(67),
    SearchProfileView(68),
    MixerProfileView(69),
    ChancesProfileView(70),
    VideoCommentAndroid(71),
    VideoCommentIos(72),
    MobileOnePush(73),
    GiphyAndroid(74),
    GiphyMobi(75),
    GiphyDesktop(76),
    GiphyiOS(77),
    SmartInboxQuickReply(78),
    SuperLikeRFFSetup(79),
    Defaultwheninvalidrouteisused(80),
    NewDiscoverSearch(81),
    NewDiscoverRecommended(82),
    NewDiscoverWhatIf(83),
    MutualMatchCelebrationRecommended(84),
    MutualMatchCelebrationWhatIf(85),
    MutualMatchCelebrationProfile(86),
    VibeCheck(87),
    ExpertPicks(88),
    MatchedByUs(89),
    HighlightsProfile(90),
    MeetIRL(91),
    EvveTraPostFeedGlobal(92),
    EvveTraPostFeedCommunity(93),
    EvveTraPostFeedGlobalLocal(94),
    EvveTraPostFeedCommunityLocal(95),
    EvveTraProfile(96),
    EvveTraPostView(97),
    EvveTraActivities(98),
    MiaProfile(99),
    /**
     * Values jump to 1001 here, so ordinal and value stop agreeing and any mapping must read value
     * rather than ordinal.
     */
    Conversation(1001),
    MutualMatch(1002),
    AntiGhosting(1003),
    Swiper(1004),
    Spotlight(1005),
    /**
     * No constant has 1006, 1007 or 1008, so those integers decode to null.
     */
    PhoenixDiscover(1009),
    PhoenixLikesYou(1010),
    PhoenixStickerSearch(1011),
    /**
     * Each value appears once; a duplicate would make decoding return only the earlier-declared
     * constant.
     */
    SuperNotesALC(1012);

    /**
     * Serializer is a singleton object that delegates every call to one
     * MessageOriginTypeIntSerializer instance, created when the object is first used.
     */
    object Serializer : KSerializer<MessageOriginType?> by MessageOriginTypeIntSerializer()

}
