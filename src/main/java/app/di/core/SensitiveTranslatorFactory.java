/*
 * Produces the SensitiveFactorsMapper from the module's provideSensitiveTranslator, which takes no
 * inputs, and rejects a null result.
 */
package app.di.core;

import app.profile.factors.SensitiveFactorsMapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensitiveTranslatorFactory implements Factory<SensitiveFactorsMapper> {
  private final WelsaNiaModule module;

  public SensitiveTranslatorFactory(WelsaNiaModule module) {
    this.module = module;
  }

  public static SensitiveFactorsMapper provideSensitiveTranslator(WelsaNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSensitiveTranslator());
  }

  @Override
  public SensitiveFactorsMapper get() {
    // Each call asks the module again, and this factory caches nothing.
    return provideSensitiveTranslator(module);
  }
}
