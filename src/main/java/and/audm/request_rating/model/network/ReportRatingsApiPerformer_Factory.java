/*
 * Supplies ReportRatingsApiPerformer instances from three Providers for the API, the user session
 * manager and the schedulers facade. Storing the providers defers their lookup until get, which
 * builds a new performer each time. newReportRatingsApiPerformer serves callers that already hold
 * the dependencies.
 */
package and.audm.request_rating.model.network;

import di.UserSessionManager;

import dagger.internal.Factory;

import schedulers.SchedulersFacade;

import javax.inject.Provider;

public final class ReportRatingsApiPerformer_Factory implements Factory<ReportRatingsApiPerformer> {
  private final Provider<ReportRatingsApi> reportRatingsApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Only keeps the three providers; none of them is invoked here.
   */
  public ReportRatingsApiPerformer_Factory(Provider<ReportRatingsApi> reportRatingsApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.reportRatingsApiProvider = reportRatingsApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Each call forwards to provideInstance and returns a distinct performer, with nothing cached in
   * the factory.
   */
  @Override
  public ReportRatingsApiPerformer get() {
    return provideInstance(reportRatingsApiProvider, userSessionManagerProvider, schedulersFacadeProvider);
  }

  public static ReportRatingsApiPerformer_Factory create(
      Provider<ReportRatingsApi> reportRatingsApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ReportRatingsApiPerformer_Factory(reportRatingsApiProvider, userSessionManagerProvider, schedulersFacadeProvider);
  }

  /**
   * Direct construction path with no Provider lookups; the arguments reach the constructor
   * unchanged and in order.
   */
  public static ReportRatingsApiPerformer newReportRatingsApiPerformer(
      ReportRatingsApi reportRatingsApi, UserSessionManager userSessionManager,
      SchedulersFacade schedulersFacade) {
    return new ReportRatingsApiPerformer(reportRatingsApi, userSessionManager, schedulersFacade);
  }

  /**
   * Resolves the three providers left to right, following Java's argument evaluation order, and
   * passes the results positionally to the constructor. A provider that throws aborts
   * construction.
   */
  public static ReportRatingsApiPerformer provideInstance(
      Provider<ReportRatingsApi> reportRatingsApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ReportRatingsApiPerformer(reportRatingsApiProvider.get(), userSessionManagerProvider.get(), schedulersFacadeProvider.get());
  }
}
