/*
 * Builds an AnalyticsDatabase for dependency injection by taking a Context and an
 * EncryptedDatabaseBuilder from their providers and passing them to
 * AnalyticsModule.createAnalyticsDatabase. The static method does the same work for callers that
 * already hold both values, and it rejects a null result instead of returning it.
 */
package app.analytics.di;

import android.content.Context;

import app.database.encrypted.EncryptedDatabaseBuilder;
import com.aa.swipe.analytics.database.AnalyticsDatabase;

public final class AnalyticsDatabaseFactory implements dagger.internal.Factory<AnalyticsDatabase> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<EncryptedDatabaseBuilder> databaseCreationUseCaseProvider;

  public AnalyticsDatabaseFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<EncryptedDatabaseBuilder> databaseCreationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseCreationUseCaseProvider = databaseCreationUseCaseProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    // Both providers are read on every call and the module is asked again each time; this class
    // keeps no built database between calls.
    return proxyCreateAnalyticsDatabase(contextProvider.get(), databaseCreationUseCaseProvider.get());
  }

  public static AnalyticsDatabase proxyCreateAnalyticsDatabase(Context context,
      EncryptedDatabaseBuilder databaseCreationUseCase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createAnalyticsDatabase(context, databaseCreationUseCase));
  }
}
