package app.di.priority;

import app.scope.ScopeManager;
import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.prioritylikes.domain.PriorityLikesDrawerVisibleUseCase;

import fo.d_2;
import fo.e_2;

public final class PriorityLikesProvider implements e_2 {
  private final PriorityLikesFactory module;

  private final e_2<ScopeManager> scopeProvider;

  private final e_2<SwipeCountManager> swipeCountManagerProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<MemberManager> memberManagerProvider;

  private final e_2<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The factory module is fixed at construction. Only the five collaborators are looked up on each
   * call.
   */
  public PriorityLikesProvider(PriorityLikesFactory module, e_2<ScopeManager> scopeProvider,
      e_2<SwipeCountManager> swipeCountManagerProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<MemberManager> memberManagerProvider,
      e_2<UserSettingsManager> userSettingsManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.swipeCountManagerProvider = swipeCountManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public PriorityLikesDrawerVisibleUseCase get() {
    // All five providers are resolved left to right on every get(), before the factory runs. The
    // module itself is reused as held.
    return providePriorityLikes(module, scopeProvider.get(), swipeCountManagerProvider.get(), appConfigurationProvider.get(), memberManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static PriorityLikesDrawerVisibleUseCase providePriorityLikes(
      PriorityLikesFactory instance, ScopeManager scope, SwipeCountManager swipeCountManager,
      PreferenceFlows appConfiguration, MemberManager memberManager,
      UserSettingsManager userSettingsManager) {
    // This static form lets a caller pass instances it already holds and bypass the providers.
    return d_2.c(instance.createPriorityLikesUseCase(scope, swipeCountManager, appConfiguration, memberManager, userSettingsManager));
  }
}
