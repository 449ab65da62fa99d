package and.audm.request_rating.model.network;

import di.UserSessionManager;

import jd.b_2;

import schedulers.SchedulersFacade;

import xe.a_2;

/**
 * Each get() builds a new ReportRatingsApiPerformer. No instance is kept between calls, so sharing
 * one is up to the caller.
 */
public final class ReportRatingsApiPerformer_Factory implements b_2<ReportRatingsApiPerformer> {
  private final a_2<ReportRatingsApi> reportRatingsApiProvider;

  private final a_2<UserSessionManager> userSessionManagerProvider;

  private final a_2<SchedulersFacade> schedulersFacadeProvider;

  public ReportRatingsApiPerformer_Factory(a_2<ReportRatingsApi> reportRatingsApiProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<SchedulersFacade> schedulersFacadeProvider) {
    this.reportRatingsApiProvider = reportRatingsApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ReportRatingsApiPerformer get() {
    return provideInstance(reportRatingsApiProvider, userSessionManagerProvider, schedulersFacadeProvider);
  }

  public static ReportRatingsApiPerformer_Factory create(
      a_2<ReportRatingsApi> reportRatingsApiProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<SchedulersFacade> schedulersFacadeProvider) {
    return new ReportRatingsApiPerformer_Factory(reportRatingsApiProvider, userSessionManagerProvider, schedulersFacadeProvider);
  }

  public static ReportRatingsApiPerformer newReportRatingsApiPerformer(
      ReportRatingsApi reportRatingsApi, UserSessionManager userSessionManager,
      SchedulersFacade schedulersFacade) {
    // For callers already holding all three instances. No provider is consulted.
    return new ReportRatingsApiPerformer(reportRatingsApi, userSessionManager, schedulersFacade);
  }

  public static ReportRatingsApiPerformer provideInstance(
      a_2<ReportRatingsApi> reportRatingsApiProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<SchedulersFacade> schedulersFacadeProvider) {
    // Providers are read only here, in constructor order. The three types differ, so a reordered
    // argument fails to compile.
    return new ReportRatingsApiPerformer(reportRatingsApiProvider.get(), userSessionManagerProvider.get(), schedulersFacadeProvider.get());
  }
}
