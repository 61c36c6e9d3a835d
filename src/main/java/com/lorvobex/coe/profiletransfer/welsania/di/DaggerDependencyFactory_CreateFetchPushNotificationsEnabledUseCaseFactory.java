/*
 * Produces a FetchPushNotificationsEnabledUseCase from a PushNotificationsRepository. The
 * repository provider is stored at construction and resolved inside get(), which passes the
 * repository to the static helper. The helper delegates to DaggerDependencyFactory.INSTANCE and
 * throws rather than returning null.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.PushNotificationsRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.useCase.FetchPushNotificationsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory implements Factory<FetchPushNotificationsEnabledUseCase> {
  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  public DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory(
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
  }

  public static DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory create(
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    return new DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory(pushNotificationsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without any provider; the same
   * null check applies.
   */
  public static FetchPushNotificationsEnabledUseCase createFetchPushNotificationsEnabledUseCase(
      PushNotificationsRepository pushNotificationsRepository) {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createFetchPushNotificationsEnabledUseCase(pushNotificationsRepository));
  }

  @Override
  public FetchPushNotificationsEnabledUseCase get() {
    // The repository is looked up again on each call, so the repository's binding decides whether
    // use cases share it.
    return createFetchPushNotificationsEnabledUseCase(pushNotificationsRepositoryProvider.get());
  }
}
