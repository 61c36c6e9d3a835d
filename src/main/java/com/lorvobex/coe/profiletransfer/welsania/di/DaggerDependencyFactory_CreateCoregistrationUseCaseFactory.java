/*
 * Builds a CoregistrationUseCase from general factors, sensitive factors, sensitive enable state,
 * current user context and a CoregistrationRepository. Providers are stored at construction and
 * resolved only inside get(), in declaration order. The static helper then passes the five values
 * to DaggerDependencyFactory.INSTANCE and rejects a null result. The CoregistrationRepository
 * provider is asked last, so whatever it builds is created after the other four inputs.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CoregistrationRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CurrentUserContextRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.GeneralFactorsRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.SensitiveEnableStateRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.SensitiveFactorsRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.useCase.CoregistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreateCoregistrationUseCaseFactory implements Factory<CoregistrationUseCase> {
  /**
   * The five providers are kept unresolved, so creating this factory does no work; dependencies
   * are fetched only when a use case is requested.
   */
  private final Provider<GeneralFactorsRepository> generalFactorsRepositoryProvider;

  private final Provider<SensitiveFactorsRepository> sensitiveFactorsRepositoryProvider;

  private final Provider<SensitiveEnableStateRepository> sensitiveEnableStateRepositoryProvider;

  private final Provider<CurrentUserContextRepository> contextRepositoryProvider;

  private final Provider<CoregistrationRepository> coregistrationRepositoryProvider;

  public DaggerDependencyFactory_CreateCoregistrationUseCaseFactory(
      Provider<GeneralFactorsRepository> generalFactorsRepositoryProvider,
      Provider<SensitiveFactorsRepository> sensitiveFactorsRepositoryProvider,
      Provider<SensitiveEnableStateRepository> sensitiveEnableStateRepositoryProvider,
      Provider<CurrentUserContextRepository> contextRepositoryProvider,
      Provider<CoregistrationRepository> coregistrationRepositoryProvider) {
    this.generalFactorsRepositoryProvider = generalFactorsRepositoryProvider;
    this.sensitiveFactorsRepositoryProvider = sensitiveFactorsRepositoryProvider;
    this.sensitiveEnableStateRepositoryProvider = sensitiveEnableStateRepositoryProvider;
    this.contextRepositoryProvider = contextRepositoryProvider;
    this.coregistrationRepositoryProvider = coregistrationRepositoryProvider;
  }

  /**
   * Equivalent to the public constructor and keeps no state, so two calls give two factories
   * sharing the same providers.
   */
  public static DaggerDependencyFactory_CreateCoregistrationUseCaseFactory create(
      Provider<GeneralFactorsRepository> generalFactorsRepositoryProvider,
      Provider<SensitiveFactorsRepository> sensitiveFactorsRepositoryProvider,
      Provider<SensitiveEnableStateRepository> sensitiveEnableStateRepositoryProvider,
      Provider<CurrentUserContextRepository> contextRepositoryProvider,
      Provider<CoregistrationRepository> coregistrationRepositoryProvider) {
    return new DaggerDependencyFactory_CreateCoregistrationUseCaseFactory(generalFactorsRepositoryProvider, sensitiveFactorsRepositoryProvider, sensitiveEnableStateRepositoryProvider, contextRepositoryProvider, coregistrationRepositoryProvider);
  }

  /**
   * Direct entry point taking resolved values, forwarded positionally to
   * DaggerDependencyFactory.createCoregistrationUseCase. A null from that delegate makes
   * checkNotNullFromProvides throw.
   */
  public static CoregistrationUseCase createCoregistrationUseCase(
      GeneralFactorsRepository generalFactorsRepository,
      SensitiveFactorsRepository sensitiveFactorsRepository,
      SensitiveEnableStateRepository sensitiveEnableStateRepository,
      CurrentUserContextRepository contextRepository,
      CoregistrationRepository coregistrationRepository) {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createCoregistrationUseCase(generalFactorsRepository, sensitiveFactorsRepository, sensitiveEnableStateRepository, contextRepository, coregistrationRepository));
  }

  @Override
  public CoregistrationUseCase get() {
    // Every call resolves all five providers and asks the delegate for a use case; reuse across
    // calls can only come from the providers or the delegate.
    return createCoregistrationUseCase(generalFactorsRepositoryProvider.get(), sensitiveFactorsRepositoryProvider.get(), sensitiveEnableStateRepositoryProvider.get(), contextRepositoryProvider.get(), coregistrationRepositoryProvider.get());
  }
}
