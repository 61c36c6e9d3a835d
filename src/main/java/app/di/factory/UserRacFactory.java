package app.di.factory;

import com.aa.swipe.user.report.ReportReasonProvider;

public final class UserRacFactory implements fo.e_2<ReportReasonProvider> {
  @Override
  public ReportReasonProvider get() {
    // Each call goes back to the module; nothing is kept here.
    return proxyProvideUserRac();
  }

  public static ReportReasonProvider proxyProvideUserRac() {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideUserRac());
  }
}
