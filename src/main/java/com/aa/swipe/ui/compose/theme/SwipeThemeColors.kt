/*
 * Holds the app's Compose colour tokens as fixed values in one Kotlin object: Color and Brush
 * values, plus a few Boolean and Float constants. The properties fall into groups by name prefix:
 * background, border, brand, community, component, icon, modal, onboarding, overlay, spotlight,
 * system and text tokens, numbered palette scales (colorBlack5, colorGray90 and so on), and
 * standalone gradient stop colours. Almost every value is a literal packed colour or a Brush built
 * from literal stops. Only the last block reads other properties. Every property is a val built
 * once when the object is first touched, so all callers share the same instances. Only the public
 * vals are reachable from outside the object.
 */
package com.aa.swipe.ui.compose.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.aa.swipe.ui.compose.angledLinearGradient

/**
 * As a Kotlin object this is created on first access to any member, and its property initialisers
 * then run once in source order, so each Brush below is built a single time and shared by every
 * reader. Most tokens repeat a palette number as a literal rather than naming the palette entry.
 * Editing colorRed50, for instance, leaves backgroundBrand, textLink and borderAccent at the old
 * number, so search for the literal when changing a shade everywhere.
 */
object SwipeThemeColors {
    /**
     * Same literal as colorGray30, backgroundDisabled and componentSwipeActionsBackgroundBlock;
     * being private it can only be read inside this object, so outside code needing that shade
     * must use a public token with the same number.
     */
    private val backgroundBlock: Color = Color(4289967027L)
    /**
     * Equals colorBlue50's literal and is the one token here that another property reads:
     * brandSuperBoost in the final block is assigned from it, so changing this value changes
     * brandSuperBoost too.
     */
    val backgroundBoost: Color = Color(4284708805L)
    /**
     * Same literal as colorRed50, which recurs across many tokens, among them backgroundDating,
     * backgroundPremium, borderAccent, iconPremium, textAccent and textLink; each keeps its own
     * copy of the number.
     */
    val backgroundBrand: Color = Color(4293020249L)
    private val backgroundBrandDark: Color = Color(4292289332L)
    /**
     * Compose's horizontalGradient defaults to startX 0 and endX infinity, which spans the full
     * width being drawn, with stops given as fractions of that width. For example, on a 300 px
     * wide surface the point at x = 150 sits halfway between the colorRed50 and colorRed60 numbers
     * used at 0.0 and 1.0.
     */
    val backgroundBrandGradient: Brush = Brush.horizontalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    /**
     * The literal fits in an Int, so Kotlin calls Color(Int). Numbers above Int.MAX_VALUE
     * (2147483647), such as 4293020249, need the L suffix and go to Color(Long). Both overloads
     * read the number as packed ARGB, so for a non-negative value below 2^32 either form gives the
     * same colour.
     */
    private val backgroundBrandLightest: Color = Color(451037785)
    private val backgroundCommunityAccent: Color = Color(4292804440L)
    /**
     * Same literal as colorBlack50; the black scale's literals grow with the step number, which is
     * a quick check when matching a token to its step.
     */
    val backgroundDarkTransparent: Color = Color(2147483648L)
    val backgroundDating: Color = Color(4293020249L)
    /**
     * A vertical gradient clamps past its last stop, so everything below 0.15 of the height is the
     * second colour (the colorWhite100 number). For example, on a 600 px tall screen the blend
     * from the first colour covers the top 90 px and the remaining 510 px are flat.
     */
    private val backgroundDatingChat: Brush = Brush.verticalGradient(0.0f to Color(4294026668L), 0.15f to Color(4294967295L))
    private val backgroundDisabled: Color = Color(4289967027L)
    private val backgroundElevatedPrimary: Color = Color(4294967295L)
    val backgroundElite: Color = Color(4294868738L)
    /**
     * Its stops are the colorOrange30 and colorOrange40 numbers, also written out as
     * gradientStopEliteA and gradientStopEliteB. The same pair appears in brandEliteGradient,
     * backgroundSwlyGradient, borderSwlyGradient and componentTooltipSwly, each built as a
     * separate Brush.
     */
    val backgroundEliteGradient: Brush = Brush.horizontalGradient(0.0f to Color(4294875445L), 1.0f to Color(4294868738L))
    val backgroundEmpty: Color = Color(4291611852L)
    private val backgroundInboundDatingMessage: Color = Color(4294296520L)
    private val backgroundInboundMessage: Color = Color(4291611852L)
    private val backgroundLightestShade: Color = Color(218103808)
    private val backgroundLive: Color = Color(4280069129L)
    private val backgroundLiveGradient: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val backgroundMixedChat: Brush = Brush.verticalGradient(0.0f to Color(4294824804L), 0.15f to Color(4294967295L))
    val backgroundModal: Color = Color(4294967295L)
    private val backgroundMuted: Color = Color(866691240)
    private val backgroundNote: Color = Color(4280099486L)
    /**
     * The stops at 0.35 and 1.0 share one number, so the brush blends only across the first 35% of
     * the width and is flat after it. On a 400 px wide card that means a 140 px blend, then 260 px
     * of a single colour. Its numbers match gradientStopNoteA and gradientStopNoteB.
     */
    private val backgroundNoteGradient: Brush = Brush.horizontalGradient(0.0f to Color(4283772331L), 0.35f to Color(4280033842L), 1.0f to Color(4280033842L))
    private val backgroundNotification: Color = Color(4292289332L)
    private val backgroundOnline: Color = Color(4280069129L)
    private val backgroundOutboundMessage: Color = Color(4279176975L)
    private val backgroundOutboundMessageControl: Color = Color(4293020249L)
    /**
     * It runs from gradientStopPlatinumA's number at the top to colorBlack100's at the bottom.
     * brandPlatinumGradient is built from the identical pair.
     */
    val backgroundPlatinumGradient: Brush = Brush.verticalGradient(0.0f to Color(4282335039L), 1.0f to Color(4278190080L))
    /**
     * Built with the angledLinearGradient helper from three stops at 0, 0.5 and 1 (the
     * gradientStopPlatinumLightA to C numbers) and an angle of 120 degrees.
     * modalBillingPlatinumBackgroundButton and modalBillingPlatinumBorderSelected are built
     * separately from the same stops and angle, so all three must be edited together to stay
     * identical.
     */
    val backgroundPlatinumLightGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4293523199L), 0.5f to Color(4293655039L), 1.0f to Color(4290041315L), angleInDegrees = 120.0f)
    val backgroundPremium: Color = Color(4293020249L)
    val backgroundPremiumGradient: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    val backgroundPrimary: Color = Color(4294967295L)
    /**
     * Same colorRed50 to colorRed60 vertical stops as backgroundPremiumGradient,
     * brandPremiumGradient, brandAccent1Gradient, brandAccent3Gradient, componentTooltipProfile,
     * modalSigninBackgroundButton and the onboarding button brushes. Each is its own Brush
     * instance holding the same stops.
     */
    private val backgroundPrimaryGradient: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val backgroundReport: Color = Color(4286611584L)
    private val backgroundSecondary: Color = Color(4294111986L)
    val backgroundSocial: Color = Color(4279616924L)
    private val backgroundSocialChat: Brush = Brush.verticalGradient(0.0f to Color(4290576359L), 0.15f to Color(4294967295L))
    private val backgroundSplash: Color = Color(4294967295L)
    val backgroundStealth: Color = Color(4294824804L)
    val backgroundSuperlike: Color = Color(4284725283L)
    private val backgroundSwlyGradient: Brush = Brush.verticalGradient(0.0f to Color(4294875445L), 1.0f to Color(4294868738L))
    val backgroundToast: Color = Color(4279176975L)
    private val backgroundUnmatch: Color = Color(4292289332L)


    /**
     * In the border group only the public entries are readable from outside. borderBoost is also
     * read by boostFormElementsStroke at the end of the object, so changing borderBoost moves that
     * token with it.
     */
    val borderAccent: Color = Color(4293020249L)
    /**
     * Same literal as colorWhite0, borderProfileCard and both onboardingBorderPrimaryButton
     * entries.
     */
    val borderAvatar: Color = Color(16777215)
    val borderBoost: Color = Color(4284708805L)
    val borderElevatedPrimary: Color = Color(4294967295L)
    /**
     * The elevated borders use white-scale literals: quaternary matches colorWhite15, secondary
     * colorWhite75 and tertiary colorWhite25. The plain borderQuaternary, borderSecondary and
     * borderTertiary use black-scale literals: colorBlack15, colorBlack75 and colorBlack60.
     */
    private val borderElevatedQuaternary: Color = Color(654311423)
    private val borderElevatedSecondary: Color = Color(3221225471L)
    private val borderElevatedTertiary: Color = Color(1090519039)
    val borderElite: Color = Color(4294868738L)
    private val borderError: Color = Color(4292289332L)
    private val borderNotification: Color = Color(4294967295L)
    private val borderPictures: Color = Color(4294967295L)
    val borderPremium: Color = Color(4293020249L)
    val borderPrimary: Color = Color(4279176975L)
    private val borderProfileCard: Color = Color(16777215)
    val borderQuaternary: Color = Color(637534208)
    private val borderSecondary: Color = Color(3204448256L)
    val borderStealth: Color = Color(4294824804L)
    val borderSuperlike: Color = Color(4284725283L)
    private val borderSwly: Color = Color(4294868738L)
    private val borderSwlyGradient: Brush = Brush.horizontalGradient(0.0f to Color(4294875445L), 1.0f to Color(4294868738L))
    private val borderTertiary: Color = Color(2566914048L)
    private val borderWaveform: Color = Color(4279176975L)
    val brandAccent1: Color = Color(4293020249L)

    private val brandAccent1Gradient: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val brandAccent1Lightest: Color = Color(451037785)
    private val brandAccent2: Color = Color(4284708805L)

    /**
     * Both accent-2 brushes run from colorBlue50's number to colorBlue60's with identical stops,
     * so on screen the "darker" one differs from the other only if its stops are changed.
     */
    private val brandAccent2DarkerGradient: Brush = Brush.verticalGradient(0.0f to Color(4284708805L), 1.0f to Color(4283262141L))
    private val brandAccent2Gradient: Brush = Brush.verticalGradient(0.0f to Color(4284708805L), 1.0f to Color(4283262141L))
    private val brandAccent3: Color = Color(4293020249L)

    private val brandAccent3Gradient: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val brandAccent4: Color = Color(4293020249L)

    private val brandAccent4Lightest: Color = Color(451037785)
    val brandBoost: Color = Color(4284708805L)
    private val brandCommunityAccent: Color = Color(4292804440L)
    val brandElite: Color = Color(4294868738L)

    private val brandEliteGradient: Brush = Brush.verticalGradient(0.0f to Color(4294875445L), 1.0f to Color(4294868738L))
    private val brandLive: Color = Color(4280069129L)

    private val brandPlatinumGradient: Brush = Brush.verticalGradient(0.0f to Color(4282335039L), 1.0f to Color(4278190080L))
    val brandPremium: Color = Color(4293020249L)

    private val brandPremiumGradient: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val brandSigninshadow: Color = Color(855638016)
    private val brandSuperlike0: Color = Color(6535203)
    /**
     * This literal equals colorGreen40 and backgroundSuperlike. The public brandSuperLike in the
     * final block is assigned from this private property, so it is the route by which outside code
     * reads it.
     */
    private val brandSuperlike100: Color = Color(4284725283L)
    /**
     * Same literal as componentBadgeSuperLikedYouProfileBackground.
     */
    private val brandSuperlike60: Color = Color(2573449251L)
    private val chipBorderTertiary: Color = Color(2566914048L)
    /**
     * Each palette scale is listed with the 100 step after 0 and the 5 step after 50, so find
     * entries by name, not by position. In the black scale the literal rises with the step, from 0
     * for colorBlack0 up to 4278190080 for colorBlack100.
     */
    private val colorBlack0: Color = Color(0)
    private val colorBlack100: Color = Color(4278190080L)
    private val colorBlack10: Color = Color(436207616)
    private val colorBlack15: Color = Color(637534208)
    private val colorBlack20: Color = Color(855638016)
    private val colorBlack25: Color = Color(1073741824)
    private val colorBlack35: Color = Color(1493172224)
    private val colorBlack40: Color = Color(1711276032)
    private val colorBlack50: Color = Color(2147483648L)
    private val colorBlack5: Color = Color(218103808)
    private val colorBlack60: Color = Color(2566914048L)
    private val colorBlack75: Color = Color(3204448256L)
    private val colorBlack80: Color = Color(3422552064L)
    private val colorBlack90: Color = Color(3841982464L)
    private val colorBlue0: Color = Color(2701165)
    /**
     * In the blue scale the literals fall as the step number rises from 5 to 95. colorBlue50 and
     * colorBlue60 supply the boost tokens and the verified icons: iconElevatedVerified matches
     * colorBlue50 and iconVerified matches colorBlue60.
     */
    private val colorBlue10: Color = Color(4291810797L)
    private val colorBlue20: Color = Color(4290363877L)
    private val colorBlue30: Color = Color(4288654299L)
    private val colorBlue40: Color = Color(4286155469L)
    private val colorBlue50: Color = Color(4284708805L)

    private val colorBlue5: Color = Color(4293718008L)
    private val colorBlue60: Color = Color(4283262141L)
    private val colorBlue70: Color = Color(4282208932L)
    private val colorBlue80: Color = Color(4280891245L)
    private val colorBlue90: Color = Color(4279507767L)
    private val colorBlue95: Color = Color(4278849051L)
    /**
     * The gray scale's literals fall from colorGray5 to colorGray95. colorGray95's number is the
     * one most reused as a plain literal (textPrimary, backgroundToast, borderPrimary and others),
     * while colorGray90 is read directly by four properties in the final block.
     */
    private val colorGray10: Color = Color(4293322470L)
    private val colorGray20: Color = Color(4291611852L)
    private val colorGray30: Color = Color(4289967027L)
    private val colorGray40: Color = Color(4288256409L)
    private val colorGray50: Color = Color(4286611584L)

    private val colorGray5: Color = Color(4294111986L)
    private val colorGray60: Color = Color(4284900966L)
    private val colorGray70: Color = Color(4283256141L)
    private val colorGray80: Color = Color(4281545523L)
    private val colorGray85: Color = Color(4280492835L)
    private val colorGray90: Color = Color(4279900698L)
    private val colorGray95: Color = Color(4279176975L)

    /**
     * colorGreen50's number is repeated by backgroundLive, backgroundOnline, iconLive and
     * textLive, and colorGreen60's by iconSuccess and textSuccess.
     */
    private val colorGreen10: Color = Color(4291946943L)
    private val colorGreen20: Color =Color(4289911700L)
    private val colorGreen30: Color = Color(4286891347L)
    private val colorGreen40: Color = Color(4284725283L)
    private val colorGreen50: Color = Color(4280069129L)

    private val colorGreen5: Color = Color(4293982442L)
    private val colorGreen60: Color = Color(4279732481L)
    private val colorGreen70: Color = Color(4279463681L)
    private val colorGreen80: Color = Color(4279128832L)
    private val colorGreen90: Color = Color(4278859520L)
    private val colorGreen95: Color = Color(4278524928L)
    private val colorOrange10: Color = Color(4294956717L)
    private val colorOrange20: Color = Color(4294881895L)
    private val colorOrange30: Color = Color(4294875445L)
    private val colorOrange40: Color = Color(4294868738L)
    private val colorOrange50: Color = Color(4293095681L)

    private val colorOrange5: Color = Color(4294960588L)
    private val colorOrange60: Color = Color(4289352961L)
    private val colorOrange70: Color = Color(4287120385L)
    private val colorOrange80: Color = Color(4284887809L)
    private val colorOrange90: Color = Color(4282655232L)
    private val colorOrange95: Color = Color(4280422656L)
    /**
     * colorPink5's number reappears in componentChipBackgroundAttributeMutual,
     * componentPromptBannerBackgroundDating and gradientStopModalDordariaBgPrimaryB. colorPink50's
     * number is used for both stops of modalTiktokBackgroundButton.
     */
    private val colorPink10: Color = Color(4294100690L)
    private val colorPink20: Color = Color(4293634747L)
    private val colorPink30: Color = Color(4293168804L)
    private val colorPink40: Color = Color(4292768142L)
    private val colorPink50: Color = Color(4292302199L)

    private val colorPink5: Color = Color(4294501352L)
    private val colorPink60: Color = Color(4291440728L)
    private val colorPink70: Color = Color(4288160834L)
    private val colorPink80: Color = Color(4284815404L)
    private val colorPink90: Color = Color(4281535510L)
    private val colorPink95: Color = Color(4279830027L)
    private val colorPurple10: Color = Color(4293647865L)
    private val colorPurple20: Color = Color(4292328691L)
    private val colorPurple30: Color = Color(4291009261L)
    private val colorPurple40: Color = Color(4289755367L)
    private val colorPurple50: Color = Color(4288436193L)

    private val colorPurple5: Color = Color(4294307580L)
    private val colorPurple60: Color = Color(4287116763L)
    private val colorPurple70: Color = Color(4285342137L)
    private val colorPurple80: Color = Color(4283570571L)
    private val colorPurple90: Color = Color(4281733212L)
    private val colorPurple95: Color = Color(4279961646L)
    /**
     * colorRed10's number is reused by backgroundInboundDatingMessage and
     * componentBannerBackgroundPrimary. colorRed20's is the first stop of backgroundDatingChat and
     * modalMatchedBackgroundDating, and colorRed40's fills both stops of
     * modalCommunityBackgroundButton.
     */
    private val colorRed10: Color = Color(4294296520L)
    private val colorRed20: Color = Color(4294026668L)
    private val colorRed30: Color =Color(4293691024L)
    private val colorRed40: Color = Color(4293355637L)
    private val colorRed50: Color =  Color(4293020249L)

    private val colorRed5: Color = Color(4294631907L)
    private val colorRed60: Color = Color(4292289332L)
    private val colorRed70: Color = Color(4289469482L)
    private val colorRed80: Color = Color(4286649631L)
    private val colorRed90: Color = Color(4283829781L)
    private val colorRed95: Color = Color(4281009930L)
    private val colorSpecialTiktokAqua: Color = Color(4286509807L)
    private val colorSpecialTiktokPink: Color = Color(4294859135L)

    private val colorSpecialValentinePink: Color = Color(4288675915L)
    /**
     * colorTeal10's number opens backgroundSocialChat and is the end stop of
     * modalMatchedBackgroundSocial. colorTeal40's number is backgroundSocial, and colorTeal50's
     * ends modalSocialBackgroundPrimary.
     */
    private val colorTeal10: Color = Color(4290576359L)
    private val colorTeal20: Color = Color(4283428040L)
    private val colorTeal30: Color = Color(4280543418L)
    private val colorTeal40: Color = Color(4279616924L)
    private val colorTeal50: Color = Color(4279411842L)
    private val colorTeal5: Color = Color(4293918713L)
    private val colorTeal60: Color = Color(4279141224L)
    private val colorTeal70: Color = Color(4278936398L)
    private val colorTeal80: Color = Color(4278665780L)
    private val colorTeal90: Color = Color(4278460698L)
    private val colorTeal95: Color = Color(4278392080L)
    /**
     * Only colorWhite0, colorWhite100 and colorWhite25 are public in the white scale. As in the
     * black scale, the literal rises with the step number.
     */
    val colorWhite0: Color = Color(16777215)
    val colorWhite100: Color = Color(4294967295L)
    private val colorWhite10: Color = Color(452984831)
    private val colorWhite15: Color = Color(654311423)
    val colorWhite25: Color = Color(1090519039)
    private val colorWhite35: Color = Color(1509949439)
    private val colorWhite40: Color = Color(1728053247)
    private val colorWhite50: Color = Color(2164260863L)
    private val colorWhite5: Color = Color(234881023)
    private val colorWhite60: Color = Color(2583691263L)
    private val colorWhite75: Color = Color(3221225471L)
    private val colorWhite80: Color = Color(3439329279L)
    private val colorWhite90: Color = Color(3858759679L)
    /**
     * colorYellow20's number is shared by backgroundStealth, borderStealth and
     * gradientStopMixedChatA, and is the end stop of modalMatchedBackgroundMixed.
     */
    private val colorYellow10: Color = Color(4294896048L)
    private val colorYellow20: Color = Color(4294824804L)

    private val colorYellow30: Color = Color(4294755633L)
    private val colorYellow40: Color = Color(4294292483L)
    private val colorYellow50: Color = Color(4290940419L)

    private val colorYellow5: Color = Color(4294964959L)
    private val colorYellow60: Color = Color(4287522818L)
    private val colorYellow70: Color = Color(4285485313L)
    private val colorYellow80: Color = Color(4283776513L)
    private val colorYellow90: Color = Color(4281279233L)
    private val colorYellow95: Color = Color(4279767296L)
    private val communityBackgroundAddPicture: Color = Color(4279176975L)
    private val communityBackgroundAttentionList: Color = Color(4292804440L)
    private val communityBackgroundButton: Color = Color(4292804440L)
    private val communityBackgroundChatroom: Color = Color(4294967295L)
    private val communityBackgroundElevatedList: Color = Color(1090519039)
    private val communityBackgroundErrorBox: Color = Color(2164260863L)
    private val communityBackgroundMentionList: Color = Color(3858759679L)
    private val communityBackgroundMyReaction: Color = Color(4279176975L)
    private val communityBackgroundRemovePicture: Color = Color(4292804440L)
    /**
     * Both stops carry the colorWhite100 number, so this paints one flat colour. Keeping it a
     * Brush lets distinct stops be dropped in later without changing the property's type.
     */
    private val communityBackgroundRoomList: Brush = Brush.horizontalGradient(0.0f to Color(4294967295L), 1.0f to Color(4294967295L))
    private val communityBackgroundScrollbarThumb: Color = Color(1073741824)
    private val communityIconAction: Color = Color(4279176975L)
    private val communityIconLiveBadge: Color = Color(4292804440L)
    private val communityTextAction: Color = Color(4279176975L)
    private val communityTextBlock: Color = Color(4292289332L)
    private val communityTextButton: Color = Color(4279176975L)
    private val communityTextMention: Color = Color(4278190080L)
    private val communityTextMyReaction: Color = Color(4294967295L)
    private val communityTextPrimary: Color = Color(4279176975L)
    private val communityTextReplyAction: Color = Color(4278190080L)


    private val componentBadgePrimaryBackground: Color = Color(4293020249L)
    private val componentBadgePrimaryText: Color = Color(4294967295L)
    private val componentBadgeSecondaryBackground: Color = Color(4293020249L)
    private val componentBadgeSecondaryText: Color = Color(4294967295L)
    /**
     * Matches brandSuperlike60's literal, while the icon and text drawn over it use the
     * colorWhite100 number.
     */
    private val componentBadgeSuperLikedYouProfileBackground: Color = Color(2573449251L)
    private val componentBadgeSuperLikedYouProfileIcon: Color = Color(4294967295L)
    private val componentBadgeSuperLikedYouProfileText: Color = Color(4294967295L)
    private val componentBannerBackgroundButton: Color = Color(4293020249L)
    private val componentBannerBackgroundPrimary: Color = Color(4294296520L)
    val componentBannerStealthBackground: Color = Color(4294965477L)
    /**
     * The first stop is at 0.28, and a gradient holds its first colour before the first stop. On a
     * 200 px tall banner, the top 56 px are flat, and the blend to
     * gradientStopCompBannerSubsBgEliteA's number runs from 56 px to the bottom. The premium
     * banner brush further down uses the same 0.28 start.
     */
    val componentBannerSubsBackgroundElite: Brush = Brush.verticalGradient(0.28f to Color(4294967295L), 1.0f to Color(4294957491L))
    private val componentBannerSubsBackgroundEliteButton: Color = Color(4294868738L)
    /**
     * Unlike the elite and premium banners, this starts blending at the very top, using the
     * gradientStopCompBannerSubsBgPlatinumA and B numbers.
     */
    val componentBannerSubsBackgroundPlatinum: Brush = Brush.verticalGradient(0.0f to Color(4294967295L), 1.0f to Color(4292404974L))
    val componentBannerSubsBackgroundPlatinumButton: Color = Color(4279176975L)
    private val componentBannerSubsBackgroundPremium: Brush = Brush.verticalGradient(0.28f to Color(4294967295L), 1.0f to Color(4294363597L))
    private val componentBannerSubsBackgroundPremiumButton: Color = Color(4293020249L)
    private val componentBannerTextButton: Color = Color(4294967295L)
    val componentBannerTextPrimary: Color = Color(4279176975L)
    private val componentButtonBoost: Color = Color(4284708805L)
    private val componentButtonBoostActivated: Color = Color(4290363877L)
    private val componentButtonElevatedBackground: Color = Color(4294967295L)
    val componentButtonElevatedText: Color = Color(4279176975L)
    private val componentButtonPromptbannerProfile: Color = Color(4279176975L)

    private val componentChipBackgroundAttribute: Color = Color(218103808)
    private val componentChipBackgroundAttributeDatingMutual: Color = Color(652364377)
    private val componentChipBackgroundAttributeMutual: Color = Color(4294501352L)
    private val componentChipBackgroundAttributeSocialMutual: Color = Color(638961052)
    private val componentChipBorderAttributeDatingMutual: Color = Color(4293020249L)
    private val componentChipBorderAttributeSocialMutual: Color = Color(4279411842L)
    /**
     * The selected background, border and text of the platinum filter chip all share
     * colorBlack100's number. Only the content drawn on a selected chip takes the colorWhite100
     * number.
     */
    val componentChipPlatinumFilterBackgroundSelected: Color = Color(4278190080L)
    val componentChipPlatinumFilterBorder: Color = Color(4278190080L)
    val componentChipPlatinumFilterOnBackgroundSelected: Color = Color(4294967295L)
    val componentChipPlatinumFilterText: Color = Color(4278190080L)
    /**
     * The Swly filter chip uses colorOrange40's number for both background and border when
     * selected. When unselected, the border and text take colorBlack15's and colorBlack60's
     * numbers.
     */
    private val componentChipSwlyFilterBackgroundSelected: Color = Color(4294868738L)
    private val componentChipSwlyFilterBorderSelected: Color = Color(4294868738L)

    private val componentChipSwlyFilterBorderUnselected: Color = Color(637534208)
    private val componentChipSwlyFilterTextSelected: Color = Color(4294967295L)
    private val componentChipSwlyFilterTextUnselected: Color = Color(2566914048L)

    private val componentGamepadBackgroundLike: Color = Color(4293020249L)
    /**
     * The normal state uses colorTeal40's number and the pressed state colorTeal70's; the border
     * repeats the normal value.
     */
    private val componentGamepadBackgroundSocialLike: Color = Color(4279616924L)
    private val componentGamepadBackgroundSocialLikePressed: Color = Color(4278936398L)


    private val componentGamepadBorderSocialLike: Color = Color(4279616924L)
    val componentIconButtonProfileBackground: Color = Color(4293020249L)
    val componentIconButtonProfileIcon: Color = Color(4294967295L)
    val componentIconButtonProfileBorder: Color = Color(4294967295L)
    /** The boost ring around the account page's photo: the boost colour, then the brand's two. */
    val avatarColorPrimary: Color = Color(4284708805L)
    val avatarColorSecondary: Color = Color(4293020249L)
    val avatarColorTertiary: Color = Color(4292289332L)
    /**
     * The plain pagination pair uses colorGray30's number; the public elevated pair uses
     * colorWhite100's for both the active dot and its stroke.
     */
    private val componentPaginationActivated: Color = Color(4289967027L)
    val componentPaginationElevatedActivated: Color = Color(4294967295L)
    val componentPaginationElevatedStroke: Color = Color(4294967295L)
    private val componentPaginationStroke: Color = Color(4289967027L)
    /**
     * The profile block background and border match colorBlack5 and colorBlack20.
     */
    val componentProfileBlockBackground: Color = Color(218103808)
    val componentProfileBlockBorder: Color = Color(855638016)
    private val componentPromptBannerBackgroundDating: Color = Color(4294501352L)
    private val componentPromptBannerBackgroundSocial: Color = Color(4293918713L)
    private val componentRadioButtonSelected: Color = Color(4293020249L)
    private val componentRadioButtonUnselectedPrimary: Color = Color(1073741824)
    private val componentRadioButtonUnselectedSecondary: Color = Color(4293020249L)
    private val componentScrollBarThumb: Color = Color(4294967295L)
    private val componentScrollBarTrack: Color = Color(1073741824)
    private val componentSearchBarBackground: Color = Color(436207616)
    /**
     * The default slider parts use colorRed50's number, the Swly variants colorOrange40's, and
     * both tracks and unselected ticks colorGray30's.
     */
    private val componentSliderSelectedRange: Color = Color(4293020249L)
    private val componentSliderSelectedTick: Color = Color(4293020249L)
    private val componentSliderSwlySelectedRange: Color = Color(4294868738L)
    private val componentSliderSwlySelectedTick: Color = Color(4294868738L)
    private val componentSliderSwlyThumb: Color = Color(4294868738L)
    private val componentSliderSwlyTrack: Color = Color(4289967027L)
    private val componentSliderSwlyUnselectedTick: Color = Color(4289967027L)
    private val componentSliderThumb: Color = Color(4293020249L)
    private val componentSliderTooltip: Color = Color(4293020249L)
    private val componentSliderTrack: Color = Color(4289967027L)
    private val componentSliderUnslectedTick: Color = Color(4289967027L)
    private val componentSpinner: Color = Color(4293020249L)
    /**
     * These three backgrounds repeat the literals of backgroundBlock, backgroundReport and
     * backgroundUnmatch, and all three swipe-action labels share colorGray95's number.
     */
    private val componentSwipeActionsBackgroundBlock: Color = Color(4289967027L)
    private val componentSwipeActionsBackgroundReport: Color = Color(4286611584L)
    private val componentSwipeActionsBackgroundUnmatch: Color = Color(4292289332L)
    private val componentSwipeActionsTextBlock: Color = Color(4279176975L)
    private val componentSwipeActionsTextReport: Color = Color(4279176975L)
    private val componentSwipeActionsTextUnmatch: Color = Color(4279176975L)
    private val componentToastIcon: Color = Color(4294967295L)
    private val componentToastTextPrimary: Color = Color(4294967295L)
    private val componentToastTextSecondary: Color = Color(4294967295L)
    private val componentToggleOn: Color = Color(4293020249L)
    private val componentTooltipProfile: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))

    private val componentTooltipSuperlike: Color = Color(4284725283L)
    private val componentTooltipSwly: Brush = Brush.horizontalGradient(0.0f to Color(4294875445L), 1.0f to Color(4294868738L))


    /**
     * These are fixed Boolean constants; as private vals they can only be read inside this object.
     */
    private val booleanAlcButtonRow: Boolean = true

    private val blk: Boolean = false
    private val chispa: Boolean = true
    private val yuzu: Boolean = false

    private val salams: Boolean = false
    private val upward: Boolean = false

    /**
     * Each billing stop here is colorBlack100's number. Every Brush in this object lists its stop
     * colours as literals, so changing any gradientStop entry does not alter a Brush; the brush
     * itself must be edited.
     */
    private val gradientStopBillingbgBoostA: Color = Color(4278190080L)

    private val gradientStopBillingbgBoostB: Color = Color(4278190080L)
    private val gradientStopBillingbgEliteA: Color = Color(4278190080L)

    private val gradientStopBillingbgEliteB: Color = Color(4278190080L)
    private val gradientStopBillingbgPremiumA: Color = Color(4278190080L)

    private val gradientStopBillingbgPremiumB: Color = Color(4278190080L)
    private val gradientStopCommunityBgChatroomA: Color = Color(4294967295L)
    private val gradientStopCommunityBgChatroomB: Color = Color(4294967295L)
    private val gradientStopCommunityBgRoomlistA: Color = Color(4294967295L)
    private val gradientStopCommunityBgRoomlistB: Color = Color(4294967295L)
    private val gradientStopCommunityBgRoomlistC: Color = Color(4294967295L)
    private val gradientStopCommunityBgRoomlistD: Color = Color(4294967295L)
    private val gradientStopCompBannerSubsBgEliteA: Color = Color(4294957491L)
    private val gradientStopCompBannerSubsBgPlatinumA: Color = Color(4294967295L)
    private val gradientStopCompBannerSubsBgPlatinumB: Color = Color(4292404974L)
    private val gradientStopCompBannerSubsBgPremiumA: Color = Color(4294363597L)
    private val gradientStopDatingChatA: Color = Color(4294026668L)
    private val gradientStopEliteA: Color = Color(4294875445L)
    private val gradientStopEliteB: Color = Color(4294868738L)
    private val gradientStopMixedChatA: Color = Color(4294824804L)
    /**
     * The four platinum billing stops A to D are the colours of
     * modalBillingPlatinumBackgroundPrimary, in order. C and D share one number.
     */
    private val gradientStopModalBillingPlatinumBgA: Color = Color(4280492835L)
    private val gradientStopModalBillingPlatinumBgB: Color = Color(4279900698L)
    private val gradientStopModalBillingPlatinumBgC: Color = Color(4279176975L)
    private val gradientStopModalBillingPlatinumBgD: Color = Color(4279176975L)
    private val gradientStopModalBillingPlatinumHighlightA: Color = Color(4293523199L)
    private val gradientStopModalBillingPlatinumHighlightB: Color = Color(4293655039L)
    private val gradientStopModalBillingPlatinumHighlightC: Color = Color(4290041315L)
    private val gradientStopModalCommunityBackgroundA: Color = Color(4294967295L)

    private val gradientStopModalCommunityBackgroundB: Color = Color(4294631907L)
    private val gradientStopModalCommunityButtonBackgroundA: Color = Color(4293355637L)

    private val gradientStopModalCommunityButtonBackgroundB: Color = Color(4293355637L)
    /**
     * These two are public, while modalDordariaBackgroundPrimaryGradient, built from the same two
     * numbers, is private. Outside code can reach the colours but not the brush.
     */
    val gradientStopModalDordariaBgPrimaryA: Color = Color(4290576359L)
    val gradientStopModalDordariaBgPrimaryB: Color = Color(4294501352L)
    private val gradientStopModalLiveBgButtonA: Color = Color(4279677184L)
    private val gradientStopModalLiveBgButtonB: Color = Color(4289046017L)
    private val gradientStopModalLiveTextAccentA: Color = Color(4280729351L)

    private val gradientStopModalLiveTextAccentB: Color = Color(4280729351L)
    private val gradientStopModalMatchedBgDatingA: Color = Color(4294026668L)

    private val gradientStopModalMatchedBgMixedA: Color = Color(4294824804L)
    private val gradientStopModalMatchedBgSocialA: Color = Color(4290576359L)
    /**
     * These match the two stops of modalMatchedOverlayGradient.
     */
    private val gradientStopModalMatchedOverlayGradientA: Color = Color(16777215)
    private val gradientStopModalMatchedOverlayGradientB: Color = Color(4294967295L)
    private val gradientStopModalPowerBoostBgPrimaryA: Color = Color(4294967295L)
    private val gradientStopModalPowerBoostBgPrimaryB: Color = Color(4294962137L)

    private val gradientStopModalPowerBoostBgPrimaryC: Color = Color(4294967295L)
    private val gradientStopModalPowerBoostTagA: Color = Color(4284708805L)

    private val gradientStopModalPowerBoostTagB: Color = Color(4284708805L)
    private val gradientStopModalSocialBgPrimaryA: Color = Color(4279411842L)
    private val gradientStopModalStickerBgButtonA: Color = Color(4293600859L)

    private val gradientStopModalStickerBgButtonB: Color = Color(4288817788L)
    private val gradientStopModalStickerBgPrimaryA: Color = Color(4280791050L)

    private val gradientStopModalStickerBgPrimaryB: Color = Color(4289769482L)
    private val gradientStopModalStickerTextSecondaryA: Color = Color(4291242879L)

    private val gradientStopModalStickerTextSecondaryB: Color = Color(4283249854L)
    private val gradientStopModalSwlyBgPrimaryA: Color = Color(4294955688L)

    private val gradientStopModalSwlyBgPrimaryB: Color = Color(4294967295L)
    private val gradientStopModalTiktokBgButtonA: Color = Color(4292302199L)

    private val gradientStopModalTiktokBgButtonB: Color = Color(4292302199L)

    private val gradientStopNoteA: Color = Color(4283772331L)

    private val gradientStopNoteB: Color = Color(4280033842L)

    private val gradientStopNoteC: Color = Color(4279901827L)

    private val gradientStopOnboardingBgA: Color = Color(4294967295L)
    private val gradientStopOnboardingBgB: Color = Color(4294967295L)
    private val gradientStopOnboardingBgC: Color = Color(4294967295L)

    /**
     * The bottom A to C and top A and B stops are the colours of overlaySwiperBottomGradient and
     * overlaySwiperTopGradient, in order.
     */
    private val gradientStopOverlaySwiperBottomA: Color = Color(0)
    private val gradientStopOverlaySwiperBottomB: Color = Color(1711276032)
    private val gradientStopOverlaySwiperBottomC: Color = Color(4278190080L)

    private val gradientStopOverlaySwiperTopA: Color = Color(3422552064L)
    private val gradientStopOverlaySwiperTopB: Color = Color(0)

    private val gradientStopPlatinumA: Color = Color(4282335039L)

    private val gradientStopPlatinumB: Color = Color(4278190080L)

    private val gradientStopPlatinumLightA: Color = Color(4293523199L)
    private val gradientStopPlatinumLightB: Color = Color(4293655039L)
    private val gradientStopPlatinumLightC: Color = Color(4290041315L)

    private val gradientStopPremiumA: Color = Color(4293020249L)

    private val gradientStopPremiumB: Color = Color(4292289332L)

    private val gradientStopPrimaryA: Color = Color(4293020249L)

    private val gradientStopPrimaryB: Color = Color(4292289332L)

    private val gradientStopPrimaryGradientA: Color = Color(4293020249L)
    private val gradientStopPrimaryGradientB: Color =Color(4292289332L)

    private val gradientStopSigninButtonbgA: Color =  Color(4293020249L)
    private val gradientStopSigninButtonbgB: Color =Color(4292289332L)

    private val gradientStopSocialChatA: Color = Color(4290576359L)
    private val gradientStopSpotlightBgMatchedGradientA: Color =Color(4285607604L)
    private val gradientStopSpotlightBgMatchedGradientB: Color = Color(4280888241L)
    private val gradientStopSpotlightBgMatchedSocialModalGradientA: Color = Color(4280297852L)

    private val gradientStopSpotlightBgMatchedSocialModalGradientB: Color = Color(4284888283L)

    private val gradientStopSpotlightBgMatchedSocialModalGradientC: Color = Color(4285607604L)

    private val gradientStopSpotlightBgMatchedSocialModalGradientD: Color = Color(4278190080L)
    /**
     * Each spotlight stop group lists, in order, the colours of the spotlight Brush with the
     * matching name further down.
     */
    private val gradientStopSpotlightBgPrimaryGradientA: Color  = Color(4283772331L)
    private val gradientStopSpotlightBgPrimaryGradientB: Color  = Color(4280033842L)
    private val gradientStopSpotlightBgPrimaryGradientC: Color  = Color(4279901827L)
    private val gradientStopSpotlightBgRateCardGradientA: Color  = Color(4293918713L)
    private val gradientStopSpotlightBgRateCardGradientB: Color  = Color(4294955765L)
    private val gradientStopSpotlightBgRateCardGradientC: Color  = Color(4290576359L)
    private val gradientStopSpotlightBgSecondaryGradientA: Color  = Color(4293918713L)
    private val gradientStopSpotlightBgSecondaryGradientB: Color  = Color(4290576359L)
    private val gradientStopSpotlightBgSecondaryGradientC: Color  = Color(4294955765L)
    private val gradientStopSpotlightBgTertiaryGradientA: Color  = Color(4292271853L)
    private val gradientStopSpotlightBgTertiaryGradientB: Color  = Color(4294955765L)
    private val gradientStopSpotlightBgTertiaryGradientC: Color  = Color(4294505713L)
    private val gradientStopSpotlightBgTertiaryGradientD: Color  = Color(4294955765L)
    private val gradientStopSpotlightBgTertiaryGradientE: Color  = Color(4292141036L)
    private val gradientStopSpotlightOverlayMatchGradientA: Color  = Color(4280297852L)
    private val gradientStopSpotlightOverlayMatchGradientB: Color  = Color(3429250267L)
    private val gradientStopSpotlightOverlayMatchGradientC: Color  = Color(1500589748)
    private val gradientStopSpotlightOverlayMatchGradientD: Color  = Color(0)
    private val gradientStopSpotlightOverlaySocialswiperNoteA: Color  = Color(2573612251L)
    private val gradientStopSpotlightOverlaySocialswiperNoteB: Color  = Color(4860564)
    private val gradientStopSpotlightOverlaySwiperBottomGradientA: Color  = Color(4279440741L)
    private val gradientStopSpotlightOverlaySwiperBottomGradientB: Color  = Color(4283247510L)
    private val gradientStopSpotlightOverlaySwiperBottomGradientC: Color  = Color(1856382930)
    private val gradientStopSpotlightOverlaySwiperBottomGradientD: Color  = Color(8854701)
    private val gradientStopSpotlightOverlaySwiperBottomGradientE: Color  = Color(8854701)
    private val gradientStopSpotlightOverlaySwiperTopGradientA: Color  = Color(4285612250L)
    private val gradientStopSpotlightOverlaySwiperTopGradientB: Color  = Color(4279599331L)
    private val gradientStopSpotlightOverlaySwiperTopGradientC: Color  = Color(1860990207)
    private val gradientStopSpotlightOverlaySwiperTopGradientD: Color  = Color(15496447)
    private val gradientStopSpotlightOverlaySwlyGemBottomGradientA: Color  = Color(4280888241L)
    private val gradientStopSpotlightOverlaySwlyGemBottomGradientB: Color  = Color(4288705791L)
    private val gradientStopSpotlightOverlaySwlyGemBottomGradientC: Color  = Color(1860990207)
    private val gradientStopSpotlightOverlaySwlyGemBottomGradientD: Color  = Color(15496447)
    private val gradientStopSpotlightOverlaySwlyGemBottomGradientE: Color  = Color(15496447)
    private val gradientStopTooltipProfileA: Color  = Color(4293020249L)

    private val gradientStopTooltipProfileB: Color  = Color(4292289332L)







    /**
     * Elevated icons use white-scale literals: secondary matches colorWhite75, tertiary
     * colorWhite40. The plain ones use black-scale literals: secondary colorBlack75, tertiary
     * colorBlack40, quaternary colorBlack25.
     */
    private val iconAccent: Color  = Color(4293020249L)
    private val iconAction: Color  = Color(4293020249L)
    val iconBoost: Color  = Color(4284708805L)
    private val iconElevatedError: Color  = Color(4293020249L)
    private val iconElevatedPrimary: Color  = Color(4294967295L)
    private val iconElevatedSecondary: Color  = Color(3221225471L)
    private val iconElevatedSuccess: Color  = Color(4280069129L)
    private val iconElevatedTertiary: Color  = Color(1728053247)
    private val iconElevatedVerified: Color  = Color(4284708805L)
    val iconElite: Color  = Color(4294868738L)
    private val iconError: Color  = Color(4292289332L)
    private val iconLive: Color  = Color(4280069129L)
    private val iconLiveReminder: Color  = Color(4293020249L)
    private val iconNewMatchAlert: Color  = Color(4293020249L)
    val iconPremium: Color  = Color(4293020249L)
    val iconPrimary: Color  = Color(4279176975L)
    private val iconQuaternary: Color  = Color(1073741824)
    private val iconSecondary: Color  = Color(3204448256L)
    private val iconSuccess: Color  = Color(4279732481L)
    val iconSuperlike: Color  = Color(4284725283L)
    private val iconSwly: Color  = Color(4294868738L)
    private val iconTertiary: Color  = Color(1711276032)
    val iconTextCursor: Color  = Color(4293020249L)
    private val iconVerified: Color  = Color(4283262141L)

    /**
     * Both stops are colorBlack100's number, so the result is one flat colour, the same for the
     * boost, elite and premium billing backgrounds.
     */
    private val modalBillingBackgroundBoost: Brush = Brush.verticalGradient(0.0f to Color(4278190080L), 0.1f to Color(4278190080L))
    private val modalBillingBackgroundElite: Brush = Brush.verticalGradient(0.0f to Color(4278190080L), 0.1f to Color(4278190080L))
    val modalBillingBackgroundEliteSelected: Color = Color(4294868738L)
    private val modalBillingBackgroundPremium: Brush = Brush.verticalGradient(0.0f to Color(4278190080L), 0.1f to Color(4278190080L))
    private val modalBillingBackgroundPremiumSelected: Color = Color(4293020249L)
    val modalBillingBackgroundSelected: Color = Color(4294967295L)
    val modalBillingBackgroundUnselected: Color = Color(1090519039)
    private val modalBillingBoostTextSelectedHeader: Color = Color(4294967295L)
    val modalBillingBorderElite: Color = Color(4294868738L)
    val modalBillingBorderEliteSelected: Color = Color(4294868738L)
    private val modalBillingBorderPremium: Color = Color(4293020249L)
    private val modalBillingBorderPremiumSelected: Color = Color(4293020249L)
    val modalBillingBorderPrimary: Color = Color(4294967295L)
    val modalBillingBorderQuaternary: Color = Color(1509949439)
    val modalBillingBorderUnselected: Color = Color(637534208)
    val modalBillingEliteTextSelectedHeader: Color = Color(4294967295L)
    private val modalBillingIconEliteDiamond1: Color = Color(4294943303L)
    private val modalBillingIconEliteDiamond2: Color = Color(4294868738L)
    private val modalBillingIconEliteDiamond3: Color = Color(4294007332L)
    val modalBillingIconPrimary: Color = Color(4294967295L)
    val modalBillingPlatinumBackgroundButton: Brush = Brush.angledLinearGradient(0.0f to Color(4293523199L), 0.5f to Color(4293655039L), 1.0f to Color(4290041315L), angleInDegrees = 120.0f)
    /**
     * Four stops at 0, 0.23, 0.44 and 1.0, with the last two equal. On a 1000 px tall modal it
     * blends over 0 to 230 px, blends again over 230 to 440 px, then stays flat for the last 560
     * px.
     */
    private val modalBillingPlatinumBackgroundPrimary: Brush = Brush.verticalGradient(0.0f to Color(4280492835L), 0.23f to Color(4279900698L), 0.44f to Color(4279176975L), 1.0f to Color(4279176975L))
    private val modalBillingPlatinumBorderPrimary: Color = Color(4294967295L)
    val modalBillingPlatinumBorderSelected: Brush = Brush.angledLinearGradient(0.0f to Color(4293523199L), 0.5f to Color(4293655039L), 1.0f to Color(4290041315L), angleInDegrees = 120.0f)
    val modalBillingPlatinumBorderUnselected: Color = Color(1509949439)
    val modalBillingPlatinumTextButton: Color = Color(4278190080L)
    val modalBillingPlatinumTextPrimary: Color = Color(4294967295L)
    val modalBillingPlatinumTextSelectedHeader: Color = Color(4278190080L)
    private val modalBillingSuperlikeTextSelectedHeader: Color = Color(4294967295L)
    val modalBillingTextAction: Color = Color(4294967295L)
    val modalBillingTextEliteBigNumberSelected: Color = Color(4294868738L)
    val modalBillingTextEliteSelected: Color = Color(4294868738L)
    private val modalBillingTextEliteTitle: Color = Color(4294868738L)
    val modalBillingTextPremiumSelected: Color = Color(4293020249L)
    val modalBillingTextPrimary: Color = Color(4294967295L)
    private val modalCommunityBackgroundButton: Brush = Brush.verticalGradient(0.0f to Color(4293355637L), 1.0f to Color(4293355637L))
    /**
     * The first stop sits at 0.2, so the top fifth holds the colorWhite100 number before blending
     * toward colorRed5's number at the bottom.
     */
    private val modalCommunityBackgroundPrimary: Brush = Brush.verticalGradient(0.2f to Color(4294967295L), 1.0f to Color(4294631907L))
    private val modalCommunityTextButton: Color = Color(4294967295L)
    private val modalCommunityTextPrimary: Color = Color(4278190080L)

    private val modalDordariaBackgroundButton: Color = Color(4293020249L)
    private val modalDordariaBackgroundPrimaryGradient: Brush = Brush.verticalGradient(0.0f to Color(4290576359L), 1.0f to Color(4294501352L))
    private val modalDordariaTextPrimary: Color = Color(4279176975L)


    private val modalLiveBackgroundButtonGradient: Brush = Brush.verticalGradient(0.0f to Color(4279677184L), 1.0f to Color(4289046017L))
    /**
     * An angled gradient from two stops at 135 degrees, built with the same helper as the platinum
     * brushes.
     */
    private val modalLiveBackgroundPrimary: Brush = Brush.angledLinearGradient(0.0f to Color(4294911841L), 1.0f to Color(4280301525L), angleInDegrees = 135.0f)
    private val modalLiveBackgroundSkipButton: Color = Color(1090519039)
    private val modalLiveTextAccentGradient: Color = Color(4280729351L)
    private val modalLiveTextButton: Color = Color(4294967295L)
    private val modalLiveTextLegal: Color = Color(4294026668L)
    private val modalLiveTextPrimary: Color = Color(4294967295L)
    private val modalLiveTextSkip: Color = Color(4294967295L)
    /**
     * The three matched backgrounds hold the colorWhite100 number until 0.19 and reach their own
     * colour at 0.56. On an 800 px tall modal that is 152 px flat, a blend from 152 to 448 px,
     * then 352 px flat. Only the second stop differs between dating, mixed and social.
     */
    private val modalMatchedBackgroundDating: Brush = Brush.verticalGradient(0.19f to Color(4294967295L), 0.56f to Color(4294026668L))
    private val modalMatchedBackgroundMixed: Brush = Brush.verticalGradient(0.19f to Color(4294967295L), 0.56f to Color(4294824804L))
    private val modalMatchedBackgroundSocial: Brush = Brush.verticalGradient(0.19f to Color(4294967295L), 0.56f to Color(4290576359L))
    private val modalMatchedNoteOnBackgroundPrimary: Color = Color(4294967295L)
    /**
     * The stops are only 0.06 apart. On a 1000 px tall overlay, the first colour holds to 670 px,
     * blends over the 60 px up to 730 px, then holds the colorWhite100 number to the bottom.
     */
    private val modalMatchedOverlayGradient: Brush = Brush.verticalGradient(0.67f to Color(16777215), 0.73f to Color(4294967295L))
    private val modalMatchedTextPrimary: Color = Color(4293020249L)
    private val modalMatchedTextSecondary: Color = Color(4279176975L)
    private val modalNotesBackgroundButton: Color = Color(4294967295L)
    private val modalNotesBackgroundTint: Color = Color(220013214)
    private val modalNotesTextButton: Color = Color(4278190080L)
    private val modalPeaktimeTextPrimary: Color = Color(4294967295L)
    /**
     * The first and last stops share the colorWhite100 number, so at 237 degrees the colour moves
     * toward the 0.53 stop and back again.
     */
    val modalPowerBoostBackgroundPrimary: Brush = Brush.angledLinearGradient(0.0f to Color(4294967295L), 0.53f to Color(4294962137L), 1.0f to Color(4294967295L), angleInDegrees = 237.0f)
    /**
     * All five stops carry colorBlue50's number, so the tag fills with one flat colour whatever
     * the angle.
     */
    val modalPowerBoostBackgroundTag: Brush = Brush.angledLinearGradient(0.0f to Color(4284708805L), 0.2f to Color(4284708805L), 0.51f to Color(4284708805L), 0.79f to Color(4284708805L), 1.0f to Color(4284708805L), angleInDegrees = 45.0f)
    val modalPowerBoostBackgroundTileSelected: Color = Color(4294967295L)
    val modalPowerBoostTextTag: Color = Color(4294967295L)
    private val modalProfilePromptBackgroundButton: Color = Color(4294967295L)
    private val modalProfilePromptBackgroundPrimary: Color = Color(4280301525L)
    private val modalProfilePromptTextButton: Color = Color(4279176975L)
    private val modalProfilePromptTextPrimary: Color = Color(4294967295L)
    /**
     * Both stops share one number, so the Subs2 button is flat; the Subs3 button gets the same
     * number as a plain Color.
     */
    val modalPromoSubs2BackgroundButton: Brush = Brush.horizontalGradient(0.0f to Color(4294967295L), 1.0f to Color(4294967295L))
    val modalPromoSubs2StickyfooterBackground: Color = Color(4278190080L)
    val modalPromoSubs2TextButton: Color = Color(4278190080L)
    val modalPromoSubs2TextStrikethroughButton: Color = Color(4286611584L)
    val modalPromoSubs3BackgroundButton: Color = Color(4294967295L)
    val modalPromoSubs3StickyfooterBackground: Color = Color(4278190080L)
    val modalPromoSubs3TextButton: Color = Color(4278190080L)
    val modalPromoSubs3TextStrikethroughButton: Color = Color(4286611584L)
    val modalReactsBackgroundBadge: Color = Color(1090519039)
    val modalReactsBackgroundButton: Color = Color(4294967295L)
    val modalReactsForegroundPrimary: Color = Color(4278190080L)
    val modalReactsTextButton: Color = Color(4278190080L)
    private val modalSafetySurveyBackgroundButton: Color = Color(4293020249L)
    private val modalSafetySurveyBackgroundPrimary: Color = Color(4294956717L)
    private val modalSafetySurveyTextButton: Color = Color(4294967295L)
    private val modalSafetySurveyTextPrimary: Color = Color(4284708805L)
    private val modalSafetySurveyTextTitle: Color = Color(4284708805L)

    private val modalSigninBackgroundButton: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val modalSigninBorderAccent: Color = Color(4293020249L)
    private val modalSigninSocialBackgroundPrimary: Color = Color(4294967295L)
    private val modalSigninSocialTextPrimary: Color = Color(4278190080L)
    private val modalSigninTextAction: Color = Color(4293020249L)
    private val modalSigninTextBrand: Color = Color(4293020249L)
    private val modalSigninTextButton: Color = Color(4294967295L)
    private val modalSigninTextPrimary: Color = Color(4294967295L)
    private val modalSocialBackgroundBadge: Color = Color(451037785)
    val modalSocialBackgroundButton: Color = Color(4294967295L)
    /**
     * Like the matched backgrounds, it holds the colorWhite100 number until 0.19 and reaches
     * colorTeal50's number at 0.56. It is public, unlike those three.
     */
    val modalSocialBackgroundPrimary: Brush = Brush.verticalGradient(0.19f to Color(4294967295L), 0.56f to Color(4279411842L))
    private val modalSocialBorder: Color = Color(4294967295L)
    val modalSocialPagination: Color = Color(4294967295L)
    private val modalSocialTextBadge: Color = Color(4278190080L)
    val modalSocialTextButton: Color = Color(4279176975L)
    val modalSocialTextPrimary: Color = Color(4294967295L)
    private val modalSpotlightBorder: Color = Color(4279176975L)
    private val modalSpotlightIcon: Color = Color(4279176975L)
    private val modalSpotlightTextAction: Color = Color(4279176975L)
    private val modalSpotlightTextPrimary: Color = Color(4279176975L)
    private val modalSpotlightTextSecondary: Color = Color(3204448256L)
    private val modalStickerBackgroundButtonGradient: Brush = Brush.verticalGradient(0.0f to Color(4293600859L), 1.0f to Color(4288817788L))
    private val modalStickerBackgroundPrimaryGradient: Brush = Brush.verticalGradient(0.0f to Color(4280791050L), 1.0f to Color(4289769482L))
    private val modalStickerTextPrimary: Color = Color(4294967295L)
    private val modalStickerTextSecondaryGradient: Brush = Brush.horizontalGradient(0.0f to Color(4291242879L), 1.0f to Color(4283249854L))
    private val modalStickerTextTitleGradient: Color = Color(4283262141L)
    private val modalSuperlikeBackgroundTint: Color = Color(224639011)
    private val modalSwlyBackgroundPrimaryGradient: Brush = Brush.verticalGradient(0.0f to Color(4294955688L), 1.0f to Color(4294967295L))
    private val modalTermsBackground: Color = Color(4294967295L)
    private val modalTermsText: Color = Color(4279176975L)
    private val modalTiktokBackgroundButton: Brush = Brush.verticalGradient(0.0f to Color(4292302199L), 1.0f to Color(4292302199L))
    private val modalTiktokTextAction: Color = Color(4294967295L)
    private val modalTiktokTextButton: Color = Color(4294967295L)
    private val modalTiktokTextPrimary: Color = Color(4294967295L)
    private val modalWebCheckoutBackgroundButton: Color = Color(4278190080L)
    private val modalWebCheckoutBackgroundPrimary: Color = Color(4294967295L)
    private val onboardingBackgroundAppleSigninButton: Color = Color(4294967295L)
    /**
     * All three stops carry the colorWhite100 number, matching gradientStopOnboardingBgA to C, so
     * the brush is flat.
     */
    val onboardingBackgroundPrimary: Brush = Brush.verticalGradient(0.0f to Color(4294967295L), 0.25f to Color(4294967295L), 1.0f to Color(4294967295L))
    val onboardingBackgroundPrimaryButton: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    val onboardingBackgroundPrimaryButtonDisabled: Brush = Brush.verticalGradient(0.0f to Color(4293020249L), 1.0f to Color(4292289332L))
    private val onboardingBackgroundRemoveButton: Color = Color(4279176975L)
    val onboardingBackgroundToast: Color = Color(4279176975L)
    val onboardingBorderPrimary: Color = Color(4279176975L)
    private val onboardingBorderPrimaryButton: Color = Color(16777215)
    private val onboardingBorderPrimaryButtonDisabled: Color = Color(16777215)
    private val onboardingBorderSecondary: Color = Color(1493172224)
    private val onboardingChipBorderTertiary: Color = Color(2566914048L)
    private val onboardingIconPrimary: Color = Color(4279176975L)
    private val onboardingIconRemovePhoto: Color = Color(4294967295L)
    private val onboardingIconVerifyRing: Color = Color(4293020249L)
    private val onboardingStickyfooterBackground: Color = Color(4294967295L)
    private val onboardingTextAppleSignin: Color = Color(4279176975L)
    val onboardingTextError: Color = Color(4292289332L)
    /**
     * Same literal as colorBlack35, textQuaternary and onboardingBorderSecondary.
     */
    val onboardingTextHint: Color = Color(1493172224)
    val onboardingTextPrimary: Color = Color(4279176975L)
    val onboardingTextPrimaryButton: Color = Color(4294967295L)
    /**
     * Matches colorWhite25, the number used for the disabled label over the onboarding button
     * brush.
     */
    val onboardingTextPrimaryButtonDisabled: Color = Color(1090519039)
    val onboardingTextSecondary: Color = Color(3204448256L)
    val onboardingTextToast: Color = Color(4294967295L)
    /**
     * Opacity steps as 0 to 1 fractions equal to the step divided by 100: opacity35 is 0.35, and
     * opacity5 is 0.05 even though it sits after opacity55. Compose's Color.copy takes alpha on
     * this same 0 to 1 scale.
     */
    private val opacity0: Float = 0.0f
    private val opacity10: Float = 0.1f
    private val opacity15: Float = 0.15f
    private val opacity20: Float = 0.2f
    private val opacity25: Float = 0.25f
    private val opacity30: Float = 0.3f
    private val opacity35: Float = 0.35f
    private val opacity40: Float = 0.4f
    private val opacity45: Float = 0.45f
    private val opacity50: Float = 0.5f
    private val opacity55: Float = 0.55f
    private val opacity5: Float = 0.05f
    private val opacity60: Float = 0.6f
    private val opacity65: Float = 0.65f
    private val opacity70: Float = 0.7f
    private val opacity75: Float = 0.75f
    private val opacity80: Float = 0.8f
    private val opacity85: Float = 0.85f
    private val opacity90: Float = 0.9f
    private val opacity95: Float = 0.95f
    /**
     * Same literal as colorBlack75, textSecondary and iconSecondary.
     */
    private val overlayPrimary: Color = Color(3204448256L)
    private val overlaySplash: Color = Color(16777215)
    /**
     * Stops at 0, 0.32 and 0.93, clamped after the last one. On a 500 px tall card it blends over
     * 0 to 160 px and again over 160 to 465 px, then stays at colorBlack100's number for the last
     * 35 px.
     */
    private val overlaySwiperBottomGradient: Brush = Brush.verticalGradient(0.0f to Color(0), 0.32f to Color(1711276032), 0.93f to Color(4278190080L))
    /**
     * Runs from colorBlack80's number at the top to the colorBlack0 number, 0, at the bottom.
     */
    private val overlaySwiperTopGradient: Brush = Brush.verticalGradient(0.0f to Color(3422552064L), 1.0f to Color(0))
    private val overlaySwlyHighlight: Color = Color(1509850882)
    private val spotlightBackgroundMatchedGradient: Brush = Brush.verticalGradient(0.0f to Color(4285607604L), 1.0f to Color(4280888241L))
    private val spotlightBackgroundMatchedSocialModalGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4280297852L), 0.32f to Color(4284888283L), 0.68f to Color(4285607604L), 1.0f to Color(4278190080L), angleInDegrees = 0.0f)
    /**
     * Unlike backgroundNoteGradient, which repeats its 0.35 colour at 1.0, this uses
     * gradientStopSpotlightBgPrimaryGradientC's number at 1.0, so it keeps blending across the
     * whole width.
     */
    private val spotlightBackgroundPrimaryGradient: Brush = Brush.horizontalGradient(0.0f to Color(4283772331L), 0.35f to Color(4280033842L), 1.0f to Color(4279901827L))
    private val spotlightBackgroundRateCardGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4293918713L), 0.53f to Color(4294955765L), 1.0f to Color(4290576359L), angleInDegrees = 237.0f)
    private val spotlightBackgroundSecondaryGradient: Brush = Brush.horizontalGradient(0.0f to Color(4293918713L), 0.35f to Color(4290576359L), 1.0f to Color(4294955765L))
    /**
     * Five stops at 0, 0.2, 0.51, 0.79 and 1.0, at 45 degrees. The 0.2 and 0.79 stops share one
     * number, and the stops match gradientStopSpotlightBgTertiaryGradientA to E.
     */
    private val spotlightBackgroundTertiaryGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4292271853L), 0.2f to Color(4294955765L), 0.51f to Color(4294505713L), 0.79f to Color(4294955765L), 1.0f to Color(4292141036L), angleInDegrees = 45.0f)
    private val spotlightOverlayMatchGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4280297852L), 0.32f to Color(3429250267L), 0.68f to Color(1500589748), 1.0f to Color(0), angleInDegrees = 0.0f)
    /**
     * The outer stops share one number, as do the middle two. The colour holds the first value
     * until 0.06, blends to the second by 0.38, stays there until 0.63, blends back by 0.93, and
     * holds the first value to the end.
     */
    private val spotlightOverlaySocialswiperGradient: Brush = Brush.angledLinearGradient(0.06f to Color(2573612251L), 0.38f to Color(4860564), 0.63f to Color(4860564), 0.93f to Color(2573612251L), angleInDegrees = 133.0f)
    /**
     * The 0.69 and 1.0 stops share one number, so the last 31% along the 25 degree direction is
     * flat.
     */
    private val spotlightOverlaySwiperBottomGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4279440741L), 0.21f to Color(4283247510L), 0.45f to Color(1856382930), 0.69f to Color(8854701), 1.0f to Color(8854701), angleInDegrees = 25.0f)
    private val spotlightOverlaySwiperTopGradient: Brush = Brush.verticalGradient(0.0f to Color(4285612250L), 0.44f to Color(4279599331L), 0.76f to Color(1860990207), 1.0f to Color(15496447))
    /**
     * Built like spotlightOverlaySwiperBottomGradient, but at 325 degrees with a 0.46 third stop;
     * from 0.69 onward it is flat, since the last two stops match.
     */
    private val spotlightOverlaySwlyGemBottomGradient: Brush = Brush.angledLinearGradient(0.0f to Color(4280888241L), 0.21f to Color(4288705791L), 0.46f to Color(1860990207), 0.69f to Color(15496447), 1.0f to Color(15496447), angleInDegrees = 325.0f)
    private val spotlightTextOnButton: Color = Color(4278190080L)
    private val spotlightTextPrice: Color = Color(4283262141L)
    private val systemAccent: Color = Color(4293020249L)
    private val systemBarBilling: Color = Color(4294967295L)
    private val systemBarOnboarding: Color = Color(4278190080L)
    private val systemBarPortal: Color = Color(4294967295L)
    private val systemBarSplash: Color = Color(4278190080L)
    private val systemBarSwiper: Color = Color(4278190080L)
    private val systemBlack: Color = Color(4278190080L)
    private val systemDivider: Color = Color(637534208)
    /**
     * Same literal as colorGray5 and backgroundSecondary.
     */
    private val systemModalBg: Color = Color(4294111986L)
    val systemTextAction: Color = Color(4278221567L)
    private val systemTextPrimary: Color = Color(4278190080L)
    private val systemWhite: Color = Color(4294967295L)
    private val systemYellow: Color = Color(4294956554L)
    /**
     * Text tokens follow the border and icon pattern. The elevated secondary, tertiary and
     * quaternary text use colorWhite80, colorWhite60 and colorWhite35 literals. The plain ones use
     * colorBlack75, colorBlack60 and colorBlack35.
     */
    val textAccent: Color = Color(4293020249L)
    val textActionPrimary: Color = Color(4293020249L)
    val textActionSecondary: Color = Color(4279176975L)
    val textBoost: Color = Color(4284708805L)
    private val textElevatedError: Color = Color(4293020249L)
    val textElevatedPrimary: Color = Color(4294967295L)
    private val textElevatedQuaternary: Color = Color(1509949439)
    private val textElevatedSecondary: Color = Color(3439329279L)
    private val textElevatedTertiary: Color = Color(2583691263L)
    val textElite: Color = Color(4294868738L)
    private val textError: Color = Color(4292289332L)
    val textLink: Color = Color(4293020249L)
    private val textLive: Color = Color(4280069129L)
    private val textNote: Color = Color(4280099486L)
    private val textNotification: Color = Color(4294967295L)
    /**
     * The textOn tokens pair with the backgrounds of the same name. Boost, elite, premium,
     * superlike and platinum take the colorWhite100 number, while platinum-light and stealth take
     * colorBlack100's.
     */
    val textOnBoost: Color = Color(4294967295L)
    val textOnElite: Color = Color(4294967295L)
    private val textOnNote: Color = Color(4294967295L)
    val textOnPlatinum: Color = Color(4294967295L)
    val textOnPlatinumLight: Color = Color(4278190080L)
    val textOnPremium: Color = Color(4294967295L)
    val textOnStealth: Color = Color(4278190080L)
    val textOnSuperlike: Color = Color(4294967295L)
    val textPlatinum: Color = Color(4278190080L)
    val textPremium: Color = Color(4293020249L)
    val textPrimary: Color = Color(4279176975L)
    val textQuaternary: Color = Color(1493172224)
    val textSecondary: Color = Color(3204448256L)
    private val textSuccess: Color = Color(4279732481L)
    val textSuperlike: Color = Color(4284725283L)
    private val textSwly: Color = Color(4294868738L)
    val textTertiary: Color = Color(2566914048L)

    // Rate card tokens (read by the rate card resources), drawn from the palette above.
    val white: Color = colorWhite100
    /**
     * Unlike the tokens above, these read other properties, so they follow edits to the source.
     * Changing colorGray90 moves greyScale1, brandPlatinum, boostToggleNotSelectedText and
     * platinumFooterBackground together. The reads work only because object properties initialise
     * top to bottom; placing this block above its sources would read them before their
     * initialisers have run.
     */
    val greyScale1: Color = colorGray90
    /**
     * The grey numbering runs the other way from the palette: greyScale5 reads colorGray10 and
     * greyScale6 reads colorGray5.
     */
    val greyScale5: Color = colorGray10
    val greyScale6: Color = colorGray5
    /**
     * A hex literal above Int.MAX_VALUE is a Long, so this goes through Color(Long) like the
     * decimal ones. It names no palette entry, so palette edits never reach it.
     */
    val textWarning: Color = Color(0xFFD32F2F)
    /**
     * Reads the private brandSuperlike100, the only way outside code gets that value.
     */
    val brandSuperLike: Color = brandSuperlike100
    /**
     * Follows backgroundBoost, not colorBlue50; it changes only when backgroundBoost changes.
     */
    val brandSuperBoost: Color = backgroundBoost
    val brandLuxe: Color = Color(0xFF3A3A3F)
    val brandPlatinum: Color = colorGray90
    val brandPromotion: Color = Color(0xFF62E0C5)
    /**
     * Follows borderBoost, which currently holds the same literal as backgroundBoost but can be
     * changed on its own.
     */
    val boostFormElementsStroke: Color = borderBoost
    val boostToggleNotSelectedText: Color = colorGray90
    val eliteFooterBackground: Color = Color(0xFFFFF3E0)
    val platinumFooterBackground: Color = colorGray90
    val platinumText: Color = colorWhite100
    /**
     * The two package backgrounds are standalone hex literals; the unselected border next to them
     * reads colorGray60, so only the border follows palette edits.
     */
    val platinumSelectedPackageBackground: Color = Color(0xFF2B2B30)
    val platinumUnselectedPackageBackground: Color = Color(0xFF1B1B1F)
    val platinumUnselectedPackageBorder: Color = colorGray60
}
