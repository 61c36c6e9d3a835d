package app.user.di;

import app.pushhistory.PushHistoryDao;
import app.repository.UserItemRepository;
import com.aa.swipe.network.id.UserIdProvider;
import fo.d_2;
import fo.e_2;

public final class UserScopedRepoFactory implements e_2<UserItemRepository> {
  private final e_2<PushHistoryDao> daoProvider;

  private final e_2<UserIdProvider> userIdProvider;

  public UserScopedRepoFactory(e_2<PushHistoryDao> daoProvider,
      e_2<UserIdProvider> userIdProvider) {
    this.daoProvider = daoProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserItemRepository get() {
    return newInstance(daoProvider.get(), userIdProvider.get());
  }

  public static UserItemRepository newInstance(PushHistoryDao dao, UserIdProvider userIdProvider) {
    return d_2.c(SwlyRepositoryFactory.INSTANCE.createRepository(dao, userIdProvider));
  }
}
