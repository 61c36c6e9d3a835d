package app.di.core;

import app.profile.factors.SensitiveFactorsMapper;
import fo.d_2;
import fo.e_2;

/**
 * Counterpart of GeneralTranslatorFactory for SensitiveFactorsMapper. It depends only on the
 * module and has no providers to resolve.
 */
public final class SensitiveTranslatorFactory implements e_2<SensitiveFactorsMapper> {
  private final WelsaNiaModule module;

  public SensitiveTranslatorFactory(WelsaNiaModule module) {
    this.module = module;
  }

  public static SensitiveFactorsMapper provideSensitiveTranslator(WelsaNiaModule instance) {
    return d_2.c(instance.provideSensitiveTranslator());
  }

  @Override
  public SensitiveFactorsMapper get() {
    return provideSensitiveTranslator(module);
  }
}
