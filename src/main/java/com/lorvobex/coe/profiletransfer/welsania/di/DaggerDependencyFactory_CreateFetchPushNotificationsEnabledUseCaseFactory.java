package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.PushNotificationsRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.useCase.FetchPushNotificationsEnabledUseCase;

import lq.d_2;
import lq.e_2;

/**
 * Wraps a single provider; the use case is requested from DaggerDependencyFactory.INSTANCE anew on
 * every get().
 */
public final class DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory implements e_2 {
  private final e_2<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  public DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory(
      e_2<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
  }

  public static DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory create(
      e_2<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    return new DaggerDependencyFactory_CreateFetchPushNotificationsEnabledUseCaseFactory(pushNotificationsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a PushNotificationsRepository and need no provider.
   */
  public static FetchPushNotificationsEnabledUseCase createFetchPushNotificationsEnabledUseCase(
      PushNotificationsRepository pushNotificationsRepository) {
    return  d_2.c(DaggerDependencyFactory.INSTANCE.createFetchPushNotificationsEnabledUseCase(pushNotificationsRepository));
  }

  /**
   * The repository is taken from the provider each time, so whatever the provider returns, new or
   * reused, is what the use case receives.
   */
  @Override
  public FetchPushNotificationsEnabledUseCase get() {
    return createFetchPushNotificationsEnabledUseCase(pushNotificationsRepositoryProvider.get());
  }
}
