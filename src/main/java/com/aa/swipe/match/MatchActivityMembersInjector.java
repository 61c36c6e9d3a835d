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
import com.app.swipe.main.MemberManager;
import scope.ScopeManager;

/**
 * Holds one provider per injectable dependency of MatchActivity, declared in constructor-parameter
 * order. The constructor stores them and never asks any provider for a value.
 */
public final class MatchActivityMembersInjector implements Sn.b_2<MatchActivity> {
   private final fo.e_2<SessionManager> sessionManagerProvider;

   private final fo.e_2<RtnManager> rtnManagerProvider;

   private final fo.e_2<MemberManager> memberManagerProvider;

   private final fo.e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider;

   private final fo.e_2<ConsentCategoryDao> consentCategoryDaoProvider;

   private final fo.e_2<ConsentPartnerDao> consentPartnerDaoProvider;

   private final fo.e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

   private final fo.e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

   private final fo.e_2<ScopeManager> scopeManagerProvider;

   private final fo.e_2<NotifyClient> notifyClientProvider;

   private final fo.e_2<WelsaniaBannerController> welsaNiaProvider;

   private final fo.e_2<UserIdProvider> userIdProvider;

   private final fo.e_2<ProfileRepository> affinityProfileRepoProvider;

   private final fo.e_2<EventTrackingManager> eventTrackingManagerProvider;

   private final fo.e_2<FeedbackPresenter> feedbackPresenterProvider;

   private final fo.e_2<ImageLoader2> imageLoaderProvider;

   /**
    * Arguments are matched by position, but every parameter here has a distinct type. A caller
    * that reorders them fails to compile instead of silently swapping two dependencies.
    */
   public MatchActivityMembersInjector(fo.e_2<SessionManager> sessionManagerProvider,
                                       fo.e_2<RtnManager> rtnManagerProvider, fo.e_2<MemberManager> memberManagerProvider,
                                       fo.e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider,
                                       fo.e_2<ConsentCategoryDao> consentCategoryDaoProvider,
                                       fo.e_2<ConsentPartnerDao> consentPartnerDaoProvider,
                                       fo.e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
                                       fo.e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
                                       fo.e_2<ScopeManager> scopeManagerProvider, fo.e_2<NotifyClient> notifyClientProvider,
                                       fo.e_2<WelsaniaBannerController> welsaNiaProvider,
                                       fo.e_2<UserIdProvider> userIdProvider,
                                       fo.e_2<ProfileRepository> affinityProfileRepoProvider,
                                       fo.e_2<EventTrackingManager> eventTrackingManagerProvider,
                                       fo.e_2<FeedbackPresenter> feedbackPresenterProvider,
                                       fo.e_2<ImageLoader2> imageLoaderProvider) {
      // Plain assignments with no null check: a null provider is accepted here as is.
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
    * Writes straight into MatchActivity.feedbackPresenter, so that field must stay visible to the
    * com.aa.swipe.match package. The value is stored without a null check and replaces any earlier
    * one.
    */
   public static void setFeedbackPresenter(MatchActivity instance,
         FeedbackPresenter feedbackPresenter) {
      instance.feedbackPresenter = feedbackPresenter;
   }

   /**
    * Same direct write for imageLoader, whose type is ImageLoader2. The field needs the same
    * package visibility.
    */
   public static void setImageLoader(MatchActivity instance, ImageLoader2 imageLoader) {
      instance.imageLoader = imageLoader;
   }
}
