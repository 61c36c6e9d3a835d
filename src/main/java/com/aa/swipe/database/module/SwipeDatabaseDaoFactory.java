/*
 * Supplies a QaDao on each get() by taking a SwipeDatabase from the injected provider and passing
 * it to DatabaseModule.provideQaDao. A null result is rejected by checkNotNullFromProvides, which
 * throws instead of returning it.
 */
package com.aa.swipe.database.module;

import com.aa.swipe.database.SwipeDatabase;

import dao.QaDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SwipeDatabaseDaoFactory implements Provider<QaDao> {
  private final Provider<SwipeDatabase> swipeDatabaseProvider;

  public SwipeDatabaseDaoFactory(Provider<SwipeDatabase> swipeDatabaseProvider) {
    this.swipeDatabaseProvider = swipeDatabaseProvider;
  }

  @Override
  public QaDao get() {
    return provideSwipeDatabaseDao(swipeDatabaseProvider.get());
  }

  public static QaDao provideSwipeDatabaseDao(SwipeDatabase swipeDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideQaDao(swipeDatabase));
  }
}
