/*
 * Provides a DomainToWebCoregistrationRequestTranslator with no dependencies. get() forwards to
 * DaggerDependencyFactory.INSTANCE, and checkNotNullFromProvides throws if that yields null. Since
 * the factory holds no state, create() returns the single instance stored in InstanceHolder
 * instead of allocating a new one.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.DomainToWebCoregistrationRequestTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreateDomainToWebCoregistrationRequestTranslatorFactory implements Factory<DomainToWebCoregistrationRequestTranslator> {
  public DaggerDependencyFactory_CreateDomainToWebCoregistrationRequestTranslatorFactory() {
  }

  public static DaggerDependencyFactory_CreateDomainToWebCoregistrationRequestTranslatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DomainToWebCoregistrationRequestTranslator createDomainToWebCoregistrationRequestTranslator(
      ) {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createDomainToWebCoregistrationRequestTranslator());
  }

  @Override
  public DomainToWebCoregistrationRequestTranslator get() {
    // Calls the delegate on every request, so whether callers see the same translator is decided
    // by DaggerDependencyFactory, not by this factory.
    return createDomainToWebCoregistrationRequestTranslator();
  }

  public static final class InstanceHolder {
    static final DaggerDependencyFactory_CreateDomainToWebCoregistrationRequestTranslatorFactory INSTANCE = new DaggerDependencyFactory_CreateDomainToWebCoregistrationRequestTranslatorFactory();

    private InstanceHolder() {
    }
  }
}
