/*
 * Supplies a ReportReasonProvider from RepositoryModule.provideUserRac, which takes no arguments,
 * so this class holds no fields and needs no constructor arguments.
 */
package app.di.factory;

import com.aa.swipe.user.report.ReportReasonProvider;

public final class UserRacFactory implements dagger.internal.Factory<ReportReasonProvider> {
  @Override
  public ReportReasonProvider get() {
    return proxyProvideUserRac();
  }

  public static ReportReasonProvider proxyProvideUserRac() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRac());
  }
}
