/*
 * Builds the WelsaNiaRepository from four inputs whose types other factories here produce: the
 * ProfileTransferAuthService, the WelsaNiaNetworkSource, and the general and sensitive factor
 * mappers. get() resolves each provider on every call and hands the values to the static method.
 * That method calls the module's provideWelsaNiaRepository and turns a null result into a
 * NullPointerException. The service and both mappers come from WelsaNiaModule factories, while the
 * network source's factory uses WelsaNiaRepoModule.
 */
package app.di.core;

import app.profile.factors.FactorsMapper;
import app.profile.factors.SensitiveFactorsMapper;
import com.aa.swipe.welsania.network.service.ProfileTransferAuthService;
import com.aa.swipe.welsania.repos.transfer.WelsaNiaNetworkSource;
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelsaNiaRepositoryFactory implements Factory<WelsaNiaRepository> {
  private final WelsaNiaModule module;

  /**
   * Yields a ProfileTransferAuthService, the type PierServiceFactory produces from the module's
   * getPierService.
   */
  private final Provider<ProfileTransferAuthService> pierServiceProvider;

  private final Provider<WelsaNiaNetworkSource> networkSourceProvider;

  private final Provider<FactorsMapper> generalTranslatorProvider;

  private final Provider<SensitiveFactorsMapper> sensitiveTranslatorProvider;

  public WelsaNiaRepositoryFactory(WelsaNiaModule module,
      Provider<ProfileTransferAuthService> pierServiceProvider,
      Provider<WelsaNiaNetworkSource> networkSourceProvider,
      Provider<FactorsMapper> generalTranslatorProvider,
      Provider<SensitiveFactorsMapper> sensitiveTranslatorProvider) {
    this.module = module;
    this.pierServiceProvider = pierServiceProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.generalTranslatorProvider = generalTranslatorProvider;
    this.sensitiveTranslatorProvider = sensitiveTranslatorProvider;
  }

  /**
   * Argument order mirrors the module's provideWelsaNiaRepository parameters. Keep the general
   * and sensitive mappers in their own positions.
   */
  public static WelsaNiaRepository provideWelsaNiaRepository(WelsaNiaModule instance,
      ProfileTransferAuthService pierService, WelsaNiaNetworkSource networkSource,
      FactorsMapper generalTranslator, SensitiveFactorsMapper sensitiveTranslator) {
    return Preconditions.checkNotNullFromProvides(instance.provideWelsaNiaRepository(pierService, networkSource, generalTranslator, sensitiveTranslator));
  }

  @Override
  public WelsaNiaRepository get() {
    // Providers are resolved left to right, service first and sensitive mapper last; nothing from
    // a previous call is reused.
    return provideWelsaNiaRepository(module, pierServiceProvider.get(), networkSourceProvider.get(), generalTranslatorProvider.get(), sensitiveTranslatorProvider.get());
  }
}
