/*
 * Supplies a String from AppModule.getAppVersion with no dependencies, throwing a
 * NullPointerException if that returns null.
 */
package app.di;

import dagger.internal.Preconditions;

public final class AppNameFactory implements dagger.internal.Provider<String> {
  @Override
  public String get() {
    return provideAppName();
  }

  public static String provideAppName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAppVersion());
  }
}
