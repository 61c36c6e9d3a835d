/*
 * Supplies DatingReportUserSource through NavConfigModule.provideDatingReportUser and rejects a
 * null result.
 */
package com.aa.swipe.nav;

import com.aa.swipe.user.report.DatingReportUserSource;
import com.aa.swipe.user.report.ReportReasonProvider;

public final class ReportUserFactory implements dagger.internal.Factory<DatingReportUserSource> {
  private final dagger.internal.Provider<ReportReasonProvider> coreDatingReportUserRepositoryProvider;

  public ReportUserFactory(dagger.internal.Provider<ReportReasonProvider> coreDatingReportUserRepositoryProvider) {
    this.coreDatingReportUserRepositoryProvider = coreDatingReportUserRepositoryProvider;
  }

  public static DatingReportUserSource create(javax.inject.Provider<ReportReasonProvider> coreDatingReportUserRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavConfigModule.INSTANCE.provideDatingReportUser(coreDatingReportUserRepository));
  }

  @Override
  public DatingReportUserSource get() {
    // The provider itself is passed, not a resolved value. The module receives a
    // javax.inject.Provider and decides when, or whether, to call get() on it.
    return create(coreDatingReportUserRepositoryProvider);
  }
}
