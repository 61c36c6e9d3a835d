/*
 * Fills in the dependencies of a PhotoCropActivityV2 from fifteen providers that are handed over
 * when the injector is built. The constructor only stores the providers and resolves nothing. Each
 * call to injectMembers calls get() on every provider in a fixed order. It passes fourteen of the
 * results to static setters on ActivityMembersInjector, which cover the shared activity fields,
 * and then writes the image loader through injectImageLoader, which is this class's own static
 * helper.
 */
package com.aa.swipe.cropphoto.view;

import dagger.MembersInjector;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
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
import dagger.internal.Provider;

/**
 * Holds no state apart from the providers, so one injector can inject any number of activity
 * instances. It can be reused, as long as the providers themselves can be called repeatedly.
 */
public final class PhotoCropActivityV2_MembersInjector implements MembersInjector<PhotoCropActivityV2> {
   /**
    * Each field keeps the provider passed to the constructor argument of the same name. Nothing is
    * resolved until injectMembers runs.
    */
   private final Provider<SessionManager> sessionManagerProvider;
   private final Provider<RtnManager> rtnManagerProvider;
   private final Provider<MemberManager> memberManagerProvider;
   private final Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;
   private final Provider<ConsentCategoryDao> consentCategoryDaoProvider;
   private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;
   private final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
   private final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
   private final Provider<ScopeManager> scopeManagerProvider;
   private final Provider<NotifyClient> notifyClientProvider;
   private final Provider<WelsaniaBannerController> welsaNiaProvider;
   private final Provider<UserIdProvider> userIdProvider;
   private final Provider<ProfileRepository> affinityProfileRepoProvider;
   private final Provider<EventTrackingManager> eventTrackingManagerProvider;
   private final Provider<ImageLoader2> imageLoaderProvider;

   /**
    * Stores the fifteen providers without calling them and without checking them for null. A null
    * provider surfaces only later, as a NullPointerException when injectMembers calls get() on it.
    */
   public PhotoCropActivityV2_MembersInjector(final Provider<SessionManager> sessionManagerProvider, final Provider<RtnManager> rtnManagerProvider, final Provider<MemberManager> memberManagerProvider, final Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider, final Provider<ConsentCategoryDao> consentCategoryDaoProvider, final Provider<ConsentPartnerDao> consentPartnerDaoProvider, final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider, final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider, final Provider<ScopeManager> scopeManagerProvider, final Provider<NotifyClient> notifyClientProvider, final Provider<WelsaniaBannerController> welsaNiaProvider, final Provider<UserIdProvider> userIdProvider, final Provider<ProfileRepository> affinityProfileRepoProvider, final Provider<EventTrackingManager> eventTrackingManagerProvider, final Provider<ImageLoader2> imageLoaderProvider) {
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
      this.imageLoaderProvider = imageLoaderProvider;
   }

   /**
    * The fourteen shared setters run first and the image loader is set last. A failure in any
    * get() aborts the remaining writes and leaves the activity partly injected.
    */
   @Override
   public void injectMembers(final PhotoCropActivityV2 instance) {
      // get() is called on every injection, so whether two activities share an ImageLoader2
      // depends on the scope of its binding, not on this class. A null instance throws
      // NullPointerException on the first field write.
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
      com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
      com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
      com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
      // The subclass-specific field is set through this class's own helper rather than through
      // ActivityMembersInjector, which handles only the shared fields.
      injectImageLoader(instance, imageLoaderProvider.get());
   }

   /**
    * Public and static, so a caller can set the image loader without building the whole injector.
    * It assigns the field directly and does no null check, so a null loader is stored as null.
    */
   public static void injectImageLoader(final PhotoCropActivityV2 instance, final ImageLoader2 imageLoader) {
      instance.imageLoader = imageLoader;
   }
}
