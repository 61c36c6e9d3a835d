package app.di.core;

import app.session.state.ConfigSource;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import app.scope.ScopeManager;
import fo.d_2;
import fo.e_2;

/**
 * The product is a ConfigSource, built from the three consent DAOs and the settings repository.
 * UserStateSource comes from ConfigRepositoryFactory.
 */
public final class ConsentsRepositoryFactory implements e_2<ConfigSource> {
  private final WelsaNiaRepoModule module;

  /**
   * ScopeFactory also takes a ScopeManager. Whether both receive the same instance depends on how
   * that provider is bound.
   */
  private final e_2<ScopeManager> scopeProvider;

  private final e_2<ConsentCategoryDao> consentCategoryProvider;

  private final e_2<ConsentPartnerDao> consentPartnerDaoProvider;

  private final e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  /**
   * Named as a DAO but typed as ConsentSettingsRepository.
   */
  private final e_2<ConsentSettingsRepository> consentSettingsDaoProvider;

  public ConsentsRepositoryFactory(WelsaNiaRepoModule module,
      e_2<ScopeManager> scopeProvider,
      e_2<ConsentCategoryDao> consentCategoryProvider,
      e_2<ConsentPartnerDao> consentPartnerDaoProvider,
      e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      e_2<ConsentSettingsRepository> consentSettingsDaoProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.consentCategoryProvider = consentCategoryProvider;
    this.consentPartnerDaoProvider = consentPartnerDaoProvider;
    this.consentPartnerMetadataDaoProvider = consentPartnerMetadataDaoProvider;
    this.consentSettingsDaoProvider = consentSettingsDaoProvider;
  }

  public static ConfigSource provideConsentsRepository(WelsaNiaRepoModule instance,
      ScopeManager scope, ConsentCategoryDao consentCategory, ConsentPartnerDao consentPartnerDao,
      ConsentPartnerMetadataDao consentPartnerMetadataDao,
      ConsentSettingsRepository consentSettingsDao) {
    return d_2.c(instance.provideConsentsRepository(scope, consentCategory, consentPartnerDao, consentPartnerMetadataDao, consentSettingsDao));
  }

  /**
   * All five providers are resolved on every call, in parameter order, and nothing is kept between
   * calls.
   */
  @Override
  public ConfigSource get() {
    return provideConsentsRepository(module, scopeProvider.get(), consentCategoryProvider.get(), consentPartnerDaoProvider.get(), consentPartnerMetadataDaoProvider.get(), consentSettingsDaoProvider.get());
  }
}
