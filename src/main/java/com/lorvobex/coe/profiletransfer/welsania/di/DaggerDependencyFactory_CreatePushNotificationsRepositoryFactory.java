package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.PushNotificationsRepository;

import lq.d_2;
import lq.e_2;

/**
 * Needs only the Android context container; the repository is requested from
 * DaggerDependencyFactory.INSTANCE on each get().
 */
public final class DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory implements e_2 {
  private final e_2<AndroidContextContainer> androidContextContainerProvider;

  public DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory(
      e_2<AndroidContextContainer> androidContextContainerProvider) {
    this.androidContextContainerProvider = androidContextContainerProvider;
  }

  public static DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory create(
      e_2<AndroidContextContainer> androidContextContainerProvider) {
    return new DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory(androidContextContainerProvider);
  }

  /**
   * Lets a caller that already has the context container build the repository without a provider.
   */
  public static PushNotificationsRepository createPushNotificationsRepository(
      AndroidContextContainer androidContextContainer) {
    return  d_2.c(DaggerDependencyFactory.INSTANCE.createPushNotificationsRepository(androidContextContainer));
  }

  /**
   * Re-reads the provider on every call; this class caches neither container nor repository.
   */
  @Override
  public PushNotificationsRepository get() {
    return createPushNotificationsRepository(androidContextContainerProvider.get());
  }
}
