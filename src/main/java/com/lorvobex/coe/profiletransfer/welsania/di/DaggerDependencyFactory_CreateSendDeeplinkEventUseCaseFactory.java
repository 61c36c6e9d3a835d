/*
 * Builds a SendDeeplinkEvent use case from nine inputs: an event repository, access tokens,
 * current user context, general factors, brand configuration, and the AgeFactory, UuidFactory,
 * NowFactory and WelsaNiaScope helpers. The constructor and create() only keep the nine providers.
 * get() resolves them in field order and passes the values to the static helper. The helper
 * delegates to DaggerDependencyFactory.INSTANCE.createSendDeeplinkEventUseCase and throws if that
 * returns null. Because the helper is static, callers holding already resolved values can build
 * the use case without any providers.
 */
package com.lorvobex.coe.profiletransfer.welsania.di;

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.AccessTokenRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CurrentUserContextRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.EventRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.GeneralFactorsRepository;
import com.lorvobex.coe.profiletransfer.welsania.domain.useCase.SendDeeplinkEvent;
import com.lorvobex.coe.profiletransfer.welsania.utils.AgeFactory;
import com.lorvobex.coe.profiletransfer.welsania.utils.NowFactory;
import com.lorvobex.coe.profiletransfer.welsania.utils.WelsaNiaScope;
import com.lorvobex.coe.profiletransfer.welsania.utils.UuidFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory implements Factory<SendDeeplinkEvent> {
  /**
   * Each of the nine providers is resolved only inside get(), so constructing this factory never
   * touches the repositories, factories or scope.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CurrentUserContextRepository> currentUserContextRepositoryProvider;

  private final Provider<GeneralFactorsRepository> generalFactorsRepositoryProvider;

  private final Provider<BrandConfigurationContainer> brandConfigurationContainerProvider;

  /**
   * AgeFactory, UuidFactory and NowFactory are passed on as objects rather than used here, so this
   * factory itself reads no clock and creates no identifiers.
   */
  private final Provider<AgeFactory> ageFactoryProvider;

  private final Provider<UuidFactory> uuidFactoryProvider;

  private final Provider<NowFactory> nowFactoryProvider;

  /**
   * The WelsaNiaScope is resolved on each get() like every other input; if its provider returns a
   * shared instance, use cases built by separate calls share that scope.
   */
  private final Provider<WelsaNiaScope> scopeProvider;

  public DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentUserContextRepository> currentUserContextRepositoryProvider,
      Provider<GeneralFactorsRepository> generalFactorsRepositoryProvider,
      Provider<BrandConfigurationContainer> brandConfigurationContainerProvider,
      Provider<AgeFactory> ageFactoryProvider, Provider<UuidFactory> uuidFactoryProvider,
      Provider<NowFactory> nowFactoryProvider, Provider<WelsaNiaScope> scopeProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.currentUserContextRepositoryProvider = currentUserContextRepositoryProvider;
    this.generalFactorsRepositoryProvider = generalFactorsRepositoryProvider;
    this.brandConfigurationContainerProvider = brandConfigurationContainerProvider;
    this.ageFactoryProvider = ageFactoryProvider;
    this.uuidFactoryProvider = uuidFactoryProvider;
    this.nowFactoryProvider = nowFactoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * No caching happens here; every call allocates a new factory around the same nine providers.
   */
  public static DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentUserContextRepository> currentUserContextRepositoryProvider,
      Provider<GeneralFactorsRepository> generalFactorsRepositoryProvider,
      Provider<BrandConfigurationContainer> brandConfigurationContainerProvider,
      Provider<AgeFactory> ageFactoryProvider, Provider<UuidFactory> uuidFactoryProvider,
      Provider<NowFactory> nowFactoryProvider, Provider<WelsaNiaScope> scopeProvider) {
    return new DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory(eventRepositoryProvider, accessTokenRepositoryProvider, currentUserContextRepositoryProvider, generalFactorsRepositoryProvider, brandConfigurationContainerProvider, ageFactoryProvider, uuidFactoryProvider, nowFactoryProvider, scopeProvider);
  }

  /**
   * The values go positionally to DaggerDependencyFactory.createSendDeeplinkEventUseCase, so the
   * parameter order must stay aligned with it. A null result throws through
   * checkNotNullFromProvides instead of reaching the caller.
   */
  public static SendDeeplinkEvent createSendDeeplinkEventUseCase(EventRepository eventRepository,
      AccessTokenRepository accessTokenRepository,
      CurrentUserContextRepository currentUserContextRepository,
      GeneralFactorsRepository generalFactorsRepository,
      BrandConfigurationContainer brandConfigurationContainer, AgeFactory ageFactory,
      UuidFactory uuidFactory, NowFactory nowFactory, WelsaNiaScope scope) {
    return  Preconditions.checkNotNullFromProvides(DaggerDependencyFactory.INSTANCE.createSendDeeplinkEventUseCase(eventRepository, accessTokenRepository, currentUserContextRepository, generalFactorsRepository, brandConfigurationContainer, ageFactory, uuidFactory, nowFactory, scope));
  }

  @Override
  public SendDeeplinkEvent get() {
    // Providers are asked in parameter order, event repository first and scope last. A provider
    // that throws prevents every later one from being resolved, and no use case is built.
    return createSendDeeplinkEventUseCase(eventRepositoryProvider.get(), accessTokenRepositoryProvider.get(), currentUserContextRepositoryProvider.get(), generalFactorsRepositoryProvider.get(), brandConfigurationContainerProvider.get(), ageFactoryProvider.get(), uuidFactoryProvider.get(), nowFactoryProvider.get(), scopeProvider.get());
  }
}
