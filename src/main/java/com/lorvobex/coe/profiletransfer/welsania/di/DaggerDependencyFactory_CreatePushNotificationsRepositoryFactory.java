/*
 * Produces a PushNotificationsRepository from an AndroidContextContainer, whose provider is kept
 * unresolved until get(). get() resolves the container and forwards it through the static helper
 * to DaggerDependencyFactory.INSTANCE. There, checkNotNullFromProvides turns a null repository
 * into an exception.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.PushNotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory implements Factory<PushNotificationsRepository> {
  private final Provider<AndroidContextContainer> androidContextContainerProvider;

  public DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory(
      Provider<AndroidContextContainer> androidContextContainerProvider) {
    this.androidContextContainerProvider = androidContextContainerProvider;
  }

  public static DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory create(
      Provider<AndroidContextContainer> androidContextContainerProvider) {
    return new DaggerDependencyFactory_CreatePushNotificationsRepositoryFactory(androidContextContainerProvider);
  }

  public static PushNotificationsRepository createPushNotificationsRepository(
      AndroidContextContainer androidContextContainer) {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createPushNotificationsRepository(androidContextContainer));
  }

  @Override
  public PushNotificationsRepository get() {
    // The container is fetched again on each call; whether each call yields a new repository is
    // decided by DaggerDependencyFactory or by any caching around this factory.
    return createPushNotificationsRepository(androidContextContainerProvider.get());
  }
}
