/*
 * Fills the dependency fields of a SwiperPager after the object already exists, rather than
 * through its constructor. The constructor only stores twelve providers. Each injectMembers call
 * asks every provider for a value in a fixed order and passes it to the matching static setter,
 * which writes one field of the pager. The static setters can also be called on their own to set a
 * single field without building this object.
 */
package com.aa.swipe.swiper.view.pager;

import scope.ScopeManager;

import dagger.MembersInjector;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds no per-pager state, only providers, so one instance can inject any number of pagers.
 * Whether two pagers receive the same dependency object is decided by each provider's get(), not
 * here.
 */
public final class SwiperPagerMembersInjector implements MembersInjector<SwiperPager> {

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  /**
   * Supplies one whole map keyed by SurveyTemplate, and that map object is assigned to the pager
   * as returned, with no filtering here.
   */
  private final Provider<Map<SurveyTemplate, SurveyImageDisplay>> surveyTemplatesProvider;

  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<ImageAdapter> attributeImageAdapterProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  /**
   * Despite the name, this supplies a SwiperCardViewModel.SwiperCardViewModelFactory, which ends
   * up in the pager field swiperUserUtilFactory.
   */
  private final Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  private final Provider<NotesVisibility> notesHelperProvider;

  private final Provider<GetPowerBoostSwiperModelUseCase> getPowerBoostSwiperModelProvider;

  /**
   * Supplies a PowerBoostInterstitialController for the pager field
   * powerBoostSwiperCardVisibleFacade. The field name and type differ, and the type is what is
   * stored.
   */
  private final Provider<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider;

  /**
   * Supplies a ProfileQualityRepository, stored in the pager field profileQualityFacade.
   */
  private final Provider<ProfileQualityRepository> profileQualityFacadeProvider;

  /**
   * Providers are only stored here and none is called until injectMembers runs, so building this
   * injector creates no dependency object. Every parameter has a distinct type, so passing two
   * providers in swapped positions fails to compile.
   */
  public SwiperPagerMembersInjector(Provider<ScopeManager> scopeManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<Map<SurveyTemplate, SurveyImageDisplay>> surveyTemplatesProvider,
      Provider<UserIdProvider> userIdProvider, Provider<ImageAdapter> attributeImageAdapterProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider,
      Provider<NotesVisibility> notesHelperProvider,
      Provider<GetPowerBoostSwiperModelUseCase> getPowerBoostSwiperModelProvider,
      Provider<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider,
      Provider<ProfileQualityRepository> profileQualityFacadeProvider) {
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

  @Override
  public void injectMembers(SwiperPager instance) {
    injectScopeManager(instance, scopeManagerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSurveyTemplates(instance, surveyTemplatesProvider.get());
    injectUserIdProvider(instance, userIdProvider.get());
    injectAttributeImageAdapter(instance, attributeImageAdapterProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectSwiperUserUtilFactory(instance, swiperUserUtilFactoryProvider.get());
    injectNotesHelper(instance, notesHelperProvider.get());
    injectGetPowerBoostSwiperModel(instance, getPowerBoostSwiperModelProvider.get());
    injectPowerBoostSwiperCardVisibleFacade(instance, powerBoostSwiperCardVisibleFacadeProvider.get());
    injectProfileQualityFacade(instance, profileQualityFacadeProvider.get());
  }

  public static void injectScopeManager(SwiperPager instance, ScopeManager scopeManager) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    // SwiperPager resolves in this package without an import, so its fields only need package
    // visibility for these writes.
    instance.scopeManager = scopeManager;
  }

  public static void injectAppConfiguration(SwiperPager instance, PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectImageLoader(SwiperPager instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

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

  public static void injectPowerBoostSwiperCardVisibleFacade(SwiperPager instance,
      PowerBoostInterstitialController powerBoostSwiperCardVisibleFacade) {
    instance.powerBoostSwiperCardVisibleFacade = powerBoostSwiperCardVisibleFacade;
  }

  public static void injectProfileQualityFacade(SwiperPager instance,
      ProfileQualityRepository profileQualityFacade) {
    instance.profileQualityFacade = profileQualityFacade;
  }
}
