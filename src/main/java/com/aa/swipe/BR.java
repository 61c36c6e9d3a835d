/*
 * Maps each bindable variable or observable property name to the integer id that data binding uses
 * for it. A binding's setVariable and a model's notifyPropertyChanged pass these ids rather than
 * names, so a layout variable and the code that sets it meet only through the same constant. Names
 * are matched exactly, including case.
 */
package com.aa.swipe;

public class BR {
  /**
   * Id 0 is the data-binding id meaning every property: notifying it refreshes all bound
   * expressions of a binding at once.
   */
  public static final int _all = 0;

  /**
   * Constants are listed by name, not by value, and the values leave gaps; only the id itself
   * matters.
   */
  public static final int actions = 141;

  public static final int activity = 140;

  public static final int avatarViewModel = 4;

  public static final int bioItem = 144;

  public static final int blur = 6;

  public static final int brandSurveyViewModel = 7;

  public static final int captureGenderViewModel = 8;

  public static final int captureIntentViewModel = 9;

  public static final int categories = 114;

  public static final int category = 10;

  public static final int categoryList = 11;

  public static final int checkmarkVisible = 13;

  public static final int compactMode = 143;

  public static final int consentViewModel = 15;

  public static final int context = 16;

  public static final int devSettingsViewModel = 138;

  public static final int developerViewModel = 19;

  public static final int displayOrder = 20;

  public static final int editCurrentInterestViewModel = 22;

  public static final int editProfileStickerViewModel = 23;

  public static final int editProfileVoicePromptsViewModel = 24;

  public static final int editProfileWrittenPromptsViewModel = 25;

  public static final int editUserPhotoViewModel = 26;

  public static final int editUserPrompt = 27;

  public static final int editUserViewModel = 28;

  public static final int enabled = 29;

  public static final int error = 30;

  public static final int essayItem = 31;

  public static final int evveTraHomeState = 85;

  public static final int filters = 122;

  public static final int fragment = 131;

  public static final int fullScreenPhotoItem = 33;

  public static final int gender = 34;

  public static final int gradientColors = 35;

  public static final int handle = 147;

  public static final int handler = 112;

  public static final int hasAchieved = 128;

  public static final int imageLoader = 36;

  public static final int interactor = 37;

  public static final int isLegacyBoostUi = 111;

  public static final int isSeekingOptional = 133;

  /**
   * One id serves every layout that declares a variable of this name. Setting BR.item on a binding
   * reaches whichever item variable that layout declares, and setVariable returns false on a
   * binding without one.
   */
  public static final int item = 41;

  public static final int label = 142;

  public static final int loading = 45;

  public static final int memberInfo = 139;

  public static final int memberInfoViewModel = 46;

  public static final int messageItem = 48;

  public static final int model = 49;

  public static final int name = 50;

  public static final int navViewModel = 51;

  public static final int notification = 53;

  public static final int notificationViewModel = 54;

  public static final int onReplaceOrDeletePromptTapped = 55;

  public static final int onVoicePromptPauseTapped = 56;

  public static final int onVoicePromptPlayTapped = 57;

  public static final int onVoicePromptTapped = 58;

  public static final int onWrittenPromptTapped = 59;

  public static final int option = 115;

  public static final int partner = 61;

  public static final int photoItem = 62;

  public static final int photoUri = 148;

  public static final int position = 150;

  public static final int profileAttribute = 63;

  public static final int profileFilter = 64;

  /**
   * profileFiltersViewModel (118) and showProfileFiltersViewModel (81) are separate variables with
   * separate ids.
   */
  public static final int profileFiltersViewModel = 118;

  public static final int profileHeader = 65;

  public static final int rateLimitViewModel = 123;

  public static final int reactionDrawerViewModel = 68;

  public static final int reactionImageUrl = 129;

  public static final int reactionItemUrl = 69;

  public static final int reactionsViewModel = 124;

  public static final int responseVisible = 73;

  public static final int searchMode = 132;

  public static final int searchType = 74;

  public static final int selected = 75;

  public static final int selfieStatusViewModel = 134;

  public static final int selfieVerificationViewModel = 76;

  public static final int settingsViewModel = 77;

  public static final int showBoostPurchase = 145;

  public static final int showAdvancedFiltersUpsellDivider = 79;

  public static final int showContextualMenu = 125;

  public static final int showLikesYou = 146;

  public static final int showMessage = 149;

  public static final int showNotesContextualMenu = 126;

  public static final int showProfileFiltersViewModel = 81;

  public static final int showSendNoteButton = 127;

  public static final int showToggle = 82;

  public static final int showUserAttributesViewModel = 83;

  public static final int signInViewModel = 84;

  public static final int state = 116;

  public static final int sticker = 88;

  public static final int streakAchieved = 89;

  public static final int streaksToastsViewModel = 135;

  public static final int streaksViewModel = 90;

  public static final int surveyViewModel = 91;

  public static final int summary = 137;

  public static final int swiperViewModel = 92;

  public static final int swlyFiltersViewModel = 119;

  public static final int swlyViewModel = 120;

  public static final int textBoostAllCaps = 96;

  public static final int textPrompt = 97;

  public static final int thumbnail = 98;

  /**
   * Values do not follow name order: thumbnailThree is 100 and thumbnailTwo is 101.
   */
  public static final int thumbnailOne = 99;

  public static final int thumbnailThree = 100;

  public static final int thumbnailTwo = 101;

  public static final int tikTokAuthViewModel = 102;

  public static final int tikTokVideosItem = 103;

  public static final int tiktokTooltipViewModel = 104;

  public static final int tiktokViewModel = 136;

  public static final int uiModel = 130;

  public static final int user = 105;

  public static final int userProfileAttributesItem = 106;

  public static final int userVisibility = 107;

  /**
   * viewModel (108) and viewmodel (109) differ only in case yet are two different ids. A layout is
   * reached only through the spelling it declares.
   */
  public static final int viewModel = 108;

  public static final int viewmodel = 109;

  public static final int voicePrompt = 110;

  public static final int voicePromptItem = 113;
}
