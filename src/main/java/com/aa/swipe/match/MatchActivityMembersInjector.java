/*
 * Fills the injected fields of a MatchActivity from sixteen providers captured at construction.
 * injectMembers resolves each provider once per call. The first fourteen values go through the
 * shared static setters of ActivityMembersInjector, and the last two, a FeedbackPresenter and an
 * ImageLoader2, go through this class's own static setters. Only the provider references are kept
 * between calls, so the same injector can fill several activities, and each gets whatever the
 * providers return at that moment.
 */
package com.aa.swipe.match;

import app.feedback.FeedbackPresenter;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.aa.swipe.main.MemberManager;
import scope.ScopeManager;

public final class MatchActivityMembersInjector implements dagger.MembersInjector<MatchActivity> {
   /**
    * The fourteen providers from here through eventTrackingManagerProvider feed the shared
    * ActivityMembersInjector setters; only the last two feed setters defined in this class.
    */
   private final dagger.internal.Provider<SessionManager> sessionManagerProvider;

   private final dagger.internal.Provider<RtnManager> rtnManagerProvider;

   private final dagger.internal.Provider<MemberManager> memberManagerProvider;

   private final dagger.internal.Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;

   private final dagger.internal.Provider<ConsentCategoryDao> consentCategoryDaoProvider;

   private final dagger.internal.Provider<ConsentPartnerDao> consentPartnerDaoProvider;

   private final dagger.internal.Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

   private final dagger.internal.Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

   private final dagger.internal.Provider<ScopeManager> scopeManagerProvider;

   private final dagger.internal.Provider<NotifyClient> notifyClientProvider;

   private final dagger.internal.Provider<WelsaniaBannerController> welsaNiaProvider;

   private final dagger.internal.Provider<UserIdProvider> userIdProvider;

   private final dagger.internal.Provider<ProfileRepository> affinityProfileRepoProvider;

   private final dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider;

   /**
    * Supplies the value for setFeedbackPresenter, the first of the two fields specific to
    * MatchActivity.
    */
   private final dagger.internal.Provider<FeedbackPresenter> feedbackPresenterProvider;

   /**
    * Read once per injectMembers call, after every other provider.
    */
   private final dagger.internal.Provider<ImageLoader2> imageLoaderProvider;

   /**
    * Arguments are positional and stored as given with no null checks, so a null provider only
    * surfaces as a NullPointerException when injectMembers calls get() on it. Every parameter has
    * a distinct Provider type, so the compiler rejects a call that passes them in the wrong order.
    */
   public MatchActivityMembersInjector(dagger.internal.Provider<SessionManager> sessionManagerProvider,
                                       dagger.internal.Provider<RtnManager> rtnManagerProvider, dagger.internal.Provider<MemberManager> memberManagerProvider,
                                       dagger.internal.Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
                                       dagger.internal.Provider<ConsentCategoryDao> consentCategoryDaoProvider,
                                       dagger.internal.Provider<ConsentPartnerDao> consentPartnerDaoProvider,
                                       dagger.internal.Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
                                       dagger.internal.Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
                                       dagger.internal.Provider<ScopeManager> scopeManagerProvider, dagger.internal.Provider<NotifyClient> notifyClientProvider,
                                       dagger.internal.Provider<WelsaniaBannerController> welsaNiaProvider,
                                       dagger.internal.Provider<UserIdProvider> userIdProvider,
                                       dagger.internal.Provider<ProfileRepository> affinityProfileRepoProvider,
                                       dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider,
                                       dagger.internal.Provider<FeedbackPresenter> feedbackPresenterProvider,
                                       dagger.internal.Provider<ImageLoader2> imageLoaderProvider) {
      // The order of these assignments has no effect; only the order in injectMembers decides when
      // each get() runs.
      this.sessionManagerProvider = sessionManagerProvider;
      this.rtnManagerProvider = rtnManagerProvider;
      this.memberManagerProvider = memberManagerProvider;
      this.offensivePhrasesManagerProvider = offensivePhrasesManagerProvider;
      this.consentCategoryDaoProvider = consentCategoryDaoProvider;
      this.consentPartnerDaoProvider = consentPartnerDaoProvider;
      this.consentPartnerMetadataDaoProvider = consentPartnerMetadataDaoProvider;
      this.navMenuOptionUpdateDispatcherProvider = navMenuOptionUpdateDispatcherProvider;
      this.scopeManagerProvider = scopeManagerProvider;
      this.notifyClientProvider = notifyClientProvider;
      this.welsaNiaProvider = welsaNiaProvider;
      this.userIdProvider = userIdProvider;
      this.affinityProfileRepoProvider = affinityProfileRepoProvider;
      this.eventTrackingManagerProvider = eventTrackingManagerProvider;
      this.feedbackPresenterProvider = feedbackPresenterProvider;
      this.imageLoaderProvider = imageLoaderProvider;
   }

  /**
   * Each get() runs exactly once and in this order. If one throws, the fields set above keep their
   * new values and the rest stay as they were. Calling this twice on the same activity overwrites
   * every field with what the providers return at that time.
   */
  @Override
  public void injectMembers(MatchActivity instance) {
    com.aa.swipe.core.ActivityMembersInjector.setSessionManager(instance, sessionManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setRtnManager(instance, rtnManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setMemberManager(instance, memberManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setOffensivePhrasesManager(instance, offensivePhrasesManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setConsentCategoryDao(instance, consentCategoryDaoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setConsentPartnerDao(instance, consentPartnerDaoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setConsentPartnerMetadataDao(instance, consentPartnerMetadataDaoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setNavMenuOptionUpdateDispatcher(instance, navMenuOptionUpdateDispatcherProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setScopeManager(instance, scopeManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setNotifyClient(instance, notifyClientProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setWelsaNia(instance, welsaNiaProvider.get());
    // The UserIdProvider goes through ActivityMembersInjector.setUserId, the same shared setter
    // that InterstitialMembersInjector uses for SubscribeArea.
    com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // Only these two fields are specific to MatchActivity, and both setters below are static, so
    // they can be called without an injector.
    setFeedbackPresenter(instance, feedbackPresenterProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
  }

   /**
    * Writes the field directly and replaces any earlier value; a null argument is stored as is.
    */
   public static void setFeedbackPresenter(MatchActivity instance,
         FeedbackPresenter feedbackPresenter) {
      instance.feedbackPresenter = feedbackPresenter;
   }

   /**
    * Follows the same rule as setFeedbackPresenter: a plain assignment of the ImageLoader2, null
    * included.
    */
   public static void setImageLoader(MatchActivity instance, ImageLoader2 imageLoader) {
      instance.imageLoader = imageLoader;
   }
}
