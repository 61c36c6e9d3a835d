package app.push.di;

import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.push.domain.PushHistoryRecorder;
import inject.DependencyProvider;
import inject.ProvisionChecks;
import app.repository.UserItemRepository;

/**
 * Supplies the PushHistoryRecorder from PushModule.createPushHistoryUseCase, pairing a
 * UserItemRepository with the UserIdProvider. Each get() builds it anew from fresh provider
 * values.
 */
public final class PushHistoryFactory implements DependencyProvider<PushHistoryRecorder> {
  private final PushModule module;

  private final DependencyProvider<UserItemRepository> pushHistoryRepoProvider;

  private final DependencyProvider<UserIdProvider> userIdProvider;

  public PushHistoryFactory(PushModule module,
      DependencyProvider<UserItemRepository> pushHistoryRepoProvider,
      DependencyProvider<UserIdProvider> userIdProvider) {
    this.module = module;
    this.pushHistoryRepoProvider = pushHistoryRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PushHistoryRecorder get() {
    return providePushHistory(module, pushHistoryRepoProvider.get(), userIdProvider.get());
  }

  /**
   * Static form for callers that hold the repository and the id provider directly.
   */
  public static PushHistoryRecorder providePushHistory(PushModule instance,
      UserItemRepository pushHistoryRepo, UserIdProvider userIdProvider) {
    return ProvisionChecks.requireProvided(instance.createPushHistoryUseCase(pushHistoryRepo, userIdProvider));
  }
}
