/*
 * On every get(), resolves a Context and an EncryptedDatabaseBuilder from their providers and
 * passes both to DatabaseModule.provideDatabase. The class keeps no instance, so each call reaches
 * the module again.
 */
package com.aa.swipe.database.module;

import app.database.encrypted.EncryptedDatabaseBuilder;

import android.content.Context;

import com.aa.swipe.database.SwipeDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the SwipeDatabase through DatabaseModule from a Context and an EncryptedDatabaseBuilder.
 */
public final class SwipeDatabaseFactory implements Provider<SwipeDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields the EncryptedDatabaseBuilder that becomes the second
   * argument of provideDatabase.
   */
  private final Provider<EncryptedDatabaseBuilder> databaseCreationUseCaseProvider;

  public SwipeDatabaseFactory(Provider<Context> contextProvider,
      Provider<EncryptedDatabaseBuilder> databaseCreationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseCreationUseCaseProvider = databaseCreationUseCaseProvider;
  }

  @Override
  public SwipeDatabase get() {
    return provideSwipeDatabase(contextProvider.get(), databaseCreationUseCaseProvider.get());
  }

  public static SwipeDatabase provideSwipeDatabase(Context context,
      EncryptedDatabaseBuilder encryptedDatabaseFactory) {
    // If the module returns null, this throws instead of handing null to injection sites.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context, encryptedDatabaseFactory));
  }
}
