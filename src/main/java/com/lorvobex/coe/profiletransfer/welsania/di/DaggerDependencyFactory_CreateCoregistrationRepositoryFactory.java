/*
 * Builds a CoregistrationRepository for Dagger from six inputs: access tokens, user context, a
 * request translator, a web service, a BrandConfigurationContainer and a
 * BodyEncryptionModeFactory. The constructor and create() only store the six providers, and
 * nothing is resolved until get(). get() calls each provider once, in field order, and hands the
 * results to the static helper. The helper delegates to DaggerDependencyFactory.INSTANCE and
 * rejects a null repository.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.CoregistrationWebService;
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.DomainToWebCoregistrationRequestTranslator;
import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionModeFactory;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.AccessTokenRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CoregistrationRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CurrentUserContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreateCoregistrationRepositoryFactory implements Factory<CoregistrationRepository> {
  /**
   * Held as providers rather than values, so each get() asks them again; whether that yields new
   * or shared objects depends on how each provider is bound.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CurrentUserContextRepository> contextRepositoryProvider;

  private final Provider<DomainToWebCoregistrationRequestTranslator> requestTranslatorProvider;

  private final Provider<CoregistrationWebService> webServiceProvider;

  private final Provider<BrandConfigurationContainer> configContainerProvider;

  private final Provider<BodyEncryptionModeFactory> encryptionModeFactoryProvider;

  public DaggerDependencyFactory_CreateCoregistrationRepositoryFactory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentUserContextRepository> contextRepositoryProvider,
      Provider<DomainToWebCoregistrationRequestTranslator> requestTranslatorProvider,
      Provider<CoregistrationWebService> webServiceProvider,
      Provider<BrandConfigurationContainer> configContainerProvider,
      Provider<BodyEncryptionModeFactory> encryptionModeFactoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.contextRepositoryProvider = contextRepositoryProvider;
    this.requestTranslatorProvider = requestTranslatorProvider;
    this.webServiceProvider = webServiceProvider;
    this.configContainerProvider = configContainerProvider;
    this.encryptionModeFactoryProvider = encryptionModeFactoryProvider;
  }

  /**
   * Static counterpart to the constructor with no caching, so each call returns a separate factory
   * instance.
   */
  public static DaggerDependencyFactory_CreateCoregistrationRepositoryFactory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentUserContextRepository> contextRepositoryProvider,
      Provider<DomainToWebCoregistrationRequestTranslator> requestTranslatorProvider,
      Provider<CoregistrationWebService> webServiceProvider,
      Provider<BrandConfigurationContainer> configContainerProvider,
      Provider<BodyEncryptionModeFactory> encryptionModeFactoryProvider) {
    return new DaggerDependencyFactory_CreateCoregistrationRepositoryFactory(accessTokenRepositoryProvider, contextRepositoryProvider, requestTranslatorProvider, webServiceProvider, configContainerProvider, encryptionModeFactoryProvider);
  }

  /**
   * Callable directly with already built dependencies, bypassing the providers. The values are
   * passed positionally to DaggerDependencyFactory.createCoregistrationRepository, so the
   * parameter order must stay aligned with it. A null return from that method throws rather than
   * propagating.
   */
  public static CoregistrationRepository createCoregistrationRepository(
      AccessTokenRepository accessTokenRepository, CurrentUserContextRepository contextRepository,
      DomainToWebCoregistrationRequestTranslator requestTranslator,
      CoregistrationWebService webService, BrandConfigurationContainer configContainer,
      BodyEncryptionModeFactory encryptionModeFactory) {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createCoregistrationRepository(accessTokenRepository, contextRepository, requestTranslator, webService, configContainer, encryptionModeFactory));
  }

  @Override
  public CoregistrationRepository get() {
    // Each get() resolves all six providers again, so a repository is built per call unless
    // something around this factory caches it. A provider that throws stops the build before any
    // later provider is asked.
    return createCoregistrationRepository(accessTokenRepositoryProvider.get(), contextRepositoryProvider.get(), requestTranslatorProvider.get(), webServiceProvider.get(), configContainerProvider.get(), encryptionModeFactoryProvider.get());
  }
}
