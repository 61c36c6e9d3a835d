package com.aa.swipe.nav;

import com.aa.swipe.user.report.DatingReportUserSource;
import com.aa.swipe.user.report.ReportReasonProvider;

public final class ReportUserFactory implements fo.e_2<DatingReportUserSource> {
  private final fo.e_2<ReportReasonProvider> coreDatingReportUserRepositoryProvider;

  public ReportUserFactory(fo.e_2<ReportReasonProvider> coreDatingReportUserRepositoryProvider) {
    this.coreDatingReportUserRepositoryProvider = coreDatingReportUserRepositoryProvider;
  }

  /**
   * Takes the provider itself rather than a resolved value, so the report reason provider is not
   * fetched here.
   */
  public static DatingReportUserSource create(Bo.a_2<ReportReasonProvider> coreDatingReportUserRepository) {
    return fo.d_2.c(NavConfigModule.INSTANCE.provideDatingReportUser(coreDatingReportUserRepository));
  }

  @Override
  public DatingReportUserSource get() {
    // The stored field is passed unresolved; this class never calls get() on it.
    return create(coreDatingReportUserRepositoryProvider);
  }
}
