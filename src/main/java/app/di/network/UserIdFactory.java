/*
 * Builds a FirebasePerformanceGate from a UserIdProvider through
 * NetworkModule.createPerformanceGate. get() resolves the UserIdProvider on each call and passes
 * it to the static method, which throws a NullPointerException on a null result.
 */
package app.di.network;

import app.performance.FirebasePerformanceGate;
import com.aa.swipe.network.id.UserIdProvider;
import dagger.internal.Preconditions;

public final class UserIdFactory implements dagger.internal.Provider<FirebasePerformanceGate> {
  private final dagger.internal.Provider<UserIdProvider> userIdProvider;

  public UserIdFactory(dagger.internal.Provider<UserIdProvider> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  public static FirebasePerformanceGate provideUserId(UserIdProvider userId) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createPerformanceGate(userId));
  }

  @Override
  public FirebasePerformanceGate get() {
    return provideUserId(userIdProvider.get());
  }
}
