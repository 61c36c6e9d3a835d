/*
 * Provides a CoregistrationWebService that needs no inputs, by delegating to
 * DaggerDependencyFactory.INSTANCE and rejecting a null result. create() returns one shared
 * factory held in InstanceHolder, but get() still calls the delegate each time, so sharing the
 * factory does not share the web service.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.CoregistrationWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreateCoregistrationWebServiceFactory implements Factory<CoregistrationWebService> {
  public DaggerDependencyFactory_CreateCoregistrationWebServiceFactory() {
  }

  public static DaggerDependencyFactory_CreateCoregistrationWebServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoregistrationWebService createCoregistrationWebService() {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createCoregistrationWebService());
  }

  @Override
  public CoregistrationWebService get() {
    return createCoregistrationWebService();
  }

  /**
   * Loaded only on first access to INSTANCE, so the shared factory is created lazily through class
   * initialization.
   */
  public static final class InstanceHolder {
    static final DaggerDependencyFactory_CreateCoregistrationWebServiceFactory INSTANCE = new DaggerDependencyFactory_CreateCoregistrationWebServiceFactory();

    private InstanceHolder() {
    }
  }
}
