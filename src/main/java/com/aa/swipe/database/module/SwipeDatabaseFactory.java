package com.aa.swipe.database.module;

import app.database.encrypted.EncryptedDatabaseFactory;

import android.content.Context;

import com.aa.swipe.database.SwipeDatabase;

import di.Preconditions;
import di.Provider;

/**
 * Builds the SwipeDatabase through DatabaseModule from a Context and an EncryptedDatabaseFactory.
 */
public final class SwipeDatabaseFactory implements Provider<SwipeDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptedDatabaseFactory> databaseCreationUseCaseProvider;

  public SwipeDatabaseFactory(Provider<Context> contextProvider,
      Provider<EncryptedDatabaseFactory> databaseCreationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseCreationUseCaseProvider = databaseCreationUseCaseProvider;
  }

  @Override
  public SwipeDatabase get() {
    return provideSwipeDatabase(contextProvider.get(), databaseCreationUseCaseProvider.get());
  }

  /**
   * Nothing is cached here, so every get() reaches the module again with freshly fetched
   * dependencies.
   */
  public static SwipeDatabase provideSwipeDatabase(Context context,
      EncryptedDatabaseFactory encryptedDatabaseFactory) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSwipeDatabase(context, encryptedDatabaseFactory));
  }
}
