package com.aa.swipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodex.databinding.ActivityBlockedBindingImpl;
import com.elvodex.databinding.ActivityCaptureSelfieBindingImpl;
import com.elvodex.databinding.ActivityConsentSettingsBindingImpl;
import com.elvodex.databinding.ActivityConversationBindingImpl;
import com.elvodex.databinding.ActivityCreateUserBindingImpl;
import com.elvodex.databinding.ActivityEmailNotificationsSettingsBindingImpl;
import com.elvodex.databinding.ActivityGemMatchBindingImpl;
import com.elvodex.databinding.ActivityGemMatchEditModeBindingImpl;
import com.elvodex.databinding.ActivityGenericPickerBindingImpl;
import com.elvodex.databinding.ActivityMainBindingImpl;
import com.elvodex.databinding.ActivityMatchBindingImpl;
import com.elvodex.databinding.ActivityMembershipDetailsBindingImpl;
import com.elvodex.databinding.ActivityNotesIntroBindingImpl;
import com.elvodex.databinding.ActivityOnboardingBindingImpl;
import com.elvodex.databinding.ActivityPeopleYouMissedBindingImpl;
import com.elvodex.databinding.ActivityPhotoCropV2BindingImpl;
import com.elvodex.databinding.ActivityPhotoPickerBindingImpl;
import com.elvodex.databinding.ActivityPortalsBindingImpl;
import com.elvodex.databinding.ActivityPushNotificationSettingsBindingImpl;
import com.elvodex.databinding.ActivityRecordPromptAnswerBindingImpl;
import com.elvodex.databinding.ActivityRsoBindingImpl;
import com.elvodex.databinding.ActivitySeeWhoLikedYouBindingImpl;
import com.elvodex.databinding.ActivitySelectPromptBindingImpl;
import com.elvodex.databinding.ActivitySendNoteBindingImpl;
import com.elvodex.databinding.ActivitySendNoteEditModeBindingImpl;
import com.elvodex.databinding.ActivitySettingsBindingImpl;
import com.elvodex.databinding.ActivitySigninBindingImpl;
import com.elvodex.databinding.ActivitySingleUserBindingImpl;
import com.elvodex.databinding.ActivitySliderAttributeBindingImpl;
import com.elvodex.databinding.ActivitySmsAuthBindingImpl;
import com.elvodex.databinding.ActivityStickerDetailsBindingImpl;
import com.elvodex.databinding.ActivityStickerSearchBindingImpl;
import com.elvodex.databinding.ActivitySwlyCarouselBindingImpl;
import com.elvodex.databinding.ActivityTikTokVideoWebBindingImpl;
import com.elvodex.databinding.ActivityTutorialBindingImpl;
import com.elvodex.databinding.ActivityUsdIntroBindingImpl;
import com.elvodex.databinding.ActivityWritePromptAnswerBindingImpl;
import com.elvodex.databinding.AdManagerAdViewBindingImpl;
import com.elvodex.databinding.AuthLogoIncludeBindingImpl;
import com.elvodex.databinding.AuthSmsCodeBindingImpl;
import com.elvodex.databinding.AuthSmsPhoneBindingImpl;
import com.elvodex.databinding.AuthVerifyingIncludeBindingImpl;
import com.elvodex.databinding.AvatarNewBindingImpl;
import com.elvodex.databinding.AvatarNewConversationBindingImpl;
import com.elvodex.databinding.BottomSheetReplaceDeleteInteretsBindingImpl;
import com.elvodex.databinding.BottomSheetReplaceDeletePromptBindingImpl;
import com.elvodex.databinding.BottomSheetWrittenPromptBindingImpl;
import com.elvodex.databinding.BrandSurveyLoadingBindingImpl;
import com.elvodex.databinding.BubbleLabelBindingImpl;
import com.elvodex.databinding.CaptureNotificationLayoutBindingImpl;
import com.elvodex.databinding.CarouselGamepadBindingImpl;
import com.elvodex.databinding.ConsentPartnerDetailsItemBindingImpl;
import com.elvodex.databinding.ContentCaptureGenderBindingImpl;
import com.elvodex.databinding.ContentRtnShadeBindingImpl;
import com.elvodex.databinding.ContextMenuItemAlcBindingImpl;
import com.elvodex.databinding.ContextMenuItemBoostBindingImpl;
import com.elvodex.databinding.ContextMenuItemRewindBindingImpl;
import com.elvodex.databinding.ContextMenuItemSettingsBindingImpl;
import com.elvodex.databinding.DateDdmmyyyyBindingImpl;
import com.elvodex.databinding.DateMmddyyyyBindingImpl;
import com.elvodex.databinding.DenominationsItemBindingImpl;
import com.elvodex.databinding.DetailsPromptVoiceBindingImpl;
import com.elvodex.databinding.DetailsPromptWrittenBindingImpl;
import com.elvodex.databinding.DialogDevSettingsBindingImpl;
import com.elvodex.databinding.DialogOverrideOptionsBindingImpl;
import com.elvodex.databinding.DialogOverrideOptionsListItemBindingImpl;
import com.elvodex.databinding.DialogSelfieVerificationFailedBindingImpl;
import com.elvodex.databinding.DialogSelfieVerificationInterstitialBindingImpl;
import com.elvodex.databinding.DistanceToastInterrupterBindingImpl;
import com.elvodex.databinding.EditCurrentInterestsBindingImpl;
import com.elvodex.databinding.EditCurrentInterestsBindingSw300dpImpl;
import com.elvodex.databinding.EditCurrentInterestsBindingSw360dpImpl;
import com.elvodex.databinding.EditCurrentInterestsBindingSw400dpImpl;
import com.elvodex.databinding.FollowLiveIndicatorBindingImpl;
import com.elvodex.databinding.FollowLiveIndicatorPopupBindingImpl;
import com.elvodex.databinding.FragmentActivateBoostBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentAreYouSureBindingImpl;
import com.elvodex.databinding.FragmentBlkVoiceOptInBindingImpl;
import com.elvodex.databinding.FragmentBoostActiveDialogFragmentBindingImpl;
import com.elvodex.databinding.FragmentBoostSummaryDialogFragmentBindingImpl;
import com.elvodex.databinding.FragmentBrandSurveyBindingImpl;
import com.elvodex.databinding.FragmentCaptureAboutMeBindingImpl;
import com.elvodex.databinding.FragmentCaptureBirthdayBindingImpl;
import com.elvodex.databinding.FragmentCaptureDordaRiaBindingImpl;
import com.elvodex.databinding.FragmentCaptureDatingBindingImpl;
import com.elvodex.databinding.FragmentCaptureEducationBindingImpl;
import com.elvodex.databinding.FragmentCaptureEmailBindingImpl;
import com.elvodex.databinding.FragmentCaptureFriendshipBindingImpl;
import com.elvodex.databinding.FragmentCaptureGenderBindingImpl;
import com.elvodex.databinding.FragmentCapturePronounsBindingImpl;
import com.elvodex.databinding.FragmentCaptureRelationshipBindingImpl;
import com.elvodex.databinding.FragmentCaptureSeekingBindingImpl;
import com.elvodex.databinding.FragmentCapturedenominationsBindingImpl;
import com.elvodex.databinding.FragmentCapturelocationBindingImpl;
import com.elvodex.databinding.FragmentCapturephotoBindingImpl;
import com.elvodex.databinding.FragmentCapturephotoV2BindingImpl;
import com.elvodex.databinding.FragmentCapturerootsBindingImpl;
import com.elvodex.databinding.FragmentConnectionsBindingImpl;
import com.elvodex.databinding.FragmentConsentCategoryDetailsBindingImpl;
import com.elvodex.databinding.FragmentConsentPartnerDetailsBindingImpl;
import com.elvodex.databinding.FragmentConsentPromptBindingImpl;
import com.elvodex.databinding.FragmentConsentSettingsBindingImpl;
import com.elvodex.databinding.FragmentCountryCodeBindingImpl;
import com.elvodex.databinding.FragmentCovidInterstitialBindingImpl;
import com.elvodex.databinding.FragmentDordaRiaBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentDatingIntentBindingImpl;
import com.elvodex.databinding.FragmentDistanceInterrupterBindingImpl;
import com.elvodex.databinding.FragmentDistanceInterstitialBindingImpl;
import com.elvodex.databinding.FragmentEliteInterstitialBindingImpl;
import com.elvodex.databinding.FragmentEliteInterstitialBindingSw300dpImpl;
import com.elvodex.databinding.FragmentEliteInterstitialBindingSw400dpImpl;
import com.elvodex.databinding.FragmentEmailpassAuthBindingImpl;
import com.elvodex.databinding.FragmentFilterInterstitialBindingImpl;
import com.elvodex.databinding.FragmentHeightRangeSliderAttributeBindingImpl;
import com.elvodex.databinding.FragmentHeightSliderAttributeBindingImpl;
import com.elvodex.databinding.FragmentInterstitialBindingImpl;
import com.elvodex.databinding.FragmentNoteRateCardBindingImpl;
import com.elvodex.databinding.FragmentPobUpsellBindingImpl;
import com.elvodex.databinding.FragmentPopularLikesBindingImpl;
import com.elvodex.databinding.FragmentProfileEditInterstitialBindingImpl;
import com.elvodex.databinding.FragmentRecordPromptsBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentRegisterUserBindingImpl;
import com.elvodex.databinding.FragmentReportDialogBindingImpl;
import com.elvodex.databinding.FragmentSeeWhoLikedYouBindingImpl;
import com.elvodex.databinding.FragmentShowMyProfileBindingImpl;
import com.elvodex.databinding.FragmentSpotlightBindingImpl;
import com.elvodex.databinding.FragmentSpotlightInterstitialBindingImpl;
import com.elvodex.databinding.FragmentSpotlightLearnMoreBindingImpl;
import com.elvodex.databinding.FragmentStickerDetailsBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentStickerInterstitialBindingImpl;
import com.elvodex.databinding.FragmentStickerSearchBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentSuggestedForYouBindingImpl;
import com.elvodex.databinding.FragmentSurveyInterstitialBindingImpl;
import com.elvodex.databinding.FragmentSwiperBindingImpl;
import com.elvodex.databinding.FragmentSwiperLikeUpgradeModalBindingImpl;
import com.elvodex.databinding.FragmentSwlyAlcBindingImpl;
import com.elvodex.databinding.FragmentSwlyGlobalFilterBindingImpl;
import com.elvodex.databinding.FragmentSwlyPopupBindingImpl;
import com.elvodex.databinding.FragmentUpdateTermsBindingImpl;
import com.elvodex.databinding.ItemBackToTopBindingImpl;
import com.elvodex.databinding.ItemBackToTopLayoutTwoBindingImpl;
import com.elvodex.databinding.ItemBrandSurveyOptionBindingImpl;
import com.elvodex.databinding.ItemConversationBindingImpl;
import com.elvodex.databinding.ItemCountryCodeBindingImpl;
import com.elvodex.databinding.ItemDordaRiaBindingImpl;
import com.elvodex.databinding.ItemDordaRiaCategoryBindingImpl;
import com.elvodex.databinding.ItemDordaRiaSwiperBindingImpl;
import com.elvodex.databinding.ItemLaunchMediaBindingImpl;
import com.elvodex.databinding.ItemLottieStreaksToastBindingImpl;
import com.elvodex.databinding.ItemMessageBindingImpl;
import com.elvodex.databinding.ItemNavReorderViewholderBindingImpl;
import com.elvodex.databinding.ItemNewConnectionBindingImpl;
import com.elvodex.databinding.ItemNotePackageBindingImpl;
import com.elvodex.databinding.ItemNotesAvailableBindingImpl;
import com.elvodex.databinding.ItemNotificationToggleBindingImpl;
import com.elvodex.databinding.ItemOptionBindingImpl;
import com.elvodex.databinding.ItemPortalsBindingImpl;
import com.elvodex.databinding.ItemPortalsLastCardBindingImpl;
import com.elvodex.databinding.ItemProgressBindingImpl;
import com.elvodex.databinding.ItemPymProfileBindingImpl;
import com.elvodex.databinding.ItemReportBlockBindingImpl;
import com.elvodex.databinding.ItemReportBlockLayoutTwoBindingImpl;
import com.elvodex.databinding.ItemSelectPromptBindingImpl;
import com.elvodex.databinding.ItemStickerCardBindingImpl;
import com.elvodex.databinding.ItemStickerCategoryBindingImpl;
import com.elvodex.databinding.ItemStickerProfileBindingImpl;
import com.elvodex.databinding.ItemStreaksToastBindingImpl;
import com.elvodex.databinding.ItemSuggestedForYouBindingImpl;
import com.elvodex.databinding.ItemSwlyAdBindingImpl;
import com.elvodex.databinding.ItemSwlyBindingImpl;
import com.elvodex.databinding.ItemSwlyCarouselRecapBindingImpl;
import com.elvodex.databinding.ItemSwlyFiltersCategoryBindingImpl;
import com.elvodex.databinding.ItemSwlyFiltersGlobalBindingImpl;
import com.elvodex.databinding.ItemTiktokVideosBindingImpl;
import com.elvodex.databinding.ItemUpsellComparisonBindingImpl;
import com.elvodex.databinding.ItemUpsellComparisonHeaderBindingImpl;
import com.elvodex.databinding.ItemUpsellFeatureBindingImpl;
import com.elvodex.databinding.ItemUserBioBindingImpl;
import com.elvodex.databinding.ItemUserBioWithAttributesBindingImpl;
import com.elvodex.databinding.ItemUserEssayBindingImpl;
import com.elvodex.databinding.ItemUserFullScreenPhotoBindingImpl;
import com.elvodex.databinding.ItemUserPhotoItemBindingImpl;
import com.elvodex.databinding.ItemUserPhotoPagerBindingImpl;
import com.elvodex.databinding.ItemUserProfileAttributesBindingImpl;
import com.elvodex.databinding.ItemUserProfileAttributesLayoutTwoBindingImpl;
import com.elvodex.databinding.ItemUserSwiperViewBindingImpl;
import com.elvodex.databinding.ItemUserTextPromptBindingImpl;
import com.elvodex.databinding.ItemUserTextPromptLayoutTwoBindingImpl;
import com.elvodex.databinding.ItemUserVoicePromptBindingImpl;
import com.elvodex.databinding.ItemYouChosenBindingImpl;
import com.elvodex.databinding.LocationPromptBindingImpl;
import com.elvodex.databinding.NavItemConnectionBindingImpl;
import com.elvodex.databinding.NavItemConnectionDotBindingImpl;
import com.elvodex.databinding.NavItemProfileAvatarBindingImpl;
import com.elvodex.databinding.NavItemEvveTraBindingImpl;
import com.elvodex.databinding.NavItemEvveTraNewBindingImpl;
import com.elvodex.databinding.NavItemSpotlightBindingImpl;
import com.elvodex.databinding.NavItemSwiperBindingImpl;
import com.elvodex.databinding.NavItemSwlyBindingImpl;
import com.elvodex.databinding.NavSwipe2BindingImpl;
import com.elvodex.databinding.NewSwipeAdBindingImpl;
import com.elvodex.databinding.NoteSwiperMessageBindingImpl;
import com.elvodex.databinding.NotesConnectionsButtonBindingImpl;
import com.elvodex.databinding.PhotoEditBindingImpl;
import com.elvodex.databinding.PopularLikesClusterViewBindingImpl;
import com.elvodex.databinding.PortalsFullDialogBindingImpl;
import com.elvodex.databinding.PowerBoostSwiperCardLayoutBindingImpl;
import com.elvodex.databinding.ProfileHeaderBindingImpl;
import com.elvodex.databinding.ProfileQualitySwiperCardLayoutBindingImpl;
import com.elvodex.databinding.RootsItemBindingImpl;
import com.elvodex.databinding.SceneSigninEndBindingImpl;
import com.elvodex.databinding.SelectPromptVoiceBindingImpl;
import com.elvodex.databinding.SelectPromptWrittenBindingImpl;
import com.elvodex.databinding.SettingsRatecardButtonsBindingImpl;
import com.elvodex.databinding.SettingsRatecardButtonsBindingSw300dpImpl;
import com.elvodex.databinding.SettingsRatecardButtonsBindingSw360dpImpl;
import com.elvodex.databinding.SettingsVisibilityItemBindingImpl;
import com.elvodex.databinding.SpotlightMessageViewBindingImpl;
import com.elvodex.databinding.SuperLikeIndicatorBindingImpl;
import com.elvodex.databinding.SurveyFullDialogBindingImpl;
import com.elvodex.databinding.SurveyFullSwiperImageBindingImpl;
import com.elvodex.databinding.SurveyMediumDialogBindingImpl;
import com.elvodex.databinding.SwipeUpsellAdBindingImpl;
import com.elvodex.databinding.SwlyAlcSwiperInterstitialBindingImpl;
import com.elvodex.databinding.SwlyCategoriesBindingImpl;
import com.elvodex.databinding.SwlyConnectionShadeBindingImpl;
import com.elvodex.databinding.SwlyConnectionsButtonBindingImpl;
import com.elvodex.databinding.SwlyPopupClusterViewBindingImpl;
import com.elvodex.databinding.ToolbarBindingImpl;
import com.elvodex.databinding.UnifiedNativeViewBindingImpl;
import com.elvodex.databinding.UnifiedNativeViewUpsellAdBindingImpl;
import com.elvodex.databinding.ViewAdVideoControlsBindingImpl;
import com.elvodex.databinding.ViewConsentCategoryBindingImpl;
import com.elvodex.databinding.ViewConsentPartnerBindingImpl;
import com.elvodex.databinding.ViewDoNotSellConsentBindingImpl;
import com.elvodex.databinding.ViewLookingForAttributeBindingImpl;
import com.elvodex.databinding.ViewPriorityLikesAdBindingImpl;
import com.elvodex.databinding.ViewProfileAttributeBindingImpl;
import com.elvodex.databinding.ViewProfileAttributeCategoryBindingImpl;
import com.elvodex.databinding.ViewProfileFilterBindingImpl;
import com.elvodex.databinding.ViewRateLimitCard2BindingImpl;
import com.elvodex.databinding.ViewSearchPreferencesBindingImpl;
import com.elvodex.databinding.ViewSelfieGetVerifiedBindingImpl;
import com.elvodex.databinding.ViewSelfieHowItWorksBindingImpl;
import com.elvodex.databinding.ViewSelfieHowItWorksPageTwoBindingImpl;
import com.elvodex.databinding.ViewShowAttributeOnProfileFooterBindingImpl;
import com.elvodex.databinding.ViewSingleRadioButtonBindingImpl;
import com.elvodex.databinding.ViewStreaksRewardsToastBindingImpl;
import com.elvodex.databinding.ViewStreaksToastBindingImpl;
import com.elvodex.databinding.ViewStrictlyNecessaryConsentBindingImpl;
import com.elvodex.databinding.ViewSwiperToggleBindingImpl;
import com.elvodex.databinding.ViewSwiperToggleItemBindingImpl;
import com.elvodex.databinding.ViewSwiperToggleRootBindingImpl;
import com.elvodex.databinding.ViewSwiperToggleSelectedBindingImpl;
import com.elvodex.databinding.ViewToggleDatingTurnOnBindingImpl;
import com.elvodex.databinding.ViewToggleItemBindingImpl;
import com.elvodex.databinding.ViewUserCircleImageviewBindingImpl;
import com.elvodex.databinding.ViewUserImageBindingImpl;
import com.elvodex.databinding.ViewUserProfileAttributeResponseBindingImpl;
import com.elvodex.databinding.ViewVideoAdBindingImpl;
import com.elvodex.databinding.ViewholderFeatureFlagsBindingImpl;
import com.elvodex.databinding.ViewholderGenericPickerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 257 in the sort order of the layout resource names and are used
   * only inside this file. Each one picks the dispatch method by (id - 1) / 50 and the case inside
   * it. 0 is never used because the lookup returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYBLOCKED = 1;

  private static final int LAYOUT_ACTIVITYBOOSTBOTTOMSHEETSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYCAPTURESELFIE = 3;

  private static final int LAYOUT_ACTIVITYCONSENTSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 5;

  private static final int LAYOUT_ACTIVITYCREATEUSER = 6;

  private static final int LAYOUT_ACTIVITYEDITUSER = 7;

  private static final int LAYOUT_ACTIVITYEMAILNOTIFICATIONSSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYGEMMATCH = 9;

  private static final int LAYOUT_ACTIVITYGEMMATCHEDITMODE = 10;

  private static final int LAYOUT_ACTIVITYGENERICPICKER = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMATCH = 13;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPDETAILS = 14;

  private static final int LAYOUT_ACTIVITYNOTESINTRO = 15;

  private static final int LAYOUT_ACTIVITYONBOARDING = 16;

  private static final int LAYOUT_ACTIVITYPEOPLEYOUMISSED = 17;

  private static final int LAYOUT_ACTIVITYPHOTOCROPV2 = 18;

  private static final int LAYOUT_ACTIVITYPHOTOPICKER = 19;

  private static final int LAYOUT_ACTIVITYPORTALS = 20;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYRECORDPROMPTANSWER = 22;

  private static final int LAYOUT_ACTIVITYRSO = 23;

  private static final int LAYOUT_ACTIVITYSEEWHOLIKEDYOU = 24;

  private static final int LAYOUT_ACTIVITYSELECTPROMPT = 25;

  private static final int LAYOUT_ACTIVITYSENDNOTE = 26;

  private static final int LAYOUT_ACTIVITYSENDNOTEEDITMODE = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSIGNIN = 29;

  private static final int LAYOUT_ACTIVITYSINGLEUSER = 30;

  private static final int LAYOUT_ACTIVITYSLIDERATTRIBUTE = 31;

  private static final int LAYOUT_ACTIVITYSMSAUTH = 32;

  private static final int LAYOUT_ACTIVITYSTICKERDETAILS = 33;

  private static final int LAYOUT_ACTIVITYSTICKERSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSWLYCAROUSEL = 35;

  private static final int LAYOUT_ACTIVITYTIKTOKVIDEOWEB = 36;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 37;

  private static final int LAYOUT_ACTIVITYUSDINTRO = 38;

  private static final int LAYOUT_ACTIVITYWRITEPROMPTANSWER = 39;

  /**
   * Internal id 40. Like every id from 1 to 50, it is handled by bindFirstLayoutGroup.
   */
  private static final int LAYOUT_ADMANAGERADVIEW = 40;

  private static final int LAYOUT_AUTHLOGOINCLUDE = 41;

  private static final int LAYOUT_AUTHSMSCODE = 42;

  private static final int LAYOUT_AUTHSMSPHONE = 43;

  private static final int LAYOUT_AUTHVERIFYINGINCLUDE = 44;

  private static final int LAYOUT_AVATARNEW = 45;

  private static final int LAYOUT_AVATARNEWCONVERSATION = 46;

  private static final int LAYOUT_BOTTOMSHEETREPLACEDELETEINTERETS = 47;

  private static final int LAYOUT_BOTTOMSHEETREPLACEDELETEPROMPT = 48;

  private static final int LAYOUT_BOTTOMSHEETWRITTENPROMPT = 49;

  /**
   * Internal id 50, the last one handled by bindFirstLayoutGroup.
   */
  private static final int LAYOUT_BRANDSURVEYLOADING = 50;

  /**
   * Internal id 51, the first one handled by bindSecondLayoutGroup.
   */
  private static final int LAYOUT_BUBBLELABEL = 51;

  private static final int LAYOUT_CAPTURENOTIFICATIONLAYOUT = 52;

  private static final int LAYOUT_CAROUSELGAMEPAD = 53;

  private static final int LAYOUT_CONSENTPARTNERDETAILSITEM = 54;

  private static final int LAYOUT_CONTENTCAPTUREGENDER = 55;

  private static final int LAYOUT_CONTENTRTNSHADE = 56;

  private static final int LAYOUT_CONTEXTMENUITEMALC = 57;

  private static final int LAYOUT_CONTEXTMENUITEMBOOST = 58;

  private static final int LAYOUT_CONTEXTMENUITEMREWIND = 59;

  private static final int LAYOUT_CONTEXTMENUITEMSETTINGS = 60;

  private static final int LAYOUT_DATEDDMMYYYY = 61;

  private static final int LAYOUT_DATEMMDDYYYY = 62;

  private static final int LAYOUT_DENOMINATIONSITEM = 63;

  private static final int LAYOUT_DETAILSPROMPTVOICE = 64;

  private static final int LAYOUT_DETAILSPROMPTWRITTEN = 65;

  private static final int LAYOUT_DIALOGDEVSETTINGS = 66;

  private static final int LAYOUT_DIALOGOVERRIDEOPTIONS = 67;

  private static final int LAYOUT_DIALOGOVERRIDEOPTIONSLISTITEM = 68;

  private static final int LAYOUT_DIALOGSELFIEVERIFICATIONFAILED = 69;

  private static final int LAYOUT_DIALOGSELFIEVERIFICATIONINTERSTITIAL = 70;

  private static final int LAYOUT_DISTANCETOASTINTERRUPTER = 71;

  private static final int LAYOUT_EDITCURRENTINTERESTS = 72;

  private static final int LAYOUT_FOLLOWLIVEINDICATOR = 73;

  private static final int LAYOUT_FOLLOWLIVEINDICATORPOPUP = 74;

  private static final int LAYOUT_FRAGMENTACTIVATEBOOSTBOTTOMSHEET = 75;

  private static final int LAYOUT_FRAGMENTAREYOUSURE = 76;

  private static final int LAYOUT_FRAGMENTBLKVOICEOPTIN = 77;

  private static final int LAYOUT_FRAGMENTBOOSTACTIVEDIALOGFRAGMENT = 78;

  private static final int LAYOUT_FRAGMENTBOOSTSUMMARYDIALOGFRAGMENT = 79;

  private static final int LAYOUT_FRAGMENTBRANDSURVEY = 80;

  private static final int LAYOUT_FRAGMENTCAPTUREABOUTME = 81;

  private static final int LAYOUT_FRAGMENTCAPTUREBIRTHDAY = 82;

  private static final int LAYOUT_FRAGMENTCAPTURECURRENTLYINTO = 83;

  private static final int LAYOUT_FRAGMENTCAPTUREDATING = 84;

  /**
   * This is 92, though it is declared between 84 and 85. The numbers follow the resource names,
   * and fragment_capture_seeking sorts before fragment_capturedenominations because '_' sorts
   * before lowercase letters. The number alone decides the method: (92 - 1) / 50 = 1, so its case
   * must stay in bindSecondLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREDENOMINATIONS = 92;

  private static final int LAYOUT_FRAGMENTCAPTUREEDUCATION = 85;

  private static final int LAYOUT_FRAGMENTCAPTUREEMAIL = 86;

  private static final int LAYOUT_FRAGMENTCAPTUREFRIENDSHIP = 87;

  private static final int LAYOUT_FRAGMENTCAPTUREGENDER = 88;

  private static final int LAYOUT_FRAGMENTCAPTURELOCATION = 93;

  private static final int LAYOUT_FRAGMENTCAPTUREPHOTO = 94;

  private static final int LAYOUT_FRAGMENTCAPTUREPHOTOV2 = 95;

  private static final int LAYOUT_FRAGMENTCAPTUREPRONOUNS = 89;

  private static final int LAYOUT_FRAGMENTCAPTURERELATIONSHIP = 90;

  private static final int LAYOUT_FRAGMENTCAPTUREROOTS = 96;

  private static final int LAYOUT_FRAGMENTCAPTURESEEKING = 91;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 97;

  private static final int LAYOUT_FRAGMENTCONSENTCATEGORYDETAILS = 98;

  private static final int LAYOUT_FRAGMENTCONSENTPARTNERDETAILS = 99;

  /**
   * Internal id 100, the last one handled by bindSecondLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTCONSENTPROMPT = 100;

  /**
   * Internal id 101, the first one handled by bindThirdLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTCONSENTSETTINGS = 101;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 102;

  private static final int LAYOUT_FRAGMENTCOVIDINTERSTITIAL = 103;

  private static final int LAYOUT_FRAGMENTCURRENTLYINTOBOTTOMSHEET = 104;

  private static final int LAYOUT_FRAGMENTDATINGINTENT = 105;

  private static final int LAYOUT_FRAGMENTDISTANCEINTERRUPTER = 106;

  private static final int LAYOUT_FRAGMENTDISTANCEINTERSTITIAL = 107;

  private static final int LAYOUT_FRAGMENTELITEINTERSTITIAL = 108;

  private static final int LAYOUT_FRAGMENTEMAILPASSAUTH = 109;

  private static final int LAYOUT_FRAGMENTFILTERINTERSTITIAL = 110;

  private static final int LAYOUT_FRAGMENTHEIGHTRANGESLIDERATTRIBUTE = 111;

  private static final int LAYOUT_FRAGMENTHEIGHTSLIDERATTRIBUTE = 112;

  private static final int LAYOUT_FRAGMENTINTERSTITIAL = 113;

  private static final int LAYOUT_FRAGMENTNOTERATECARD = 114;

  private static final int LAYOUT_FRAGMENTPOBUPSELL = 115;

  private static final int LAYOUT_FRAGMENTPOPULARLIKES = 116;

  private static final int LAYOUT_FRAGMENTPROFILEEDITINTERSTITIAL = 117;

  private static final int LAYOUT_FRAGMENTRECORDPROMPTSBOTTOMSHEET = 118;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 119;

  private static final int LAYOUT_FRAGMENTREPORTDIALOG = 120;

  private static final int LAYOUT_FRAGMENTSEEWHOLIKEDYOU = 121;

  private static final int LAYOUT_FRAGMENTSHOWMYPROFILE = 122;

  private static final int LAYOUT_FRAGMENTSPOTLIGHT = 123;

  private static final int LAYOUT_FRAGMENTSPOTLIGHTINTERSTITIAL = 124;

  private static final int LAYOUT_FRAGMENTSPOTLIGHTLEARNMORE = 125;

  private static final int LAYOUT_FRAGMENTSTICKERDETAILSBOTTOMSHEET = 126;

  private static final int LAYOUT_FRAGMENTSTICKERINTERSTITIAL = 127;

  private static final int LAYOUT_FRAGMENTSTICKERSEARCHBOTTOMSHEET = 128;

  private static final int LAYOUT_FRAGMENTSUGGESTEDFORYOU = 129;

  private static final int LAYOUT_FRAGMENTSURVEYINTERSTITIAL = 130;

  private static final int LAYOUT_FRAGMENTSWIPER = 131;

  private static final int LAYOUT_FRAGMENTSWIPERLIKEUPGRADEMODAL = 132;

  private static final int LAYOUT_FRAGMENTSWLYALC = 133;

  private static final int LAYOUT_FRAGMENTSWLYGLOBALFILTER = 134;

  private static final int LAYOUT_FRAGMENTSWLYPOPUP = 135;

  private static final int LAYOUT_FRAGMENTUPDATETERMS = 136;

  private static final int LAYOUT_ITEMBACKTOTOP = 137;

  private static final int LAYOUT_ITEMBACKTOTOPLAYOUTTWO = 138;

  private static final int LAYOUT_ITEMBRANDSURVEYOPTION = 139;

  private static final int LAYOUT_ITEMCONVERSATION = 140;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 141;

  private static final int LAYOUT_ITEMCURRENTLYINTO = 142;

  private static final int LAYOUT_ITEMCURRENTLYINTOCATEGORY = 143;

  private static final int LAYOUT_ITEMCURRENTLYINTOSWIPER = 144;

  private static final int LAYOUT_ITEMLAUNCHMEDIA = 145;

  private static final int LAYOUT_ITEMLOTTIESTREAKSTOAST = 146;

  private static final int LAYOUT_ITEMMESSAGE = 147;

  private static final int LAYOUT_ITEMNAVREORDERVIEWHOLDER = 148;

  private static final int LAYOUT_ITEMNEWCONNECTION = 149;

  /**
   * Internal id 150, the last one handled by bindThirdLayoutGroup.
   */
  private static final int LAYOUT_ITEMNOTEPACKAGE = 150;

  /**
   * Internal id 151, the first one handled by bindFourthLayoutGroup.
   */
  private static final int LAYOUT_ITEMNOTESAVAILABLE = 151;

  private static final int LAYOUT_ITEMNOTIFICATIONTOGGLE = 152;

  private static final int LAYOUT_ITEMOPTION = 153;

  private static final int LAYOUT_ITEMPORTALS = 154;

  private static final int LAYOUT_ITEMPORTALSLASTCARD = 155;

  private static final int LAYOUT_ITEMPROGRESS = 156;

  private static final int LAYOUT_ITEMPYMPROFILE = 157;

  private static final int LAYOUT_ITEMREPORTBLOCK = 158;

  private static final int LAYOUT_ITEMREPORTBLOCKLAYOUTTWO = 159;

  private static final int LAYOUT_ITEMSELECTPROMPT = 160;

  private static final int LAYOUT_ITEMSTICKERCARD = 161;

  private static final int LAYOUT_ITEMSTICKERCATEGORY = 162;

  private static final int LAYOUT_ITEMSTICKERPROFILE = 163;

  private static final int LAYOUT_ITEMSTREAKSTOAST = 164;

  private static final int LAYOUT_ITEMSUGGESTEDFORYOU = 165;

  private static final int LAYOUT_ITEMSWLY = 166;

  private static final int LAYOUT_ITEMSWLYAD = 167;

  private static final int LAYOUT_ITEMSWLYCAROUSELRECAP = 168;

  private static final int LAYOUT_ITEMSWLYFILTERSCATEGORY = 169;

  private static final int LAYOUT_ITEMSWLYFILTERSGLOBAL = 170;

  private static final int LAYOUT_ITEMTIKTOKVIDEOS = 171;

  private static final int LAYOUT_ITEMUPSELLCOMPARISON = 172;

  private static final int LAYOUT_ITEMUPSELLCOMPARISONHEADER = 173;

  private static final int LAYOUT_ITEMUPSELLFEATURE = 174;

  private static final int LAYOUT_ITEMUSERBIO = 175;

  private static final int LAYOUT_ITEMUSERBIOWITHATTRIBUTES = 176;

  private static final int LAYOUT_ITEMUSERESSAY = 177;

  private static final int LAYOUT_ITEMUSERFULLSCREENPHOTO = 178;

  private static final int LAYOUT_ITEMUSERPHOTOITEM = 179;

  private static final int LAYOUT_ITEMUSERPHOTOPAGER = 180;

  private static final int LAYOUT_ITEMUSERPROFILEATTRIBUTES = 181;

  private static final int LAYOUT_ITEMUSERPROFILEATTRIBUTESLAYOUTTWO = 182;

  private static final int LAYOUT_ITEMUSERSWIPERVIEW = 183;

  private static final int LAYOUT_ITEMUSERTEXTPROMPT = 184;

  private static final int LAYOUT_ITEMUSERTEXTPROMPTLAYOUTTWO = 185;

  private static final int LAYOUT_ITEMUSERVOICEPROMPT = 186;

  private static final int LAYOUT_ITEMYOUCHOSEN = 187;

  private static final int LAYOUT_LOCATIONPROMPT = 188;

  private static final int LAYOUT_NAVITEMCONNECTION = 189;

  private static final int LAYOUT_NAVITEMCONNECTIONDOT = 190;

  private static final int LAYOUT_NAVITEMPROFILEAVATAR = 191;

  private static final int LAYOUT_NAVITEMSOCIALPLAYBOOK = 192;

  private static final int LAYOUT_NAVITEMSOCIALPLAYBOOKNEW = 193;

  private static final int LAYOUT_NAVITEMSPOTLIGHT = 194;

  private static final int LAYOUT_NAVITEMSWIPER = 195;

  private static final int LAYOUT_NAVITEMSWLY = 196;

  private static final int LAYOUT_NAVSWIPE2 = 197;

  private static final int LAYOUT_NEWSWIPEAD = 198;

  /**
   * This is 200, one above LAYOUT_NOTESWIPERMESSAGE declared below it, because note_swiper_message
   * sorts before notes_connections_button. Both are in the fourth method: (199 - 1) / 50 = 3 and
   * (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_NOTESCONNECTIONSBUTTON = 200;

  private static final int LAYOUT_NOTESWIPERMESSAGE = 199;

  /**
   * Internal id 201, the first one handled by bindFifthLayoutGroup.
   */
  private static final int LAYOUT_PHOTOEDIT = 201;

  private static final int LAYOUT_POPULARLIKESCLUSTERVIEW = 202;

  private static final int LAYOUT_PORTALSFULLDIALOG = 203;

  private static final int LAYOUT_POWERBOOSTSWIPERCARDLAYOUT = 204;

  private static final int LAYOUT_PROFILEHEADER = 205;

  private static final int LAYOUT_PROFILEQUALITYSWIPERCARDLAYOUT = 206;

  private static final int LAYOUT_ROOTSITEM = 207;

  private static final int LAYOUT_SCENESIGNINEND = 208;

  private static final int LAYOUT_SELECTPROMPTVOICE = 209;

  private static final int LAYOUT_SELECTPROMPTWRITTEN = 210;

  private static final int LAYOUT_SETTINGSRATECARDBUTTONS = 211;

  private static final int LAYOUT_SETTINGSVISIBILITYITEM = 212;

  private static final int LAYOUT_SPOTLIGHTMESSAGEVIEW = 213;

  private static final int LAYOUT_SUPERLIKEINDICATOR = 214;

  private static final int LAYOUT_SURVEYFULLDIALOG = 215;

  private static final int LAYOUT_SURVEYFULLSWIPERIMAGE = 216;

  private static final int LAYOUT_SURVEYMEDIUMDIALOG = 217;

  private static final int LAYOUT_SWIPEUPSELLAD = 218;

  private static final int LAYOUT_SWLYALCSWIPERINTERSTITIAL = 219;

  private static final int LAYOUT_SWLYCATEGORIES = 220;

  private static final int LAYOUT_SWLYCONNECTIONSBUTTON = 222;

  /**
   * This is 221, one below LAYOUT_SWLYCONNECTIONSBUTTON declared above it, because
   * swly_connection_shade sorts before swly_connections_button. Both fall in the fifth method.
   */
  private static final int LAYOUT_SWLYCONNECTIONSHADE = 221;

  private static final int LAYOUT_SWLYPOPUPCLUSTERVIEW = 223;

  private static final int LAYOUT_TOOLBAR = 224;

  private static final int LAYOUT_UNIFIEDNATIVEVIEW = 225;

  private static final int LAYOUT_UNIFIEDNATIVEVIEWUPSELLAD = 226;

  private static final int LAYOUT_VIEWADVIDEOCONTROLS = 227;

  private static final int LAYOUT_VIEWCONSENTCATEGORY = 228;

  private static final int LAYOUT_VIEWCONSENTPARTNER = 229;

  private static final int LAYOUT_VIEWDONOTSELLCONSENT = 230;

  /**
   * This is 256 although it is declared among the 230s, because viewholder_ sorts after every
   * view_ name. (256 - 1) / 50 = 5, so its case lives in bindSixthLayoutGroup, not in the fifth
   * method with its neighbours.
   */
  private static final int LAYOUT_VIEWHOLDERFEATUREFLAGS = 256;

  /**
   * This is 257, the highest internal id. (257 - 1) / 50 = 5 puts it in bindSixthLayoutGroup, and
   * it is also the count that sizes INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWHOLDERGENERICPICKER = 257;

  private static final int LAYOUT_VIEWLOOKINGFORATTRIBUTE = 231;

  private static final int LAYOUT_VIEWPRIORITYLIKESAD = 232;

  private static final int LAYOUT_VIEWPROFILEATTRIBUTE = 233;

  private static final int LAYOUT_VIEWPROFILEATTRIBUTECATEGORY = 234;

  private static final int LAYOUT_VIEWPROFILEFILTER = 235;

  private static final int LAYOUT_VIEWRATELIMITCARD2 = 236;

  private static final int LAYOUT_VIEWSEARCHPREFERENCES = 237;

  private static final int LAYOUT_VIEWSELFIEGETVERIFIED = 238;

  private static final int LAYOUT_VIEWSELFIEHOWITWORKS = 239;

  private static final int LAYOUT_VIEWSELFIEHOWITWORKSPAGETWO = 240;

  private static final int LAYOUT_VIEWSHOWATTRIBUTEONPROFILEFOOTER = 241;

  private static final int LAYOUT_VIEWSINGLERADIOBUTTON = 242;

  private static final int LAYOUT_VIEWSTREAKSREWARDSTOAST = 243;

  private static final int LAYOUT_VIEWSTREAKSTOAST = 244;

  private static final int LAYOUT_VIEWSTRICTLYNECESSARYCONSENT = 245;

  private static final int LAYOUT_VIEWSWIPERTOGGLE = 246;

  private static final int LAYOUT_VIEWSWIPERTOGGLEITEM = 247;

  private static final int LAYOUT_VIEWSWIPERTOGGLEROOT = 248;

  private static final int LAYOUT_VIEWSWIPERTOGGLESELECTED = 249;

  /**
   * Internal id 250, the last one handled by bindFifthLayoutGroup.
   */
  private static final int LAYOUT_VIEWTOGGLEDATINGTURNON = 250;

  /**
   * Internal id 251, the first one handled by bindSixthLayoutGroup.
   */
  private static final int LAYOUT_VIEWTOGGLEITEM = 251;

  private static final int LAYOUT_VIEWUSERCIRCLEIMAGEVIEW = 252;

  private static final int LAYOUT_VIEWUSERIMAGE = 253;

  private static final int LAYOUT_VIEWUSERPROFILEATTRIBUTERESPONSE = 254;

  /**
   * Internal id 255, the highest of the view_ layouts. The two viewholder_ ids above it follow at
   * 256 and 257.
   */
  private static final int LAYOUT_VIEWVIDEOAD = 255;

  /**
   * Keys are R.layout ids and values are internal ids. The capacity matches the 257 put calls
   * below, one for each internal id 1–257. Each internal id must appear exactly once; otherwise
   * two layouts would reach the same case and binding class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(257);

  static {
    // SparseIntArray keeps its keys sorted on its own, so the order of these put calls does not
    // affect lookups. It follows the internal ids only for reading.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_blocked, LAYOUT_ACTIVITYBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_boost_bottom_sheet_settings, LAYOUT_ACTIVITYBOOSTBOTTOMSHEETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_capture_selfie, LAYOUT_ACTIVITYCAPTURESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_consent_settings, LAYOUT_ACTIVITYCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_create_user, LAYOUT_ACTIVITYCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_email_notifications_settings, LAYOUT_ACTIVITYEMAILNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_gem_match, LAYOUT_ACTIVITYGEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_gem_match_edit_mode, LAYOUT_ACTIVITYGEMMATCHEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_generic_picker, LAYOUT_ACTIVITYGENERICPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_membership_details, LAYOUT_ACTIVITYMEMBERSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_notes_intro, LAYOUT_ACTIVITYNOTESINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_people_you_missed, LAYOUT_ACTIVITYPEOPLEYOUMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_photo_crop_v2, LAYOUT_ACTIVITYPHOTOCROPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_photo_picker, LAYOUT_ACTIVITYPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_portals, LAYOUT_ACTIVITYPORTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_push_notification_settings, LAYOUT_ACTIVITYPUSHNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_record_prompt_answer, LAYOUT_ACTIVITYRECORDPROMPTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_rso, LAYOUT_ACTIVITYRSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_see_who_liked_you, LAYOUT_ACTIVITYSEEWHOLIKEDYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_select_prompt, LAYOUT_ACTIVITYSELECTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_send_note, LAYOUT_ACTIVITYSENDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_send_note_edit_mode, LAYOUT_ACTIVITYSENDNOTEEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_single_user, LAYOUT_ACTIVITYSINGLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_slider_attribute, LAYOUT_ACTIVITYSLIDERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_sms_auth, LAYOUT_ACTIVITYSMSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_sticker_details, LAYOUT_ACTIVITYSTICKERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_sticker_search, LAYOUT_ACTIVITYSTICKERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_swly_carousel, LAYOUT_ACTIVITYSWLYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_tik_tok_video_web, LAYOUT_ACTIVITYTIKTOKVIDEOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_usd_intro, LAYOUT_ACTIVITYUSDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_write_prompt_answer, LAYOUT_ACTIVITYWRITEPROMPTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.ad_manager_ad_view, LAYOUT_ADMANAGERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.auth_logo_include, LAYOUT_AUTHLOGOINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.auth_sms_code, LAYOUT_AUTHSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.auth_sms_phone, LAYOUT_AUTHSMSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.auth_verifying_include, LAYOUT_AUTHVERIFYINGINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.avatar_new, LAYOUT_AVATARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.avatar_new_conversation, LAYOUT_AVATARNEWCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.bottom_sheet_replace_delete_interets, LAYOUT_BOTTOMSHEETREPLACEDELETEINTERETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.bottom_sheet_replace_delete_prompt, LAYOUT_BOTTOMSHEETREPLACEDELETEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.bottom_sheet_written_prompt, LAYOUT_BOTTOMSHEETWRITTENPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.brand_survey_loading, LAYOUT_BRANDSURVEYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.bubble_label, LAYOUT_BUBBLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_notification_layout, LAYOUT_CAPTURENOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.carousel_gamepad, LAYOUT_CAROUSELGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.consent_partner_details_item, LAYOUT_CONSENTPARTNERDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.content_capture_gender, LAYOUT_CONTENTCAPTUREGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.content_rtn_shade, LAYOUT_CONTENTRTNSHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.context_menu_item_alc, LAYOUT_CONTEXTMENUITEMALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.context_menu_item_boost, LAYOUT_CONTEXTMENUITEMBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.context_menu_item_rewind, LAYOUT_CONTEXTMENUITEMREWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.context_menu_item_settings, LAYOUT_CONTEXTMENUITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.date_ddmmyyyy, LAYOUT_DATEDDMMYYYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.date_mmddyyyy, LAYOUT_DATEMMDDYYYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.denominations_item, LAYOUT_DENOMINATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.details_prompt_voice, LAYOUT_DETAILSPROMPTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.details_prompt_written, LAYOUT_DETAILSPROMPTWRITTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.dialog_dev_settings, LAYOUT_DIALOGDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.dialog_override_options, LAYOUT_DIALOGOVERRIDEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.dialog_override_options_list_item, LAYOUT_DIALOGOVERRIDEOPTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.dialog_selfie_verification_failed, LAYOUT_DIALOGSELFIEVERIFICATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.dialog_selfie_verification_interstitial, LAYOUT_DIALOGSELFIEVERIFICATIONINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.distance_toast_interrupter, LAYOUT_DISTANCETOASTINTERRUPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.edit_current_interests, LAYOUT_EDITCURRENTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.follow_live_indicator, LAYOUT_FOLLOWLIVEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.follow_live_indicator_popup, LAYOUT_FOLLOWLIVEINDICATORPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_activate_boost_bottom_sheet, LAYOUT_FRAGMENTACTIVATEBOOSTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_are_you_sure, LAYOUT_FRAGMENTAREYOUSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_blk_voice_opt_in, LAYOUT_FRAGMENTBLKVOICEOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_boost_active_dialog_fragment, LAYOUT_FRAGMENTBOOSTACTIVEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_boost_summary_dialog_fragment, LAYOUT_FRAGMENTBOOSTSUMMARYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_brand_survey, LAYOUT_FRAGMENTBRANDSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_about_me, LAYOUT_FRAGMENTCAPTUREABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_birthday, LAYOUT_FRAGMENTCAPTUREBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_currently_into, LAYOUT_FRAGMENTCAPTURECURRENTLYINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_dating, LAYOUT_FRAGMENTCAPTUREDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_education, LAYOUT_FRAGMENTCAPTUREEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_email, LAYOUT_FRAGMENTCAPTUREEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_friendship, LAYOUT_FRAGMENTCAPTUREFRIENDSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_gender, LAYOUT_FRAGMENTCAPTUREGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_pronouns, LAYOUT_FRAGMENTCAPTUREPRONOUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_relationship, LAYOUT_FRAGMENTCAPTURERELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_seeking, LAYOUT_FRAGMENTCAPTURESEEKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capturedenominations, LAYOUT_FRAGMENTCAPTUREDENOMINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capturelocation, LAYOUT_FRAGMENTCAPTURELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capturephoto, LAYOUT_FRAGMENTCAPTUREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capturephoto_v2, LAYOUT_FRAGMENTCAPTUREPHOTOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_captureroots, LAYOUT_FRAGMENTCAPTUREROOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_consent_category_details, LAYOUT_FRAGMENTCONSENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_consent_partner_details, LAYOUT_FRAGMENTCONSENTPARTNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_consent_prompt, LAYOUT_FRAGMENTCONSENTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_consent_settings, LAYOUT_FRAGMENTCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_covid_interstitial, LAYOUT_FRAGMENTCOVIDINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_currently_into_bottom_sheet, LAYOUT_FRAGMENTCURRENTLYINTOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_dating_intent, LAYOUT_FRAGMENTDATINGINTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_distance_interrupter, LAYOUT_FRAGMENTDISTANCEINTERRUPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_distance_interstitial, LAYOUT_FRAGMENTDISTANCEINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_elite_interstitial, LAYOUT_FRAGMENTELITEINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_emailpass_auth, LAYOUT_FRAGMENTEMAILPASSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_filter_interstitial, LAYOUT_FRAGMENTFILTERINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_height_range_slider_attribute, LAYOUT_FRAGMENTHEIGHTRANGESLIDERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_height_slider_attribute, LAYOUT_FRAGMENTHEIGHTSLIDERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_interstitial, LAYOUT_FRAGMENTINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_note_rate_card, LAYOUT_FRAGMENTNOTERATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_pob_upsell, LAYOUT_FRAGMENTPOBUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_popular_likes, LAYOUT_FRAGMENTPOPULARLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_profile_edit_interstitial, LAYOUT_FRAGMENTPROFILEEDITINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_record_prompts_bottom_sheet, LAYOUT_FRAGMENTRECORDPROMPTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_report_dialog, LAYOUT_FRAGMENTREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_see_who_liked_you, LAYOUT_FRAGMENTSEEWHOLIKEDYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_show_my_profile, LAYOUT_FRAGMENTSHOWMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_spotlight, LAYOUT_FRAGMENTSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_spotlight_interstitial, LAYOUT_FRAGMENTSPOTLIGHTINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_spotlight_learn_more, LAYOUT_FRAGMENTSPOTLIGHTLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_sticker_details_bottom_sheet, LAYOUT_FRAGMENTSTICKERDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_sticker_interstitial, LAYOUT_FRAGMENTSTICKERINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_sticker_search_bottom_sheet, LAYOUT_FRAGMENTSTICKERSEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_suggested_for_you, LAYOUT_FRAGMENTSUGGESTEDFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_survey_interstitial, LAYOUT_FRAGMENTSURVEYINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swiper, LAYOUT_FRAGMENTSWIPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swiper_like_upgrade_modal, LAYOUT_FRAGMENTSWIPERLIKEUPGRADEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swly_alc, LAYOUT_FRAGMENTSWLYALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swly_global_filter, LAYOUT_FRAGMENTSWLYGLOBALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swly_popup, LAYOUT_FRAGMENTSWLYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_update_terms, LAYOUT_FRAGMENTUPDATETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_back_to_top, LAYOUT_ITEMBACKTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_back_to_top_layout_two, LAYOUT_ITEMBACKTOTOPLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_brand_survey_option, LAYOUT_ITEMBRANDSURVEYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_currently_into, LAYOUT_ITEMCURRENTLYINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_currently_into_category, LAYOUT_ITEMCURRENTLYINTOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_currently_into_swiper, LAYOUT_ITEMCURRENTLYINTOSWIPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_launch_media, LAYOUT_ITEMLAUNCHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_lottie_streaks_toast, LAYOUT_ITEMLOTTIESTREAKSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_nav_reorder_viewholder, LAYOUT_ITEMNAVREORDERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_new_connection, LAYOUT_ITEMNEWCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_note_package, LAYOUT_ITEMNOTEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_notes_available, LAYOUT_ITEMNOTESAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_notification_toggle, LAYOUT_ITEMNOTIFICATIONTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_portals, LAYOUT_ITEMPORTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_portals_last_card, LAYOUT_ITEMPORTALSLASTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_pym_profile, LAYOUT_ITEMPYMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_report_block, LAYOUT_ITEMREPORTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_report_block_layout_two, LAYOUT_ITEMREPORTBLOCKLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_select_prompt, LAYOUT_ITEMSELECTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_sticker_card, LAYOUT_ITEMSTICKERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_sticker_category, LAYOUT_ITEMSTICKERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_sticker_profile, LAYOUT_ITEMSTICKERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_streaks_toast, LAYOUT_ITEMSTREAKSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_suggested_for_you, LAYOUT_ITEMSUGGESTEDFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly, LAYOUT_ITEMSWLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_ad, LAYOUT_ITEMSWLYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_carousel_recap, LAYOUT_ITEMSWLYCAROUSELRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_filters_category, LAYOUT_ITEMSWLYFILTERSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_filters_global, LAYOUT_ITEMSWLYFILTERSGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_tiktok_videos, LAYOUT_ITEMTIKTOKVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_upsell_comparison, LAYOUT_ITEMUPSELLCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_upsell_comparison_header, LAYOUT_ITEMUPSELLCOMPARISONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_upsell_feature, LAYOUT_ITEMUPSELLFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_bio, LAYOUT_ITEMUSERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_bio_with_attributes, LAYOUT_ITEMUSERBIOWITHATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_essay, LAYOUT_ITEMUSERESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_full_screen_photo, LAYOUT_ITEMUSERFULLSCREENPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_photo_item, LAYOUT_ITEMUSERPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_photo_pager, LAYOUT_ITEMUSERPHOTOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_profile_attributes, LAYOUT_ITEMUSERPROFILEATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_profile_attributes_layout_two, LAYOUT_ITEMUSERPROFILEATTRIBUTESLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_swiper_view, LAYOUT_ITEMUSERSWIPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_text_prompt, LAYOUT_ITEMUSERTEXTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_text_prompt_layout_two, LAYOUT_ITEMUSERTEXTPROMPTLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_voice_prompt, LAYOUT_ITEMUSERVOICEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_you_chosen, LAYOUT_ITEMYOUCHOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.location_prompt, LAYOUT_LOCATIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_connection, LAYOUT_NAVITEMCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_connection_dot, LAYOUT_NAVITEMCONNECTIONDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_profile_avatar, LAYOUT_NAVITEMPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_social_playbook, LAYOUT_NAVITEMSOCIALPLAYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_social_playbook_new, LAYOUT_NAVITEMSOCIALPLAYBOOKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_spotlight, LAYOUT_NAVITEMSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_swiper, LAYOUT_NAVITEMSWIPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_swly, LAYOUT_NAVITEMSWLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_swipe2, LAYOUT_NAVSWIPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.new_swipe_ad, LAYOUT_NEWSWIPEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.note_swiper_message, LAYOUT_NOTESWIPERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.notes_connections_button, LAYOUT_NOTESCONNECTIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.photo_edit, LAYOUT_PHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.popular_likes_cluster_view, LAYOUT_POPULARLIKESCLUSTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.portals_full_dialog, LAYOUT_PORTALSFULLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.power_boost_swiper_card_layout, LAYOUT_POWERBOOSTSWIPERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.profile_header, LAYOUT_PROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.profile_quality_swiper_card_layout, LAYOUT_PROFILEQUALITYSWIPERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.roots_item, LAYOUT_ROOTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.scene_signin_end, LAYOUT_SCENESIGNINEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.select_prompt_voice, LAYOUT_SELECTPROMPTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.select_prompt_written, LAYOUT_SELECTPROMPTWRITTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.settings_ratecard_buttons, LAYOUT_SETTINGSRATECARDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.settings_visibility_item, LAYOUT_SETTINGSVISIBILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.spotlight_message_view, LAYOUT_SPOTLIGHTMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.super_like_indicator, LAYOUT_SUPERLIKEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.survey_full_dialog, LAYOUT_SURVEYFULLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.survey_full_swiper_image, LAYOUT_SURVEYFULLSWIPERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.survey_medium_dialog, LAYOUT_SURVEYMEDIUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swipe_upsell_ad, LAYOUT_SWIPEUPSELLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_alc_swiper_interstitial, LAYOUT_SWLYALCSWIPERINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_categories, LAYOUT_SWLYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_connection_shade, LAYOUT_SWLYCONNECTIONSHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_connections_button, LAYOUT_SWLYCONNECTIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_popup_cluster_view, LAYOUT_SWLYPOPUPCLUSTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.unified_native_view, LAYOUT_UNIFIEDNATIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.unified_native_view_upsell_ad, LAYOUT_UNIFIEDNATIVEVIEWUPSELLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_ad_video_controls, LAYOUT_VIEWADVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_consent_category, LAYOUT_VIEWCONSENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_consent_partner, LAYOUT_VIEWCONSENTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_do_not_sell_consent, LAYOUT_VIEWDONOTSELLCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_looking_for_attribute, LAYOUT_VIEWLOOKINGFORATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_priority_likes_ad, LAYOUT_VIEWPRIORITYLIKESAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_profile_attribute, LAYOUT_VIEWPROFILEATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_profile_attribute_category, LAYOUT_VIEWPROFILEATTRIBUTECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_profile_filter, LAYOUT_VIEWPROFILEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_rate_limit_card2, LAYOUT_VIEWRATELIMITCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_search_preferences, LAYOUT_VIEWSEARCHPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_selfie_get_verified, LAYOUT_VIEWSELFIEGETVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_selfie_how_it_works, LAYOUT_VIEWSELFIEHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_selfie_how_it_works_page_two, LAYOUT_VIEWSELFIEHOWITWORKSPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_show_attribute_on_profile_footer, LAYOUT_VIEWSHOWATTRIBUTEONPROFILEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_single_radio_button, LAYOUT_VIEWSINGLERADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_streaks_rewards_toast, LAYOUT_VIEWSTREAKSREWARDSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_streaks_toast, LAYOUT_VIEWSTREAKSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_strictly_necessary_consent, LAYOUT_VIEWSTRICTLYNECESSARYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle, LAYOUT_VIEWSWIPERTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle_item, LAYOUT_VIEWSWIPERTOGGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle_root, LAYOUT_VIEWSWIPERTOGGLEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle_selected, LAYOUT_VIEWSWIPERTOGGLESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_toggle_dating_turn_on, LAYOUT_VIEWTOGGLEDATINGTURNON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_toggle_item, LAYOUT_VIEWTOGGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_user_circle_imageview, LAYOUT_VIEWUSERCIRCLEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_user_image, LAYOUT_VIEWUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_user_profile_attribute_response, LAYOUT_VIEWUSERPROFILEATTRIBUTERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_video_ad, LAYOUT_VIEWVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.viewholder_feature_flags, LAYOUT_VIEWHOLDERFEATUREFLAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.viewholder_generic_picker, LAYOUT_VIEWHOLDERGENERICPICKER);
  }

  /**
   * Lists the mappers of the other data binding modules. Their layouts are not in
   * INTERNAL_LAYOUT_ID_LOOKUP, so this class returns null for them and leaves them to the mappers
   * returned here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The cropper module's layouts are bound only through this mapper. Dropping it leaves this
    // class returning null for them.
    result.add(new com.aa.swipe.cropper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps an R.layout id and the root view inflated from it to a binding. Returns null when the id
   * is not in this module's table. Throws RuntimeException when the root view has no tag, and
   * IllegalArgumentException when the tag does not name a known variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why internal ids start at
    // 1. The test below turns any R.layout id that is not in this table into a null result rather
    // than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For the layouts with sw300dp, sw360dp or sw400dp variants, all variants share one R.layout
      // id and one internal id. Only this tag tells them apart and picks the binding class.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any variant. It is rejected here with one
      // message for every layout, before any group method runs.
      if(tag == null) {
        // The caller gets this for every layout in the table whose root view has no tag, whatever
        // its variants.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The existing rule in numbers: internal id 1 gives (1 - 1) / 50 = 0 and goes to
      // bindFirstLayoutGroup. Id 50 gives 49 / 50 = 0, still the first method. Id 51 gives 50 / 50
      // = 1, the second method. Id 257 gives 256 / 50 = 5, the sixth method. An id of 301 or more
      // would give 6, match no case and fall through to return null, so growing past 300 ids needs
      // a seventh method and a case 6 here.
      switch(methodIndex) {
        case 0: {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindThirdLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindFourthLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindFifthLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindSixthLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, and for an internal id
    // above 300, which no method handles.
    return null;
  }

  /**
   * Multi-root version of getDataBinder. The tag comes only from the first view, and only
   * content_capture_gender is recognised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The tags of the other views are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only content_capture_gender is handled from an array of root views. Every other layout,
      // even one present in the lookup table, gets null from this overload and must go through the
      // single-view overload.
      switch(localizedLayoutId) {
        // The constructor receives the caller's whole array, not only views[0], though only the
        // first view's tag was checked.
        case  LAYOUT_CONTENTCAPTUREGENDER: {
          if ("layout/content_capture_gender_0".equals(tag)) {
            return new ContentCaptureGenderBindingImpl(component, views);
          }
          // Thrown when the first root view is tagged but not with this layout's tag.
          throw new IllegalArgumentException("The tag for content_capture_gender is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when it is any layout other than
    // content_capture_gender.
    return null;
  }

  /**
   * Handles internal ids 1–50, which getDataBinder sends here when (id - 1) / 50 is 0. Any other
   * id returns null. The caller reads and null-checks the tag, but a direct caller passing null
   * gets IllegalArgumentException with "Received: null", because equals on a string literal is
   * false for null.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBLOCKED: {
        // The tag must equal this string exactly, "layout/" plus the resource name plus "_0". A
        // view inflated from a qualifier folder would carry a different prefix and fail the test.
        if ("layout/activity_blocked_0".equals(tag)) {
          return new ActivityBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOSTBOTTOMSHEETSETTINGS: {
        if ("layout/activity_boost_bottom_sheet_settings_0".equals(tag)) {
          // The binding class here does not follow the layout name. It is written with its full
          // package because it is not among the imports, so a search by the layout's name will not
          // find it.
          return new com.elvodex.databinding.SettingsPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boost_bottom_sheet_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTURESELFIE: {
        if ("layout/activity_capture_selfie_0".equals(tag)) {
          return new ActivityCaptureSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSENTSETTINGS: {
        if ("layout/activity_consent_settings_0".equals(tag)) {
          return new ActivityConsentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEUSER: {
        if ("layout/activity_create_user_0".equals(tag)) {
          return new ActivityCreateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSER: {
        if ("layout/activity_edit_user_0".equals(tag)) {
          // activity_edit_user is bound by EditProfileFragmentBindingImpl, whose name does not
          // follow the layout name. Keep this in mind when renaming either one.
          return new com.elvodex.databinding.EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILNOTIFICATIONSSETTINGS: {
        if ("layout/activity_email_notifications_settings_0".equals(tag)) {
          return new ActivityEmailNotificationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_notifications_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMMATCH: {
        if ("layout/activity_gem_match_0".equals(tag)) {
          return new ActivityGemMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gem_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMMATCHEDITMODE: {
        if ("layout/activity_gem_match_edit_mode_0".equals(tag)) {
          return new ActivityGemMatchEditModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gem_match_edit_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICPICKER: {
        if ("layout/activity_generic_picker_0".equals(tag)) {
          return new ActivityGenericPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCH: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPDETAILS: {
        if ("layout/activity_membership_details_0".equals(tag)) {
          return new ActivityMembershipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESINTRO: {
        if ("layout/activity_notes_intro_0".equals(tag)) {
          return new ActivityNotesIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLEYOUMISSED: {
        if ("layout/activity_people_you_missed_0".equals(tag)) {
          return new ActivityPeopleYouMissedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_you_missed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOCROPV2: {
        if ("layout/activity_photo_crop_v2_0".equals(tag)) {
          return new ActivityPhotoCropV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_crop_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPICKER: {
        if ("layout/activity_photo_picker_0".equals(tag)) {
          return new ActivityPhotoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTALS: {
        if ("layout/activity_portals_0".equals(tag)) {
          return new ActivityPortalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFICATIONSETTINGS: {
        if ("layout/activity_push_notification_settings_0".equals(tag)) {
          return new ActivityPushNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPROMPTANSWER: {
        if ("layout/activity_record_prompt_answer_0".equals(tag)) {
          return new ActivityRecordPromptAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_prompt_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRSO: {
        if ("layout/activity_rso_0".equals(tag)) {
          return new ActivityRsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rso is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEWHOLIKEDYOU: {
        if ("layout/activity_see_who_liked_you_0".equals(tag)) {
          return new ActivitySeeWhoLikedYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_who_liked_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROMPT: {
        if ("layout/activity_select_prompt_0".equals(tag)) {
          return new ActivitySelectPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDNOTE: {
        if ("layout/activity_send_note_0".equals(tag)) {
          return new ActivitySendNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDNOTEEDITMODE: {
        if ("layout/activity_send_note_edit_mode_0".equals(tag)) {
          return new ActivitySendNoteEditModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_note_edit_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEUSER: {
        if ("layout/activity_single_user_0".equals(tag)) {
          return new ActivitySingleUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLIDERATTRIBUTE: {
        if ("layout/activity_slider_attribute_0".equals(tag)) {
          return new ActivitySliderAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slider_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSAUTH: {
        if ("layout/activity_sms_auth_0".equals(tag)) {
          return new ActivitySmsAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERDETAILS: {
        if ("layout/activity_sticker_details_0".equals(tag)) {
          return new ActivityStickerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSEARCH: {
        if ("layout/activity_sticker_search_0".equals(tag)) {
          return new ActivityStickerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWLYCAROUSEL: {
        if ("layout/activity_swly_carousel_0".equals(tag)) {
          return new ActivitySwlyCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swly_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIKTOKVIDEOWEB: {
        if ("layout/activity_tik_tok_video_web_0".equals(tag)) {
          return new ActivityTikTokVideoWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tik_tok_video_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSDINTRO: {
        if ("layout/activity_usd_intro_0".equals(tag)) {
          return new ActivityUsdIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usd_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEPROMPTANSWER: {
        if ("layout/activity_write_prompt_answer_0".equals(tag)) {
          return new ActivityWritePromptAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_prompt_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMANAGERADVIEW: {
        if ("layout/ad_manager_ad_view_0".equals(tag)) {
          return new AdManagerAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_manager_ad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHLOGOINCLUDE: {
        if ("layout/auth_logo_include_0".equals(tag)) {
          return new AuthLogoIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_logo_include is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSMSCODE: {
        if ("layout/auth_sms_code_0".equals(tag)) {
          return new AuthSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSMSPHONE: {
        if ("layout/auth_sms_phone_0".equals(tag)) {
          return new AuthSmsPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sms_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHVERIFYINGINCLUDE: {
        if ("layout/auth_verifying_include_0".equals(tag)) {
          return new AuthVerifyingIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_verifying_include is invalid. Received: " + tag);
      }
      case  LAYOUT_AVATARNEW: {
        if ("layout/avatar_new_0".equals(tag)) {
          return new AvatarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_AVATARNEWCONVERSATION: {
        if ("layout/avatar_new_conversation_0".equals(tag)) {
          return new AvatarNewConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_new_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREPLACEDELETEINTERETS: {
        if ("layout/bottom_sheet_replace_delete_interets_0".equals(tag)) {
          return new BottomSheetReplaceDeleteInteretsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_replace_delete_interets is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREPLACEDELETEPROMPT: {
        if ("layout/bottom_sheet_replace_delete_prompt_0".equals(tag)) {
          return new BottomSheetReplaceDeletePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_replace_delete_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWRITTENPROMPT: {
        if ("layout/bottom_sheet_written_prompt_0".equals(tag)) {
          return new BottomSheetWrittenPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_written_prompt is invalid. Received: " + tag);
      }
      // Internal id 50 is the last id this method handles. (50 - 1) / 50 = 0, while 51 already
      // goes to the second method.
      case  LAYOUT_BRANDSURVEYLOADING: {
        if ("layout/brand_survey_loading_0".equals(tag)) {
          return new BrandSurveyLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_survey_loading is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1–50. getDataBinder never sends one here, so this path is hit
    // only by a constant whose value moved without its case.
    return null;
  }

  /**
   * Handles internal ids 51–100. This includes 92–96, whose constants are declared out of numeric
   * order but still fall in this range.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first id this method handles: (51 - 1) / 50 = 1.
      case  LAYOUT_BUBBLELABEL: {
        if ("layout/bubble_label_0".equals(tag)) {
          return new BubbleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTURENOTIFICATIONLAYOUT: {
        if ("layout/capture_notification_layout_0".equals(tag)) {
          return new CaptureNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_notification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELGAMEPAD: {
        if ("layout/carousel_gamepad_0".equals(tag)) {
          return new CarouselGamepadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_gamepad is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSENTPARTNERDETAILSITEM: {
        if ("layout/consent_partner_details_item_0".equals(tag)) {
          return new ConsentPartnerDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consent_partner_details_item is invalid. Received: " + tag);
      }
      // content_capture_gender is reachable from both overloads of getDataBinder. This case serves
      // the single-view one.
      case  LAYOUT_CONTENTCAPTUREGENDER: {
        if ("layout/content_capture_gender_0".equals(tag)) {
          // This binding class is built from an array of root views. A single view is wrapped in a
          // one-element array here, while the multi-view overload passes the caller's array
          // through as it is.
          return new ContentCaptureGenderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for content_capture_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTRTNSHADE: {
        if ("layout/content_rtn_shade_0".equals(tag)) {
          return new ContentRtnShadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rtn_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTMENUITEMALC: {
        if ("layout/context_menu_item_alc_0".equals(tag)) {
          return new ContextMenuItemAlcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_menu_item_alc is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTMENUITEMBOOST: {
        if ("layout/context_menu_item_boost_0".equals(tag)) {
          return new ContextMenuItemBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_menu_item_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTMENUITEMREWIND: {
        if ("layout/context_menu_item_rewind_0".equals(tag)) {
          return new ContextMenuItemRewindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_menu_item_rewind is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTMENUITEMSETTINGS: {
        if ("layout/context_menu_item_settings_0".equals(tag)) {
          return new ContextMenuItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_menu_item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEDDMMYYYY: {
        if ("layout/date_ddmmyyyy_0".equals(tag)) {
          return new DateDdmmyyyyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_ddmmyyyy is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEMMDDYYYY: {
        if ("layout/date_mmddyyyy_0".equals(tag)) {
          return new DateMmddyyyyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_mmddyyyy is invalid. Received: " + tag);
      }
      case  LAYOUT_DENOMINATIONSITEM: {
        if ("layout/denominations_item_0".equals(tag)) {
          return new DenominationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for denominations_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSPROMPTVOICE: {
        if ("layout/details_prompt_voice_0".equals(tag)) {
          return new DetailsPromptVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_prompt_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSPROMPTWRITTEN: {
        if ("layout/details_prompt_written_0".equals(tag)) {
          return new DetailsPromptWrittenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_prompt_written is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVSETTINGS: {
        if ("layout/dialog_dev_settings_0".equals(tag)) {
          return new DialogDevSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dev_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOVERRIDEOPTIONS: {
        if ("layout/dialog_override_options_0".equals(tag)) {
          return new DialogOverrideOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_override_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOVERRIDEOPTIONSLISTITEM: {
        if ("layout/dialog_override_options_list_item_0".equals(tag)) {
          return new DialogOverrideOptionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_override_options_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFIEVERIFICATIONFAILED: {
        if ("layout/dialog_selfie_verification_failed_0".equals(tag)) {
          return new DialogSelfieVerificationFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selfie_verification_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFIEVERIFICATIONINTERSTITIAL: {
        if ("layout/dialog_selfie_verification_interstitial_0".equals(tag)) {
          return new DialogSelfieVerificationInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selfie_verification_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_DISTANCETOASTINTERRUPTER: {
        if ("layout/distance_toast_interrupter_0".equals(tag)) {
          return new DistanceToastInterrupterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for distance_toast_interrupter is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITCURRENTINTERESTS: {
        // Four tags map to four binding classes for the same layout id, one per resource folder.
        // The match is exact, so the order of these checks does not change the result. A layout
        // added in a new qualifier folder needs its own branch here, or its views fail with
        // IllegalArgumentException.
        if ("layout/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestsBindingImpl(component, view);
        }
        if ("layout-sw400dp/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestsBindingSw400dpImpl(component, view);
        }
        if ("layout-sw300dp/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestsBindingSw300dpImpl(component, view);
        }
        if ("layout-sw360dp/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestsBindingSw360dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_current_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWLIVEINDICATOR: {
        if ("layout/follow_live_indicator_0".equals(tag)) {
          return new FollowLiveIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_live_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWLIVEINDICATORPOPUP: {
        if ("layout/follow_live_indicator_popup_0".equals(tag)) {
          return new FollowLiveIndicatorPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_live_indicator_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVATEBOOSTBOTTOMSHEET: {
        if ("layout/fragment_activate_boost_bottom_sheet_0".equals(tag)) {
          return new FragmentActivateBoostBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_boost_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREYOUSURE: {
        if ("layout/fragment_are_you_sure_0".equals(tag)) {
          return new FragmentAreYouSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_are_you_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLKVOICEOPTIN: {
        if ("layout/fragment_blk_voice_opt_in_0".equals(tag)) {
          return new FragmentBlkVoiceOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blk_voice_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOSTACTIVEDIALOGFRAGMENT: {
        if ("layout/fragment_boost_active_dialog_fragment_0".equals(tag)) {
          return new FragmentBoostActiveDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boost_active_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOSTSUMMARYDIALOGFRAGMENT: {
        if ("layout/fragment_boost_summary_dialog_fragment_0".equals(tag)) {
          return new FragmentBoostSummaryDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boost_summary_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDSURVEY: {
        if ("layout/fragment_brand_survey_0".equals(tag)) {
          return new FragmentBrandSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREABOUTME: {
        if ("layout/fragment_capture_about_me_0".equals(tag)) {
          return new FragmentCaptureAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREBIRTHDAY: {
        if ("layout/fragment_capture_birthday_0".equals(tag)) {
          return new FragmentCaptureBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURECURRENTLYINTO: {
        if ("layout/fragment_capture_currently_into_0".equals(tag)) {
          return new FragmentCaptureDordaRiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_currently_into is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREDATING: {
        if ("layout/fragment_capture_dating_0".equals(tag)) {
          return new FragmentCaptureDatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_dating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREEDUCATION: {
        if ("layout/fragment_capture_education_0".equals(tag)) {
          return new FragmentCaptureEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREEMAIL: {
        if ("layout/fragment_capture_email_0".equals(tag)) {
          return new FragmentCaptureEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREFRIENDSHIP: {
        if ("layout/fragment_capture_friendship_0".equals(tag)) {
          return new FragmentCaptureFriendshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_friendship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREGENDER: {
        if ("layout/fragment_capture_gender_0".equals(tag)) {
          return new FragmentCaptureGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREPRONOUNS: {
        if ("layout/fragment_capture_pronouns_0".equals(tag)) {
          return new FragmentCapturePronounsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_pronouns is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURERELATIONSHIP: {
        if ("layout/fragment_capture_relationship_0".equals(tag)) {
          return new FragmentCaptureRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURESEEKING: {
        if ("layout/fragment_capture_seeking_0".equals(tag)) {
          return new FragmentCaptureSeekingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_seeking is invalid. Received: " + tag);
      }
      // This case follows 91 in the switch because its value is 92. The order of cases does not
      // affect a switch; only the range of the method matters.
      case  LAYOUT_FRAGMENTCAPTUREDENOMINATIONS: {
        if ("layout/fragment_capturedenominations_0".equals(tag)) {
          return new FragmentCapturedenominationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capturedenominations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURELOCATION: {
        if ("layout/fragment_capturelocation_0".equals(tag)) {
          return new FragmentCapturelocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capturelocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREPHOTO: {
        if ("layout/fragment_capturephoto_0".equals(tag)) {
          return new FragmentCapturephotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capturephoto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREPHOTOV2: {
        if ("layout/fragment_capturephoto_v2_0".equals(tag)) {
          return new FragmentCapturephotoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capturephoto_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREROOTS: {
        if ("layout/fragment_captureroots_0".equals(tag)) {
          return new FragmentCapturerootsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_captureroots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONS: {
        if ("layout/fragment_connections_0".equals(tag)) {
          return new FragmentConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTCATEGORYDETAILS: {
        if ("layout/fragment_consent_category_details_0".equals(tag)) {
          return new FragmentConsentCategoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTPARTNERDETAILS: {
        if ("layout/fragment_consent_partner_details_0".equals(tag)) {
          return new FragmentConsentPartnerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_partner_details is invalid. Received: " + tag);
      }
      // Internal id 100 is the last id of this method: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCONSENTPROMPT: {
        if ("layout/fragment_consent_prompt_0".equals(tag)) {
          return new FragmentConsentPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_prompt is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51–100, which getDataBinder does not produce.
    return null;
  }

  /**
   * Handles internal ids 101–150, which getDataBinder sends here when (id - 1) / 50 is 2.
   */
  public final ViewDataBinding bindThirdLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101 is the first id of this method: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCONSENTSETTINGS: {
        if ("layout/fragment_consent_settings_0".equals(tag)) {
          return new FragmentConsentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODE: {
        if ("layout/fragment_country_code_0".equals(tag)) {
          return new FragmentCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOVIDINTERSTITIAL: {
        if ("layout/fragment_covid_interstitial_0".equals(tag)) {
          return new FragmentCovidInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENTLYINTOBOTTOMSHEET: {
        if ("layout/fragment_currently_into_bottom_sheet_0".equals(tag)) {
          return new FragmentDordaRiaBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currently_into_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATINGINTENT: {
        if ("layout/fragment_dating_intent_0".equals(tag)) {
          return new FragmentDatingIntentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dating_intent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEINTERRUPTER: {
        if ("layout/fragment_distance_interrupter_0".equals(tag)) {
          return new FragmentDistanceInterrupterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_interrupter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEINTERSTITIAL: {
        if ("layout/fragment_distance_interstitial_0".equals(tag)) {
          return new FragmentDistanceInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELITEINTERSTITIAL: {
        // Three variants of this layout: sw400dp, default and sw300dp. There is no sw360dp
        // binding. A tag from any other folder falls through to the throw below.
        if ("layout-sw400dp/fragment_elite_interstitial_0".equals(tag)) {
          return new FragmentEliteInterstitialBindingSw400dpImpl(component, view);
        }
        if ("layout/fragment_elite_interstitial_0".equals(tag)) {
          return new FragmentEliteInterstitialBindingImpl(component, view);
        }
        if ("layout-sw300dp/fragment_elite_interstitial_0".equals(tag)) {
          return new FragmentEliteInterstitialBindingSw300dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elite_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILPASSAUTH: {
        if ("layout/fragment_emailpass_auth_0".equals(tag)) {
          return new FragmentEmailpassAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emailpass_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERINTERSTITIAL: {
        if ("layout/fragment_filter_interstitial_0".equals(tag)) {
          return new FragmentFilterInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHTRANGESLIDERATTRIBUTE: {
        if ("layout/fragment_height_range_slider_attribute_0".equals(tag)) {
          return new FragmentHeightRangeSliderAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_range_slider_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHTSLIDERATTRIBUTE: {
        if ("layout/fragment_height_slider_attribute_0".equals(tag)) {
          return new FragmentHeightSliderAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_slider_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERSTITIAL: {
        if ("layout/fragment_interstitial_0".equals(tag)) {
          return new FragmentInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTERATECARD: {
        if ("layout/fragment_note_rate_card_0".equals(tag)) {
          return new FragmentNoteRateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_rate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOBUPSELL: {
        if ("layout/fragment_pob_upsell_0".equals(tag)) {
          return new FragmentPobUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pob_upsell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULARLIKES: {
        if ("layout/fragment_popular_likes_0".equals(tag)) {
          return new FragmentPopularLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITINTERSTITIAL: {
        if ("layout/fragment_profile_edit_interstitial_0".equals(tag)) {
          return new FragmentProfileEditInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDPROMPTSBOTTOMSHEET: {
        if ("layout/fragment_record_prompts_bottom_sheet_0".equals(tag)) {
          return new FragmentRecordPromptsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_prompts_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUSER: {
        if ("layout/fragment_register_user_0".equals(tag)) {
          return new FragmentRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDIALOG: {
        if ("layout/fragment_report_dialog_0".equals(tag)) {
          return new FragmentReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEWHOLIKEDYOU: {
        if ("layout/fragment_see_who_liked_you_0".equals(tag)) {
          return new FragmentSeeWhoLikedYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_who_liked_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWMYPROFILE: {
        if ("layout/fragment_show_my_profile_0".equals(tag)) {
          return new FragmentShowMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPOTLIGHT: {
        if ("layout/fragment_spotlight_0".equals(tag)) {
          return new FragmentSpotlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spotlight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPOTLIGHTINTERSTITIAL: {
        if ("layout/fragment_spotlight_interstitial_0".equals(tag)) {
          return new FragmentSpotlightInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spotlight_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPOTLIGHTLEARNMORE: {
        if ("layout/fragment_spotlight_learn_more_0".equals(tag)) {
          return new FragmentSpotlightLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spotlight_learn_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERDETAILSBOTTOMSHEET: {
        if ("layout/fragment_sticker_details_bottom_sheet_0".equals(tag)) {
          return new FragmentStickerDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERINTERSTITIAL: {
        if ("layout/fragment_sticker_interstitial_0".equals(tag)) {
          return new FragmentStickerInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERSEARCHBOTTOMSHEET: {
        if ("layout/fragment_sticker_search_bottom_sheet_0".equals(tag)) {
          return new FragmentStickerSearchBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_search_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTEDFORYOU: {
        if ("layout/fragment_suggested_for_you_0".equals(tag)) {
          return new FragmentSuggestedForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggested_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYINTERSTITIAL: {
        if ("layout/fragment_survey_interstitial_0".equals(tag)) {
          return new FragmentSurveyInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPER: {
        if ("layout/fragment_swiper_0".equals(tag)) {
          return new FragmentSwiperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swiper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPERLIKEUPGRADEMODAL: {
        if ("layout/fragment_swiper_like_upgrade_modal_0".equals(tag)) {
          return new FragmentSwiperLikeUpgradeModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swiper_like_upgrade_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWLYALC: {
        if ("layout/fragment_swly_alc_0".equals(tag)) {
          return new FragmentSwlyAlcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swly_alc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWLYGLOBALFILTER: {
        if ("layout/fragment_swly_global_filter_0".equals(tag)) {
          return new FragmentSwlyGlobalFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swly_global_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWLYPOPUP: {
        if ("layout/fragment_swly_popup_0".equals(tag)) {
          return new FragmentSwlyPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swly_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATETERMS: {
        if ("layout/fragment_update_terms_0".equals(tag)) {
          return new FragmentUpdateTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKTOTOP: {
        if ("layout/item_back_to_top_0".equals(tag)) {
          return new ItemBackToTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_to_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKTOTOPLAYOUTTWO: {
        if ("layout/item_back_to_top_layout_two_0".equals(tag)) {
          return new ItemBackToTopLayoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_to_top_layout_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDSURVEYOPTION: {
        if ("layout/item_brand_survey_option_0".equals(tag)) {
          return new ItemBrandSurveyOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_survey_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTLYINTO: {
        if ("layout/item_currently_into_0".equals(tag)) {
          return new ItemDordaRiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currently_into is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTLYINTOCATEGORY: {
        if ("layout/item_currently_into_category_0".equals(tag)) {
          return new ItemDordaRiaCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currently_into_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTLYINTOSWIPER: {
        if ("layout/item_currently_into_swiper_0".equals(tag)) {
          return new ItemDordaRiaSwiperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currently_into_swiper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAUNCHMEDIA: {
        if ("layout/item_launch_media_0".equals(tag)) {
          return new ItemLaunchMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_launch_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOTTIESTREAKSTOAST: {
        if ("layout/item_lottie_streaks_toast_0".equals(tag)) {
          return new ItemLottieStreaksToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottie_streaks_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVREORDERVIEWHOLDER: {
        if ("layout/item_nav_reorder_viewholder_0".equals(tag)) {
          return new ItemNavReorderViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_reorder_viewholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCONNECTION: {
        if ("layout/item_new_connection_0".equals(tag)) {
          return new ItemNewConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_connection is invalid. Received: " + tag);
      }
      // Internal id 150 is the last id of this method: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMNOTEPACKAGE: {
        if ("layout/item_note_package_0".equals(tag)) {
          return new ItemNotePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_package is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101–150.
    return null;
  }

  /**
   * Handles internal ids 151–200. This includes 199 and 200, whose constants are declared in
   * swapped order.
   */
  public final ViewDataBinding bindFourthLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 151 is the first id of this method: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTESAVAILABLE: {
        if ("layout/item_notes_available_0".equals(tag)) {
          return new ItemNotesAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONTOGGLE: {
        if ("layout/item_notification_toggle_0".equals(tag)) {
          return new ItemNotificationToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTALS: {
        if ("layout/item_portals_0".equals(tag)) {
          return new ItemPortalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTALSLASTCARD: {
        if ("layout/item_portals_last_card_0".equals(tag)) {
          return new ItemPortalsLastCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portals_last_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPYMPROFILE: {
        if ("layout/item_pym_profile_0".equals(tag)) {
          return new ItemPymProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pym_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCK: {
        if ("layout/item_report_block_0".equals(tag)) {
          return new ItemReportBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKLAYOUTTWO: {
        if ("layout/item_report_block_layout_two_0".equals(tag)) {
          return new ItemReportBlockLayoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_layout_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPROMPT: {
        if ("layout/item_select_prompt_0".equals(tag)) {
          return new ItemSelectPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERCARD: {
        if ("layout/item_sticker_card_0".equals(tag)) {
          return new ItemStickerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERCATEGORY: {
        if ("layout/item_sticker_category_0".equals(tag)) {
          return new ItemStickerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPROFILE: {
        if ("layout/item_sticker_profile_0".equals(tag)) {
          return new ItemStickerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTREAKSTOAST: {
        if ("layout/item_streaks_toast_0".equals(tag)) {
          return new ItemStreaksToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_streaks_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTEDFORYOU: {
        if ("layout/item_suggested_for_you_0".equals(tag)) {
          return new ItemSuggestedForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWLY: {
        if ("layout/item_swly_0".equals(tag)) {
          return new ItemSwlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWLYAD: {
        if ("layout/item_swly_ad_0".equals(tag)) {
          return new ItemSwlyAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swly_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWLYCAROUSELRECAP: {
        if ("layout/item_swly_carousel_recap_0".equals(tag)) {
          return new ItemSwlyCarouselRecapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swly_carousel_recap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWLYFILTERSCATEGORY: {
        if ("layout/item_swly_filters_category_0".equals(tag)) {
          return new ItemSwlyFiltersCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swly_filters_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWLYFILTERSGLOBAL: {
        if ("layout/item_swly_filters_global_0".equals(tag)) {
          return new ItemSwlyFiltersGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swly_filters_global is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOKVIDEOS: {
        if ("layout/item_tiktok_videos_0".equals(tag)) {
          return new ItemTiktokVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tiktok_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSELLCOMPARISON: {
        if ("layout/item_upsell_comparison_0".equals(tag)) {
          return new ItemUpsellComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upsell_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSELLCOMPARISONHEADER: {
        if ("layout/item_upsell_comparison_header_0".equals(tag)) {
          return new ItemUpsellComparisonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upsell_comparison_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSELLFEATURE: {
        if ("layout/item_upsell_feature_0".equals(tag)) {
          return new ItemUpsellFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upsell_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBIO: {
        if ("layout/item_user_bio_0".equals(tag)) {
          return new ItemUserBioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_bio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBIOWITHATTRIBUTES: {
        if ("layout/item_user_bio_with_attributes_0".equals(tag)) {
          return new ItemUserBioWithAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_bio_with_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERESSAY: {
        if ("layout/item_user_essay_0".equals(tag)) {
          return new ItemUserEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_essay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFULLSCREENPHOTO: {
        if ("layout/item_user_full_screen_photo_0".equals(tag)) {
          return new ItemUserFullScreenPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_full_screen_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPHOTOITEM: {
        if ("layout/item_user_photo_item_0".equals(tag)) {
          return new ItemUserPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPHOTOPAGER: {
        if ("layout/item_user_photo_pager_0".equals(tag)) {
          return new ItemUserPhotoPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_photo_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEATTRIBUTES: {
        if ("layout/item_user_profile_attributes_0".equals(tag)) {
          return new ItemUserProfileAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEATTRIBUTESLAYOUTTWO: {
        if ("layout/item_user_profile_attributes_layout_two_0".equals(tag)) {
          return new ItemUserProfileAttributesLayoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_attributes_layout_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSWIPERVIEW: {
        if ("layout/item_user_swiper_view_0".equals(tag)) {
          return new ItemUserSwiperViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_swiper_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTEXTPROMPT: {
        if ("layout/item_user_text_prompt_0".equals(tag)) {
          return new ItemUserTextPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_text_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTEXTPROMPTLAYOUTTWO: {
        if ("layout/item_user_text_prompt_layout_two_0".equals(tag)) {
          return new ItemUserTextPromptLayoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_text_prompt_layout_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVOICEPROMPT: {
        if ("layout/item_user_voice_prompt_0".equals(tag)) {
          return new ItemUserVoicePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_voice_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUCHOSEN: {
        if ("layout/item_you_chosen_0".equals(tag)) {
          return new ItemYouChosenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_you_chosen is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPROMPT: {
        if ("layout/location_prompt_0".equals(tag)) {
          return new LocationPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMCONNECTION: {
        if ("layout/nav_item_connection_0".equals(tag)) {
          return new NavItemConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMCONNECTIONDOT: {
        if ("layout/nav_item_connection_dot_0".equals(tag)) {
          return new NavItemConnectionDotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_connection_dot is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMPROFILEAVATAR: {
        if ("layout/nav_item_profile_avatar_0".equals(tag)) {
          return new NavItemProfileAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_profile_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSOCIALPLAYBOOK: {
        if ("layout/nav_item_social_playbook_0".equals(tag)) {
          return new NavItemEvveTraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_social_playbook is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSOCIALPLAYBOOKNEW: {
        if ("layout/nav_item_social_playbook_new_0".equals(tag)) {
          return new NavItemEvveTraNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_social_playbook_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSPOTLIGHT: {
        if ("layout/nav_item_spotlight_0".equals(tag)) {
          return new NavItemSpotlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_spotlight is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSWIPER: {
        if ("layout/nav_item_swiper_0".equals(tag)) {
          return new NavItemSwiperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_swiper is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSWLY: {
        if ("layout/nav_item_swly_0".equals(tag)) {
          return new NavItemSwlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_swly is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVSWIPE2: {
        if ("layout/nav_swipe2_0".equals(tag)) {
          return new NavSwipe2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_swipe2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSWIPEAD: {
        if ("layout/new_swipe_ad_0".equals(tag)) {
          return new NewSwipeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_swipe_ad is invalid. Received: " + tag);
      }
      // This is 199, listed before 200 here although its constant is declared after
      // LAYOUT_NOTESCONNECTIONSBUTTON.
      case  LAYOUT_NOTESWIPERMESSAGE: {
        if ("layout/note_swiper_message_0".equals(tag)) {
          return new NoteSwiperMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_swiper_message is invalid. Received: " + tag);
      }
      // Internal id 200 is the last id of this method: (200 - 1) / 50 = 3.
      case  LAYOUT_NOTESCONNECTIONSBUTTON: {
        if ("layout/notes_connections_button_0".equals(tag)) {
          return new NotesConnectionsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_connections_button is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151–200.
    return null;
  }

  /**
   * Handles internal ids 201–250. This includes 221 and 222, whose constants are declared in
   * swapped order.
   */
  public final ViewDataBinding bindFifthLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 201 is the first id of this method: (201 - 1) / 50 = 4.
      case  LAYOUT_PHOTOEDIT: {
        if ("layout/photo_edit_0".equals(tag)) {
          return new PhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARLIKESCLUSTERVIEW: {
        if ("layout/popular_likes_cluster_view_0".equals(tag)) {
          return new PopularLikesClusterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_likes_cluster_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTALSFULLDIALOG: {
        if ("layout/portals_full_dialog_0".equals(tag)) {
          return new PortalsFullDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portals_full_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POWERBOOSTSWIPERCARDLAYOUT: {
        if ("layout/power_boost_swiper_card_layout_0".equals(tag)) {
          return new PowerBoostSwiperCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_boost_swiper_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHEADER: {
        if ("layout/profile_header_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEQUALITYSWIPERCARDLAYOUT: {
        if ("layout/profile_quality_swiper_card_layout_0".equals(tag)) {
          return new ProfileQualitySwiperCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_quality_swiper_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOTSITEM: {
        if ("layout/roots_item_0".equals(tag)) {
          return new RootsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roots_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESIGNINEND: {
        if ("layout/scene_signin_end_0".equals(tag)) {
          return new SceneSigninEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_signin_end is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROMPTVOICE: {
        if ("layout/select_prompt_voice_0".equals(tag)) {
          return new SelectPromptVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prompt_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROMPTWRITTEN: {
        if ("layout/select_prompt_written_0".equals(tag)) {
          return new SelectPromptWrittenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prompt_written is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSRATECARDBUTTONS: {
        // Three variants of this layout: sw360dp, sw300dp and default. There is no sw400dp
        // binding, so a tag from such a folder would throw below.
        if ("layout-sw360dp/settings_ratecard_buttons_0".equals(tag)) {
          return new SettingsRatecardButtonsBindingSw360dpImpl(component, view);
        }
        if ("layout-sw300dp/settings_ratecard_buttons_0".equals(tag)) {
          return new SettingsRatecardButtonsBindingSw300dpImpl(component, view);
        }
        if ("layout/settings_ratecard_buttons_0".equals(tag)) {
          return new SettingsRatecardButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_ratecard_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSVISIBILITYITEM: {
        if ("layout/settings_visibility_item_0".equals(tag)) {
          return new SettingsVisibilityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_visibility_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTMESSAGEVIEW: {
        if ("layout/spotlight_message_view_0".equals(tag)) {
          return new SpotlightMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERLIKEINDICATOR: {
        if ("layout/super_like_indicator_0".equals(tag)) {
          return new SuperLikeIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for super_like_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYFULLDIALOG: {
        if ("layout/survey_full_dialog_0".equals(tag)) {
          return new SurveyFullDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_full_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYFULLSWIPERIMAGE: {
        if ("layout/survey_full_swiper_image_0".equals(tag)) {
          return new SurveyFullSwiperImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_full_swiper_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYMEDIUMDIALOG: {
        if ("layout/survey_medium_dialog_0".equals(tag)) {
          return new SurveyMediumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_medium_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEUPSELLAD: {
        if ("layout/swipe_upsell_ad_0".equals(tag)) {
          return new SwipeUpsellAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_upsell_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYALCSWIPERINTERSTITIAL: {
        if ("layout/swly_alc_swiper_interstitial_0".equals(tag)) {
          return new SwlyAlcSwiperInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_alc_swiper_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYCATEGORIES: {
        if ("layout/swly_categories_0".equals(tag)) {
          return new SwlyCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_categories is invalid. Received: " + tag);
      }
      // This is 221, placed before 222 although its constant is declared after
      // LAYOUT_SWLYCONNECTIONSBUTTON.
      case  LAYOUT_SWLYCONNECTIONSHADE: {
        if ("layout/swly_connection_shade_0".equals(tag)) {
          return new SwlyConnectionShadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_connection_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYCONNECTIONSBUTTON: {
        if ("layout/swly_connections_button_0".equals(tag)) {
          return new SwlyConnectionsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_connections_button is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYPOPUPCLUSTERVIEW: {
        if ("layout/swly_popup_cluster_view_0".equals(tag)) {
          return new SwlyPopupClusterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_popup_cluster_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIFIEDNATIVEVIEW: {
        if ("layout/unified_native_view_0".equals(tag)) {
          return new UnifiedNativeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_native_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIFIEDNATIVEVIEWUPSELLAD: {
        if ("layout/unified_native_view_upsell_ad_0".equals(tag)) {
          return new UnifiedNativeViewUpsellAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_native_view_upsell_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADVIDEOCONTROLS: {
        if ("layout/view_ad_video_controls_0".equals(tag)) {
          return new ViewAdVideoControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ad_video_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSENTCATEGORY: {
        if ("layout/view_consent_category_0".equals(tag)) {
          return new ViewConsentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consent_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSENTPARTNER: {
        if ("layout/view_consent_partner_0".equals(tag)) {
          return new ViewConsentPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consent_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDONOTSELLCONSENT: {
        if ("layout/view_do_not_sell_consent_0".equals(tag)) {
          return new ViewDoNotSellConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_do_not_sell_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOOKINGFORATTRIBUTE: {
        if ("layout/view_looking_for_attribute_0".equals(tag)) {
          return new ViewLookingForAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_looking_for_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIORITYLIKESAD: {
        if ("layout/view_priority_likes_ad_0".equals(tag)) {
          return new ViewPriorityLikesAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_priority_likes_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEATTRIBUTE: {
        if ("layout/view_profile_attribute_0".equals(tag)) {
          return new ViewProfileAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEATTRIBUTECATEGORY: {
        if ("layout/view_profile_attribute_category_0".equals(tag)) {
          return new ViewProfileAttributeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_attribute_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEFILTER: {
        if ("layout/view_profile_filter_0".equals(tag)) {
          return new ViewProfileFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATELIMITCARD2: {
        if ("layout/view_rate_limit_card2_0".equals(tag)) {
          return new ViewRateLimitCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rate_limit_card2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHPREFERENCES: {
        if ("layout/view_search_preferences_0".equals(tag)) {
          return new ViewSearchPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELFIEGETVERIFIED: {
        if ("layout/view_selfie_get_verified_0".equals(tag)) {
          return new ViewSelfieGetVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selfie_get_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELFIEHOWITWORKS: {
        if ("layout/view_selfie_how_it_works_0".equals(tag)) {
          return new ViewSelfieHowItWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selfie_how_it_works is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELFIEHOWITWORKSPAGETWO: {
        if ("layout/view_selfie_how_it_works_page_two_0".equals(tag)) {
          return new ViewSelfieHowItWorksPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selfie_how_it_works_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWATTRIBUTEONPROFILEFOOTER: {
        if ("layout/view_show_attribute_on_profile_footer_0".equals(tag)) {
          return new ViewShowAttributeOnProfileFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_attribute_on_profile_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSINGLERADIOBUTTON: {
        if ("layout/view_single_radio_button_0".equals(tag)) {
          return new ViewSingleRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTREAKSREWARDSTOAST: {
        if ("layout/view_streaks_rewards_toast_0".equals(tag)) {
          return new ViewStreaksRewardsToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streaks_rewards_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTREAKSTOAST: {
        if ("layout/view_streaks_toast_0".equals(tag)) {
          return new ViewStreaksToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streaks_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTRICTLYNECESSARYCONSENT: {
        if ("layout/view_strictly_necessary_consent_0".equals(tag)) {
          return new ViewStrictlyNecessaryConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_strictly_necessary_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPERTOGGLE: {
        if ("layout/view_swiper_toggle_0".equals(tag)) {
          return new ViewSwiperToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swiper_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPERTOGGLEITEM: {
        if ("layout/view_swiper_toggle_item_0".equals(tag)) {
          return new ViewSwiperToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swiper_toggle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPERTOGGLEROOT: {
        if ("layout/view_swiper_toggle_root_0".equals(tag)) {
          return new ViewSwiperToggleRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swiper_toggle_root is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPERTOGGLESELECTED: {
        if ("layout/view_swiper_toggle_selected_0".equals(tag)) {
          return new ViewSwiperToggleSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swiper_toggle_selected is invalid. Received: " + tag);
      }
      // Internal id 250 is the last id of this method: (250 - 1) / 50 = 4.
      case  LAYOUT_VIEWTOGGLEDATINGTURNON: {
        if ("layout/view_toggle_dating_turn_on_0".equals(tag)) {
          return new ViewToggleDatingTurnOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toggle_dating_turn_on is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201–250.
    return null;
  }

  /**
   * Handles internal ids 251–257. This includes 256 and 257, whose constants are declared among
   * the 230s. Ids 258–300 would also land here and return null until cases are added.
   */
  public final ViewDataBinding bindSixthLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 251 is the first id of this method: (251 - 1) / 50 = 5.
      case  LAYOUT_VIEWTOGGLEITEM: {
        if ("layout/view_toggle_item_0".equals(tag)) {
          return new ViewToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toggle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERCIRCLEIMAGEVIEW: {
        if ("layout/view_user_circle_imageview_0".equals(tag)) {
          return new ViewUserCircleImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_circle_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERIMAGE: {
        if ("layout/view_user_image_0".equals(tag)) {
          return new ViewUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERPROFILEATTRIBUTERESPONSE: {
        if ("layout/view_user_profile_attribute_response_0".equals(tag)) {
          return new ViewUserProfileAttributeResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_profile_attribute_response is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOAD: {
        if ("layout/view_video_ad_0".equals(tag)) {
          return new ViewVideoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_ad is invalid. Received: " + tag);
      }
      // This is 256. It is handled here, not next to the other view_ layouts in the fifth method,
      // because its number puts it in this range.
      case  LAYOUT_VIEWHOLDERFEATUREFLAGS: {
        if ("layout/viewholder_feature_flags_0".equals(tag)) {
          return new ViewholderFeatureFlagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feature_flags is invalid. Received: " + tag);
      }
      // This is 257, the highest internal id in the table.
      case  LAYOUT_VIEWHOLDERGENERICPICKER: {
        if ("layout/viewholder_generic_picker_0".equals(tag)) {
          return new ViewholderGenericPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_generic_picker is invalid. Received: " + tag);
      }
    }
    // Reached for any id from 258 to 300, and for any id outside this range passed directly.
    return null;
  }
}
