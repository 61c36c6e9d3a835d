package app.analytics.di;

import android.content.Context;

import app.database.encrypted.EncryptedDatabaseFactory;
import com.aa.swipe.analytics.database.AnalyticsDatabase;

public final class AnalyticsDatabaseFactory implements fo.e_2<AnalyticsDatabase> {
  private final fo.e_2<Context> contextProvider;

  private final fo.e_2<EncryptedDatabaseFactory> databaseCreationUseCaseProvider;

  public AnalyticsDatabaseFactory(fo.e_2<Context> contextProvider,
      fo.e_2<EncryptedDatabaseFactory> databaseCreationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseCreationUseCaseProvider = databaseCreationUseCaseProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    // The context and the database factory are fetched on every call, and each call invokes
    // createAnalyticsDatabase again. Nothing here keeps the result.
    return proxyCreateAnalyticsDatabase(contextProvider.get(), databaseCreationUseCaseProvider.get());
  }

  /**
   * Static entry for callers that already hold both instances.
   */
  public static AnalyticsDatabase proxyCreateAnalyticsDatabase(Context context,
      EncryptedDatabaseFactory databaseCreationUseCase) {
    return fo.d_2.c(AnalyticsModule.INSTANCE.createAnalyticsDatabase(context, databaseCreationUseCase));
  }
}
