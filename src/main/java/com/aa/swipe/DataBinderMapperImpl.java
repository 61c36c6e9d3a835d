/*
 * Builds the right data binding class for each of this module's layouts, given a layout resource
 * id and an inflated root view. The static block gives each R.layout id a small internal id,
 * starting at 1. getDataBinder looks that id up, requires the root to carry a tag, and passes the
 * call to one of six bind…LayoutGroup methods chosen by (internalId - 1) / 50. Each group switches
 * on the internal id and builds the binding only when the root tag matches that layout's expected
 * "layout/<name>_0" string, or one of its screen-width variants; any other tag throws
 * IllegalArgumentException. getLayoutId and convertBrIdToString answer reverse lookups from two
 * nested holder tables, and collectDependencies names two further mappers.
 */
package com.aa.swipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodex.databinding.ConsentBinding;
import com.elvodex.databinding.ContactUsBinding;
import com.elvodex.databinding.ConnectionAvatarBindingImpl;
import com.elvodex.databinding.LikesYouBindingImpl;
import com.elvodex.databinding.NotesContextualBindingImpl;
import com.elvodex.databinding.ContextualMenuBindingImpl;
import com.elvodex.databinding.SwiperDateModeBindingImpl;
import com.elvodex.databinding.ViewSwiperUserListBindingImpl;
import com.elvodex.databinding.ItemAttributeChipBindingImpl;
import com.elvodex.databinding.ActivityCaptureSelfieBindingImpl;
import com.elvodex.databinding.ActivityConsentSettingsBindingImpl;
import com.elvodex.databinding.ConversationBinding;
import com.elvodex.databinding.OnboardingLoadingBinding;
import com.elvodex.databinding.EmailNotificationSettingsBinding2;
import com.elvodex.databinding.SpotlightMatchBindingImpl;
import com.elvodex.databinding.GemMatchBindingImpl;
import com.elvodex.databinding.ActivityGenericPickerBindingImpl;
import com.elvodex.databinding.NavLayoutBinding;
import com.elvodex.databinding.MatchMessageBinding;
import com.elvodex.databinding.MembershipBinding2;
import com.elvodex.databinding.NotesIntroInterstitialBinding;
import com.elvodex.databinding.ActivityOnboardingBindingImpl;
import com.elvodex.databinding.PeopleMissedBinding;
import com.elvodex.databinding.PhotoCropBindingImpl;
import com.elvodex.databinding.ActivityPhotoPickerBindingImpl;
import com.elvodex.databinding.PortalsBinding;
import com.elvodex.databinding.PushNotificationSettingsBinding2;
import com.elvodex.databinding.ActivityRecordPromptAnswerBinding2;
import com.elvodex.databinding.ActivityRsoBindingImpl;
import com.elvodex.databinding.RecyclerToolbarBinding;
import com.elvodex.databinding.ActivitySelectPromptBinding;
import com.elvodex.databinding.ActivitySendNoteBinding;
import com.elvodex.databinding.SendNoteBinding2;
import com.elvodex.databinding.SettingsFragmentBinding;
import com.elvodex.databinding.AutoSwipePagerBindingImpl;
import com.elvodex.databinding.ActivitySingleUserBindingImpl;
import com.elvodex.databinding.ActivitySliderAttributeBindingImpl;
import com.elvodex.databinding.ActivitySmsAuthBindingImpl;
import com.elvodex.databinding.StickerDetailsBottomSheetBinding;
import com.elvodex.databinding.StickerSearchBottomSheetBinding;
import com.elvodex.databinding.SwlyCarouselBinding;
import com.elvodex.databinding.TikTokWebBinding2;
import com.elvodex.databinding.ActivityTutorialBindingImpl;
import com.elvodex.databinding.UpwardSlowDownIntroBinding;
import com.elvodex.databinding.WritePromptAnswerBinding2;
import com.elvodex.databinding.AdManagerAdViewBindingImpl;
import com.elvodex.databinding.AuthLogoIncludeBindingImpl;
import com.elvodex.databinding.SmsAuthBinding;
import com.elvodex.databinding.AuthSmsPhoneBindingImpl;
import com.elvodex.databinding.SmsAuthVerifyingBinding;
import com.elvodex.databinding.CircleAvatarBinding;
import com.elvodex.databinding.AvatarBadgeBinding;
import com.elvodex.databinding.BottomSheetReplaceDeleteInteretsBindingImpl;
import com.elvodex.databinding.BottomSheetReplaceDeletePromptBinding;
import com.elvodex.databinding.BottomSheetWrittenPromptBindingImpl;
import com.elvodex.databinding.BrandSurveyLoadingBindingImpl;
import com.elvodex.databinding.BubbleLabelBindingImpl;
import com.elvodex.databinding.CaptureNotificationLayoutBindingImpl;
import com.elvodex.databinding.CarouselGamepadBindingImpl;
import com.elvodex.databinding.PartnerItemBinding;
import com.elvodex.databinding.CaptureGenderBinding;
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
import com.elvodex.databinding.DeveloperSettingsBinding;
import com.elvodex.databinding.DialogOverrideOptionsBindingImpl;
import com.elvodex.databinding.DialogOverrideOptionsListItemBindingImpl;
import com.elvodex.databinding.SelfieStatusBindingImpl;
import com.elvodex.databinding.SelfieInterstitialBinding2;
import com.elvodex.databinding.DistanceToastInterrupterBindingImpl;
import com.elvodex.databinding.EditCurrentInterestBinding;
import com.elvodex.databinding.EditCurrentInterestBinding2;
import com.elvodex.databinding.EditCurrentInterestBinding3;
import com.elvodex.databinding.EditCurrentInterestBinding4;
import com.elvodex.databinding.FollowLiveIndicatorBindingImpl;
import com.elvodex.databinding.FollowLiveIndicatorPopupBindingImpl;
import com.elvodex.databinding.FragmentActivateBoostBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentAreYouSureBinding;
import com.elvodex.databinding.FragmentBlkVoiceOptInBindingImpl;
import com.elvodex.databinding.FragmentBoostActiveDialogFragmentBindingImpl;
import com.elvodex.databinding.FragmentBoostSummaryDialogFragmentBindingImpl;
import com.elvodex.databinding.BrandSurveyBinding;
import com.elvodex.databinding.CaptureAboutMeBinding;
import com.elvodex.databinding.FragmentCaptureBirthdayBindingImpl;
import com.elvodex.databinding.DordaRiaBinding;
import com.elvodex.databinding.CaptureIntentBinding;
import com.elvodex.databinding.CaptureEducationBindingImpl;
import com.elvodex.databinding.CaptureEmailBindingImpl;
import com.elvodex.databinding.CaptureIntentBinding2;
import com.elvodex.databinding.CaptureGenderBindingImpl;
import com.elvodex.databinding.CapturePronounsBinding;
import com.elvodex.databinding.CaptureRelationshipBinding2;
import com.elvodex.databinding.CaptureSeekingBinding;
import com.elvodex.databinding.CaptureDenominationsBinding;
import com.elvodex.databinding.CaptureLocationBinding;
import com.elvodex.databinding.FragmentCapturephotoBindingImpl;
import com.elvodex.databinding.CapturePhotoBinding;
import com.elvodex.databinding.CaptureRootsBinding;
import com.elvodex.databinding.ConnectionsBinding;
import com.elvodex.databinding.PartnerConsentBinding;
import com.elvodex.databinding.FragmentConsentPartnerDetailsBindingImpl;
import com.elvodex.databinding.FragmentConsentPromptBindingImpl;
import com.elvodex.databinding.FragmentConsentSettingsBindingImpl;
import com.elvodex.databinding.FragmentCountryCodeBindingImpl;
import com.elvodex.databinding.FragmentCovidInterstitialBindingImpl;
import com.elvodex.databinding.DordaRiaBottomSheetBinding;
import com.elvodex.databinding.CaptureIntentBindingImpl;
import com.elvodex.databinding.DistanceInterrupterBinding;
import com.elvodex.databinding.DistanceInterstitialBinding2;
import com.elvodex.databinding.CardBinding;
import com.elvodex.databinding.ContentScreenBinding;
import com.elvodex.databinding.ProfileSettingsBinding;
import com.elvodex.databinding.EmailPassBinding;
import com.elvodex.databinding.FragmentFilterInterstitialBindingImpl;
import com.elvodex.databinding.RangeSliderBindingImpl;
import com.elvodex.databinding.SliderSettingBinding;
import com.elvodex.databinding.InterstitialBindingImpl;
import com.elvodex.databinding.NotesRateCardBinding;
import com.elvodex.databinding.PobUpsellBinding;
import com.elvodex.databinding.FragmentPopularLikesBindingImpl;
import com.elvodex.databinding.EditProfileInterstitialBinding;
import com.elvodex.databinding.PromptsBottomSheetBinding;
import com.elvodex.databinding.RegisterUserStatusBindingImpl;
import com.elvodex.databinding.ReportDialogBinding2;
import com.elvodex.databinding.SwlyBoostBinding;
import com.elvodex.databinding.ShowMyProfileBinding2;
import com.elvodex.databinding.SpotlightBinding;
import com.elvodex.databinding.FragmentSpotlightInterstitialBindingImpl;
import com.elvodex.databinding.FragmentSpotlightLearnMoreBindingImpl;
import com.elvodex.databinding.StickerBottomSheetBindingImpl;
import com.elvodex.databinding.FragmentStickerInterstitialBinding;
import com.elvodex.databinding.StickerBottomSheetBinding3;
import com.elvodex.databinding.SuggestedForYouBinding;
import com.elvodex.databinding.SurveyInterstitialBinding3;
import com.elvodex.databinding.FragmentSwiperBindingImpl;
import com.elvodex.databinding.LikeUpgradeModalBinding2;
import com.elvodex.databinding.FragmentSwlyAlcBindingImpl;
import com.elvodex.databinding.SwlyFiltersBinding;
import com.elvodex.databinding.SwlyPopupBinding2;
import com.elvodex.databinding.UpdateTermsBinding;
import com.elvodex.databinding.ItemBackToTopBindingImpl;
import com.elvodex.databinding.SwiperBackToTopBinding;
import com.elvodex.databinding.SurveyAnswerBinding;
import com.elvodex.databinding.ConversationItemBinding;
import com.elvodex.databinding.ItemCountryCodeBindingImpl;
import com.elvodex.databinding.RecyclerCardBinding;
import com.elvodex.databinding.CategoryCardBinding;
import com.elvodex.databinding.ItemDordaRiaSwiperBindingImpl;
import com.elvodex.databinding.ItemLaunchMediaBindingImpl;
import com.elvodex.databinding.LottieStatusBinding;
import com.elvodex.databinding.MessageItemBindingImpl;
import com.elvodex.databinding.ItemNavReorderViewholderBindingImpl;
import com.elvodex.databinding.ItemNewConnectionBinding;
import com.elvodex.databinding.ItemNotePackageBindingImpl;
import com.elvodex.databinding.ItemNotesAvailableBindingImpl;
import com.elvodex.databinding.NotificationSettingItemBindingImpl;
import com.elvodex.databinding.OptionCardBinding;
import com.elvodex.databinding.WaveformPortalBinding;
import com.elvodex.databinding.LastCardBinding;
import com.elvodex.databinding.ItemProgressBindingImpl;
import com.elvodex.databinding.ProfileThumbBinding;
import com.elvodex.databinding.ItemReportBlockBindingImpl;
import com.elvodex.databinding.ItemReportBlockLayoutTwoBindingImpl;
import com.elvodex.databinding.ItemSelectPromptBindingImpl;
import com.elvodex.databinding.StickerItemBinding;
import com.elvodex.databinding.ItemStickerCategoryBindingImpl;
import com.elvodex.databinding.ItemStickerProfileBindingImpl;
import com.elvodex.databinding.StreakToastBindingImpl;
import com.elvodex.databinding.ItemSuggestedForYouBindingImpl;
import com.elvodex.databinding.ItemSwlyAdBindingImpl;
import com.elvodex.databinding.ItemSwlyBindingImpl;
import com.elvodex.databinding.ItemSwlyCarouselRecapBindingImpl;
import com.elvodex.databinding.ItemSwlyFiltersCategoryBindingImpl;
import com.elvodex.databinding.SwlyGlobalFilterBinding;
import com.elvodex.databinding.TikTokVideoItemBinding;
import com.elvodex.databinding.ItemUpsellComparisonBindingImpl;
import com.elvodex.databinding.ItemUpsellComparisonHeaderBindingImpl;
import com.elvodex.databinding.ItemUpsellFeatureBinding;
import com.elvodex.databinding.ItemUserBioBindingImpl;
import com.elvodex.databinding.ItemUserBioWithAttributesBindingImpl;
import com.elvodex.databinding.ReactionDrawerEssayBindingImpl;
import com.elvodex.databinding.SwiperCardBinding;
import com.elvodex.databinding.PhotoReactionBinding;
import com.elvodex.databinding.PhotoDrawerBinding;
import com.elvodex.databinding.UserProfileAttributesBinding3;
import com.elvodex.databinding.UserProfileAttributesBinding2;
import com.elvodex.databinding.SwiperCardBinding2;
import com.elvodex.databinding.ReactionDrawerBinding;
import com.elvodex.databinding.ReactionDrawerPromptBinding;
import com.elvodex.databinding.ItemUserVoicePromptBindingImpl;
import com.elvodex.databinding.ItemCardBinding;
import com.elvodex.databinding.TwoButtonBinding;
import com.elvodex.databinding.NavConnectionsBinding;
import com.elvodex.databinding.NavMenuItemBinding;
import com.elvodex.databinding.BoostBinding;
import com.elvodex.databinding.NavSwipeBinding;
import com.elvodex.databinding.NavSwipeBinding2;
import com.elvodex.databinding.SpotlightNavBinding;
import com.elvodex.databinding.NavSwipeBindingImpl;
import com.elvodex.databinding.NavSwlyBinding;
import com.elvodex.databinding.SwiperRewindBinding;
import com.elvodex.databinding.AdBindingImpl;
import com.elvodex.databinding.SpotlightMessageBinding;
import com.elvodex.databinding.NotesConnectionsButtonBinding;
import com.elvodex.databinding.PhotoEditBindingImpl;
import com.elvodex.databinding.PopularLikesBinding;
import com.elvodex.databinding.PortalsFullDialogBindingImpl;
import com.elvodex.databinding.PowerBoostSwiperCardLayoutBindingImpl;
import com.elvodex.databinding.ProfileHeaderBinding;
import com.elvodex.databinding.ProfileQualitySwiperCardLayoutBindingImpl;
import com.elvodex.databinding.RootsItemBindingImpl;
import com.elvodex.databinding.SignInBinding;
import com.elvodex.databinding.EditProfileVoicePromptBinding;
import com.elvodex.databinding.EditUserPromptBinding2;
import com.elvodex.databinding.SettingsMembershipBindingImpl;
import com.elvodex.databinding.SettingsTiersBinding;
import com.elvodex.databinding.SettingsMembershipBinding;
import com.elvodex.databinding.ShowMeSettingBinding;
import com.elvodex.databinding.ToastMessageBinding;
import com.elvodex.databinding.ContainerLayoutBinding;
import com.elvodex.databinding.SurveyInterstitialBinding;
import com.elvodex.databinding.SurveyInterstitialBinding2;
import com.elvodex.databinding.SurveyInterstitialBindingImpl2;
import com.elvodex.databinding.SwipeUpsellAdBindingImpl;
import com.elvodex.databinding.SwlyAlcInterstitialBinding;
import com.elvodex.databinding.SwlyCategoriesBindingImpl;
import com.elvodex.databinding.SwlyConnectionShadeBindingImpl;
import com.elvodex.databinding.ConnectionsItemBindingImpl;
import com.elvodex.databinding.SwlyPopupClusterViewBindingImpl;
import com.elvodex.databinding.ToolbarContentBinding;
import com.elvodex.databinding.UnifiedNativeViewBindingImpl;
import com.elvodex.databinding.UnifiedNativeViewUpsellAdBindingImpl;
import com.elvodex.databinding.VideoControlsBindingImpl;
import com.elvodex.databinding.ViewConsentCategoryBindingImpl;
import com.elvodex.databinding.ViewConsentPartnerBindingImpl;
import com.elvodex.databinding.ViewDoNotSellConsentBindingImpl;
import com.elvodex.databinding.ViewLookingForAttributeBindingImpl;
import com.elvodex.databinding.ConnectionsBannerBinding;
import com.elvodex.databinding.ProfileAttributeBinding;
import com.elvodex.databinding.ViewProfileAttributeCategoryBindingImpl;
import com.elvodex.databinding.ProfileFilterItemBinding2;
import com.elvodex.databinding.RateLimitCardBindingImpl;
import com.elvodex.databinding.SeekingPreferencesBindingImpl;
import com.elvodex.databinding.SelfieInterstitialBinding3;
import com.elvodex.databinding.SelfieInterstitialBinding;
import com.elvodex.databinding.SelfieInterstitialBindingImpl;
import com.elvodex.databinding.ViewShowAttributeOnProfileFooterBindingImpl;
import com.elvodex.databinding.ViewSingleRadioButtonBindingImpl;
import com.elvodex.databinding.StreakToastBinding;
import com.elvodex.databinding.StreaksToastBinding;
import com.elvodex.databinding.ConsentCategoryBindingImpl;
import com.elvodex.databinding.SwiperToggleViewBinding;
import com.elvodex.databinding.ViewSwiperToggleItemBindingImpl;
import com.elvodex.databinding.ViewSwiperToggleRootBindingImpl;
import com.elvodex.databinding.ToggleStatesBinding;
import com.elvodex.databinding.ViewToggleDatingTurnOnBindingImpl;
import com.elvodex.databinding.ShowOnMyProfileBinding;
import com.elvodex.databinding.ViewUserCircleImageviewBindingImpl;
import com.elvodex.databinding.ViewUserImageBinding;
import com.elvodex.databinding.ViewUserProfileAttributeResponseBindingImpl;
import com.elvodex.databinding.ViewVideoAdBindingImpl;
import com.elvodex.databinding.ViewholderFeatureFlagsBindingImpl;
import com.elvodex.databinding.CheckmarkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state: every table is static final and filled once, during class or holder
 * initialisation, so a single instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1. getDataBinder routes them with (id - 1) / 50: ids 1 to 50 go to
   * bindFirstLayoutGroup, 51 to 100 to the second group, and so on up to 300. No layout uses 0,
   * because SparseIntArray.get returns 0 for a key it does not hold.
   */
  private static final int LAYOUT_ACTIVITYBLOCKED = 1;

  /**
   * Internal id for R.layout.activity_boost_bottom_sheet_settings. bindFirstLayoutGroup builds a
   * SettingsPreviewBinding from a root tagged layout/activity_boost_bottom_sheet_settings_0.
   */
  private static final int LAYOUT_ACTIVITYBOOSTBOTTOMSHEETSETTINGS = 2;

  /**
   * Keyed from R.layout.capture_selfie_verification, not a layout named after the constant. The
   * first group builds ActivityCaptureSelfieBindingImpl for the tag
   * layout/capture_selfie_verification_0.
   */
  private static final int LAYOUT_ACTIVITYCAPTURESELFIE = 3;

  /**
   * Internal id for R.layout.activity_consent_settings. bindFirstLayoutGroup turns a matching root
   * into ActivityConsentSettingsBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCONSENTSETTINGS = 4;

  /**
   * Keyed from R.layout.conversation. The first group builds a ConversationBinding when the root
   * tag is layout/conversation_0.
   */
  private static final int LAYOUT_ACTIVITYCONVERSATION = 5;

  /**
   * Keyed from R.layout.activity_create_user. The class built in the first group is
   * OnboardingLoadingBinding.
   */
  private static final int LAYOUT_ACTIVITYCREATEUSER = 6;

  /**
   * Keyed from R.layout.activity_edit_user. The first group builds EditProfileFragmentBindingImpl,
   * which it names by fully qualified class name.
   */
  private static final int LAYOUT_ACTIVITYEDITUSER = 7;

  /**
   * Keyed from R.layout.email_notification_settings. bindFirstLayoutGroup returns
   * EmailNotificationSettingsBinding2.
   */
  private static final int LAYOUT_ACTIVITYEMAILNOTIFICATIONSSETTINGS = 8;

  /**
   * Keyed from R.layout.activity_spotlight_match_2. The first group builds
   * SpotlightMatchBindingImpl for the tag layout/activity_spotlight_match_2_0.
   */
  private static final int LAYOUT_ACTIVITYGEMMATCH = 9;

  /**
   * Keyed from R.layout.activity_spotlight_match_keyboard_2. The first group builds
   * GemMatchBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYGEMMATCHEDITMODE = 10;

  /**
   * Keyed from R.layout.generic_select. The first group builds ActivityGenericPickerBindingImpl
   * for the tag layout/generic_select_0.
   */
  private static final int LAYOUT_ACTIVITYGENERICPICKER = 11;

  /**
   * Keyed from R.layout.main_activity. The first group builds NavLayoutBinding for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  /**
   * Keyed from R.layout.activity_match. bindFirstLayoutGroup returns MatchMessageBinding.
   */
  private static final int LAYOUT_ACTIVITYMATCH = 13;

  /**
   * Keyed from R.layout.membership. bindFirstLayoutGroup returns MembershipBinding2 for the tag
   * layout/membership_0.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIPDETAILS = 14;

  /**
   * Keyed from R.layout.activity_notes_intro. The first group builds
   * NotesIntroInterstitialBinding.
   */
  private static final int LAYOUT_ACTIVITYNOTESINTRO = 15;

  /**
   * Internal id for R.layout.activity_onboarding. The first group builds
   * ActivityOnboardingBindingImpl for it.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 16;

  /**
   * Keyed from R.layout.people_missed. The first group builds PeopleMissedBinding for the tag
   * layout/people_missed_0.
   */
  private static final int LAYOUT_ACTIVITYPEOPLEYOUMISSED = 17;

  /**
   * Keyed from R.layout.photo_crop. The first group builds PhotoCropBindingImpl for it.
   */
  private static final int LAYOUT_ACTIVITYPHOTOCROPV2 = 18;

  /**
   * Internal id for R.layout.activity_photo_picker. The first group builds
   * ActivityPhotoPickerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPHOTOPICKER = 19;

  /**
   * Keyed from R.layout.activity_portals. bindFirstLayoutGroup returns PortalsBinding.
   */
  private static final int LAYOUT_ACTIVITYPORTALS = 20;

  /**
   * Keyed from R.layout.activity_push_notification_settings. The first group builds
   * PushNotificationSettingsBinding2.
   */
  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONSETTINGS = 21;

  /**
   * Keyed from R.layout.activity_record_prompt_answer. The first group builds
   * ActivityRecordPromptAnswerBinding2.
   */
  private static final int LAYOUT_ACTIVITYRECORDPROMPTANSWER = 22;

  /**
   * Keyed from R.layout.activity_rso. The first group builds ActivityRsoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYRSO = 23;

  /**
   * Keyed from R.layout.toolbar_container. The first group builds RecyclerToolbarBinding for the
   * tag layout/toolbar_container_0. The same name without the ACTIVITY prefix, at 121, belongs to
   * a different layout.
   */
  private static final int LAYOUT_ACTIVITYSEEWHOLIKEDYOU = 24;

  /**
   * Keyed from R.layout.activity_select_prompt. The first group builds
   * ActivitySelectPromptBinding.
   */
  private static final int LAYOUT_ACTIVITYSELECTPROMPT = 25;

  /**
   * Keyed from R.layout.send_note. The first group builds ActivitySendNoteBinding.
   */
  private static final int LAYOUT_ACTIVITYSENDNOTE = 26;

  /**
   * Keyed from R.layout.send_note_edit. The first group builds SendNoteBinding2 for the tag
   * layout/send_note_edit_0.
   */
  private static final int LAYOUT_ACTIVITYSENDNOTEEDITMODE = 27;

  /**
   * Keyed from R.layout.activity_settings. The first group builds SettingsFragmentBinding.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  /**
   * Keyed from R.layout.sign_in. The first group builds AutoSwipePagerBindingImpl for the tag
   * layout/sign_in_0.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 29;

  /**
   * Keyed from R.layout.activity_single_user. The first group builds
   * ActivitySingleUserBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSINGLEUSER = 30;

  /**
   * Keyed from R.layout.activity_slider_attribute. The first group builds
   * ActivitySliderAttributeBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSLIDERATTRIBUTE = 31;

  /**
   * Keyed from R.layout.activity_sms_auth. The first group builds ActivitySmsAuthBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSMSAUTH = 32;

  /**
   * Keyed from R.layout.sticker_details_binding. The first group builds
   * StickerDetailsBottomSheetBinding.
   */
  private static final int LAYOUT_ACTIVITYSTICKERDETAILS = 33;

  /**
   * Keyed from R.layout.sticker_search. The first group builds StickerSearchBottomSheetBinding.
   */
  private static final int LAYOUT_ACTIVITYSTICKERSEARCH = 34;

  /**
   * Keyed from R.layout.base_carousel. The first group builds SwlyCarouselBinding for the tag
   * layout/base_carousel_0.
   */
  private static final int LAYOUT_ACTIVITYSWLYCAROUSEL = 35;

  private static final int LAYOUT_ACTIVITYTIKTOKVIDEOWEB = 36;

  /**
   * Keyed from R.layout.activity_tutorial. The first group builds ActivityTutorialBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTUTORIAL = 37;

  /**
   * Keyed from R.layout.u_s_d_intro_activity. The first group builds UpwardSlowDownIntroBinding.
   */
  private static final int LAYOUT_ACTIVITYUSDINTRO = 38;

  /**
   * Keyed from R.layout.write_prompt_answer. The first group builds WritePromptAnswerBinding2.
   */
  private static final int LAYOUT_ACTIVITYWRITEPROMPTANSWER = 39;

  /**
   * Keyed from R.layout.ad_manager_ad_view. The first group builds AdManagerAdViewBindingImpl.
   */
  private static final int LAYOUT_ADMANAGERADVIEW = 40;

  /**
   * Keyed from R.layout.auth_logo_include. The first group builds AuthLogoIncludeBindingImpl.
   */
  private static final int LAYOUT_AUTHLOGOINCLUDE = 41;

  /**
   * Keyed from R.layout.auth_sms_code. The first group builds SmsAuthBinding for the tag
   * layout/auth_sms_code_0.
   */
  private static final int LAYOUT_AUTHSMSCODE = 42;

  /**
   * Keyed from R.layout.auth_sms_phone. The first group builds AuthSmsPhoneBindingImpl.
   */
  private static final int LAYOUT_AUTHSMSPHONE = 43;

  /**
   * Keyed from R.layout.auth_verifying_include. The first group builds SmsAuthVerifyingBinding.
   */
  private static final int LAYOUT_AUTHVERIFYINGINCLUDE = 44;

  /**
   * Keyed from R.layout.avatar_new. The first group builds CircleAvatarBinding.
   */
  private static final int LAYOUT_AVATARNEW = 45;

  /**
   * Keyed from R.layout.avatar_new_conversation. The first group builds AvatarBadgeBinding.
   */
  private static final int LAYOUT_AVATARNEWCONVERSATION = 46;

  /**
   * Keyed from R.layout.bottom_sheet_replace_delete_interets; the spelling must match the resource
   * name exactly. The first group builds BottomSheetReplaceDeleteInteretsBindingImpl.
   */
  private static final int LAYOUT_BOTTOMSHEETREPLACEDELETEINTERETS = 47;

  /**
   * Keyed from R.layout.bottom_sheet_replace_delete_prompt. The first group builds
   * BottomSheetReplaceDeletePromptBinding.
   */
  private static final int LAYOUT_BOTTOMSHEETREPLACEDELETEPROMPT = 48;

  /**
   * Keyed from R.layout.bottom_sheet_written_prompt. The first group builds
   * BottomSheetWrittenPromptBindingImpl.
   */
  private static final int LAYOUT_BOTTOMSHEETWRITTENPROMPT = 49;

  /**
   * This is the last id of the first group: (50 - 1) / 50 = 0. A new layout given 50 must go in
   * bindFirstLayoutGroup, and one given 51 in the second group.
   */
  private static final int LAYOUT_BRANDSURVEYLOADING = 50;

  /**
   * This is the first id of the second group: (51 - 1) / 50 = 1. It maps R.layout.bubble_label to
   * BubbleLabelBindingImpl.
   */
  private static final int LAYOUT_BUBBLELABEL = 51;

  /**
   * Keyed from R.layout.capture_notification. bindSecondLayoutGroup builds
   * CaptureNotificationLayoutBindingImpl.
   */
  private static final int LAYOUT_CAPTURENOTIFICATIONLAYOUT = 52;

  /**
   * Keyed from R.layout.carousel_game_pad. The second group builds CarouselGamepadBindingImpl.
   */
  private static final int LAYOUT_CAROUSELGAMEPAD = 53;

  /**
   * Keyed from R.layout.consent_partner_details_item. The second group builds PartnerItemBinding.
   */
  private static final int LAYOUT_CONSENTPARTNERDETAILSITEM = 54;

  /**
   * Keyed from R.layout.content_capture_gender. It is the one id handled by both getDataBinder
   * overloads; either way it becomes a CaptureGenderBinding built from a View array.
   */
  private static final int LAYOUT_CONTENTCAPTUREGENDER = 55;

  /**
   * Keyed from R.layout.content_rtn_shade. The second group builds ContentRtnShadeBindingImpl.
   */
  private static final int LAYOUT_CONTENTRTNSHADE = 56;

  /**
   * Keyed from R.layout.context_menu_item_alc. The second group builds
   * ContextMenuItemAlcBindingImpl.
   */
  private static final int LAYOUT_CONTEXTMENUITEMALC = 57;

  /**
   * Keyed from R.layout.context_menu_item_boost. The second group builds
   * ContextMenuItemBoostBindingImpl.
   */
  private static final int LAYOUT_CONTEXTMENUITEMBOOST = 58;

  /**
   * Keyed from R.layout.context_menu_item_rewind. The second group builds
   * ContextMenuItemRewindBindingImpl.
   */
  private static final int LAYOUT_CONTEXTMENUITEMREWIND = 59;

  /**
   * Keyed from R.layout.context_menu_item_settings. The second group builds
   * ContextMenuItemSettingsBindingImpl.
   */
  private static final int LAYOUT_CONTEXTMENUITEMSETTINGS = 60;

  /**
   * Keyed from R.layout.date_ddmmyyyy. The second group builds DateDdmmyyyyBindingImpl.
   */
  private static final int LAYOUT_DATEDDMMYYYY = 61;

  /**
   * Keyed from R.layout.date_mmddyyyy. The second group builds DateMmddyyyyBindingImpl.
   */
  private static final int LAYOUT_DATEMMDDYYYY = 62;

  /**
   * Keyed from R.layout.denominations_item. The second group builds DenominationsItemBindingImpl.
   */
  private static final int LAYOUT_DENOMINATIONSITEM = 63;

  /**
   * Keyed from R.layout.details_prompt_voice. The second group builds
   * DetailsPromptVoiceBindingImpl.
   */
  private static final int LAYOUT_DETAILSPROMPTVOICE = 64;

  /**
   * Keyed from R.layout.details_prompt_written. The second group builds
   * DetailsPromptWrittenBindingImpl.
   */
  private static final int LAYOUT_DETAILSPROMPTWRITTEN = 65;

  /**
   * Keyed from R.layout.dialog_dev_settings. The second group builds DeveloperSettingsBinding.
   */
  private static final int LAYOUT_DIALOGDEVSETTINGS = 66;

  /**
   * Keyed from R.layout.dialog_override_options. The second group builds
   * DialogOverrideOptionsBindingImpl.
   */
  private static final int LAYOUT_DIALOGOVERRIDEOPTIONS = 67;

  /**
   * Keyed from R.layout.dialog_override_options_list_item. The second group builds
   * DialogOverrideOptionsListItemBindingImpl.
   */
  private static final int LAYOUT_DIALOGOVERRIDEOPTIONSLISTITEM = 68;

  /**
   * Keyed from R.layout.dialog_selfie_status. The second group builds SelfieStatusBindingImpl.
   */
  private static final int LAYOUT_DIALOGSELFIEVERIFICATIONFAILED = 69;

  /**
   * Keyed from R.layout.selfie_interstitial_base. The second group builds
   * SelfieInterstitialBinding2.
   */
  private static final int LAYOUT_DIALOGSELFIEVERIFICATIONINTERSTITIAL = 70;

  /**
   * Keyed from R.layout.distance_toast_interrupter. The second group builds
   * DistanceToastInterrupterBindingImpl.
   */
  private static final int LAYOUT_DISTANCETOASTINTERRUPTER = 71;

  /**
   * Keyed from R.layout.edit_current_interests. This one id covers four folder variants, and
   * bindSecondLayoutGroup picks among four binding classes by the root tag.
   */
  private static final int LAYOUT_EDITCURRENTINTERESTS = 72;

  /**
   * Keyed from R.layout.follow_live_indicator. The second group builds
   * FollowLiveIndicatorBindingImpl.
   */
  private static final int LAYOUT_FOLLOWLIVEINDICATOR = 73;

  /**
   * Keyed from R.layout.follow_live_indicator_popup. The second group builds
   * FollowLiveIndicatorPopupBindingImpl.
   */
  private static final int LAYOUT_FOLLOWLIVEINDICATORPOPUP = 74;

  /**
   * Keyed from R.layout.fragment_activate_boost_bottom_sheet. The second group builds
   * FragmentActivateBoostBottomSheetBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTACTIVATEBOOSTBOTTOMSHEET = 75;

  /**
   * Keyed from R.layout.fragment_are_you_sure. The second group builds FragmentAreYouSureBinding.
   */
  private static final int LAYOUT_FRAGMENTAREYOUSURE = 76;

  /**
   * Keyed from R.layout.fragment_blk_voice_opt_in. The second group builds
   * FragmentBlkVoiceOptInBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTBLKVOICEOPTIN = 77;

  /**
   * Keyed from R.layout.fragment_boost_active_dialog_fragment. The second group builds
   * FragmentBoostActiveDialogFragmentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTBOOSTACTIVEDIALOGFRAGMENT = 78;

  /**
   * Keyed from R.layout.boost_summary. The second group builds
   * FragmentBoostSummaryDialogFragmentBindingImpl for the tag layout/boost_summary_0.
   */
  private static final int LAYOUT_FRAGMENTBOOSTSUMMARYDIALOGFRAGMENT = 79;

  /**
   * Keyed from R.layout.fragment_brand_survey. The second group builds BrandSurveyBinding.
   */
  private static final int LAYOUT_FRAGMENTBRANDSURVEY = 80;

  /**
   * Keyed from R.layout.fragment_capture_about_me. The second group builds CaptureAboutMeBinding.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREABOUTME = 81;

  /**
   * Keyed from R.layout.capture_birthday. The second group builds
   * FragmentCaptureBirthdayBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREBIRTHDAY = 82;

  /**
   * Keyed from R.layout.capture_currently_into. The second group builds DordaRiaBinding.
   */
  private static final int LAYOUT_FRAGMENTCAPTURECURRENTLYINTO = 83;

  /**
   * Keyed from R.layout.capture_dating. The second group builds CaptureIntentBinding; the
   * friendship layout at 87 uses CaptureIntentBinding2 instead.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREDATING = 84;

  /**
   * Out of numeric order: the value is 92, but the field sits among the 80s. Routing depends only
   * on the value, so (92 - 1) / 50 = 1 still sends it to bindSecondLayoutGroup for
   * R.layout.capture_denominations.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREDENOMINATIONS = 92;

  /**
   * Keyed from R.layout.capture_education. The second group builds CaptureEducationBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREEDUCATION = 85;

  /**
   * Keyed from R.layout.capture_email. The second group builds CaptureEmailBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREEMAIL = 86;

  /**
   * Keyed from R.layout.capture_friendship. The second group builds CaptureIntentBinding2.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREFRIENDSHIP = 87;

  /**
   * Keyed from R.layout.fragment_capture_gender, which is a different layout from
   * content_capture_gender at 55. The second group builds CaptureGenderBindingImpl from a single
   * root.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREGENDER = 88;

  /**
   * Value 93, so (93 - 1) / 50 = 1 and R.layout.capture_location goes to the second group as
   * CaptureLocationBinding.
   */
  private static final int LAYOUT_FRAGMENTCAPTURELOCATION = 93;

  /**
   * Value 94, in the second group. R.layout.fragment_capturephoto becomes
   * FragmentCapturephotoBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREPHOTO = 94;

  /**
   * Value 95, in the second group. R.layout.capture_photo_fragment becomes CapturePhotoBinding.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREPHOTOV2 = 95;

  /**
   * Value 89, which is lower than the fields around it. R.layout.fragment_capture_pronouns becomes
   * CapturePronounsBinding in the second group.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREPRONOUNS = 89;

  /**
   * Keyed from R.layout.custom_radio_btn. The second group builds CaptureRelationshipBinding2 for
   * the tag layout/custom_radio_btn_0.
   */
  private static final int LAYOUT_FRAGMENTCAPTURERELATIONSHIP = 90;

  /**
   * Value 96. R.layout.capture_roots becomes CaptureRootsBinding in the second group.
   */
  private static final int LAYOUT_FRAGMENTCAPTUREROOTS = 96;

  /**
   * Value 91. R.layout.capture_seeking_fragment becomes CaptureSeekingBinding in the second group.
   */
  private static final int LAYOUT_FRAGMENTCAPTURESEEKING = 91;

  /**
   * Keyed from R.layout.fragment_connections. The second group builds ConnectionsBinding.
   */
  private static final int LAYOUT_FRAGMENTCONNECTIONS = 97;

  /**
   * Keyed from R.layout.fragment_consent_category_details. The second group builds
   * PartnerConsentBinding.
   */
  private static final int LAYOUT_FRAGMENTCONSENTCATEGORYDETAILS = 98;

  /**
   * Keyed from R.layout.fragment_consent_partner_details. The second group builds
   * FragmentConsentPartnerDetailsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCONSENTPARTNERDETAILS = 99;

  /**
   * This is the last id of the second group: (100 - 1) / 50 = 1. It maps
   * R.layout.fragment_consent_prompt to FragmentConsentPromptBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCONSENTPROMPT = 100;

  /**
   * This is the first id of the third group: (101 - 1) / 50 = 2. It maps
   * R.layout.fragment_consent_settings to FragmentConsentSettingsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCONSENTSETTINGS = 101;

  /**
   * Keyed from R.layout.fragment_country_code. bindThirdLayoutGroup builds
   * FragmentCountryCodeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 102;

  /**
   * Keyed from R.layout.fragment_covid_interstitial. The third group builds
   * FragmentCovidInterstitialBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCOVIDINTERSTITIAL = 103;

  /**
   * Keyed from R.layout.fragment_currently_into_bottom_sheet. The third group builds
   * DordaRiaBottomSheetBinding.
   */
  private static final int LAYOUT_FRAGMENTCURRENTLYINTOBOTTOMSHEET = 104;

  /**
   * Keyed from R.layout.fragment_dating_intent. The third group builds CaptureIntentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDATINGINTENT = 105;

  /**
   * Keyed from R.layout.fragment_distance_interrupter. The third group builds
   * DistanceInterrupterBinding.
   */
  private static final int LAYOUT_FRAGMENTDISTANCEINTERRUPTER = 106;

  /**
   * Keyed from R.layout.fragment_distance_interstitial. The third group builds
   * DistanceInterstitialBinding2.
   */
  private static final int LAYOUT_FRAGMENTDISTANCEINTERSTITIAL = 107;

  /**
   * Keyed from R.layout.fragment_elite_interstitial, which has three folder variants. The third
   * group picks ProfileSettingsBinding, CardBinding or ContentScreenBinding by the root tag.
   */
  private static final int LAYOUT_FRAGMENTELITEINTERSTITIAL = 108;

  /**
   * Keyed from R.layout.fragment_emailpass_auth. The third group builds EmailPassBinding.
   */
  private static final int LAYOUT_FRAGMENTEMAILPASSAUTH = 109;

  /**
   * Keyed from R.layout.fragment_filter_interstitial. The third group builds
   * FragmentFilterInterstitialBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTFILTERINTERSTITIAL = 110;

  /**
   * Keyed from R.layout.fragment_height_range_slider_attribute. The third group builds
   * RangeSliderBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHEIGHTRANGESLIDERATTRIBUTE = 111;

  /**
   * Keyed from R.layout.fragment_height_slider_attribute. The third group builds
   * SliderSettingBinding.
   */
  private static final int LAYOUT_FRAGMENTHEIGHTSLIDERATTRIBUTE = 112;

  /**
   * Keyed from R.layout.interstitial. The third group builds InterstitialBindingImpl for the tag
   * layout/interstitial_0.
   */
  private static final int LAYOUT_FRAGMENTINTERSTITIAL = 113;

  /**
   * Keyed from R.layout.fragment_note_rate_card. The third group builds NotesRateCardBinding.
   */
  private static final int LAYOUT_FRAGMENTNOTERATECARD = 114;

  /**
   * Keyed from R.layout.fragment_pob_upsell. The third group builds PobUpsellBinding.
   */
  private static final int LAYOUT_FRAGMENTPOBUPSELL = 115;

  /**
   * Keyed from R.layout.fragment_popular_likes. The third group builds
   * FragmentPopularLikesBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTPOPULARLIKES = 116;

  /**
   * Keyed from R.layout.fragment_profile_edit_interstitial. The third group builds
   * EditProfileInterstitialBinding.
   */
  private static final int LAYOUT_FRAGMENTPROFILEEDITINTERSTITIAL = 117;

  /**
   * Keyed from R.layout.bottom_sheet_record_prompt. The third group builds
   * PromptsBottomSheetBinding.
   */
  private static final int LAYOUT_FRAGMENTRECORDPROMPTSBOTTOMSHEET = 118;

  /**
   * Keyed from R.layout.fragment_register_user. The third group builds
   * RegisterUserStatusBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTREGISTERUSER = 119;

  /**
   * Keyed from R.layout.fragment_report_dialog. The third group builds ReportDialogBinding2.
   */
  private static final int LAYOUT_FRAGMENTREPORTDIALOG = 120;

  /**
   * Keyed from R.layout.fragment_see_who_liked_you. The third group builds SwlyBoostBinding.
   */
  private static final int LAYOUT_FRAGMENTSEEWHOLIKEDYOU = 121;

  /**
   * Keyed from R.layout.fragment_show_my_profile. The third group builds ShowMyProfileBinding2.
   */
  private static final int LAYOUT_FRAGMENTSHOWMYPROFILE = 122;

  /**
   * Keyed from R.layout.fragment_spotlight. The third group builds SpotlightBinding.
   */
  private static final int LAYOUT_FRAGMENTSPOTLIGHT = 123;

  /**
   * Keyed from R.layout.fragment_spotlight_interstitial. The third group builds
   * FragmentSpotlightInterstitialBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSPOTLIGHTINTERSTITIAL = 124;

  /**
   * Keyed from R.layout.fragment_spotlight_learn_more. The third group builds
   * FragmentSpotlightLearnMoreBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSPOTLIGHTLEARNMORE = 125;

  /**
   * Keyed from R.layout.sticker_bottom_sheet. The third group builds
   * StickerBottomSheetBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSTICKERDETAILSBOTTOMSHEET = 126;

  /**
   * Keyed from R.layout.fragment_sticker_interstitial. The third group builds
   * FragmentStickerInterstitialBinding.
   */
  private static final int LAYOUT_FRAGMENTSTICKERINTERSTITIAL = 127;

  /**
   * Keyed from R.layout.fragment_sticker_search_bottom_sheet. The third group builds
   * StickerBottomSheetBinding3.
   */
  private static final int LAYOUT_FRAGMENTSTICKERSEARCHBOTTOMSHEET = 128;

  /**
   * Keyed from R.layout.fragment_suggested_for_you. The third group builds SuggestedForYouBinding.
   */
  private static final int LAYOUT_FRAGMENTSUGGESTEDFORYOU = 129;

  /**
   * Keyed from R.layout.fragment_survey_interstitial. The third group builds
   * SurveyInterstitialBinding3.
   */
  private static final int LAYOUT_FRAGMENTSURVEYINTERSTITIAL = 130;

  /**
   * Keyed from R.layout.swiper_fragment. The third group builds FragmentSwiperBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSWIPER = 131;

  /**
   * Keyed from R.layout.fragment_swiper_like_upgrade_modal. The third group builds
   * LikeUpgradeModalBinding2.
   */
  private static final int LAYOUT_FRAGMENTSWIPERLIKEUPGRADEMODAL = 132;

  /**
   * Keyed from R.layout.rate_card. The third group builds FragmentSwlyAlcBindingImpl for the tag
   * layout/rate_card_0.
   */
  private static final int LAYOUT_FRAGMENTSWLYALC = 133;

  /**
   * Keyed from R.layout.fragment_swly_global_filter. The third group builds SwlyFiltersBinding.
   */
  private static final int LAYOUT_FRAGMENTSWLYGLOBALFILTER = 134;

  /**
   * Keyed from R.layout.fragment_swly_popup. The third group builds SwlyPopupBinding2.
   */
  private static final int LAYOUT_FRAGMENTSWLYPOPUP = 135;

  /**
   * Keyed from R.layout.fragment_update_terms. The third group builds UpdateTermsBinding.
   */
  private static final int LAYOUT_FRAGMENTUPDATETERMS = 136;

  /**
   * Keyed from R.layout.item_back_to_top. The third group builds ItemBackToTopBindingImpl.
   */
  private static final int LAYOUT_ITEMBACKTOTOP = 137;

  /**
   * Keyed from R.layout.item_back_to_top_v1. The third group builds SwiperBackToTopBinding.
   */
  private static final int LAYOUT_ITEMBACKTOTOPLAYOUTTWO = 138;

  /**
   * Keyed from R.layout.item_brand_survey_option. The third group builds SurveyAnswerBinding.
   */
  private static final int LAYOUT_ITEMBRANDSURVEYOPTION = 139;

  /**
   * Keyed from R.layout.item_conversation. The third group builds ConversationItemBinding.
   */
  private static final int LAYOUT_ITEMCONVERSATION = 140;

  /**
   * Keyed from R.layout.item_country_code. The third group builds ItemCountryCodeBindingImpl.
   */
  private static final int LAYOUT_ITEMCOUNTRYCODE = 141;

  /**
   * Keyed from R.layout.item_currently_into. The third group builds RecyclerCardBinding.
   */
  private static final int LAYOUT_ITEMCURRENTLYINTO = 142;

  /**
   * Keyed from R.layout.category_card. The third group builds CategoryCardBinding.
   */
  private static final int LAYOUT_ITEMCURRENTLYINTOCATEGORY = 143;

  /**
   * Keyed from R.layout.item_currently_into_swiper. The third group builds
   * ItemDordaRiaSwiperBindingImpl.
   */
  private static final int LAYOUT_ITEMCURRENTLYINTOSWIPER = 144;

  /**
   * Keyed from R.layout.item_launch_media. The third group builds ItemLaunchMediaBindingImpl.
   */
  private static final int LAYOUT_ITEMLAUNCHMEDIA = 145;

  /**
   * Keyed from R.layout.item_lottie_streaks_toast. The third group builds LottieStatusBinding.
   */
  private static final int LAYOUT_ITEMLOTTIESTREAKSTOAST = 146;

  /**
   * Keyed from R.layout.conversation_message. The third group builds MessageItemBindingImpl.
   */
  private static final int LAYOUT_ITEMMESSAGE = 147;

  /**
   * Keyed from R.layout.item_nav_reorder_viewholder. The third group builds
   * ItemNavReorderViewholderBindingImpl.
   */
  private static final int LAYOUT_ITEMNAVREORDERVIEWHOLDER = 148;

  /**
   * Keyed from R.layout.item_new_connection. The third group builds ItemNewConnectionBinding.
   */
  private static final int LAYOUT_ITEMNEWCONNECTION = 149;

  /**
   * This is the last id of the third group: (150 - 1) / 50 = 2. It maps R.layout.item_note_package
   * to ItemNotePackageBindingImpl.
   */
  private static final int LAYOUT_ITEMNOTEPACKAGE = 150;

  /**
   * This is the first id of the fourth group: (151 - 1) / 50 = 3. It maps
   * R.layout.item_notes_available to ItemNotesAvailableBindingImpl.
   */
  private static final int LAYOUT_ITEMNOTESAVAILABLE = 151;

  /**
   * Keyed from R.layout.item_notification_toggle. bindFourthLayoutGroup builds
   * NotificationSettingItemBindingImpl.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONTOGGLE = 152;

  /**
   * Keyed from R.layout.item_option. The fourth group builds OptionCardBinding.
   */
  private static final int LAYOUT_ITEMOPTION = 153;

  /**
   * Keyed from R.layout.item_portals. The fourth group builds WaveformPortalBinding.
   */
  private static final int LAYOUT_ITEMPORTALS = 154;

  /**
   * Keyed from R.layout.item_portals_last_card. The fourth group builds LastCardBinding.
   */
  private static final int LAYOUT_ITEMPORTALSLASTCARD = 155;

  /**
   * Keyed from R.layout.item_progress. The fourth group builds ItemProgressBindingImpl.
   */
  private static final int LAYOUT_ITEMPROGRESS = 156;

  /**
   * Keyed from R.layout.item_pym_profile. The fourth group builds ProfileThumbBinding.
   */
  private static final int LAYOUT_ITEMPYMPROFILE = 157;

  /**
   * Keyed from R.layout.item_report_block2. The fourth group builds ItemReportBlockBindingImpl.
   */
  private static final int LAYOUT_ITEMREPORTBLOCK = 158;

  /**
   * Keyed from R.layout.item_report_block_v1. The fourth group builds
   * ItemReportBlockLayoutTwoBindingImpl.
   */
  private static final int LAYOUT_ITEMREPORTBLOCKLAYOUTTWO = 159;

  /**
   * Keyed from R.layout.item_select_prompt. The fourth group builds ItemSelectPromptBindingImpl.
   */
  private static final int LAYOUT_ITEMSELECTPROMPT = 160;

  /**
   * Keyed from R.layout.sticker_card. The fourth group builds StickerItemBinding.
   */
  private static final int LAYOUT_ITEMSTICKERCARD = 161;

  /**
   * Keyed from R.layout.sticker_category. The fourth group builds ItemStickerCategoryBindingImpl.
   */
  private static final int LAYOUT_ITEMSTICKERCATEGORY = 162;

  /**
   * Keyed from R.layout.item_sticker_profile. The fourth group builds
   * ItemStickerProfileBindingImpl.
   */
  private static final int LAYOUT_ITEMSTICKERPROFILE = 163;

  /**
   * Keyed from R.layout.item_streaks_toast. The fourth group builds StreakToastBindingImpl; the
   * rewards toast at 243 uses StreakToastBinding instead.
   */
  private static final int LAYOUT_ITEMSTREAKSTOAST = 164;

  /**
   * Keyed from R.layout.item_suggested_for_you. The fourth group builds
   * ItemSuggestedForYouBindingImpl.
   */
  private static final int LAYOUT_ITEMSUGGESTEDFORYOU = 165;

  /**
   * Keyed from R.layout.item_swly. The fourth group builds ItemSwlyBindingImpl.
   */
  private static final int LAYOUT_ITEMSWLY = 166;

  /**
   * Keyed from R.layout.item_swly_ad. The fourth group builds ItemSwlyAdBindingImpl.
   */
  private static final int LAYOUT_ITEMSWLYAD = 167;

  /**
   * Keyed from R.layout.item_swly_carousel_recap. The fourth group builds
   * ItemSwlyCarouselRecapBindingImpl.
   */
  private static final int LAYOUT_ITEMSWLYCAROUSELRECAP = 168;

  /**
   * Keyed from R.layout.item_swly_filters_category. The fourth group builds
   * ItemSwlyFiltersCategoryBindingImpl.
   */
  private static final int LAYOUT_ITEMSWLYFILTERSCATEGORY = 169;

  /**
   * Keyed from R.layout.item_swly_filters_global. The fourth group builds SwlyGlobalFilterBinding.
   */
  private static final int LAYOUT_ITEMSWLYFILTERSGLOBAL = 170;

  private static final int LAYOUT_ITEMTIKTOKVIDEOS = 171;

  /**
   * Keyed from R.layout.item_upsell_comparison. The fourth group builds
   * ItemUpsellComparisonBindingImpl.
   */
  private static final int LAYOUT_ITEMUPSELLCOMPARISON = 172;

  /**
   * Keyed from R.layout.item_upsell_comparison_header. The fourth group builds
   * ItemUpsellComparisonHeaderBindingImpl.
   */
  private static final int LAYOUT_ITEMUPSELLCOMPARISONHEADER = 173;

  /**
   * Keyed from R.layout.item_upsell_feature. The fourth group builds ItemUpsellFeatureBinding.
   */
  private static final int LAYOUT_ITEMUPSELLFEATURE = 174;

  /**
   * Keyed from R.layout.item_bio. The fourth group builds ItemUserBioBindingImpl.
   */
  private static final int LAYOUT_ITEMUSERBIO = 175;

  /**
   * Keyed from R.layout.item_bio_v2. The fourth group builds ItemUserBioWithAttributesBindingImpl.
   */
  private static final int LAYOUT_ITEMUSERBIOWITHATTRIBUTES = 176;

  /**
   * Keyed from R.layout.item_essay. The fourth group builds ReactionDrawerEssayBindingImpl.
   */
  private static final int LAYOUT_ITEMUSERESSAY = 177;

  /**
   * Keyed from R.layout.item_full_screen_photo. The fourth group builds SwiperCardBinding.
   */
  private static final int LAYOUT_ITEMUSERFULLSCREENPHOTO = 178;

  /**
   * Keyed from R.layout.item_photo. The fourth group builds PhotoReactionBinding.
   */
  private static final int LAYOUT_ITEMUSERPHOTOITEM = 179;

  /**
   * Keyed from R.layout.item_photo_carousel. The fourth group builds PhotoDrawerBinding.
   */
  private static final int LAYOUT_ITEMUSERPHOTOPAGER = 180;

  /**
   * Keyed from R.layout.item_user_attributes. The fourth group builds
   * UserProfileAttributesBinding3.
   */
  private static final int LAYOUT_ITEMUSERPROFILEATTRIBUTES = 181;

  /**
   * Keyed from R.layout.item_user_attributes_v1. The fourth group builds
   * UserProfileAttributesBinding2.
   */
  private static final int LAYOUT_ITEMUSERPROFILEATTRIBUTESLAYOUTTWO = 182;

  /**
   * Keyed from R.layout.item_user_swiper_view. The fourth group builds SwiperCardBinding2.
   */
  private static final int LAYOUT_ITEMUSERSWIPERVIEW = 183;

  /**
   * Keyed from R.layout.item_text_prompt. The fourth group builds ReactionDrawerBinding.
   */
  private static final int LAYOUT_ITEMUSERTEXTPROMPT = 184;

  /**
   * Keyed from R.layout.item_text_prompt_v1. The fourth group builds ReactionDrawerPromptBinding.
   */
  private static final int LAYOUT_ITEMUSERTEXTPROMPTLAYOUTTWO = 185;

  /**
   * Keyed from R.layout.item_voice_prompt. The fourth group builds ItemUserVoicePromptBindingImpl.
   */
  private static final int LAYOUT_ITEMUSERVOICEPROMPT = 186;

  /**
   * Keyed from R.layout.base_item_card. The fourth group builds ItemCardBinding for the tag
   * layout/base_item_card_0.
   */
  private static final int LAYOUT_ITEMYOUCHOSEN = 187;

  /**
   * Keyed from R.layout.location_prompt. The fourth group builds TwoButtonBinding.
   */
  private static final int LAYOUT_LOCATIONPROMPT = 188;

  /**
   * Keyed from R.layout.nav_bar. The fourth group builds NavConnectionsBinding.
   */
  private static final int LAYOUT_NAVITEMCONNECTION = 189;

  /**
   * Keyed from R.layout.nav_item_connection_dot. The fourth group builds NavMenuItemBinding.
   */
  private static final int LAYOUT_NAVITEMCONNECTIONDOT = 190;

  /**
   * Keyed from R.layout.user_thumb. The fourth group builds BoostBinding for the tag
   * layout/user_thumb_0.
   */
  private static final int LAYOUT_NAVITEMPROFILEAVATAR = 191;

  /**
   * Keyed from R.layout.nav_item_social_playbook. The fourth group builds NavSwipeBinding.
   */
  private static final int LAYOUT_NAVITEMSOCIALPLAYBOOK = 192;

  /**
   * Keyed from R.layout.nav_item_social_playbook_new. The fourth group builds NavSwipeBinding2.
   */
  private static final int LAYOUT_NAVITEMSOCIALPLAYBOOKNEW = 193;

  /**
   * Keyed from R.layout.navigation_bar, which is distinct from nav_bar at 189 and nav at 195. The
   * fourth group builds SpotlightNavBinding.
   */
  private static final int LAYOUT_NAVITEMSPOTLIGHT = 194;

  /**
   * Keyed from R.layout.nav. The fourth group builds NavSwipeBindingImpl for the tag layout/nav_0.
   */
  private static final int LAYOUT_NAVITEMSWIPER = 195;

  /**
   * Keyed from R.layout.swly_anchor_view. The fourth group builds NavSwlyBinding.
   */
  private static final int LAYOUT_NAVITEMSWLY = 196;

  /**
   * Keyed from R.layout.nav_swipe2. The fourth group builds SwiperRewindBinding.
   */
  private static final int LAYOUT_NAVSWIPE2 = 197;

  /**
   * Keyed from R.layout.new_swipe_ad. The fourth group builds AdBindingImpl.
   */
  private static final int LAYOUT_NEWSWIPEAD = 198;

  /**
   * Value 200, the last id of the fourth group: (200 - 1) / 50 = 3. It is declared before 199
   * here, but only the value decides the route.
   */
  private static final int LAYOUT_NOTESCONNECTIONSBUTTON = 200;

  /**
   * Value 199, also in the fourth group. R.layout.note_swiper_message becomes
   * SpotlightMessageBinding.
   */
  private static final int LAYOUT_NOTESWIPERMESSAGE = 199;

  /**
   * This is the first id of the fifth group: (201 - 1) / 50 = 4. It maps R.layout.photo_edit to
   * PhotoEditBindingImpl.
   */
  private static final int LAYOUT_PHOTOEDIT = 201;

  /**
   * Keyed from R.layout.popular_likes_cluster_view. bindFifthLayoutGroup builds
   * PopularLikesBinding.
   */
  private static final int LAYOUT_POPULARLIKESCLUSTERVIEW = 202;

  /**
   * Keyed from R.layout.portals_full_dialog. The fifth group builds PortalsFullDialogBindingImpl.
   */
  private static final int LAYOUT_PORTALSFULLDIALOG = 203;

  /**
   * Keyed from R.layout.power_boost_swiper_card_layout. The fifth group builds
   * PowerBoostSwiperCardLayoutBindingImpl.
   */
  private static final int LAYOUT_POWERBOOSTSWIPERCARDLAYOUT = 204;

  /**
   * Keyed from R.layout.item_profile_header. The fifth group builds ProfileHeaderBinding.
   */
  private static final int LAYOUT_PROFILEHEADER = 205;

  /**
   * Keyed from R.layout.profile_quality_swiper_card_layout. The fifth group builds
   * ProfileQualitySwiperCardLayoutBindingImpl.
   */
  private static final int LAYOUT_PROFILEQUALITYSWIPERCARDLAYOUT = 206;

  /**
   * Keyed from R.layout.roots_item. The fifth group builds RootsItemBindingImpl.
   */
  private static final int LAYOUT_ROOTSITEM = 207;

  /**
   * Keyed from R.layout.scene_signin_end. The fifth group builds SignInBinding.
   */
  private static final int LAYOUT_SCENESIGNINEND = 208;

  /**
   * Keyed from R.layout.select_prompt_voice. The fifth group builds EditProfileVoicePromptBinding.
   */
  private static final int LAYOUT_SELECTPROMPTVOICE = 209;

  /**
   * Keyed from R.layout.select_prompt_written. The fifth group builds EditUserPromptBinding2.
   */
  private static final int LAYOUT_SELECTPROMPTWRITTEN = 210;

  /**
   * Keyed from R.layout.settings_ratecard_buttons, which has three folder variants. The fifth
   * group picks SettingsMembershipBinding, SettingsTiersBinding or SettingsMembershipBindingImpl
   * by the root tag.
   */
  private static final int LAYOUT_SETTINGSRATECARDBUTTONS = 211;

  /**
   * Keyed from R.layout.settings_visibility_item. The fifth group builds ShowMeSettingBinding.
   */
  private static final int LAYOUT_SETTINGSVISIBILITYITEM = 212;

  /**
   * Keyed from R.layout.spotlight_message_view. The fifth group builds ToastMessageBinding.
   */
  private static final int LAYOUT_SPOTLIGHTMESSAGEVIEW = 213;

  /**
   * Keyed from R.layout.super_like_indicator. The fifth group builds ContainerLayoutBinding.
   */
  private static final int LAYOUT_SUPERLIKEINDICATOR = 214;

  /**
   * Keyed from R.layout.layout_full_image_survey_interstitial. The fifth group builds
   * SurveyInterstitialBinding.
   */
  private static final int LAYOUT_SURVEYFULLDIALOG = 215;

  /**
   * Keyed from R.layout.survey_full_swiper_image. The fifth group builds
   * SurveyInterstitialBinding2.
   */
  private static final int LAYOUT_SURVEYFULLSWIPERIMAGE = 216;

  /**
   * Keyed from R.layout.survey_default_card. The fifth group builds
   * SurveyInterstitialBindingImpl2.
   */
  private static final int LAYOUT_SURVEYMEDIUMDIALOG = 217;

  /**
   * Keyed from R.layout.swipe_upsell_ad. The fifth group builds SwipeUpsellAdBindingImpl.
   */
  private static final int LAYOUT_SWIPEUPSELLAD = 218;

  /**
   * Keyed from R.layout.swly_alc_swiper_interstitial. The fifth group builds
   * SwlyAlcInterstitialBinding.
   */
  private static final int LAYOUT_SWLYALCSWIPERINTERSTITIAL = 219;

  /**
   * Keyed from R.layout.swly_categories. The fifth group builds SwlyCategoriesBindingImpl.
   */
  private static final int LAYOUT_SWLYCATEGORIES = 220;

  /**
   * Value 222, declared before 221. R.layout.swly_connections_button becomes
   * ConnectionsItemBindingImpl in the fifth group.
   */
  private static final int LAYOUT_SWLYCONNECTIONSBUTTON = 222;

  /**
   * Value 221. R.layout.swly_connection_shade becomes SwlyConnectionShadeBindingImpl in the fifth
   * group.
   */
  private static final int LAYOUT_SWLYCONNECTIONSHADE = 221;

  /**
   * Keyed from R.layout.swly_popup_cluster_view. The fifth group builds
   * SwlyPopupClusterViewBindingImpl.
   */
  private static final int LAYOUT_SWLYPOPUPCLUSTERVIEW = 223;

  /**
   * Keyed from R.layout.toolbar, not toolbar_container (24). The fifth group builds
   * ToolbarContentBinding.
   */
  private static final int LAYOUT_TOOLBAR = 224;

  /**
   * Keyed from R.layout.unified_native_view. The fifth group builds UnifiedNativeViewBindingImpl.
   */
  private static final int LAYOUT_UNIFIEDNATIVEVIEW = 225;

  /**
   * Keyed from R.layout.unified_native_view_upsell_ad. The fifth group builds
   * UnifiedNativeViewUpsellAdBindingImpl.
   */
  private static final int LAYOUT_UNIFIEDNATIVEVIEWUPSELLAD = 226;

  /**
   * Keyed from R.layout.view_ad_video_controls. The fifth group builds VideoControlsBindingImpl.
   */
  private static final int LAYOUT_VIEWADVIDEOCONTROLS = 227;

  /**
   * Keyed from R.layout.consent_category. The fifth group builds ViewConsentCategoryBindingImpl.
   */
  private static final int LAYOUT_VIEWCONSENTCATEGORY = 228;

  /**
   * Keyed from R.layout.view_consent_partner. The fifth group builds
   * ViewConsentPartnerBindingImpl.
   */
  private static final int LAYOUT_VIEWCONSENTPARTNER = 229;

  /**
   * Keyed from R.layout.consent_category_do_not_sell. The fifth group builds
   * ViewDoNotSellConsentBindingImpl.
   */
  private static final int LAYOUT_VIEWDONOTSELLCONSENT = 230;

  /**
   * Value 256, so (256 - 1) / 50 = 5 and R.layout.viewholder_feature_flags goes to
   * bindSixthLayoutGroup, even though the field sits among fifth-group ids.
   */
  private static final int LAYOUT_VIEWHOLDERFEATUREFLAGS = 256;

  /**
   * Value 257, also in the sixth group. R.layout.viewholder_generic_picker becomes
   * CheckmarkBinding.
   */
  private static final int LAYOUT_VIEWHOLDERGENERICPICKER = 257;

  // The attribute chip ProfileAttributeChipRenderer inflates with DataBindingUtil.
  private static final int LAYOUT_ITEMATTRIBUTECHIP = 258;

  // The slider setting screen SliderSettingActivity sets with DataBindingUtil.setContentView.
  private static final int LAYOUT_ACTIVITYSLIDERSETTING = 290;

  // The consent screen ConsentActivity sets with DataBindingUtil.setContentView.
  private static final int LAYOUT_ACTIVITYCONSENT = 259;

  // view_swiper_user_list, which the app inflates with DataBindingUtil.
  private static final int LAYOUT_VIEWSWIPERUSERLIST = 260;

  // swiper_date_mode, which the app inflates with DataBindingUtil.
  private static final int LAYOUT_SWIPERDATEMODE = 261;

  // contextual_menu, which the app inflates with DataBindingUtil.
  private static final int LAYOUT_CONTEXTUALMENU = 262;

  // notes_contextual, which the app inflates with DataBindingUtil.
  private static final int LAYOUT_NOTESCONTEXTUAL = 263;

  // item_connection_likes_you, which the app inflates with DataBindingUtil.
  private static final int LAYOUT_ITEMCONNECTIONLIKESYOU = 264;

  // item_connection_message, which the app inflates with DataBindingUtil.
  private static final int LAYOUT_ITEMCONNECTIONMESSAGE = 265;

  // profile_card, the likes carousel's card (CarouselAdapter inflates it with ProfileCardBinding2).
  private static final int LAYOUT_PROFILECARD = 266;

  /**
   * Value 231. It follows the 256 to 266 block here, but (231 - 1) / 50 = 4 keeps
   * R.layout.view_looking_for_attribute in the fifth group.
   */
  private static final int LAYOUT_VIEWLOOKINGFORATTRIBUTE = 231;

  /**
   * Keyed from R.layout.view_priority_likes_ad. The fifth group builds ConnectionsBannerBinding.
   */
  private static final int LAYOUT_VIEWPRIORITYLIKESAD = 232;

  /**
   * Keyed from R.layout.view_profile_attribute. The fifth group builds ProfileAttributeBinding.
   */
  private static final int LAYOUT_VIEWPROFILEATTRIBUTE = 233;

  /**
   * Keyed from R.layout.view_profile_attribute_category. The fifth group builds
   * ViewProfileAttributeCategoryBindingImpl.
   */
  private static final int LAYOUT_VIEWPROFILEATTRIBUTECATEGORY = 234;

  /**
   * Keyed from R.layout.view_profile_filter. The fifth group builds ProfileFilterItemBinding2.
   */
  private static final int LAYOUT_VIEWPROFILEFILTER = 235;

  /**
   * Keyed from R.layout.view_rate_limit_card2. The fifth group builds RateLimitCardBindingImpl.
   */
  private static final int LAYOUT_VIEWRATELIMITCARD2 = 236;

  /**
   * Keyed from R.layout.view_search_preferences. The fifth group builds
   * SeekingPreferencesBindingImpl.
   */
  private static final int LAYOUT_VIEWSEARCHPREFERENCES = 237;

  /**
   * Keyed from R.layout.view_selfie_get_verified. The fifth group builds
   * SelfieInterstitialBinding3.
   */
  private static final int LAYOUT_VIEWSELFIEGETVERIFIED = 238;

  /**
   * Keyed from R.layout.view_selfie_how_it_works. The fifth group builds
   * SelfieInterstitialBinding.
   */
  private static final int LAYOUT_VIEWSELFIEHOWITWORKS = 239;

  /**
   * Keyed from R.layout.view_selfie_how_it_works_page_two. The fifth group builds
   * SelfieInterstitialBindingImpl.
   */
  private static final int LAYOUT_VIEWSELFIEHOWITWORKSPAGETWO = 240;

  /**
   * Keyed from R.layout.view_show_attribute_on_profile_footer. The fifth group builds
   * ViewShowAttributeOnProfileFooterBindingImpl.
   */
  private static final int LAYOUT_VIEWSHOWATTRIBUTEONPROFILEFOOTER = 241;

  /**
   * Keyed from R.layout.capture_education_option. The fifth group builds
   * ViewSingleRadioButtonBindingImpl.
   */
  private static final int LAYOUT_VIEWSINGLERADIOBUTTON = 242;

  /**
   * Keyed from R.layout.view_streaks_rewards_toast. The fifth group builds StreakToastBinding.
   */
  private static final int LAYOUT_VIEWSTREAKSREWARDSTOAST = 243;

  /**
   * Keyed from R.layout.view_streaks_toast. The fifth group builds StreaksToastBinding.
   */
  private static final int LAYOUT_VIEWSTREAKSTOAST = 244;

  /**
   * Keyed from R.layout.strictly_necessary_category. The fifth group builds
   * ConsentCategoryBindingImpl.
   */
  private static final int LAYOUT_VIEWSTRICTLYNECESSARYCONSENT = 245;

  /**
   * Keyed from R.layout.view_swiper_toggle. The fifth group builds SwiperToggleViewBinding.
   */
  private static final int LAYOUT_VIEWSWIPERTOGGLE = 246;

  /**
   * Keyed from R.layout.view_swiper_toggle_item. The fifth group builds
   * ViewSwiperToggleItemBindingImpl.
   */
  private static final int LAYOUT_VIEWSWIPERTOGGLEITEM = 247;

  /**
   * Keyed from R.layout.view_swiper_toggle_root. The fifth group builds
   * ViewSwiperToggleRootBindingImpl.
   */
  private static final int LAYOUT_VIEWSWIPERTOGGLEROOT = 248;

  /**
   * Keyed from R.layout.view_swiper_toggle_selected. The fifth group builds ToggleStatesBinding.
   */
  private static final int LAYOUT_VIEWSWIPERTOGGLESELECTED = 249;

  /**
   * This is the last id of the fifth group: (250 - 1) / 50 = 4. It maps
   * R.layout.view_toggle_dating_turn_on to ViewToggleDatingTurnOnBindingImpl.
   */
  private static final int LAYOUT_VIEWTOGGLEDATINGTURNON = 250;

  /**
   * This is the first id of the sixth group: (251 - 1) / 50 = 5. It maps
   * R.layout.item_profile_show_on_profile_setting to ShowOnMyProfileBinding.
   */
  private static final int LAYOUT_VIEWTOGGLEITEM = 251;

  /**
   * Keyed from R.layout.view_user_circle_imageview. bindSixthLayoutGroup builds
   * ViewUserCircleImageviewBindingImpl.
   */
  private static final int LAYOUT_VIEWUSERCIRCLEIMAGEVIEW = 252;

  /**
   * Keyed from R.layout.view_user_image. The sixth group builds ViewUserImageBinding.
   */
  private static final int LAYOUT_VIEWUSERIMAGE = 253;

  /**
   * Keyed from R.layout.view_user_profile_attribute_response. The sixth group builds
   * ViewUserProfileAttributeResponseBindingImpl.
   */
  private static final int LAYOUT_VIEWUSERPROFILEATTRIBUTERESPONSE = 254;

  /**
   * Keyed from R.layout.view_video_ad. The sixth group builds ViewVideoAdBindingImpl.
   */
  private static final int LAYOUT_VIEWVIDEOAD = 255;

  /**
   * Maps each R.layout resource id to an internal id. The resource ids are large and scattered, so
   * a SparseIntArray holds them as sorted keys and finds them by binary search. The 257 is only
   * the starting capacity; put grows the arrays as more entries arrive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(257);

  static {
    // The order of these puts does not matter: SparseIntArray keeps its keys sorted, so put
    // inserts each key in place. Each R.layout id must appear once. A second put with the same key
    // would replace the first value, and the layout would be routed to the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.contact_us, LAYOUT_ACTIVITYBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_boost_bottom_sheet_settings, LAYOUT_ACTIVITYBOOSTBOTTOMSHEETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_selfie_verification, LAYOUT_ACTIVITYCAPTURESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_consent_settings, LAYOUT_ACTIVITYCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_create_user, LAYOUT_ACTIVITYCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.email_notification_settings, LAYOUT_ACTIVITYEMAILNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_spotlight_match_2, LAYOUT_ACTIVITYGEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_spotlight_match_keyboard_2, LAYOUT_ACTIVITYGEMMATCHEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.generic_select, LAYOUT_ACTIVITYGENERICPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.main_activity, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.membership, LAYOUT_ACTIVITYMEMBERSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_notes_intro, LAYOUT_ACTIVITYNOTESINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.people_missed, LAYOUT_ACTIVITYPEOPLEYOUMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.photo_crop, LAYOUT_ACTIVITYPHOTOCROPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_photo_picker, LAYOUT_ACTIVITYPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_portals, LAYOUT_ACTIVITYPORTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_push_notification_settings, LAYOUT_ACTIVITYPUSHNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_record_prompt_answer, LAYOUT_ACTIVITYRECORDPROMPTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_rso, LAYOUT_ACTIVITYRSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.toolbar_container, LAYOUT_ACTIVITYSEEWHOLIKEDYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_select_prompt, LAYOUT_ACTIVITYSELECTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.send_note, LAYOUT_ACTIVITYSENDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.send_note_edit, LAYOUT_ACTIVITYSENDNOTEEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_single_user, LAYOUT_ACTIVITYSINGLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_slider_attribute, LAYOUT_ACTIVITYSLIDERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_sms_auth, LAYOUT_ACTIVITYSMSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.sticker_details_binding, LAYOUT_ACTIVITYSTICKERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.sticker_search, LAYOUT_ACTIVITYSTICKERSEARCH);
    // base_carousel is stored under the carousel constant 35. Its tag, layout/base_carousel_0, is
    // what bindFirstLayoutGroup checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.base_carousel, LAYOUT_ACTIVITYSWLYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.tik_tok_web, LAYOUT_ACTIVITYTIKTOKVIDEOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.u_s_d_intro_activity, LAYOUT_ACTIVITYUSDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.write_prompt_answer, LAYOUT_ACTIVITYWRITEPROMPTANSWER);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_notification, LAYOUT_CAPTURENOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.carousel_game_pad, LAYOUT_CAROUSELGAMEPAD);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.dialog_selfie_status, LAYOUT_DIALOGSELFIEVERIFICATIONFAILED);
    // selfie_interstitial_base is routed to 70, while the four view_selfie_* layouts further down
    // get their own ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.selfie_interstitial_base, LAYOUT_DIALOGSELFIEVERIFICATIONINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.distance_toast_interrupter, LAYOUT_DISTANCETOASTINTERRUPTER);
    // edit_current_interests needs only this one put for all four of its folder variants, because
    // R gives them a single resource id. The variants are told apart later, by the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.edit_current_interests, LAYOUT_EDITCURRENTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.follow_live_indicator, LAYOUT_FOLLOWLIVEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.follow_live_indicator_popup, LAYOUT_FOLLOWLIVEINDICATORPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_activate_boost_bottom_sheet, LAYOUT_FRAGMENTACTIVATEBOOSTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_are_you_sure, LAYOUT_FRAGMENTAREYOUSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_blk_voice_opt_in, LAYOUT_FRAGMENTBLKVOICEOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_boost_active_dialog_fragment, LAYOUT_FRAGMENTBOOSTACTIVEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.boost_summary, LAYOUT_FRAGMENTBOOSTSUMMARYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_brand_survey, LAYOUT_FRAGMENTBRANDSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_about_me, LAYOUT_FRAGMENTCAPTUREABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_birthday, LAYOUT_FRAGMENTCAPTUREBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_currently_into, LAYOUT_FRAGMENTCAPTURECURRENTLYINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_dating, LAYOUT_FRAGMENTCAPTUREDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_education, LAYOUT_FRAGMENTCAPTUREEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_email, LAYOUT_FRAGMENTCAPTUREEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_friendship, LAYOUT_FRAGMENTCAPTUREFRIENDSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_gender, LAYOUT_FRAGMENTCAPTUREGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capture_pronouns, LAYOUT_FRAGMENTCAPTUREPRONOUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.custom_radio_btn, LAYOUT_FRAGMENTCAPTURERELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_seeking_fragment, LAYOUT_FRAGMENTCAPTURESEEKING);
    // capture_denominations (92) is put after 91 and before 93, so the puts run in value order
    // here even though the field declarations above do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_denominations, LAYOUT_FRAGMENTCAPTUREDENOMINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_location, LAYOUT_FRAGMENTCAPTURELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_capturephoto, LAYOUT_FRAGMENTCAPTUREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_photo_fragment, LAYOUT_FRAGMENTCAPTUREPHOTOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_roots, LAYOUT_FRAGMENTCAPTUREROOTS);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.interstitial, LAYOUT_FRAGMENTINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_note_rate_card, LAYOUT_FRAGMENTNOTERATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_pob_upsell, LAYOUT_FRAGMENTPOBUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_popular_likes, LAYOUT_FRAGMENTPOPULARLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_profile_edit_interstitial, LAYOUT_FRAGMENTPROFILEEDITINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.bottom_sheet_record_prompt, LAYOUT_FRAGMENTRECORDPROMPTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_report_dialog, LAYOUT_FRAGMENTREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_see_who_liked_you, LAYOUT_FRAGMENTSEEWHOLIKEDYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_show_my_profile, LAYOUT_FRAGMENTSHOWMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_spotlight, LAYOUT_FRAGMENTSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_spotlight_interstitial, LAYOUT_FRAGMENTSPOTLIGHTINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_spotlight_learn_more, LAYOUT_FRAGMENTSPOTLIGHTLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.sticker_bottom_sheet, LAYOUT_FRAGMENTSTICKERDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_sticker_interstitial, LAYOUT_FRAGMENTSTICKERINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_sticker_search_bottom_sheet, LAYOUT_FRAGMENTSTICKERSEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_suggested_for_you, LAYOUT_FRAGMENTSUGGESTEDFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_survey_interstitial, LAYOUT_FRAGMENTSURVEYINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swiper_fragment, LAYOUT_FRAGMENTSWIPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swiper_like_upgrade_modal, LAYOUT_FRAGMENTSWIPERLIKEUPGRADEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.rate_card, LAYOUT_FRAGMENTSWLYALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swly_global_filter, LAYOUT_FRAGMENTSWLYGLOBALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_swly_popup, LAYOUT_FRAGMENTSWLYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.fragment_update_terms, LAYOUT_FRAGMENTUPDATETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_back_to_top, LAYOUT_ITEMBACKTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_back_to_top_v1, LAYOUT_ITEMBACKTOTOPLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_brand_survey_option, LAYOUT_ITEMBRANDSURVEYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_currently_into, LAYOUT_ITEMCURRENTLYINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.category_card, LAYOUT_ITEMCURRENTLYINTOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_currently_into_swiper, LAYOUT_ITEMCURRENTLYINTOSWIPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_launch_media, LAYOUT_ITEMLAUNCHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_lottie_streaks_toast, LAYOUT_ITEMLOTTIESTREAKSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.conversation_message, LAYOUT_ITEMMESSAGE);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_report_block2, LAYOUT_ITEMREPORTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_report_block_v1, LAYOUT_ITEMREPORTBLOCKLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_select_prompt, LAYOUT_ITEMSELECTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.sticker_card, LAYOUT_ITEMSTICKERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.sticker_category, LAYOUT_ITEMSTICKERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_sticker_profile, LAYOUT_ITEMSTICKERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_streaks_toast, LAYOUT_ITEMSTREAKSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_suggested_for_you, LAYOUT_ITEMSUGGESTEDFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly, LAYOUT_ITEMSWLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_ad, LAYOUT_ITEMSWLYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_carousel_recap, LAYOUT_ITEMSWLYCAROUSELRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_filters_category, LAYOUT_ITEMSWLYFILTERSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_swly_filters_global, LAYOUT_ITEMSWLYFILTERSGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.base_tik_tok_video_item, LAYOUT_ITEMTIKTOKVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_upsell_comparison, LAYOUT_ITEMUPSELLCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_upsell_comparison_header, LAYOUT_ITEMUPSELLCOMPARISONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_upsell_feature, LAYOUT_ITEMUPSELLFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_bio, LAYOUT_ITEMUSERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_bio_v2, LAYOUT_ITEMUSERBIOWITHATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_essay, LAYOUT_ITEMUSERESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_full_screen_photo, LAYOUT_ITEMUSERFULLSCREENPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_photo, LAYOUT_ITEMUSERPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_photo_carousel, LAYOUT_ITEMUSERPHOTOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_attributes, LAYOUT_ITEMUSERPROFILEATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_attributes_v1, LAYOUT_ITEMUSERPROFILEATTRIBUTESLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_user_swiper_view, LAYOUT_ITEMUSERSWIPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_text_prompt, LAYOUT_ITEMUSERTEXTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_text_prompt_v1, LAYOUT_ITEMUSERTEXTPROMPTLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_voice_prompt, LAYOUT_ITEMUSERVOICEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.base_item_card, LAYOUT_ITEMYOUCHOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.location_prompt, LAYOUT_LOCATIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_bar, LAYOUT_NAVITEMCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_connection_dot, LAYOUT_NAVITEMCONNECTIONDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.user_thumb, LAYOUT_NAVITEMPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_social_playbook, LAYOUT_NAVITEMSOCIALPLAYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_item_social_playbook_new, LAYOUT_NAVITEMSOCIALPLAYBOOKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.navigation_bar, LAYOUT_NAVITEMSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav, LAYOUT_NAVITEMSWIPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_anchor_view, LAYOUT_NAVITEMSWLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.nav_swipe2, LAYOUT_NAVSWIPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.new_swipe_ad, LAYOUT_NEWSWIPEAD);
    // 199 is put before 200, matching the values rather than the field order above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.note_swiper_message, LAYOUT_NOTESWIPERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.notes_connections_button, LAYOUT_NOTESCONNECTIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.photo_edit, LAYOUT_PHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.popular_likes_cluster_view, LAYOUT_POPULARLIKESCLUSTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.portals_full_dialog, LAYOUT_PORTALSFULLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.power_boost_swiper_card_layout, LAYOUT_POWERBOOSTSWIPERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_profile_header, LAYOUT_PROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.profile_quality_swiper_card_layout, LAYOUT_PROFILEQUALITYSWIPERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.roots_item, LAYOUT_ROOTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.scene_signin_end, LAYOUT_SCENESIGNINEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.select_prompt_voice, LAYOUT_SELECTPROMPTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.select_prompt_written, LAYOUT_SELECTPROMPTWRITTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.settings_ratecard_buttons, LAYOUT_SETTINGSRATECARDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.settings_visibility_item, LAYOUT_SETTINGSVISIBILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.spotlight_message_view, LAYOUT_SPOTLIGHTMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.super_like_indicator, LAYOUT_SUPERLIKEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.layout_full_image_survey_interstitial, LAYOUT_SURVEYFULLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.survey_full_swiper_image, LAYOUT_SURVEYFULLSWIPERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.survey_default_card, LAYOUT_SURVEYMEDIUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swipe_upsell_ad, LAYOUT_SWIPEUPSELLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_alc_swiper_interstitial, LAYOUT_SWLYALCSWIPERINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_categories, LAYOUT_SWLYCATEGORIES);
    // 221 is put before 222, again in value order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_connection_shade, LAYOUT_SWLYCONNECTIONSHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_connections_button, LAYOUT_SWLYCONNECTIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swly_popup_cluster_view, LAYOUT_SWLYPOPUPCLUSTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.unified_native_view, LAYOUT_UNIFIEDNATIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.unified_native_view_upsell_ad, LAYOUT_UNIFIEDNATIVEVIEWUPSELLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_ad_video_controls, LAYOUT_VIEWADVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.consent_category, LAYOUT_VIEWCONSENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_consent_partner, LAYOUT_VIEWCONSENTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.consent_category_do_not_sell, LAYOUT_VIEWDONOTSELLCONSENT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.capture_education_option, LAYOUT_VIEWSINGLERADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_streaks_rewards_toast, LAYOUT_VIEWSTREAKSREWARDSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_streaks_toast, LAYOUT_VIEWSTREAKSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.strictly_necessary_category, LAYOUT_VIEWSTRICTLYNECESSARYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle, LAYOUT_VIEWSWIPERTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle_item, LAYOUT_VIEWSWIPERTOGGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle_root, LAYOUT_VIEWSWIPERTOGGLEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_toggle_selected, LAYOUT_VIEWSWIPERTOGGLESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_toggle_dating_turn_on, LAYOUT_VIEWTOGGLEDATINGTURNON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_profile_show_on_profile_setting, LAYOUT_VIEWTOGGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_user_circle_imageview, LAYOUT_VIEWUSERCIRCLEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_user_image, LAYOUT_VIEWUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_user_profile_attribute_response, LAYOUT_VIEWUSERPROFILEATTRIBUTERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_video_ad, LAYOUT_VIEWVIDEOAD);
    // From here on, the puts add the ids declared outside the main run (256 to 266 and 290).
    // getDataBinder can route each of them because every value stays at or below 300, the top of
    // the sixth group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_attribute_chip, LAYOUT_ITEMATTRIBUTECHIP);
    // Internal id 290: (290 - 1) / 50 = 5, so activity_slider_setting is bound in
    // bindSixthLayoutGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_slider_setting, LAYOUT_ACTIVITYSLIDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.viewholder_feature_flags, LAYOUT_VIEWHOLDERFEATUREFLAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.viewholder_generic_picker, LAYOUT_VIEWHOLDERGENERICPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.view_swiper_user_list, LAYOUT_VIEWSWIPERUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.swiper_date_mode, LAYOUT_SWIPERDATEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.contextual_menu, LAYOUT_CONTEXTUALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.notes_contextual, LAYOUT_NOTESCONTEXTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_connection_likes_you, LAYOUT_ITEMCONNECTIONLIKESYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.item_connection_message, LAYOUT_ITEMCONNECTIONMESSAGE);
    // profile_card (266) is the last put. The next free internal id is then 267 in the sixth
    // group, unless it is one of the values already used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aa.swipe.R.layout.profile_card, LAYOUT_PROFILECARD);
  }

  /**
   * Names the mappers that bind layouts outside this table. When getDataBinder here returns null
   * for an id, those mappers are the other places the id can be handled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper shipped with the data binding library for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper in the com.aa.swipe.cropper package, whose layouts are not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    result.add(new com.aa.swipe.cropper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout with one root. It resolves the internal id, checks the tag, picks a group
   * method and returns that method's binding. The result is null for layouts this class does not
   * know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so the check below reads "0 or
    // less" as "not one of this module's layouts".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the group method, which compares it with the
      // expected tag strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so this throws
        // instead of returning null, which is what happens for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, R.layout.capture_denominations maps to 92, and (92 - 1) / 50 = 1, so case 1
      // calls bindSecondLayoutGroup. The value 290 gives 289 / 50 = 5, which is case 5. An
      // internal id above 300 would give 6 or more, match no case, and end at the null below.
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
    // Reached for a layout id missing from the table, or for an internal id that no case handles.
    return null;
  }

  /**
   * Binds a layout made of several root views. It first resolves the internal id the same way as
   * the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so an unknown layout id again gives 0
    // and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are passed on as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only content_capture_gender has a case here. Any other known layout matches nothing and
      // returns null, even though its id was found.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTCAPTUREGENDER: {
          if ("layout/content_capture_gender_0".equals(tag)) {
            // The whole array goes to the View[] constructor of CaptureGenderBinding.
            return new CaptureGenderBinding(component, views);
          }
          // Reached when the first root's tag is not layout/content_capture_gender_0.
          throw new IllegalArgumentException("The tag for content_capture_gender is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known layout that has no multi-root case above.
    return null;
  }

  /**
   * Handles internal ids 1 to 50, which getDataBinder sends here for index 0. Each case builds its
   * binding only for the exact tag string of its layout; a wrong tag throws
   * IllegalArgumentException quoting the tag received. An id with no case here returns null.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so the switch needs the LAYOUT_ values to be
    // distinct. Two fields with the same value would not compile.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBLOCKED: {
        // The tag check uses the string literal as the receiver of equals, so a non-String tag
        // compares false and leads to the throw, not to a ClassCastException.
        if ("layout/contact_us_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        // Thrown, for instance, when a contact_us root carries the tag of another layout file; no
        // binding is built.
        throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOSTBOTTOMSHEETSETTINGS: {
        if ("layout/activity_boost_bottom_sheet_settings_0".equals(tag)) {
          // Written with its full package name because the imports above do not include
          // SettingsPreviewBinding.
          return new com.elvodex.databinding.SettingsPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boost_bottom_sheet_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTURESELFIE: {
        if ("layout/capture_selfie_verification_0".equals(tag)) {
          return new ActivityCaptureSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_selfie_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSENTSETTINGS: {
        if ("layout/activity_consent_settings_0".equals(tag)) {
          return new ActivityConsentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/conversation_0".equals(tag)) {
          return new ConversationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEUSER: {
        if ("layout/activity_create_user_0".equals(tag)) {
          return new OnboardingLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSER: {
        if ("layout/activity_edit_user_0".equals(tag)) {
          // Also named by its full package name, since EditProfileFragmentBindingImpl is not
          // imported.
          return new com.elvodex.databinding.EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILNOTIFICATIONSSETTINGS: {
        if ("layout/email_notification_settings_0".equals(tag)) {
          return new EmailNotificationSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for email_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMMATCH: {
        if ("layout/activity_spotlight_match_2_0".equals(tag)) {
          return new SpotlightMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spotlight_match_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMMATCHEDITMODE: {
        if ("layout/activity_spotlight_match_keyboard_2_0".equals(tag)) {
          return new GemMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spotlight_match_keyboard_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICPICKER: {
        if ("layout/generic_select_0".equals(tag)) {
          return new ActivityGenericPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/main_activity_0".equals(tag)) {
          // main_activity is bound as NavLayoutBinding; the class name comes from the import, not
          // from the layout name.
          return new NavLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCH: {
        if ("layout/activity_match_0".equals(tag)) {
          return new MatchMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPDETAILS: {
        if ("layout/membership_0".equals(tag)) {
          return new MembershipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for membership is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESINTRO: {
        if ("layout/activity_notes_intro_0".equals(tag)) {
          return new NotesIntroInterstitialBinding(component, view);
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
        if ("layout/people_missed_0".equals(tag)) {
          return new PeopleMissedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for people_missed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOCROPV2: {
        if ("layout/photo_crop_0".equals(tag)) {
          return new PhotoCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPICKER: {
        if ("layout/activity_photo_picker_0".equals(tag)) {
          return new ActivityPhotoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTALS: {
        if ("layout/activity_portals_0".equals(tag)) {
          return new PortalsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFICATIONSETTINGS: {
        if ("layout/activity_push_notification_settings_0".equals(tag)) {
          return new PushNotificationSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPROMPTANSWER: {
        if ("layout/activity_record_prompt_answer_0".equals(tag)) {
          return new ActivityRecordPromptAnswerBinding2(component, view);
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
        if ("layout/toolbar_container_0".equals(tag)) {
          // toolbar_container is checked here under the ACTIVITYSEEWHOLIKEDYOU constant, so adding
          // another layout with that name requires its own constant.
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROMPT: {
        if ("layout/activity_select_prompt_0".equals(tag)) {
          return new ActivitySelectPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDNOTE: {
        if ("layout/send_note_0".equals(tag)) {
          return new ActivitySendNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for send_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDNOTEEDITMODE: {
        if ("layout/send_note_edit_0".equals(tag)) {
          return new SendNoteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for send_note_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/sign_in_0".equals(tag)) {
          // sign_in's tag yields AutoSwipePagerBindingImpl. Changing the binding class for a
          // layout means changing only this line and its import.
          return new AutoSwipePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in is invalid. Received: " + tag);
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
        if ("layout/sticker_details_binding_0".equals(tag)) {
          return new StickerDetailsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_details_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSEARCH: {
        if ("layout/sticker_search_0".equals(tag)) {
          return new StickerSearchBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWLYCAROUSEL: {
        if ("layout/base_carousel_0".equals(tag)) {
          return new SwlyCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIKTOKVIDEOWEB: {
        if ("layout/tik_tok_web_0".equals(tag)) {
          return new TikTokWebBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tik_tok_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSDINTRO: {
        if ("layout/u_s_d_intro_activity_0".equals(tag)) {
          return new UpwardSlowDownIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for u_s_d_intro_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEPROMPTANSWER: {
        if ("layout/write_prompt_answer_0".equals(tag)) {
          return new WritePromptAnswerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for write_prompt_answer is invalid. Received: " + tag);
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
          return new SmsAuthBinding(component, view);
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
          return new SmsAuthVerifyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_verifying_include is invalid. Received: " + tag);
      }
      case  LAYOUT_AVATARNEW: {
        if ("layout/avatar_new_0".equals(tag)) {
          return new CircleAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_AVATARNEWCONVERSATION: {
        if ("layout/avatar_new_conversation_0".equals(tag)) {
          return new AvatarBadgeBinding(component, view);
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
          return new BottomSheetReplaceDeletePromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_replace_delete_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWRITTENPROMPT: {
        if ("layout/bottom_sheet_written_prompt_0".equals(tag)) {
          return new BottomSheetWrittenPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_written_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDSURVEYLOADING: {
        if ("layout/brand_survey_loading_0".equals(tag)) {
          return new BrandSurveyLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_survey_loading is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id in range 1 to 50 has no case here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, index 1 in getDataBinder. It includes the out-of-order values
   * 89 to 96 and the two content/fragment gender layouts, which use different constructors.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_BUBBLELABEL: {
        if ("layout/bubble_label_0".equals(tag)) {
          return new BubbleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTURENOTIFICATIONLAYOUT: {
        if ("layout/capture_notification_0".equals(tag)) {
          return new CaptureNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELGAMEPAD: {
        if ("layout/carousel_game_pad_0".equals(tag)) {
          return new CarouselGamepadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_game_pad is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSENTPARTNERDETAILSITEM: {
        if ("layout/consent_partner_details_item_0".equals(tag)) {
          return new PartnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for consent_partner_details_item is invalid. Received: " + tag);
      }
      // content_capture_gender can also arrive here with a single root, from the one-view
      // getDataBinder.
      case  LAYOUT_CONTENTCAPTUREGENDER: {
        if ("layout/content_capture_gender_0".equals(tag)) {
          // The single root is wrapped in a one-element array so that CaptureGenderBinding is
          // always built through its View[] constructor, whichever getDataBinder was called.
          return new CaptureGenderBinding(component, new View[] {view});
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
          return new DeveloperSettingsBinding(component, view);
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
        if ("layout/dialog_selfie_status_0".equals(tag)) {
          return new SelfieStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selfie_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFIEVERIFICATIONINTERSTITIAL: {
        if ("layout/selfie_interstitial_base_0".equals(tag)) {
          return new SelfieInterstitialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for selfie_interstitial_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DISTANCETOASTINTERRUPTER: {
        if ("layout/distance_toast_interrupter_0".equals(tag)) {
          return new DistanceToastInterrupterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for distance_toast_interrupter is invalid. Received: " + tag);
      }
      // edit_current_interests has four tags, one per resource folder: the default and
      // smallest-width 300, 360 and 400 dp. Each gets its own binding class. The tags are distinct
      // strings, so the order of the checks does not change the result.
      case  LAYOUT_EDITCURRENTINTERESTS: {
        if ("layout/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestBinding(component, view);
        }
        // A root from the sw400dp folder becomes EditCurrentInterestBinding4.
        if ("layout-sw400dp/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestBinding4(component, view);
        }
        // A root from the sw300dp folder becomes EditCurrentInterestBinding2.
        if ("layout-sw300dp/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestBinding2(component, view);
        }
        // A root from the sw360dp folder becomes EditCurrentInterestBinding3.
        if ("layout-sw360dp/edit_current_interests_0".equals(tag)) {
          return new EditCurrentInterestBinding3(component, view);
        }
        // Reached when the tag matches none of the four variants, for example after a new width
        // folder is added without a matching check here.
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
          return new FragmentAreYouSureBinding(component, view);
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
        if ("layout/boost_summary_0".equals(tag)) {
          return new FragmentBoostSummaryDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDSURVEY: {
        if ("layout/fragment_brand_survey_0".equals(tag)) {
          return new BrandSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREABOUTME: {
        if ("layout/fragment_capture_about_me_0".equals(tag)) {
          return new CaptureAboutMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREBIRTHDAY: {
        if ("layout/capture_birthday_0".equals(tag)) {
          return new FragmentCaptureBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURECURRENTLYINTO: {
        if ("layout/capture_currently_into_0".equals(tag)) {
          return new DordaRiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_currently_into is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREDATING: {
        if ("layout/capture_dating_0".equals(tag)) {
          return new CaptureIntentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_dating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREEDUCATION: {
        if ("layout/capture_education_0".equals(tag)) {
          return new CaptureEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREEMAIL: {
        if ("layout/capture_email_0".equals(tag)) {
          return new CaptureEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREFRIENDSHIP: {
        if ("layout/capture_friendship_0".equals(tag)) {
          // capture_friendship and capture_dating (1685) use two different CaptureIntent binding
          // classes.
          return new CaptureIntentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_friendship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREGENDER: {
        if ("layout/fragment_capture_gender_0".equals(tag)) {
          // fragment_capture_gender is bound from a single view, unlike content_capture_gender
          // above.
          return new CaptureGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREPRONOUNS: {
        if ("layout/fragment_capture_pronouns_0".equals(tag)) {
          return new CapturePronounsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_pronouns is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURERELATIONSHIP: {
        if ("layout/custom_radio_btn_0".equals(tag)) {
          return new CaptureRelationshipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURESEEKING: {
        if ("layout/capture_seeking_fragment_0".equals(tag)) {
          return new CaptureSeekingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_seeking_fragment is invalid. Received: " + tag);
      }
      // The case order inside a switch has no effect; 92 is handled correctly even though it
      // follows 91 here.
      case  LAYOUT_FRAGMENTCAPTUREDENOMINATIONS: {
        if ("layout/capture_denominations_0".equals(tag)) {
          return new CaptureDenominationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_denominations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURELOCATION: {
        if ("layout/capture_location_0".equals(tag)) {
          return new CaptureLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREPHOTO: {
        if ("layout/fragment_capturephoto_0".equals(tag)) {
          return new FragmentCapturephotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capturephoto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREPHOTOV2: {
        if ("layout/capture_photo_fragment_0".equals(tag)) {
          return new CapturePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_photo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREROOTS: {
        if ("layout/capture_roots_0".equals(tag)) {
          return new CaptureRootsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_roots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONS: {
        if ("layout/fragment_connections_0".equals(tag)) {
          return new ConnectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTCATEGORYDETAILS: {
        if ("layout/fragment_consent_category_details_0".equals(tag)) {
          return new PartnerConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTPARTNERDETAILS: {
        if ("layout/fragment_consent_partner_details_0".equals(tag)) {
          return new FragmentConsentPartnerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_partner_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTPROMPT: {
        if ("layout/fragment_consent_prompt_0".equals(tag)) {
          return new FragmentConsentPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_prompt is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 that has no case above.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, index 2 in getDataBinder. fragment_elite_interstitial is the
   * one case here that chooses among several classes.
   */
  public final ViewDataBinding bindThirdLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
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
          return new DordaRiaBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currently_into_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATINGINTENT: {
        if ("layout/fragment_dating_intent_0".equals(tag)) {
          return new CaptureIntentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dating_intent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEINTERRUPTER: {
        if ("layout/fragment_distance_interrupter_0".equals(tag)) {
          return new DistanceInterrupterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_interrupter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEINTERSTITIAL: {
        if ("layout/fragment_distance_interstitial_0".equals(tag)) {
          return new DistanceInterstitialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_interstitial is invalid. Received: " + tag);
      }
      // fragment_elite_interstitial has three tags: sw400dp gives ProfileSettingsBinding, the
      // default folder gives CardBinding, and sw300dp gives ContentScreenBinding. Any other
      // folder's tag throws below.
      case  LAYOUT_FRAGMENTELITEINTERSTITIAL: {
        if ("layout-sw400dp/fragment_elite_interstitial_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        if ("layout/fragment_elite_interstitial_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        if ("layout-sw300dp/fragment_elite_interstitial_0".equals(tag)) {
          return new ContentScreenBinding(component, view);
        }
        // For example, a tag such as layout-sw360dp/fragment_elite_interstitial_0 has no match
        // here and ends in this exception.
        throw new IllegalArgumentException("The tag for fragment_elite_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILPASSAUTH: {
        if ("layout/fragment_emailpass_auth_0".equals(tag)) {
          return new EmailPassBinding(component, view);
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
          return new RangeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_range_slider_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHTSLIDERATTRIBUTE: {
        if ("layout/fragment_height_slider_attribute_0".equals(tag)) {
          return new SliderSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_slider_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERSTITIAL: {
        if ("layout/interstitial_0".equals(tag)) {
          return new InterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTERATECARD: {
        if ("layout/fragment_note_rate_card_0".equals(tag)) {
          return new NotesRateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_rate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOBUPSELL: {
        if ("layout/fragment_pob_upsell_0".equals(tag)) {
          return new PobUpsellBinding(component, view);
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
          return new EditProfileInterstitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDPROMPTSBOTTOMSHEET: {
        if ("layout/bottom_sheet_record_prompt_0".equals(tag)) {
          return new PromptsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_record_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUSER: {
        if ("layout/fragment_register_user_0".equals(tag)) {
          return new RegisterUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDIALOG: {
        if ("layout/fragment_report_dialog_0".equals(tag)) {
          return new ReportDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEWHOLIKEDYOU: {
        if ("layout/fragment_see_who_liked_you_0".equals(tag)) {
          return new SwlyBoostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_who_liked_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWMYPROFILE: {
        if ("layout/fragment_show_my_profile_0".equals(tag)) {
          return new ShowMyProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPOTLIGHT: {
        if ("layout/fragment_spotlight_0".equals(tag)) {
          return new SpotlightBinding(component, view);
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
        if ("layout/sticker_bottom_sheet_0".equals(tag)) {
          return new StickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERINTERSTITIAL: {
        if ("layout/fragment_sticker_interstitial_0".equals(tag)) {
          return new FragmentStickerInterstitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERSEARCHBOTTOMSHEET: {
        if ("layout/fragment_sticker_search_bottom_sheet_0".equals(tag)) {
          return new StickerBottomSheetBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_search_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTEDFORYOU: {
        if ("layout/fragment_suggested_for_you_0".equals(tag)) {
          return new SuggestedForYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggested_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYINTERSTITIAL: {
        if ("layout/fragment_survey_interstitial_0".equals(tag)) {
          return new SurveyInterstitialBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPER: {
        if ("layout/swiper_fragment_0".equals(tag)) {
          return new FragmentSwiperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swiper_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPERLIKEUPGRADEMODAL: {
        if ("layout/fragment_swiper_like_upgrade_modal_0".equals(tag)) {
          return new LikeUpgradeModalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swiper_like_upgrade_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWLYALC: {
        // rate_card's tag is checked under the SWLYALC constant, and yields
        // FragmentSwlyAlcBindingImpl.
        if ("layout/rate_card_0".equals(tag)) {
          return new FragmentSwlyAlcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWLYGLOBALFILTER: {
        if ("layout/fragment_swly_global_filter_0".equals(tag)) {
          return new SwlyFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swly_global_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWLYPOPUP: {
        if ("layout/fragment_swly_popup_0".equals(tag)) {
          return new SwlyPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swly_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATETERMS: {
        if ("layout/fragment_update_terms_0".equals(tag)) {
          return new UpdateTermsBinding(component, view);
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
        if ("layout/item_back_to_top_v1_0".equals(tag)) {
          return new SwiperBackToTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_to_top_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDSURVEYOPTION: {
        if ("layout/item_brand_survey_option_0".equals(tag)) {
          return new SurveyAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_survey_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ConversationItemBinding(component, view);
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
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currently_into is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTLYINTOCATEGORY: {
        if ("layout/category_card_0".equals(tag)) {
          return new CategoryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_card is invalid. Received: " + tag);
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
          return new LottieStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottie_streaks_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/conversation_message_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVREORDERVIEWHOLDER: {
        if ("layout/item_nav_reorder_viewholder_0".equals(tag)) {
          return new ItemNavReorderViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_reorder_viewholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCONNECTION: {
        if ("layout/item_new_connection_0".equals(tag)) {
          return new ItemNewConnectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEPACKAGE: {
        if ("layout/item_note_package_0".equals(tag)) {
          return new ItemNotePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_package is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 that has no case above.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, index 3 in getDataBinder, including 199 and 200, which are
   * declared out of order.
   */
  public final ViewDataBinding bindFourthLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMNOTESAVAILABLE: {
        if ("layout/item_notes_available_0".equals(tag)) {
          return new ItemNotesAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONTOGGLE: {
        if ("layout/item_notification_toggle_0".equals(tag)) {
          return new NotificationSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new OptionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTALS: {
        if ("layout/item_portals_0".equals(tag)) {
          return new WaveformPortalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTALSLASTCARD: {
        if ("layout/item_portals_last_card_0".equals(tag)) {
          return new LastCardBinding(component, view);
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
          return new ProfileThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pym_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCK: {
        if ("layout/item_report_block2_0".equals(tag)) {
          return new ItemReportBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKLAYOUTTWO: {
        if ("layout/item_report_block_v1_0".equals(tag)) {
          return new ItemReportBlockLayoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPROMPT: {
        if ("layout/item_select_prompt_0".equals(tag)) {
          return new ItemSelectPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERCARD: {
        if ("layout/sticker_card_0".equals(tag)) {
          return new StickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERCATEGORY: {
        if ("layout/sticker_category_0".equals(tag)) {
          return new ItemStickerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPROFILE: {
        if ("layout/item_sticker_profile_0".equals(tag)) {
          return new ItemStickerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTREAKSTOAST: {
        if ("layout/item_streaks_toast_0".equals(tag)) {
          return new StreakToastBindingImpl(component, view);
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
          return new SwlyGlobalFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swly_filters_global is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOKVIDEOS: {
        if ("layout/base_tik_tok_video_item_0".equals(tag)) {
          return new TikTokVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_tik_tok_video_item is invalid. Received: " + tag);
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
          return new ItemUpsellFeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upsell_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBIO: {
        if ("layout/item_bio_0".equals(tag)) {
          return new ItemUserBioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBIOWITHATTRIBUTES: {
        if ("layout/item_bio_v2_0".equals(tag)) {
          return new ItemUserBioWithAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bio_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERESSAY: {
        if ("layout/item_essay_0".equals(tag)) {
          return new ReactionDrawerEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_essay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFULLSCREENPHOTO: {
        if ("layout/item_full_screen_photo_0".equals(tag)) {
          return new SwiperCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPHOTOITEM: {
        if ("layout/item_photo_0".equals(tag)) {
          return new PhotoReactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPHOTOPAGER: {
        if ("layout/item_photo_carousel_0".equals(tag)) {
          return new PhotoDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEATTRIBUTES: {
        if ("layout/item_user_attributes_0".equals(tag)) {
          return new UserProfileAttributesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEATTRIBUTESLAYOUTTWO: {
        if ("layout/item_user_attributes_v1_0".equals(tag)) {
          return new UserProfileAttributesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_attributes_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSWIPERVIEW: {
        if ("layout/item_user_swiper_view_0".equals(tag)) {
          return new SwiperCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_swiper_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTEXTPROMPT: {
        if ("layout/item_text_prompt_0".equals(tag)) {
          return new ReactionDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTEXTPROMPTLAYOUTTWO: {
        if ("layout/item_text_prompt_v1_0".equals(tag)) {
          return new ReactionDrawerPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_prompt_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVOICEPROMPT: {
        if ("layout/item_voice_prompt_0".equals(tag)) {
          return new ItemUserVoicePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUCHOSEN: {
        if ("layout/base_item_card_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPROMPT: {
        if ("layout/location_prompt_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMCONNECTION: {
        if ("layout/nav_bar_0".equals(tag)) {
          return new NavConnectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMCONNECTIONDOT: {
        if ("layout/nav_item_connection_dot_0".equals(tag)) {
          return new NavMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_connection_dot is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMPROFILEAVATAR: {
        if ("layout/user_thumb_0".equals(tag)) {
          // user_thumb is bound as BoostBinding under the NAVITEMPROFILEAVATAR constant.
          return new BoostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSOCIALPLAYBOOK: {
        if ("layout/nav_item_social_playbook_0".equals(tag)) {
          return new NavSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_social_playbook is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSOCIALPLAYBOOKNEW: {
        if ("layout/nav_item_social_playbook_new_0".equals(tag)) {
          return new NavSwipeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_social_playbook_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSPOTLIGHT: {
        if ("layout/navigation_bar_0".equals(tag)) {
          return new SpotlightNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSWIPER: {
        if ("layout/nav_0".equals(tag)) {
          return new NavSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITEMSWLY: {
        if ("layout/swly_anchor_view_0".equals(tag)) {
          return new NavSwlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_anchor_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVSWIPE2: {
        if ("layout/nav_swipe2_0".equals(tag)) {
          return new SwiperRewindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_swipe2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSWIPEAD: {
        if ("layout/new_swipe_ad_0".equals(tag)) {
          return new AdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_swipe_ad is invalid. Received: " + tag);
      }
      // 199 is handled after the nav cases and before 200; case order in the switch has no effect.
      case  LAYOUT_NOTESWIPERMESSAGE: {
        if ("layout/note_swiper_message_0".equals(tag)) {
          return new SpotlightMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for note_swiper_message is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESCONNECTIONSBUTTON: {
        if ("layout/notes_connections_button_0".equals(tag)) {
          return new NotesConnectionsButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_connections_button is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 151 to 200 that has no case above.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, index 4 in getDataBinder. This covers 231 to 250 even though
   * those fields are declared after 256 and 257.
   */
  public final ViewDataBinding bindFifthLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_PHOTOEDIT: {
        if ("layout/photo_edit_0".equals(tag)) {
          return new PhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARLIKESCLUSTERVIEW: {
        if ("layout/popular_likes_cluster_view_0".equals(tag)) {
          return new PopularLikesBinding(component, view);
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
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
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
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_signin_end is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROMPTVOICE: {
        if ("layout/select_prompt_voice_0".equals(tag)) {
          return new EditProfileVoicePromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prompt_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROMPTWRITTEN: {
        if ("layout/select_prompt_written_0".equals(tag)) {
          return new EditUserPromptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prompt_written is invalid. Received: " + tag);
      }
      // settings_ratecard_buttons has three tags: sw360dp gives SettingsMembershipBinding, sw300dp
      // gives SettingsTiersBinding, and the default folder gives SettingsMembershipBindingImpl.
      case  LAYOUT_SETTINGSRATECARDBUTTONS: {
        if ("layout-sw360dp/settings_ratecard_buttons_0".equals(tag)) {
          return new SettingsMembershipBinding(component, view);
        }
        if ("layout-sw300dp/settings_ratecard_buttons_0".equals(tag)) {
          return new SettingsTiersBinding(component, view);
        }
        if ("layout/settings_ratecard_buttons_0".equals(tag)) {
          return new SettingsMembershipBindingImpl(component, view);
        }
        // Reached when the root's tag names none of the three folders checked above.
        throw new IllegalArgumentException("The tag for settings_ratecard_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSVISIBILITYITEM: {
        if ("layout/settings_visibility_item_0".equals(tag)) {
          return new ShowMeSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_visibility_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTMESSAGEVIEW: {
        if ("layout/spotlight_message_view_0".equals(tag)) {
          return new ToastMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERLIKEINDICATOR: {
        if ("layout/super_like_indicator_0".equals(tag)) {
          return new ContainerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for super_like_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYFULLDIALOG: {
        if ("layout/layout_full_image_survey_interstitial_0".equals(tag)) {
          return new SurveyInterstitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_image_survey_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYFULLSWIPERIMAGE: {
        if ("layout/survey_full_swiper_image_0".equals(tag)) {
          return new SurveyInterstitialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_full_swiper_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYMEDIUMDIALOG: {
        if ("layout/survey_default_card_0".equals(tag)) {
          return new SurveyInterstitialBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_default_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEUPSELLAD: {
        if ("layout/swipe_upsell_ad_0".equals(tag)) {
          return new SwipeUpsellAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_upsell_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYALCSWIPERINTERSTITIAL: {
        if ("layout/swly_alc_swiper_interstitial_0".equals(tag)) {
          return new SwlyAlcInterstitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_alc_swiper_interstitial is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYCATEGORIES: {
        if ("layout/swly_categories_0".equals(tag)) {
          return new SwlyCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_SWLYCONNECTIONSHADE: {
        if ("layout/swly_connection_shade_0".equals(tag)) {
          return new SwlyConnectionShadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swly_connection_shade is invalid. Received: " + tag);
      }
      // 222 is handled after 221; both stay in the fifth group.
      case  LAYOUT_SWLYCONNECTIONSBUTTON: {
        if ("layout/swly_connections_button_0".equals(tag)) {
          return new ConnectionsItemBindingImpl(component, view);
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
          return new ToolbarContentBinding(component, view);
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
          return new VideoControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ad_video_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSENTCATEGORY: {
        if ("layout/consent_category_0".equals(tag)) {
          return new ViewConsentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consent_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSENTPARTNER: {
        if ("layout/view_consent_partner_0".equals(tag)) {
          return new ViewConsentPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consent_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDONOTSELLCONSENT: {
        if ("layout/consent_category_do_not_sell_0".equals(tag)) {
          return new ViewDoNotSellConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consent_category_do_not_sell is invalid. Received: " + tag);
      }
      // 231 is the first fifth-group id declared after the 256 to 266 block.
      case  LAYOUT_VIEWLOOKINGFORATTRIBUTE: {
        if ("layout/view_looking_for_attribute_0".equals(tag)) {
          return new ViewLookingForAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_looking_for_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIORITYLIKESAD: {
        if ("layout/view_priority_likes_ad_0".equals(tag)) {
          return new ConnectionsBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_priority_likes_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEATTRIBUTE: {
        if ("layout/view_profile_attribute_0".equals(tag)) {
          return new ProfileAttributeBinding(component, view);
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
          return new ProfileFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATELIMITCARD2: {
        if ("layout/view_rate_limit_card2_0".equals(tag)) {
          return new RateLimitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rate_limit_card2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHPREFERENCES: {
        if ("layout/view_search_preferences_0".equals(tag)) {
          return new SeekingPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELFIEGETVERIFIED: {
        if ("layout/view_selfie_get_verified_0".equals(tag)) {
          return new SelfieInterstitialBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selfie_get_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELFIEHOWITWORKS: {
        if ("layout/view_selfie_how_it_works_0".equals(tag)) {
          return new SelfieInterstitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selfie_how_it_works is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELFIEHOWITWORKSPAGETWO: {
        if ("layout/view_selfie_how_it_works_page_two_0".equals(tag)) {
          return new SelfieInterstitialBindingImpl(component, view);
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
        if ("layout/capture_education_option_0".equals(tag)) {
          return new ViewSingleRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_education_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTREAKSREWARDSTOAST: {
        if ("layout/view_streaks_rewards_toast_0".equals(tag)) {
          return new StreakToastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streaks_rewards_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTREAKSTOAST: {
        if ("layout/view_streaks_toast_0".equals(tag)) {
          return new StreaksToastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streaks_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTRICTLYNECESSARYCONSENT: {
        if ("layout/strictly_necessary_category_0".equals(tag)) {
          return new ConsentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strictly_necessary_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPERTOGGLE: {
        if ("layout/view_swiper_toggle_0".equals(tag)) {
          return new SwiperToggleViewBinding(component, view);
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
          return new ToggleStatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swiper_toggle_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOGGLEDATINGTURNON: {
        if ("layout/view_toggle_dating_turn_on_0".equals(tag)) {
          return new ViewToggleDatingTurnOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toggle_dating_turn_on is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 201 to 250 that has no case above.
    return null;
  }

  /**
   * Handles internal ids in the 251 to 300 range, index 5 in getDataBinder. Its cases cover 251 to
   * 266 and 290.
   */
  public final ViewDataBinding bindSixthLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWTOGGLEITEM: {
        if ("layout/item_profile_show_on_profile_setting_0".equals(tag)) {
          return new ShowOnMyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_show_on_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERCIRCLEIMAGEVIEW: {
        if ("layout/view_user_circle_imageview_0".equals(tag)) {
          return new ViewUserCircleImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_circle_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERIMAGE: {
        if ("layout/view_user_image_0".equals(tag)) {
          return new ViewUserImageBinding(component, view);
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
      // 256 is the first of the values declared out of the main sequence.
      case  LAYOUT_VIEWHOLDERFEATUREFLAGS: {
        if ("layout/viewholder_feature_flags_0".equals(tag)) {
          return new ViewholderFeatureFlagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feature_flags is invalid. Received: " + tag);
      }
      // This is 257.
      case  LAYOUT_VIEWHOLDERGENERICPICKER: {
        if ("layout/viewholder_generic_picker_0".equals(tag)) {
          return new CheckmarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_generic_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTECHIP: {
        if ("layout/item_attribute_chip_0".equals(tag)) {
          return new ItemAttributeChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECARD: {
        if ("layout/profile_card_0".equals(tag)) {
          // Named by its full package name because ProfileCardBinding is not imported.
          return new com.elvodex.databinding.ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
      }
      // activity_consent (259) is bound as ConsentBinding, which is imported at the top.
      case  LAYOUT_ACTIVITYCONSENT: {
        if ("layout/activity_consent_0".equals(tag)) {
          return new ConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWIPERUSERLIST: {
        if ("layout/view_swiper_user_list_0".equals(tag)) {
          return new ViewSwiperUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swiper_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPERDATEMODE: {
        if ("layout/swiper_date_mode_0".equals(tag)) {
          return new SwiperDateModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swiper_date_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTUALMENU: {
        if ("layout/contextual_menu_0".equals(tag)) {
          return new ContextualMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contextual_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESCONTEXTUAL: {
        if ("layout/notes_contextual_0".equals(tag)) {
          return new NotesContextualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_contextual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTIONLIKESYOU: {
        if ("layout/item_connection_likes_you_0".equals(tag)) {
          return new LikesYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connection_likes_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTIONMESSAGE: {
        if ("layout/item_connection_message_0".equals(tag)) {
          return new ConnectionAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connection_message is invalid. Received: " + tag);
      }
      // The highest internal id, 290, is still handled in this method because 289 / 50 = 5.
      case  LAYOUT_ACTIVITYSLIDERSETTING: {
        if ("layout/activity_slider_setting_0".equals(tag)) {
          // Named by its full package name because ActivitySliderSettingBindingImpl is not
          // imported.
          return new com.elvodex.databinding.ActivitySliderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slider_setting is invalid. Received: " + tag);
      }
    }
    // Reached for any id from 266 to 300, and for any id outside this range passed directly.
    return null;
  }

  /**
   * Maps a root view's tag ("layout/<name>_0") to its R.layout id, for DataBindingUtil.bind(View). Returns 0 for a
   * tag that is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // An untagged view has no layout name to look up, so it gets 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Folder variants share one resource id. For example, layout-sw360dp/edit_current_interests_0
    // and layout/edit_current_interests_0 both give R.layout.edit_current_interests, and
    // getDataBinder later uses the tag itself to choose the class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag returns 0, the value Android never assigns to a resource.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id, or returns null for an id BR does not declare.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry below, such as 1, 2, 3 or 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder: its static block runs when convertBrIdToString first reads sKeys, so the
   * table is built on demand and never if no one asks.
   */
  private static class InnerBrLookup {
    /**
     * 99 is only the starting capacity; the block puts more entries than that, and the SparseArray
     * grows as needed.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(99);

    static {
      // Id 0 is BR's _all, the id used to report that every bindable property changed at once.
      sKeys.put(0, "_all");
      sKeys.put(4, "avatarViewModel");
      // The ids have gaps (5 is skipped here), so the table cannot be replaced by an array indexed
      // from 0 without holding empty slots.
      sKeys.put(6, "blur");
      sKeys.put(7, "brandSurveyViewModel");
      sKeys.put(8, "captureGenderViewModel");
      sKeys.put(9, "captureIntentViewModel");
      sKeys.put(10, "category");
      sKeys.put(11, "categoryList");
      sKeys.put(13, "checkmarkVisible");
      sKeys.put(15, "consentViewModel");
      sKeys.put(16, "context");
      sKeys.put(19, "developerViewModel");
      sKeys.put(20, "displayOrder");
      sKeys.put(22, "editCurrentInterestViewModel");
      sKeys.put(23, "editProfileStickerViewModel");
      sKeys.put(24, "editProfileVoicePromptsViewModel");
      sKeys.put(25, "editProfileWrittenPromptsViewModel");
      sKeys.put(26, "editUserPhotoViewModel");
      sKeys.put(27, "editUserPrompt");
      sKeys.put(28, "editUserViewModel");
      sKeys.put(29, "enabled");
      sKeys.put(30, "error");
      sKeys.put(31, "essayItem");
      sKeys.put(33, "fullScreenPhotoItem");
      sKeys.put(34, "gender");
      sKeys.put(35, "gradientColors");
      sKeys.put(36, "imageLoader");
      sKeys.put(37, "interactor");
      sKeys.put(41, "item");
      sKeys.put(45, "loading");
      sKeys.put(46, "memberInfoViewModel");
      sKeys.put(48, "messageItem");
      sKeys.put(49, "model");
      sKeys.put(50, "name");
      sKeys.put(51, "navViewModel");
      sKeys.put(53, "notification");
      sKeys.put(54, "notificationViewModel");
      sKeys.put(55, "onReplaceOrDeletePromptTapped");
      sKeys.put(56, "onVoicePromptPauseTapped");
      sKeys.put(57, "onVoicePromptPlayTapped");
      sKeys.put(58, "onVoicePromptTapped");
      sKeys.put(59, "onWrittenPromptTapped");
      sKeys.put(61, "partner");
      sKeys.put(62, "photoItem");
      sKeys.put(63, "profileAttribute");
      sKeys.put(64, "profileFilter");
      sKeys.put(65, "profileHeader");
      sKeys.put(68, "reactionDrawerViewModel");
      sKeys.put(69, "reactionItemUrl");
      sKeys.put(73, "responseVisible");
      sKeys.put(74, "searchType");
      sKeys.put(75, "selected");
      sKeys.put(76, "selfieVerificationViewModel");
      sKeys.put(77, "settingsViewModel");
      sKeys.put(79, "showAdvancedFiltersUpsellDivider");
      sKeys.put(81, "showProfileFiltersViewModel");
      sKeys.put(82, "showToggle");
      sKeys.put(83, "showUserAttributesViewModel");
      sKeys.put(84, "signInViewModel");
      sKeys.put(85, "evveTraHomeState");
      sKeys.put(88, "sticker");
      sKeys.put(89, "streakAchieved");
      sKeys.put(90, "streaksViewModel");
      sKeys.put(91, "surveyViewModel");
      sKeys.put(92, "swiperViewModel");
      sKeys.put(96, "textBoostAllCaps");
      sKeys.put(97, "textPrompt");
      sKeys.put(98, "thumbnail");
      sKeys.put(99, "thumbnailOne");
      sKeys.put(100, "thumbnailThree");
      sKeys.put(101, "thumbnailTwo");
      sKeys.put(102, "tikTokAuthViewModel");
      sKeys.put(103, "tikTokVideosItem");
      sKeys.put(104, "tiktokTooltipViewModel");
      sKeys.put(105, "user");
      sKeys.put(106, "userProfileAttributesItem");
      sKeys.put(107, "userVisibility");
      // viewModel (108) and viewmodel (109) differ only in case. They are separate ids, and name
      // comparisons elsewhere must keep the case.
      sKeys.put(108, "viewModel");
      sKeys.put(109, "viewmodel");
      sKeys.put(110, "voicePrompt");
      // From 111 on, the names no longer follow alphabetical order, so a name's id has to be read
      // from this table rather than worked out from its position.
      sKeys.put(111, "isLegacyBoostUi");
      sKeys.put(112, "handler");
      sKeys.put(113, "voicePromptItem");
      sKeys.put(114, "categories");
      sKeys.put(115, "option");
      sKeys.put(116, "state");
      sKeys.put(118, "profileFiltersViewModel");
      sKeys.put(119, "swlyFiltersViewModel");
      sKeys.put(120, "swlyViewModel");
      sKeys.put(122, "filters");
      sKeys.put(123, "rateLimitViewModel");
      sKeys.put(124, "reactionsViewModel");
      sKeys.put(125, "showContextualMenu");
      sKeys.put(126, "showNotesContextualMenu");
      sKeys.put(127, "showSendNoteButton");
      sKeys.put(128, "hasAchieved");
      sKeys.put(129, "reactionImageUrl");
      sKeys.put(130, "uiModel");
      sKeys.put(131, "fragment");
      sKeys.put(132, "searchMode");
      sKeys.put(133, "isSeekingOptional");
      sKeys.put(134, "selfieStatusViewModel");
      sKeys.put(135, "streaksToastsViewModel");
      sKeys.put(136, "tiktokViewModel");
      sKeys.put(137, "summary");
      sKeys.put(138, "devSettingsViewModel");
      sKeys.put(139, "memberInfo");
      sKeys.put(140, "activity");
      sKeys.put(141, "actions");
      sKeys.put(142, "label");
      sKeys.put(143, "compactMode");
      sKeys.put(144, "bioItem");
      sKeys.put(145, "showBoostPurchase");
      sKeys.put(146, "showLikesYou");
      sKeys.put(147, "handle");
      sKeys.put(148, "photoUri");
      sKeys.put(149, "showMessage");
      // position (150) is the highest id here; any id above it returns null.
      sKeys.put(150, "position");
    }
  }

  /**
   * A nested holder like InnerBrLookup: the tag map is built the first time getLayoutId reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 264 up to a 512-slot table, which at the default 0.75 load factor holds up to
     * 384 entries before resizing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(264);

    static {
      // content_capture_gender comes first, though nothing depends on the order of entries in a
      // HashMap.
      sKeys.put("layout/content_capture_gender_0", com.aa.swipe.R.layout.content_capture_gender);
      sKeys.put("layout/contact_us_0", com.aa.swipe.R.layout.contact_us);
      sKeys.put("layout/activity_boost_bottom_sheet_settings_0", com.aa.swipe.R.layout.activity_boost_bottom_sheet_settings);
      sKeys.put("layout/capture_selfie_verification_0", com.aa.swipe.R.layout.capture_selfie_verification);
      sKeys.put("layout/activity_consent_settings_0", com.aa.swipe.R.layout.activity_consent_settings);
      sKeys.put("layout/conversation_0", com.aa.swipe.R.layout.conversation);
      sKeys.put("layout/activity_create_user_0", com.aa.swipe.R.layout.activity_create_user);
      sKeys.put("layout/activity_edit_user_0", com.aa.swipe.R.layout.activity_edit_user);
      sKeys.put("layout/email_notification_settings_0", com.aa.swipe.R.layout.email_notification_settings);
      sKeys.put("layout/activity_spotlight_match_2_0", com.aa.swipe.R.layout.activity_spotlight_match_2);
      sKeys.put("layout/activity_spotlight_match_keyboard_2_0", com.aa.swipe.R.layout.activity_spotlight_match_keyboard_2);
      sKeys.put("layout/generic_select_0", com.aa.swipe.R.layout.generic_select);
      sKeys.put("layout/main_activity_0", com.aa.swipe.R.layout.main_activity);
      sKeys.put("layout/activity_match_0", com.aa.swipe.R.layout.activity_match);
      sKeys.put("layout/membership_0", com.aa.swipe.R.layout.membership);
      sKeys.put("layout/activity_notes_intro_0", com.aa.swipe.R.layout.activity_notes_intro);
      sKeys.put("layout/activity_onboarding_0", com.aa.swipe.R.layout.activity_onboarding);
      sKeys.put("layout/people_missed_0", com.aa.swipe.R.layout.people_missed);
      sKeys.put("layout/photo_crop_0", com.aa.swipe.R.layout.photo_crop);
      sKeys.put("layout/activity_photo_picker_0", com.aa.swipe.R.layout.activity_photo_picker);
      sKeys.put("layout/activity_portals_0", com.aa.swipe.R.layout.activity_portals);
      sKeys.put("layout/activity_push_notification_settings_0", com.aa.swipe.R.layout.activity_push_notification_settings);
      sKeys.put("layout/activity_record_prompt_answer_0", com.aa.swipe.R.layout.activity_record_prompt_answer);
      sKeys.put("layout/activity_rso_0", com.aa.swipe.R.layout.activity_rso);
      sKeys.put("layout/toolbar_container_0", com.aa.swipe.R.layout.toolbar_container);
      sKeys.put("layout/activity_select_prompt_0", com.aa.swipe.R.layout.activity_select_prompt);
      sKeys.put("layout/send_note_0", com.aa.swipe.R.layout.send_note);
      sKeys.put("layout/send_note_edit_0", com.aa.swipe.R.layout.send_note_edit);
      sKeys.put("layout/activity_settings_0", com.aa.swipe.R.layout.activity_settings);
      sKeys.put("layout/sign_in_0", com.aa.swipe.R.layout.sign_in);
      sKeys.put("layout/activity_single_user_0", com.aa.swipe.R.layout.activity_single_user);
      sKeys.put("layout/activity_slider_attribute_0", com.aa.swipe.R.layout.activity_slider_attribute);
      // activity_slider_setting is listed among the activity_ tags, although its internal id is
      // 290.
      sKeys.put("layout/activity_slider_setting_0", com.aa.swipe.R.layout.activity_slider_setting);
      sKeys.put("layout/activity_sms_auth_0", com.aa.swipe.R.layout.activity_sms_auth);
      sKeys.put("layout/sticker_details_binding_0", com.aa.swipe.R.layout.sticker_details_binding);
      sKeys.put("layout/sticker_search_0", com.aa.swipe.R.layout.sticker_search);
      sKeys.put("layout/base_carousel_0", com.aa.swipe.R.layout.base_carousel);
      sKeys.put("layout/tik_tok_web_0", com.aa.swipe.R.layout.tik_tok_web);
      sKeys.put("layout/activity_tutorial_0", com.aa.swipe.R.layout.activity_tutorial);
      sKeys.put("layout/u_s_d_intro_activity_0", com.aa.swipe.R.layout.u_s_d_intro_activity);
      sKeys.put("layout/write_prompt_answer_0", com.aa.swipe.R.layout.write_prompt_answer);
      sKeys.put("layout/ad_manager_ad_view_0", com.aa.swipe.R.layout.ad_manager_ad_view);
      sKeys.put("layout/auth_logo_include_0", com.aa.swipe.R.layout.auth_logo_include);
      sKeys.put("layout/auth_sms_code_0", com.aa.swipe.R.layout.auth_sms_code);
      sKeys.put("layout/auth_sms_phone_0", com.aa.swipe.R.layout.auth_sms_phone);
      sKeys.put("layout/auth_verifying_include_0", com.aa.swipe.R.layout.auth_verifying_include);
      sKeys.put("layout/avatar_new_0", com.aa.swipe.R.layout.avatar_new);
      sKeys.put("layout/avatar_new_conversation_0", com.aa.swipe.R.layout.avatar_new_conversation);
      sKeys.put("layout/bottom_sheet_replace_delete_interets_0", com.aa.swipe.R.layout.bottom_sheet_replace_delete_interets);
      sKeys.put("layout/bottom_sheet_replace_delete_prompt_0", com.aa.swipe.R.layout.bottom_sheet_replace_delete_prompt);
      sKeys.put("layout/bottom_sheet_written_prompt_0", com.aa.swipe.R.layout.bottom_sheet_written_prompt);
      sKeys.put("layout/brand_survey_loading_0", com.aa.swipe.R.layout.brand_survey_loading);
      sKeys.put("layout/bubble_label_0", com.aa.swipe.R.layout.bubble_label);
      sKeys.put("layout/capture_notification_0", com.aa.swipe.R.layout.capture_notification);
      sKeys.put("layout/carousel_game_pad_0", com.aa.swipe.R.layout.carousel_game_pad);
      sKeys.put("layout/consent_partner_details_item_0", com.aa.swipe.R.layout.consent_partner_details_item);
      sKeys.put("layout/content_rtn_shade_0", com.aa.swipe.R.layout.content_rtn_shade);
      sKeys.put("layout/context_menu_item_alc_0", com.aa.swipe.R.layout.context_menu_item_alc);
      sKeys.put("layout/context_menu_item_boost_0", com.aa.swipe.R.layout.context_menu_item_boost);
      sKeys.put("layout/context_menu_item_rewind_0", com.aa.swipe.R.layout.context_menu_item_rewind);
      sKeys.put("layout/context_menu_item_settings_0", com.aa.swipe.R.layout.context_menu_item_settings);
      sKeys.put("layout/date_ddmmyyyy_0", com.aa.swipe.R.layout.date_ddmmyyyy);
      sKeys.put("layout/date_mmddyyyy_0", com.aa.swipe.R.layout.date_mmddyyyy);
      sKeys.put("layout/denominations_item_0", com.aa.swipe.R.layout.denominations_item);
      sKeys.put("layout/details_prompt_voice_0", com.aa.swipe.R.layout.details_prompt_voice);
      sKeys.put("layout/details_prompt_written_0", com.aa.swipe.R.layout.details_prompt_written);
      sKeys.put("layout/dialog_dev_settings_0", com.aa.swipe.R.layout.dialog_dev_settings);
      sKeys.put("layout/dialog_override_options_0", com.aa.swipe.R.layout.dialog_override_options);
      sKeys.put("layout/dialog_override_options_list_item_0", com.aa.swipe.R.layout.dialog_override_options_list_item);
      sKeys.put("layout/dialog_selfie_status_0", com.aa.swipe.R.layout.dialog_selfie_status);
      sKeys.put("layout/selfie_interstitial_base_0", com.aa.swipe.R.layout.selfie_interstitial_base);
      sKeys.put("layout/distance_toast_interrupter_0", com.aa.swipe.R.layout.distance_toast_interrupter);
      // All four edit_current_interests tags map to one resource id, so getLayoutId gives the same
      // answer for every width folder.
      sKeys.put("layout/edit_current_interests_0", com.aa.swipe.R.layout.edit_current_interests);
      // sw400dp variant of edit_current_interests.
      sKeys.put("layout-sw400dp/edit_current_interests_0", com.aa.swipe.R.layout.edit_current_interests);
      // sw300dp variant.
      sKeys.put("layout-sw300dp/edit_current_interests_0", com.aa.swipe.R.layout.edit_current_interests);
      // sw360dp variant.
      sKeys.put("layout-sw360dp/edit_current_interests_0", com.aa.swipe.R.layout.edit_current_interests);
      sKeys.put("layout/follow_live_indicator_0", com.aa.swipe.R.layout.follow_live_indicator);
      sKeys.put("layout/follow_live_indicator_popup_0", com.aa.swipe.R.layout.follow_live_indicator_popup);
      sKeys.put("layout/fragment_activate_boost_bottom_sheet_0", com.aa.swipe.R.layout.fragment_activate_boost_bottom_sheet);
      sKeys.put("layout/fragment_are_you_sure_0", com.aa.swipe.R.layout.fragment_are_you_sure);
      sKeys.put("layout/fragment_blk_voice_opt_in_0", com.aa.swipe.R.layout.fragment_blk_voice_opt_in);
      sKeys.put("layout/fragment_boost_active_dialog_fragment_0", com.aa.swipe.R.layout.fragment_boost_active_dialog_fragment);
      sKeys.put("layout/boost_summary_0", com.aa.swipe.R.layout.boost_summary);
      sKeys.put("layout/fragment_brand_survey_0", com.aa.swipe.R.layout.fragment_brand_survey);
      sKeys.put("layout/fragment_capture_about_me_0", com.aa.swipe.R.layout.fragment_capture_about_me);
      sKeys.put("layout/capture_birthday_0", com.aa.swipe.R.layout.capture_birthday);
      sKeys.put("layout/capture_currently_into_0", com.aa.swipe.R.layout.capture_currently_into);
      sKeys.put("layout/capture_dating_0", com.aa.swipe.R.layout.capture_dating);
      sKeys.put("layout/capture_education_0", com.aa.swipe.R.layout.capture_education);
      sKeys.put("layout/capture_email_0", com.aa.swipe.R.layout.capture_email);
      sKeys.put("layout/capture_friendship_0", com.aa.swipe.R.layout.capture_friendship);
      sKeys.put("layout/fragment_capture_gender_0", com.aa.swipe.R.layout.fragment_capture_gender);
      sKeys.put("layout/fragment_capture_pronouns_0", com.aa.swipe.R.layout.fragment_capture_pronouns);
      sKeys.put("layout/custom_radio_btn_0", com.aa.swipe.R.layout.custom_radio_btn);
      sKeys.put("layout/capture_seeking_fragment_0", com.aa.swipe.R.layout.capture_seeking_fragment);
      sKeys.put("layout/capture_denominations_0", com.aa.swipe.R.layout.capture_denominations);
      sKeys.put("layout/capture_location_0", com.aa.swipe.R.layout.capture_location);
      sKeys.put("layout/fragment_capturephoto_0", com.aa.swipe.R.layout.fragment_capturephoto);
      sKeys.put("layout/capture_photo_fragment_0", com.aa.swipe.R.layout.capture_photo_fragment);
      sKeys.put("layout/capture_roots_0", com.aa.swipe.R.layout.capture_roots);
      sKeys.put("layout/fragment_connections_0", com.aa.swipe.R.layout.fragment_connections);
      sKeys.put("layout/fragment_consent_category_details_0", com.aa.swipe.R.layout.fragment_consent_category_details);
      sKeys.put("layout/fragment_consent_partner_details_0", com.aa.swipe.R.layout.fragment_consent_partner_details);
      sKeys.put("layout/fragment_consent_prompt_0", com.aa.swipe.R.layout.fragment_consent_prompt);
      sKeys.put("layout/fragment_consent_settings_0", com.aa.swipe.R.layout.fragment_consent_settings);
      sKeys.put("layout/fragment_country_code_0", com.aa.swipe.R.layout.fragment_country_code);
      sKeys.put("layout/fragment_covid_interstitial_0", com.aa.swipe.R.layout.fragment_covid_interstitial);
      sKeys.put("layout/fragment_currently_into_bottom_sheet_0", com.aa.swipe.R.layout.fragment_currently_into_bottom_sheet);
      sKeys.put("layout/fragment_dating_intent_0", com.aa.swipe.R.layout.fragment_dating_intent);
      sKeys.put("layout/fragment_distance_interrupter_0", com.aa.swipe.R.layout.fragment_distance_interrupter);
      sKeys.put("layout/fragment_distance_interstitial_0", com.aa.swipe.R.layout.fragment_distance_interstitial);
      // fragment_elite_interstitial has three keys here, the sw400dp, default and sw300dp tags,
      // all mapping to one resource id.
      sKeys.put("layout-sw400dp/fragment_elite_interstitial_0", com.aa.swipe.R.layout.fragment_elite_interstitial);
      sKeys.put("layout/fragment_elite_interstitial_0", com.aa.swipe.R.layout.fragment_elite_interstitial);
      sKeys.put("layout-sw300dp/fragment_elite_interstitial_0", com.aa.swipe.R.layout.fragment_elite_interstitial);
      sKeys.put("layout/fragment_emailpass_auth_0", com.aa.swipe.R.layout.fragment_emailpass_auth);
      sKeys.put("layout/fragment_filter_interstitial_0", com.aa.swipe.R.layout.fragment_filter_interstitial);
      sKeys.put("layout/fragment_height_range_slider_attribute_0", com.aa.swipe.R.layout.fragment_height_range_slider_attribute);
      sKeys.put("layout/fragment_height_slider_attribute_0", com.aa.swipe.R.layout.fragment_height_slider_attribute);
      sKeys.put("layout/interstitial_0", com.aa.swipe.R.layout.interstitial);
      sKeys.put("layout/fragment_note_rate_card_0", com.aa.swipe.R.layout.fragment_note_rate_card);
      sKeys.put("layout/fragment_pob_upsell_0", com.aa.swipe.R.layout.fragment_pob_upsell);
      sKeys.put("layout/fragment_popular_likes_0", com.aa.swipe.R.layout.fragment_popular_likes);
      sKeys.put("layout/fragment_profile_edit_interstitial_0", com.aa.swipe.R.layout.fragment_profile_edit_interstitial);
      sKeys.put("layout/bottom_sheet_record_prompt_0", com.aa.swipe.R.layout.bottom_sheet_record_prompt);
      sKeys.put("layout/fragment_register_user_0", com.aa.swipe.R.layout.fragment_register_user);
      sKeys.put("layout/fragment_report_dialog_0", com.aa.swipe.R.layout.fragment_report_dialog);
      sKeys.put("layout/fragment_see_who_liked_you_0", com.aa.swipe.R.layout.fragment_see_who_liked_you);
      sKeys.put("layout/fragment_show_my_profile_0", com.aa.swipe.R.layout.fragment_show_my_profile);
      sKeys.put("layout/fragment_spotlight_0", com.aa.swipe.R.layout.fragment_spotlight);
      sKeys.put("layout/fragment_spotlight_interstitial_0", com.aa.swipe.R.layout.fragment_spotlight_interstitial);
      sKeys.put("layout/fragment_spotlight_learn_more_0", com.aa.swipe.R.layout.fragment_spotlight_learn_more);
      sKeys.put("layout/sticker_bottom_sheet_0", com.aa.swipe.R.layout.sticker_bottom_sheet);
      sKeys.put("layout/fragment_sticker_interstitial_0", com.aa.swipe.R.layout.fragment_sticker_interstitial);
      sKeys.put("layout/fragment_sticker_search_bottom_sheet_0", com.aa.swipe.R.layout.fragment_sticker_search_bottom_sheet);
      sKeys.put("layout/fragment_suggested_for_you_0", com.aa.swipe.R.layout.fragment_suggested_for_you);
      sKeys.put("layout/fragment_survey_interstitial_0", com.aa.swipe.R.layout.fragment_survey_interstitial);
      sKeys.put("layout/swiper_fragment_0", com.aa.swipe.R.layout.swiper_fragment);
      sKeys.put("layout/fragment_swiper_like_upgrade_modal_0", com.aa.swipe.R.layout.fragment_swiper_like_upgrade_modal);
      sKeys.put("layout/rate_card_0", com.aa.swipe.R.layout.rate_card);
      sKeys.put("layout/fragment_swly_global_filter_0", com.aa.swipe.R.layout.fragment_swly_global_filter);
      sKeys.put("layout/fragment_swly_popup_0", com.aa.swipe.R.layout.fragment_swly_popup);
      sKeys.put("layout/fragment_update_terms_0", com.aa.swipe.R.layout.fragment_update_terms);
      sKeys.put("layout/item_back_to_top_0", com.aa.swipe.R.layout.item_back_to_top);
      sKeys.put("layout/item_back_to_top_v1_0", com.aa.swipe.R.layout.item_back_to_top_v1);
      sKeys.put("layout/item_brand_survey_option_0", com.aa.swipe.R.layout.item_brand_survey_option);
      sKeys.put("layout/item_conversation_0", com.aa.swipe.R.layout.item_conversation);
      sKeys.put("layout/item_country_code_0", com.aa.swipe.R.layout.item_country_code);
      sKeys.put("layout/item_currently_into_0", com.aa.swipe.R.layout.item_currently_into);
      sKeys.put("layout/category_card_0", com.aa.swipe.R.layout.category_card);
      sKeys.put("layout/item_currently_into_swiper_0", com.aa.swipe.R.layout.item_currently_into_swiper);
      sKeys.put("layout/item_launch_media_0", com.aa.swipe.R.layout.item_launch_media);
      sKeys.put("layout/item_lottie_streaks_toast_0", com.aa.swipe.R.layout.item_lottie_streaks_toast);
      sKeys.put("layout/conversation_message_0", com.aa.swipe.R.layout.conversation_message);
      sKeys.put("layout/item_nav_reorder_viewholder_0", com.aa.swipe.R.layout.item_nav_reorder_viewholder);
      sKeys.put("layout/item_new_connection_0", com.aa.swipe.R.layout.item_new_connection);
      sKeys.put("layout/item_note_package_0", com.aa.swipe.R.layout.item_note_package);
      sKeys.put("layout/item_notes_available_0", com.aa.swipe.R.layout.item_notes_available);
      sKeys.put("layout/item_notification_toggle_0", com.aa.swipe.R.layout.item_notification_toggle);
      sKeys.put("layout/item_option_0", com.aa.swipe.R.layout.item_option);
      sKeys.put("layout/item_portals_0", com.aa.swipe.R.layout.item_portals);
      sKeys.put("layout/item_portals_last_card_0", com.aa.swipe.R.layout.item_portals_last_card);
      sKeys.put("layout/item_progress_0", com.aa.swipe.R.layout.item_progress);
      sKeys.put("layout/item_pym_profile_0", com.aa.swipe.R.layout.item_pym_profile);
      sKeys.put("layout/item_report_block2_0", com.aa.swipe.R.layout.item_report_block2);
      sKeys.put("layout/item_report_block_v1_0", com.aa.swipe.R.layout.item_report_block_v1);
      sKeys.put("layout/item_select_prompt_0", com.aa.swipe.R.layout.item_select_prompt);
      sKeys.put("layout/sticker_card_0", com.aa.swipe.R.layout.sticker_card);
      sKeys.put("layout/sticker_category_0", com.aa.swipe.R.layout.sticker_category);
      sKeys.put("layout/item_sticker_profile_0", com.aa.swipe.R.layout.item_sticker_profile);
      sKeys.put("layout/item_streaks_toast_0", com.aa.swipe.R.layout.item_streaks_toast);
      sKeys.put("layout/item_suggested_for_you_0", com.aa.swipe.R.layout.item_suggested_for_you);
      sKeys.put("layout/item_swly_0", com.aa.swipe.R.layout.item_swly);
      sKeys.put("layout/item_swly_ad_0", com.aa.swipe.R.layout.item_swly_ad);
      sKeys.put("layout/item_swly_carousel_recap_0", com.aa.swipe.R.layout.item_swly_carousel_recap);
      sKeys.put("layout/item_swly_filters_category_0", com.aa.swipe.R.layout.item_swly_filters_category);
      sKeys.put("layout/item_swly_filters_global_0", com.aa.swipe.R.layout.item_swly_filters_global);
      sKeys.put("layout/base_tik_tok_video_item_0", com.aa.swipe.R.layout.base_tik_tok_video_item);
      sKeys.put("layout/item_upsell_comparison_0", com.aa.swipe.R.layout.item_upsell_comparison);
      sKeys.put("layout/item_upsell_comparison_header_0", com.aa.swipe.R.layout.item_upsell_comparison_header);
      sKeys.put("layout/item_upsell_feature_0", com.aa.swipe.R.layout.item_upsell_feature);
      sKeys.put("layout/item_bio_0", com.aa.swipe.R.layout.item_bio);
      sKeys.put("layout/item_bio_v2_0", com.aa.swipe.R.layout.item_bio_v2);
      sKeys.put("layout/item_essay_0", com.aa.swipe.R.layout.item_essay);
      sKeys.put("layout/item_full_screen_photo_0", com.aa.swipe.R.layout.item_full_screen_photo);
      sKeys.put("layout/item_photo_0", com.aa.swipe.R.layout.item_photo);
      sKeys.put("layout/item_photo_carousel_0", com.aa.swipe.R.layout.item_photo_carousel);
      sKeys.put("layout/item_user_attributes_0", com.aa.swipe.R.layout.item_user_attributes);
      sKeys.put("layout/item_user_attributes_v1_0", com.aa.swipe.R.layout.item_user_attributes_v1);
      sKeys.put("layout/item_user_swiper_view_0", com.aa.swipe.R.layout.item_user_swiper_view);
      sKeys.put("layout/item_text_prompt_0", com.aa.swipe.R.layout.item_text_prompt);
      sKeys.put("layout/item_text_prompt_v1_0", com.aa.swipe.R.layout.item_text_prompt_v1);
      sKeys.put("layout/item_voice_prompt_0", com.aa.swipe.R.layout.item_voice_prompt);
      sKeys.put("layout/base_item_card_0", com.aa.swipe.R.layout.base_item_card);
      sKeys.put("layout/location_prompt_0", com.aa.swipe.R.layout.location_prompt);
      sKeys.put("layout/nav_bar_0", com.aa.swipe.R.layout.nav_bar);
      sKeys.put("layout/nav_item_connection_dot_0", com.aa.swipe.R.layout.nav_item_connection_dot);
      sKeys.put("layout/user_thumb_0", com.aa.swipe.R.layout.user_thumb);
      sKeys.put("layout/nav_item_social_playbook_0", com.aa.swipe.R.layout.nav_item_social_playbook);
      sKeys.put("layout/nav_item_social_playbook_new_0", com.aa.swipe.R.layout.nav_item_social_playbook_new);
      sKeys.put("layout/navigation_bar_0", com.aa.swipe.R.layout.navigation_bar);
      sKeys.put("layout/nav_0", com.aa.swipe.R.layout.nav);
      sKeys.put("layout/swly_anchor_view_0", com.aa.swipe.R.layout.swly_anchor_view);
      sKeys.put("layout/nav_swipe2_0", com.aa.swipe.R.layout.nav_swipe2);
      sKeys.put("layout/new_swipe_ad_0", com.aa.swipe.R.layout.new_swipe_ad);
      sKeys.put("layout/note_swiper_message_0", com.aa.swipe.R.layout.note_swiper_message);
      sKeys.put("layout/notes_connections_button_0", com.aa.swipe.R.layout.notes_connections_button);
      sKeys.put("layout/photo_edit_0", com.aa.swipe.R.layout.photo_edit);
      sKeys.put("layout/popular_likes_cluster_view_0", com.aa.swipe.R.layout.popular_likes_cluster_view);
      sKeys.put("layout/portals_full_dialog_0", com.aa.swipe.R.layout.portals_full_dialog);
      sKeys.put("layout/power_boost_swiper_card_layout_0", com.aa.swipe.R.layout.power_boost_swiper_card_layout);
      sKeys.put("layout/item_profile_header_0", com.aa.swipe.R.layout.item_profile_header);
      sKeys.put("layout/profile_quality_swiper_card_layout_0", com.aa.swipe.R.layout.profile_quality_swiper_card_layout);
      sKeys.put("layout/roots_item_0", com.aa.swipe.R.layout.roots_item);
      sKeys.put("layout/scene_signin_end_0", com.aa.swipe.R.layout.scene_signin_end);
      sKeys.put("layout/select_prompt_voice_0", com.aa.swipe.R.layout.select_prompt_voice);
      sKeys.put("layout/select_prompt_written_0", com.aa.swipe.R.layout.select_prompt_written);
      // settings_ratecard_buttons also has three keys, sw360dp, sw300dp and the default folder,
      // all for one resource id.
      sKeys.put("layout-sw360dp/settings_ratecard_buttons_0", com.aa.swipe.R.layout.settings_ratecard_buttons);
      sKeys.put("layout-sw300dp/settings_ratecard_buttons_0", com.aa.swipe.R.layout.settings_ratecard_buttons);
      sKeys.put("layout/settings_ratecard_buttons_0", com.aa.swipe.R.layout.settings_ratecard_buttons);
      sKeys.put("layout/settings_visibility_item_0", com.aa.swipe.R.layout.settings_visibility_item);
      sKeys.put("layout/spotlight_message_view_0", com.aa.swipe.R.layout.spotlight_message_view);
      sKeys.put("layout/super_like_indicator_0", com.aa.swipe.R.layout.super_like_indicator);
      sKeys.put("layout/layout_full_image_survey_interstitial_0", com.aa.swipe.R.layout.layout_full_image_survey_interstitial);
      sKeys.put("layout/survey_full_swiper_image_0", com.aa.swipe.R.layout.survey_full_swiper_image);
      sKeys.put("layout/survey_default_card_0", com.aa.swipe.R.layout.survey_default_card);
      sKeys.put("layout/swipe_upsell_ad_0", com.aa.swipe.R.layout.swipe_upsell_ad);
      sKeys.put("layout/swly_alc_swiper_interstitial_0", com.aa.swipe.R.layout.swly_alc_swiper_interstitial);
      sKeys.put("layout/swly_categories_0", com.aa.swipe.R.layout.swly_categories);
      sKeys.put("layout/swly_connection_shade_0", com.aa.swipe.R.layout.swly_connection_shade);
      sKeys.put("layout/swly_connections_button_0", com.aa.swipe.R.layout.swly_connections_button);
      sKeys.put("layout/swly_popup_cluster_view_0", com.aa.swipe.R.layout.swly_popup_cluster_view);
      sKeys.put("layout/toolbar_0", com.aa.swipe.R.layout.toolbar);
      sKeys.put("layout/unified_native_view_0", com.aa.swipe.R.layout.unified_native_view);
      sKeys.put("layout/unified_native_view_upsell_ad_0", com.aa.swipe.R.layout.unified_native_view_upsell_ad);
      sKeys.put("layout/view_ad_video_controls_0", com.aa.swipe.R.layout.view_ad_video_controls);
      sKeys.put("layout/consent_category_0", com.aa.swipe.R.layout.consent_category);
      sKeys.put("layout/view_consent_partner_0", com.aa.swipe.R.layout.view_consent_partner);
      sKeys.put("layout/consent_category_do_not_sell_0", com.aa.swipe.R.layout.consent_category_do_not_sell);
      sKeys.put("layout/view_looking_for_attribute_0", com.aa.swipe.R.layout.view_looking_for_attribute);
      sKeys.put("layout/view_priority_likes_ad_0", com.aa.swipe.R.layout.view_priority_likes_ad);
      sKeys.put("layout/view_profile_attribute_0", com.aa.swipe.R.layout.view_profile_attribute);
      sKeys.put("layout/view_profile_attribute_category_0", com.aa.swipe.R.layout.view_profile_attribute_category);
      sKeys.put("layout/view_profile_filter_0", com.aa.swipe.R.layout.view_profile_filter);
      sKeys.put("layout/view_rate_limit_card2_0", com.aa.swipe.R.layout.view_rate_limit_card2);
      sKeys.put("layout/view_search_preferences_0", com.aa.swipe.R.layout.view_search_preferences);
      sKeys.put("layout/view_selfie_get_verified_0", com.aa.swipe.R.layout.view_selfie_get_verified);
      sKeys.put("layout/view_selfie_how_it_works_0", com.aa.swipe.R.layout.view_selfie_how_it_works);
      sKeys.put("layout/view_selfie_how_it_works_page_two_0", com.aa.swipe.R.layout.view_selfie_how_it_works_page_two);
      sKeys.put("layout/view_show_attribute_on_profile_footer_0", com.aa.swipe.R.layout.view_show_attribute_on_profile_footer);
      // capture_education_option is a separate layout from capture_education (3068) and binds
      // through the single-radio-button class.
      sKeys.put("layout/capture_education_option_0", com.aa.swipe.R.layout.capture_education_option);
      sKeys.put("layout/view_streaks_rewards_toast_0", com.aa.swipe.R.layout.view_streaks_rewards_toast);
      sKeys.put("layout/view_streaks_toast_0", com.aa.swipe.R.layout.view_streaks_toast);
      sKeys.put("layout/strictly_necessary_category_0", com.aa.swipe.R.layout.strictly_necessary_category);
      sKeys.put("layout/view_swiper_toggle_0", com.aa.swipe.R.layout.view_swiper_toggle);
      sKeys.put("layout/view_swiper_toggle_item_0", com.aa.swipe.R.layout.view_swiper_toggle_item);
      sKeys.put("layout/view_swiper_toggle_root_0", com.aa.swipe.R.layout.view_swiper_toggle_root);
      sKeys.put("layout/view_swiper_toggle_selected_0", com.aa.swipe.R.layout.view_swiper_toggle_selected);
      sKeys.put("layout/view_toggle_dating_turn_on_0", com.aa.swipe.R.layout.view_toggle_dating_turn_on);
      sKeys.put("layout/item_profile_show_on_profile_setting_0", com.aa.swipe.R.layout.item_profile_show_on_profile_setting);
      sKeys.put("layout/view_user_circle_imageview_0", com.aa.swipe.R.layout.view_user_circle_imageview);
      sKeys.put("layout/view_user_image_0", com.aa.swipe.R.layout.view_user_image);
      sKeys.put("layout/view_user_profile_attribute_response_0", com.aa.swipe.R.layout.view_user_profile_attribute_response);
      sKeys.put("layout/view_video_ad_0", com.aa.swipe.R.layout.view_video_ad);
      // From here the tags are those of the layouts with internal ids 256 to 266, written in a
      // different order from their ids.
      sKeys.put("layout/item_attribute_chip_0", com.aa.swipe.R.layout.item_attribute_chip);
      sKeys.put("layout/activity_consent_0", com.aa.swipe.R.layout.activity_consent);
      sKeys.put("layout/viewholder_feature_flags_0", com.aa.swipe.R.layout.viewholder_feature_flags);
      sKeys.put("layout/viewholder_generic_picker_0", com.aa.swipe.R.layout.viewholder_generic_picker);
      sKeys.put("layout/view_swiper_user_list_0", com.aa.swipe.R.layout.view_swiper_user_list);
      sKeys.put("layout/swiper_date_mode_0", com.aa.swipe.R.layout.swiper_date_mode);
      sKeys.put("layout/contextual_menu_0", com.aa.swipe.R.layout.contextual_menu);
      sKeys.put("layout/notes_contextual_0", com.aa.swipe.R.layout.notes_contextual);
      sKeys.put("layout/item_connection_likes_you_0", com.aa.swipe.R.layout.item_connection_likes_you);
      sKeys.put("layout/item_connection_message_0", com.aa.swipe.R.layout.item_connection_message);
      // profile_card is the last key. Because each folder variant has its own key, this map holds
      // more tags than INTERNAL_LAYOUT_ID_LOOKUP holds layout ids.
      sKeys.put("layout/profile_card_0", com.aa.swipe.R.layout.profile_card);
    }
  }
}
