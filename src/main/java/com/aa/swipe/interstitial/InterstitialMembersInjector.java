/*
 * Fills the injected fields of a SubscribeArea from four providers held since construction.
 * injectMembers resolves each provider once per call and hands the user id to the shared
 * ActivityMembersInjector.setUserId. The other three values go through this class's own static
 * setters. Those setters only assign a field, so other code can set one field without building the
 * injector.
 */
package com.aa.swipe.interstitial;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.model.SurveyTemplate;
import com.aa.swipe.network.id.UserIdProvider;
import survey.SurveyRenderer;

import java.util.Map;

public final class InterstitialMembersInjector implements dagger.MembersInjector<SubscribeArea> {
   private final dagger.internal.Provider<UserIdProvider> userIdProvider;
   private final dagger.internal.Provider<ConfigManager> configManagerProvider;
   private final dagger.internal.Provider<Map<SurveyTemplate, SurveyRenderer>> templatesProvider;
   private final dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider;

   /**
    * Stores the providers as given with no checks, so a null provider only fails later, with a
    * NullPointerException, when injectMembers calls get() on it.
    */
   public InterstitialMembersInjector(dagger.internal.Provider<UserIdProvider> userIdProvider, dagger.internal.Provider<ConfigManager> configManagerProvider, dagger.internal.Provider<Map<SurveyTemplate, SurveyRenderer>> templatesProvider, dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider) {
      this.userIdProvider = userIdProvider;
      this.configManagerProvider = configManagerProvider;
      this.templatesProvider = templatesProvider;
      this.eventTrackingManagerProvider = eventTrackingManagerProvider;
   }

  @Override
  public void injectMembers(SubscribeArea instance) {
    // The calls run in this order, so if one get() throws, the fields set above stay filled and
    // those below stay unset.
    com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
    setConfigManager(instance, configManagerProvider.get());
    setTemplates(instance, templatesProvider.get());
    setEventTrackingManager(instance, eventTrackingManagerProvider.get());
  }

   public static void setConfigManager(SubscribeArea instance, ConfigManager configManager) {
      instance.configManager = configManager;
   }

   public static void setEventTrackingManager(SubscribeArea instance,
         EventTrackingManager eventTrackingManager) {
      instance.eventTrackingManager = eventTrackingManager;
   }

   public static void setTemplates(SubscribeArea instance,
         Map<SurveyTemplate, SurveyRenderer> templates) {
      instance.templates = templates;
   }
}
