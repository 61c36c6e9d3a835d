package app.di.core;

import app.profile.factors.FactorsMapper;
import fo.d_2;
import fo.e_2;

/**
 * Needs no providers. The mapper comes from the module alone on every get().
 */
public final class GeneralTranslatorFactory implements e_2<FactorsMapper> {
  private final WelsaNiaModule module;

  public GeneralTranslatorFactory(WelsaNiaModule module) {
    this.module = module;
  }

  public static FactorsMapper provideGeneralTranslator(WelsaNiaModule instance) {
    return d_2.c(instance.provideGeneralTranslator());
  }

  @Override
  public FactorsMapper get() {
    return provideGeneralTranslator(module);
  }
}
