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

import lq.d_2;
import lq.e_2;

/**
 * Holds nine providers and no use case, so every get() resolves them all and asks
 * DaggerDependencyFactory.INSTANCE for a SendDeeplinkEvent.
 */
public final class DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory implements e_2 {
  private final e_2<EventRepository> eventRepositoryProvider;

  private final e_2<AccessTokenRepository> accessTokenRepositoryProvider;

  private final e_2<CurrentUserContextRepository> currentUserContextRepositoryProvider;

  private final e_2<GeneralFactorsRepository> generalFactorsRepositoryProvider;

  private final e_2<BrandConfigurationContainer> brandConfigurationContainerProvider;

  private final e_2<AgeFactory> ageFactoryProvider;

  private final e_2<UuidFactory> uuidFactoryProvider;

  private final e_2<NowFactory> nowFactoryProvider;

  private final e_2<WelsaNiaScope> scopeProvider;

  /**
   * Field order mirrors createSendDeeplinkEventUseCase. The nine types are all distinct, so a
   * misplaced argument is a compile error rather than a silently crossed dependency.
   */
  public DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory(
      e_2<EventRepository> eventRepositoryProvider,
      e_2<AccessTokenRepository> accessTokenRepositoryProvider,
      e_2<CurrentUserContextRepository> currentUserContextRepositoryProvider,
      e_2<GeneralFactorsRepository> generalFactorsRepositoryProvider,
      e_2<BrandConfigurationContainer> brandConfigurationContainerProvider,
      e_2<AgeFactory> ageFactoryProvider, e_2<UuidFactory> uuidFactoryProvider,
      e_2<NowFactory> nowFactoryProvider, e_2<WelsaNiaScope> scopeProvider) {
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
   * Same signature as the constructor; adding a dependency means changing both, plus get().
   */
  public static DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory create(
      e_2<EventRepository> eventRepositoryProvider,
      e_2<AccessTokenRepository> accessTokenRepositoryProvider,
      e_2<CurrentUserContextRepository> currentUserContextRepositoryProvider,
      e_2<GeneralFactorsRepository> generalFactorsRepositoryProvider,
      e_2<BrandConfigurationContainer> brandConfigurationContainerProvider,
      e_2<AgeFactory> ageFactoryProvider, e_2<UuidFactory> uuidFactoryProvider,
      e_2<NowFactory> nowFactoryProvider, e_2<WelsaNiaScope> scopeProvider) {
    return new DaggerDependencyFactory_CreateSendDeeplinkEventUseCaseFactory(eventRepositoryProvider, accessTokenRepositoryProvider, currentUserContextRepositoryProvider, generalFactorsRepositoryProvider, brandConfigurationContainerProvider, ageFactoryProvider, uuidFactoryProvider, nowFactoryProvider, scopeProvider);
  }

  /**
   * Static path for callers that already hold all nine dependencies, including the scope, so no
   * provider is involved.
   */
  public static SendDeeplinkEvent createSendDeeplinkEventUseCase(EventRepository eventRepository,
      AccessTokenRepository accessTokenRepository,
      CurrentUserContextRepository currentUserContextRepository,
      GeneralFactorsRepository generalFactorsRepository,
      BrandConfigurationContainer brandConfigurationContainer, AgeFactory ageFactory,
      UuidFactory uuidFactory, NowFactory nowFactory, WelsaNiaScope scope) {
    return  d_2.c(DaggerDependencyFactory.INSTANCE.createSendDeeplinkEventUseCase(eventRepository, accessTokenRepository, currentUserContextRepository, generalFactorsRepository, brandConfigurationContainer, ageFactory, uuidFactory, nowFactory, scope));
  }

  /**
   * Resolves all nine providers on each call, left to right, before the use case is requested. The
   * age, uuid and now factories are therefore fetched again every time, and reuse depends on their
   * providers. A provider that throws stops the call with nothing requested.
   */
  @Override
  public SendDeeplinkEvent get() {
    return createSendDeeplinkEventUseCase(eventRepositoryProvider.get(), accessTokenRepositoryProvider.get(), currentUserContextRepositoryProvider.get(), generalFactorsRepositoryProvider.get(), brandConfigurationContainerProvider.get(), ageFactoryProvider.get(), uuidFactoryProvider.get(), nowFactoryProvider.get(), scopeProvider.get());
  }
}
