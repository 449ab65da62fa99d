package and.audm.onboarding.general_onboarding.viewmodel;

import app.article.cache.ArticleCacheSanitizer;
import app.network.connectivity.ConnectivityDetector;
import app.cookie.CookieFetcher;
import app.onboarding.WelcomeEvents;
import io.intercom.android.sdk.Intercom;
import login.CanLogIn;
import account.auth.LoginState;
import app.core.LogoutManager;
import app.publisher.PublisherFilterSanitizer;
import schedulers.SchedulersFacade;
import screen.CanUpdateScreen;
import di.UserSessionManager;
import subscription.SubscriptionInteractor;

/**
 * Supplies GeneralOnboardingViewModel from the same fourteen dependencies, in the same order, as
 * GeneralOnboardingViewModelFactory_Factory. Each get() builds a new view model; nothing is cached
 * in this class.
 */
public final class GeneralOnboardingViewModel_Factory implements jd.b_2<GeneralOnboardingViewModel> {
  /**
   * As in the sibling factory, field names can differ from their types. For example,
   * mCanPreventSplashScreenProvider holds a LoginState and mLogoutLogicProvider holds a
   * LogoutManager.
   */
  private final xe.a_2<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider;

  private final xe.a_2<SchedulersFacade> mSchedulersFacadeProvider;

  private final xe.a_2<UserSessionManager> mUserSessionManagerProvider;

  private final xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider;

  private final xe.a_2<LogoutManager> mLogoutLogicProvider;

  private final xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider;

  private final xe.a_2<LoginState> mCanPreventSplashScreenProvider;

  private final xe.a_2<CanLogIn> mCanLogInProvider;

  private final xe.a_2<WelcomeEvents> mEventPublisherProvider;

  private final xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider;

  /**
   * Carries the m prefix here but is named intercomProvider in the sibling factory; both hold the
   * same Intercom type.
   */
  private final xe.a_2<Intercom> mIntercomProvider;

  private final xe.a_2<CookieFetcher> cookieFetcherProvider;

  private final xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider;

  private final xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider;

  /**
   * Only stores the providers; none is called until get() or provideInstance runs.
   */
  public GeneralOnboardingViewModel_Factory(
      xe.a_2<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider,
      xe.a_2<SchedulersFacade> mSchedulersFacadeProvider,
      xe.a_2<UserSessionManager> mUserSessionManagerProvider,
      xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider,
      xe.a_2<LogoutManager> mLogoutLogicProvider,
      xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider,
      xe.a_2<LoginState> mCanPreventSplashScreenProvider,
      xe.a_2<CanLogIn> mCanLogInProvider, xe.a_2<WelcomeEvents> mEventPublisherProvider,
      xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider, xe.a_2<Intercom> mIntercomProvider,
      xe.a_2<CookieFetcher> cookieFetcherProvider,
      xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider) {
    this.mGeneralOnboardingInteractorProvider = mGeneralOnboardingInteractorProvider;
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mUserSessionManagerProvider = mUserSessionManagerProvider;
    this.mConnectivityDetectorProvider = mConnectivityDetectorProvider;
    this.mLogoutLogicProvider = mLogoutLogicProvider;
    this.mSubscriptionInteractorProvider = mSubscriptionInteractorProvider;
    this.mCanPreventSplashScreenProvider = mCanPreventSplashScreenProvider;
    this.mCanLogInProvider = mCanLogInProvider;
    this.mEventPublisherProvider = mEventPublisherProvider;
    this.mCanUpdateScreenProvider = mCanUpdateScreenProvider;
    this.mIntercomProvider = mIntercomProvider;
    this.cookieFetcherProvider = cookieFetcherProvider;
    this.articleCacheSanitizerProvider = articleCacheSanitizerProvider;
    this.publisherSanitizerProvider = publisherSanitizerProvider;
  }

  @Override
  public GeneralOnboardingViewModel get() {
    // Delegates so both paths build through one place. Each call returns a distinct view model, so
    // a caller that needs one shared instance must keep the result itself.
    return provideInstance(mGeneralOnboardingInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, mIntercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Same argument order as the constructor.
   */
  public static GeneralOnboardingViewModel_Factory create(xe.a_2<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider, xe.a_2<SchedulersFacade> mSchedulersFacadeProvider, xe.a_2<UserSessionManager> mUserSessionManagerProvider, xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider, xe.a_2<LogoutManager> mLogoutLogicProvider, xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider, xe.a_2<LoginState> mCanPreventSplashScreenProvider, xe.a_2<CanLogIn> mCanLogInProvider, xe.a_2<WelcomeEvents> mEventPublisherProvider, xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider, xe.a_2<Intercom> mIntercomProvider, xe.a_2<CookieFetcher> cookieFetcherProvider, xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider, xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider) {
    return new GeneralOnboardingViewModel_Factory(mGeneralOnboardingInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, mIntercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * For callers already holding the instances; no provider is touched, so stubs can be passed
   * directly.
   */
  public static GeneralOnboardingViewModel newGeneralOnboardingViewModel(
      GeneralOnboardingInteractor mGeneralOnboardingInteractor, SchedulersFacade mSchedulersFacade,
      UserSessionManager mUserSessionManager, ConnectivityDetector mConnectivityDetector,
      LogoutManager mLogoutLogic, SubscriptionInteractor mSubscriptionInteractor,
      LoginState mCanPreventSplashScreen, CanLogIn mCanLogIn, WelcomeEvents mEventPublisher,
      CanUpdateScreen mCanUpdateScreen, Intercom mIntercom, CookieFetcher cookieFetcher,
      ArticleCacheSanitizer articleCacheSanitizer, PublisherFilterSanitizer publisherSanitizer) {
    return new GeneralOnboardingViewModel(mGeneralOnboardingInteractor, mSchedulersFacade, mUserSessionManager, mConnectivityDetector, mLogoutLogic, mSubscriptionInteractor, mCanPreventSplashScreen, mCanLogIn, mEventPublisher, mCanUpdateScreen, mIntercom, cookieFetcher, articleCacheSanitizer, publisherSanitizer);
  }

  /**
   * Reads each provider exactly once per call.
   */
  public static GeneralOnboardingViewModel provideInstance(
      xe.a_2<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider,
      xe.a_2<SchedulersFacade> mSchedulersFacadeProvider,
      xe.a_2<UserSessionManager> mUserSessionManagerProvider,
      xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider,
      xe.a_2<LogoutManager> mLogoutLogicProvider,
      xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider,
      xe.a_2<LoginState> mCanPreventSplashScreenProvider,
      xe.a_2<CanLogIn> mCanLogInProvider, xe.a_2<WelcomeEvents> mEventPublisherProvider,
      xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider, xe.a_2<Intercom> mIntercomProvider,
      xe.a_2<CookieFetcher> cookieFetcherProvider,
      xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider) {
    // Bound by position to the GeneralOnboardingViewModel constructor, so reordering arguments
    // here hands a dependency to the wrong parameter unless the types then fail to match.
    // Providers run left to right, and one that throws stops every provider after it.
    return new GeneralOnboardingViewModel(mGeneralOnboardingInteractorProvider.get(), mSchedulersFacadeProvider.get(), mUserSessionManagerProvider.get(), mConnectivityDetectorProvider.get(), mLogoutLogicProvider.get(), mSubscriptionInteractorProvider.get(), mCanPreventSplashScreenProvider.get(), mCanLogInProvider.get(), mEventPublisherProvider.get(), mCanUpdateScreenProvider.get(), mIntercomProvider.get(), cookieFetcherProvider.get(), articleCacheSanitizerProvider.get(), publisherSanitizerProvider.get());
  }
}
