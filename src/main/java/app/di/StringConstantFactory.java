/*
 * Supplies a String from AppModule.getBrandName with no dependencies, throwing a
 * NullPointerException if that returns null.
 */
package app.di;

import dagger.internal.Preconditions;

public final class StringConstantFactory implements dagger.internal.Provider<String> {
  @Override
  public String get() {
    return provideBrandName();
  }

  public static String provideBrandName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getBrandName());
  }
}
