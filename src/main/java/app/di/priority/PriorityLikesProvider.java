/*
 * Assembles a PriorityLikesDrawerVisibleUseCase from five resolved dependencies and the held
 * PriorityLikesFactory. get() resolves each Provider, and the static providePriorityLikes passes
 * the instances to createPriorityLikesUseCase, so callers that already hold the instances can skip
 * the providers. No use case is cached here, so each get() builds through the module again.
 */
package app.di.priority;

import scope.ScopeManager;
import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.prioritylikes.domain.PriorityLikesDrawerVisibleUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriorityLikesProvider implements Factory {
  /**
   * The module is held directly rather than through a Provider because createPriorityLikesUseCase
   * is an instance method called on it.
   */
  private final PriorityLikesFactory module;

  private final Provider<ScopeManager> scopeProvider;

  private final Provider<SwipeCountManager> swipeCountManagerProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  public PriorityLikesProvider(PriorityLikesFactory module, Provider<ScopeManager> scopeProvider,
      Provider<SwipeCountManager> swipeCountManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.swipeCountManagerProvider = swipeCountManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public PriorityLikesDrawerVisibleUseCase get() {
    // Java evaluates arguments left to right, so the scope manager is resolved first and the user
    // settings manager last. If one provider throws, the providers after it are never called.
    return providePriorityLikes(module, scopeProvider.get(), swipeCountManagerProvider.get(), appConfigurationProvider.get(), memberManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static PriorityLikesDrawerVisibleUseCase providePriorityLikes(
      PriorityLikesFactory instance, ScopeManager scope, SwipeCountManager swipeCountManager,
      PreferenceFlows appConfiguration, MemberManager memberManager,
      UserSettingsManager userSettingsManager) {
    // A null use case makes checkNotNullFromProvides throw a NullPointerException instead of
    // passing null on to the injection target.
    return Preconditions.checkNotNullFromProvides(instance.createPriorityLikesUseCase(scope, swipeCountManager, appConfiguration, memberManager, userSettingsManager));
  }
}
