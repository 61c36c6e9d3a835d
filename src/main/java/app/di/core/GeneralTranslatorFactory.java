/*
 * Produces the FactorsMapper from the module's provideGeneralTranslator, which takes no inputs,
 * and rejects a null result through Dagger's not-null check.
 */
package app.di.core;

import app.profile.factors.FactorsMapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneralTranslatorFactory implements Factory<FactorsMapper> {
  private final WelsaNiaModule module;

  public GeneralTranslatorFactory(WelsaNiaModule module) {
    this.module = module;
  }

  public static FactorsMapper provideGeneralTranslator(WelsaNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralTranslator());
  }

  @Override
  public FactorsMapper get() {
    // Each get() asks the module again; whether the same mapper is reused depends on the module or
    // on component scoping, not on this factory.
    return provideGeneralTranslator(module);
  }
}
