package com.aa.swipe.swiper.view.pager;

import scope.ScopeManager;

import Sn.b_2;

import app.flags.ImageAdapter;

import com.app.swipe.main.PreferenceFlows;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.model.SurveyTemplate;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository;
import com.aa.swipe.swiper.view.SwiperCardViewModel;
import com.elvodex.boost.domain.PowerBoostInterstitialController;

import app.notes.visibility.NotesVisibility;

import survey.SurveyImageDisplay;

import fo.e_2;

import java.util.Map;

/**
 * Writes dependencies into a SwiperPager's fields. Each static method sets exactly one field and
 * nothing else, so the caller controls the order, and values are stored as given, null included.
 */
public final class SwiperPagerMembersInjector implements b_2<SwiperPager> {

  private final e_2<ScopeManager> scopeManagerProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<ImageLoader2> imageLoaderProvider;

  private final e_2<Map<SurveyTemplate, SurveyImageDisplay>> surveyTemplatesProvider;

  private final e_2<UserIdProvider> userIdProvider;

  private final e_2<ImageAdapter> attributeImageAdapterProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  private final e_2<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  private final e_2<NotesVisibility> notesHelperProvider;

  private final e_2<GetPowerBoostSwiperModelUseCase> getPowerBoostSwiperModelProvider;

  private final e_2<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider;

  private final e_2<ProfileQualityRepository> profileQualityFacadeProvider;

  /**
   * Each argument is stored unchanged and nothing is resolved here. Building this object therefore
   * touches none of the dependencies. All twelve type arguments differ, so passing arguments in
   * the wrong order fails to compile.
   */
  public SwiperPagerMembersInjector(e_2<ScopeManager> scopeManagerProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<ImageLoader2> imageLoaderProvider,
      e_2<Map<SurveyTemplate, SurveyImageDisplay>> surveyTemplatesProvider,
      e_2<UserIdProvider> userIdProvider, e_2<ImageAdapter> attributeImageAdapterProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider,
      e_2<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider,
      e_2<NotesVisibility> notesHelperProvider,
      e_2<GetPowerBoostSwiperModelUseCase> getPowerBoostSwiperModelProvider,
      e_2<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider,
      e_2<ProfileQualityRepository> profileQualityFacadeProvider) {
    this.scopeManagerProvider = scopeManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.surveyTemplatesProvider = surveyTemplatesProvider;
    this.userIdProvider = userIdProvider;
    this.attributeImageAdapterProvider = attributeImageAdapterProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.swiperUserUtilFactoryProvider = swiperUserUtilFactoryProvider;
    this.notesHelperProvider = notesHelperProvider;
    this.getPowerBoostSwiperModelProvider = getPowerBoostSwiperModelProvider;
    this.powerBoostSwiperCardVisibleFacadeProvider = powerBoostSwiperCardVisibleFacadeProvider;
    this.profileQualityFacadeProvider = profileQualityFacadeProvider;
  }

  /**
   * These methods are static and take the target as an argument. Any pager can be filled, and a
   * second call overwrites the field without checking the earlier value.
   */
  public static void injectScopeManager(SwiperPager instance, ScopeManager scopeManager) {
    instance.scopeManager = scopeManager;
  }

  public static void injectAppConfiguration(SwiperPager instance, PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectImageLoader(SwiperPager instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The map reference is assigned, not its entries. Later changes made through the caller's map
   * are visible to the pager.
   */
  public static void injectSurveyTemplates(SwiperPager instance,
      Map<SurveyTemplate, SurveyImageDisplay> surveyTemplates) {
    instance.surveyTemplates = surveyTemplates;
  }

  public static void injectUserIdProvider(SwiperPager instance, UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }

  public static void injectAttributeImageAdapter(SwiperPager instance,
      ImageAdapter attributeImageAdapter) {
    instance.attributeImageAdapter = attributeImageAdapter;
  }

  public static void injectEventTrackingManager(SwiperPager instance,
      EventTrackingManager eventTrackingManager) {
    instance.eventTrackingManager = eventTrackingManager;
  }

  public static void injectSwiperUserUtilFactory(SwiperPager instance,
      SwiperCardViewModel.SwiperCardViewModelFactory swiperUserUtilFactory) {
    instance.swiperUserUtilFactory = swiperUserUtilFactory;
  }

  public static void injectNotesHelper(SwiperPager instance, NotesVisibility notesHelper) {
    instance.notesHelper = notesHelper;
  }

  public static void injectGetPowerBoostSwiperModel(SwiperPager instance,
      GetPowerBoostSwiperModelUseCase getPowerBoostSwiperModel) {
    instance.getPowerBoostSwiperModel = getPowerBoostSwiperModel;
  }

  /**
   * The field name does not match the parameter type's name. Renaming either one means the
   * matching SwiperPager field has to change with it.
   */
  public static void injectPowerBoostSwiperCardVisibleFacade(SwiperPager instance,
      PowerBoostInterstitialController powerBoostSwiperCardVisibleFacade) {
    instance.powerBoostSwiperCardVisibleFacade = powerBoostSwiperCardVisibleFacade;
  }

  public static void injectProfileQualityFacade(SwiperPager instance,
      ProfileQualityRepository profileQualityFacade) {
    instance.profileQualityFacade = profileQualityFacade;
  }
}
