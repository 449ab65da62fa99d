/*
 * Builds IamBannerInteractor objects from six providers covering the banner API, user session,
 * schedulers, web view launching, banner hiding and a timestamp source. The constructor just keeps
 * the providers. get calls provideInstance, which resolves all six on each call and constructs a
 * fresh interactor. create wraps the providers for the caller, and newIamBannerInteractor takes
 * already resolved values and skips the providers entirely.
 */
package and.audm.iam_banner.model;

import app.banner.CanHideIamBanner;

import app.listener.CanLaunchIamWebView;

import schedulers.SchedulersFacade2;

import dagger.internal.Factory;

import di.UserSessionManager;

import javax.inject.Provider;

public final class IamBannerInteractor_Factory implements Factory<IamBannerInteractor> {
  /**
   * Despite its name, this provider supplies an IamBannerApi, which becomes the interactor's first
   * constructor argument.
   */
  private final Provider<IamBannerApi> iamApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SchedulersFacade2> schedulersFacadeProvider;

  private final Provider<CanLaunchIamWebView> canLaunchIamWebViewProvider;

  private final Provider<CanHideIamBanner> canHideIamBannerProvider;

  private final Provider<TimestampBannerDataSource> timestampBannerDataSourceProvider;

  /**
   * Only assigns fields; no provider is invoked here, so the order in which the six dependencies
   * become available does not matter until get runs.
   */
  public IamBannerInteractor_Factory(Provider<IamBannerApi> iamApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<CanLaunchIamWebView> canLaunchIamWebViewProvider,
      Provider<CanHideIamBanner> canHideIamBannerProvider,
      Provider<TimestampBannerDataSource> timestampBannerDataSourceProvider) {
    this.iamApiProvider = iamApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.canLaunchIamWebViewProvider = canLaunchIamWebViewProvider;
    this.canHideIamBannerProvider = canHideIamBannerProvider;
    this.timestampBannerDataSourceProvider = timestampBannerDataSourceProvider;
  }

  /**
   * Each call yields a separate interactor; sharing of its dependencies between calls is decided
   * by the providers, not by this factory.
   */
  @Override
  public IamBannerInteractor get() {
    return provideInstance(iamApiProvider, userSessionManagerProvider, schedulersFacadeProvider, canLaunchIamWebViewProvider, canHideIamBannerProvider, timestampBannerDataSourceProvider);
  }

  public static IamBannerInteractor_Factory create(Provider<IamBannerApi> iamApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<CanLaunchIamWebView> canLaunchIamWebViewProvider,
      Provider<CanHideIamBanner> canHideIamBannerProvider,
      Provider<TimestampBannerDataSource> timestampBannerDataSourceProvider) {
    return new IamBannerInteractor_Factory(iamApiProvider, userSessionManagerProvider, schedulersFacadeProvider, canLaunchIamWebViewProvider, canHideIamBannerProvider, timestampBannerDataSourceProvider);
  }

  /**
   * Positional arguments must stay in the constructor's order; keep this method and
   * provideInstance in step when the constructor changes.
   */
  public static IamBannerInteractor newIamBannerInteractor(IamBannerApi iamApi,
      UserSessionManager userSessionManager, SchedulersFacade2 schedulersFacade,
      CanLaunchIamWebView canLaunchIamWebView, CanHideIamBanner canHideIamBanner,
      TimestampBannerDataSource timestampBannerDataSource) {
    return new IamBannerInteractor(iamApi, userSessionManager, schedulersFacade, canLaunchIamWebView, canHideIamBanner, timestampBannerDataSource);
  }

  /**
   * Calls each provider once, from the API provider through the timestamp source, then hands the
   * six results to the constructor; an exception from any provider aborts creation.
   */
  public static IamBannerInteractor provideInstance(Provider<IamBannerApi> iamApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<CanLaunchIamWebView> canLaunchIamWebViewProvider,
      Provider<CanHideIamBanner> canHideIamBannerProvider,
      Provider<TimestampBannerDataSource> timestampBannerDataSourceProvider) {
    return new IamBannerInteractor(iamApiProvider.get(), userSessionManagerProvider.get(), schedulersFacadeProvider.get(), canLaunchIamWebViewProvider.get(), canHideIamBannerProvider.get(), timestampBannerDataSourceProvider.get());
  }
}
