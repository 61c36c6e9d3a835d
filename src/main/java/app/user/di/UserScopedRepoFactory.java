/*
 * Builds the user item repository from a push-history DAO and a user-id provider, resolving both
 * on each get() and delegating to createRepository on the repository factory object.
 */
package app.user.di;

import app.pushhistory.PushHistoryDao;
import app.repository.UserItemRepository;
import com.aa.swipe.network.id.UserIdProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserScopedRepoFactory implements Factory<UserItemRepository> {
  private final Provider<PushHistoryDao> daoProvider;

  private final Provider<UserIdProvider> userIdProvider;

  public UserScopedRepoFactory(Provider<PushHistoryDao> daoProvider,
      Provider<UserIdProvider> userIdProvider) {
    this.daoProvider = daoProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserItemRepository get() {
    return newInstance(daoProvider.get(), userIdProvider.get());
  }

  public static UserItemRepository newInstance(PushHistoryDao dao, UserIdProvider userIdProvider) {
    // A null from createRepository becomes a NullPointerException here, so consumers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(SwlyRepositoryFactory.INSTANCE.createRepository(dao, userIdProvider));
  }
}
