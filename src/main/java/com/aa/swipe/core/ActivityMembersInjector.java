/*
 * Fills the dependency fields of a BaseSwipeActivity from fourteen Dagger providers. The
 * constructor only stores the providers, so building the injector resolves nothing. injectMembers
 * calls get() on each provider in a fixed order and hands each result to a matching public static
 * setter, which writes it straight into the activity's field. Because the setters are static,
 * other code can set a single field on an activity without holding an injector. The setters assign
 * the activity's fields by name from this package, so renaming or hiding one of those fields
 * breaks this class.
 */
package com.aa.swipe.core;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;

import scope.ScopeManager;

/**
 * Implements dagger.MembersInjector, so an activity that already exists is passed in and has its
 * fields filled, rather than being built here.
 */
public final class ActivityMembersInjector implements dagger.MembersInjector<BaseSwipeActivity> {
    /**
     * Each provider is final and set once, but it is asked again on every injectMembers call, so
     * whether activities share one SessionManager depends on how the provider behaves, not on this
     * class.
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

    /**
     * Yields the WelsaniaBannerController that setWelsaNia stores in the activity's welsaNia
     * field.
     */
    private final dagger.internal.Provider<WelsaniaBannerController> welsaNiaProvider;

    /**
     * Yields a UserIdProvider object; setUserId stores that resolved object in the activity's
     * userIdProvider field, not this Dagger provider itself.
     */
    private final dagger.internal.Provider<UserIdProvider> userIdProvider;

    /**
     * Yields a ProfileRepository that ends up in the activity's affinityProfileRepo field.
     */
    private final dagger.internal.Provider<ProfileRepository> affinityProfileRepoProvider;

    private final dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider;

    /**
     * No provider is called and none is checked for null here; a null provider only fails, with a
     * NullPointerException, when injectMembers reaches it.
     */
    public ActivityMembersInjector(dagger.internal.Provider<SessionManager> sessionManagerProvider,
            dagger.internal.Provider<RtnManager> rtnManagerProvider,
            dagger.internal.Provider<MemberManager> memberManagerProvider,
            dagger.internal.Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
            dagger.internal.Provider<ConsentCategoryDao> consentCategoryDaoProvider,
            dagger.internal.Provider<ConsentPartnerDao> consentPartnerDaoProvider,
            dagger.internal.Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
            dagger.internal.Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
            dagger.internal.Provider<ScopeManager> scopeManagerProvider,
            dagger.internal.Provider<NotifyClient> notifyClientProvider,
            dagger.internal.Provider<WelsaniaBannerController> welsaNiaProvider,
            dagger.internal.Provider<UserIdProvider> userIdProvider,
            dagger.internal.Provider<ProfileRepository> affinityProfileRepoProvider,
            dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider) {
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
    }

  @Override
  public void injectMembers(BaseSwipeActivity instance) {
    setSessionManager(instance, sessionManagerProvider.get());
    setRtnManager(instance, rtnManagerProvider.get());
    setMemberManager(instance, memberManagerProvider.get());
    setOffensivePhrasesManager(instance, offensivePhrasesManagerProvider.get());
    setConsentCategoryDao(instance, consentCategoryDaoProvider.get());
    setConsentPartnerDao(instance, consentPartnerDaoProvider.get());
    setConsentPartnerMetadataDao(instance, consentPartnerMetadataDaoProvider.get());
    setNavMenuOptionUpdateDispatcher(instance, navMenuOptionUpdateDispatcherProvider.get());
    setScopeManager(instance, scopeManagerProvider.get());
    setNotifyClient(instance, notifyClientProvider.get());
    setWelsaNia(instance, welsaNiaProvider.get());
    setUserId(instance, userIdProvider.get());
    setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    setEventTrackingManager(instance, eventTrackingManagerProvider.get());
  }

    /**
     * Assigns with no null check, so passing null clears the field.
     */
    public static void setAffinityProfileRepo(BaseSwipeActivity baseSwipeActivity,
            ProfileRepository affinityProfileRepo) {
        baseSwipeActivity.affinityProfileRepo = affinityProfileRepo;
    }

    public static void setConsentCategoryDao(BaseSwipeActivity baseSwipeActivity,
            ConsentCategoryDao consentCategoryDao) {
        baseSwipeActivity.consentCategoryDao = consentCategoryDao;
    }

    public static void setConsentPartnerDao(BaseSwipeActivity baseSwipeActivity,
            ConsentPartnerDao consentPartnerDao) {
        baseSwipeActivity.consentPartnerDao = consentPartnerDao;
    }

    public static void setConsentPartnerMetadataDao(BaseSwipeActivity baseSwipeActivity,
            ConsentPartnerMetadataDao consentPartnerMetadataDao) {
        baseSwipeActivity.consentPartnerMetadataDao = consentPartnerMetadataDao;
    }

    public static void setEventTrackingManager(BaseSwipeActivity baseSwipeActivity,
            EventTrackingManager eventTrackingManager) {
        baseSwipeActivity.eventTrackingManager = eventTrackingManager;
    }

    public static void setMemberManager(BaseSwipeActivity baseSwipeActivity,
            MemberManager memberManager) {
        baseSwipeActivity.memberManager = memberManager;
    }

    public static void setNavMenuOptionUpdateDispatcher(BaseSwipeActivity baseSwipeActivity,
            NavMenuOptionUpdateDispatcher navMenuOptionUpdateDispatcher) {
        baseSwipeActivity.navMenuOptionUpdateDispatcher = navMenuOptionUpdateDispatcher;
    }

    public static void setNotifyClient(BaseSwipeActivity baseSwipeActivity,
            NotifyClient notifyClient) {
        baseSwipeActivity.notifyClient = notifyClient;
    }

    public static void setOffensivePhrasesManager(BaseSwipeActivity baseSwipeActivity,
            OffensivePhrasesManager offensivePhrasesManager) {
        baseSwipeActivity.offensivePhrasesManager = offensivePhrasesManager;
    }

    public static void setWelsaNia(BaseSwipeActivity baseSwipeActivity,
            WelsaniaBannerController welsaNia) {
        baseSwipeActivity.welsaNia = welsaNia;
    }

    public static void setRtnManager(BaseSwipeActivity baseSwipeActivity, RtnManager rtnManager) {
        baseSwipeActivity.rtnManager = rtnManager;
    }

    public static void setScopeManager(BaseSwipeActivity baseSwipeActivity,
            ScopeManager scopeManager) {
        baseSwipeActivity.scopeManager = scopeManager;
    }

    public static void setSessionManager(BaseSwipeActivity baseSwipeActivity,
            SessionManager sessionManager) {
        baseSwipeActivity.sessionManager = sessionManager;
    }

    /**
     * The parameter is named userId but holds a UserIdProvider, and it lands in the field
     * userIdProvider.
     */
    public static void setUserId(BaseSwipeActivity baseSwipeActivity, UserIdProvider userId) {
        baseSwipeActivity.userIdProvider = userId;
    }
}
