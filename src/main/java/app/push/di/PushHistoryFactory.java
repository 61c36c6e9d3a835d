/*
 * Supplies a PushHistoryRecorder by fetching a UserItemRepository and a UserIdProvider from their
 * providers and passing both to PushModule.createPushHistoryUseCase. Nothing is cached, so each
 * get() repeats both lookups and the module call.
 */
package app.push.di;

import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.push.domain.PushHistoryRecorder;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.repository.UserItemRepository;

public final class PushHistoryFactory implements Provider<PushHistoryRecorder> {
  private final PushModule module;

  private final Provider<UserItemRepository> pushHistoryRepoProvider;

  private final Provider<UserIdProvider> userIdProvider;

  public PushHistoryFactory(PushModule module,
      Provider<UserItemRepository> pushHistoryRepoProvider,
      Provider<UserIdProvider> userIdProvider) {
    this.module = module;
    this.pushHistoryRepoProvider = pushHistoryRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PushHistoryRecorder get() {
    // The repository provider is asked before the user-id provider; if the first throws, the
    // second is never asked.
    return providePushHistory(module, pushHistoryRepoProvider.get(), userIdProvider.get());
  }

  public static PushHistoryRecorder providePushHistory(PushModule instance,
      UserItemRepository pushHistoryRepo, UserIdProvider userIdProvider) {
    // Dagger's check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPushHistoryUseCase(pushHistoryRepo, userIdProvider));
  }
}
