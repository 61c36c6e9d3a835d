/*
 * Assembles a ConfigSource from a ScopeManager, three consent DAOs and a
 * ConsentSettingsRepository, and hands them to the repo module's provideConsentsRepository. get()
 * resolves each of the five providers once per call and forwards the values to the static method,
 * which checks the module's result for null. No instance is kept between calls, so each get()
 * reaches the module again.
 */
package app.di.core;

import app.session.state.ConfigSource;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import scope.ScopeManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentsRepositoryFactory implements Factory<ConfigSource> {
  private final WelsaNiaRepoModule module;

  private final Provider<ScopeManager> scopeProvider;

  private final Provider<ConsentCategoryDao> consentCategoryProvider;

  private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;

  private final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  /**
   * Supplies a ConsentSettingsRepository rather than a DAO type; its value is passed as the
   * module's last argument.
   */
  private final Provider<ConsentSettingsRepository> consentSettingsDaoProvider;

  public ConsentsRepositoryFactory(WelsaNiaRepoModule module,
      Provider<ScopeManager> scopeProvider,
      Provider<ConsentCategoryDao> consentCategoryProvider,
      Provider<ConsentPartnerDao> consentPartnerDaoProvider,
      Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      Provider<ConsentSettingsRepository> consentSettingsDaoProvider) {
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
    // The argument order must match the module method's parameters, and a null return from the
    // module is turned into a NullPointerException here rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentsRepository(scope, consentCategory, consentPartnerDao, consentPartnerMetadataDao, consentSettingsDao));
  }

  @Override
  public ConfigSource get() {
    // The providers are called once each per get(), left to right; if an earlier one throws, the
    // later ones are never resolved.
    return provideConsentsRepository(module, scopeProvider.get(), consentCategoryProvider.get(), consentPartnerDaoProvider.get(), consentPartnerMetadataDaoProvider.get(), consentSettingsDaoProvider.get());
  }
}
