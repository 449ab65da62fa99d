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
 * Supplies GeneralOnboardingViewModelFactory from fourteen providers. The dependency list mirrors
 * GeneralOnboardingViewModel_Factory one for one and in the same order, so a change to either
 * constructor signature can be checked against the other.
 */
public final class GeneralOnboardingViewModelFactory_Factory implements jd.b_2<GeneralOnboardingViewModelFactory> {
  /**
   * Field names do not always match their types. This one holds a GeneralOnboardingInteractor,
   * mLogoutLogicProvider holds a LogoutManager and mCanPreventSplashScreenProvider holds a
   * LoginState. Go by the type when wiring.
   */
  private final xe.a_2<GeneralOnboardingInteractor> mLoginInteractorProvider;

  private final xe.a_2<SchedulersFacade> mSchedulersFacadeProvider;

  private final xe.a_2<UserSessionManager> mUserSessionManagerProvider;

  private final xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider;

  private final xe.a_2<LogoutManager> mLogoutLogicProvider;

  private final xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider;

  private final xe.a_2<LoginState> mCanPreventSplashScreenProvider;

  private final xe.a_2<CanLogIn> mCanLogInProvider;

  private final xe.a_2<WelcomeEvents> mEventPublisherProvider;

  private final xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider;

  private final xe.a_2<Intercom> intercomProvider;

  private final xe.a_2<CookieFetcher> cookieFetcherProvider;

  private final xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider;

  private final xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider;

  /**
   * Only stores the providers and calls none of them, so building this class creates no
   * dependency; that happens only in get().
   */
  public GeneralOnboardingViewModelFactory_Factory(
      xe.a_2<GeneralOnboardingInteractor> mLoginInteractorProvider,
      xe.a_2<SchedulersFacade> mSchedulersFacadeProvider,
      xe.a_2<UserSessionManager> mUserSessionManagerProvider,
      xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider,
      xe.a_2<LogoutManager> mLogoutLogicProvider,
      xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider,
      xe.a_2<LoginState> mCanPreventSplashScreenProvider,
      xe.a_2<CanLogIn> mCanLogInProvider, xe.a_2<WelcomeEvents> mEventPublisherProvider,
      xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider, xe.a_2<Intercom> intercomProvider,
      xe.a_2<CookieFetcher> cookieFetcherProvider,
      xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider) {
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mUserSessionManagerProvider = mUserSessionManagerProvider;
    this.mConnectivityDetectorProvider = mConnectivityDetectorProvider;
    this.mLogoutLogicProvider = mLogoutLogicProvider;
    this.mSubscriptionInteractorProvider = mSubscriptionInteractorProvider;
    this.mCanPreventSplashScreenProvider = mCanPreventSplashScreenProvider;
    this.mCanLogInProvider = mCanLogInProvider;
    this.mEventPublisherProvider = mEventPublisherProvider;
    this.mCanUpdateScreenProvider = mCanUpdateScreenProvider;
    this.intercomProvider = intercomProvider;
    this.cookieFetcherProvider = cookieFetcherProvider;
    this.articleCacheSanitizerProvider = articleCacheSanitizerProvider;
    this.publisherSanitizerProvider = publisherSanitizerProvider;
  }

  @Override
  public GeneralOnboardingViewModelFactory get() {
    // Every call creates a fresh GeneralOnboardingViewModelFactory and asks all fourteen providers
    // again. Any sharing of instances is left to the providers.
    return provideInstance(mLoginInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, intercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static GeneralOnboardingViewModelFactory_Factory create(xe.a_2<GeneralOnboardingInteractor> mLoginInteractorProvider, xe.a_2<SchedulersFacade> mSchedulersFacadeProvider, xe.a_2<UserSessionManager> mUserSessionManagerProvider, xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider, xe.a_2<LogoutManager> mLogoutLogicProvider, xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider, xe.a_2<LoginState> mCanPreventSplashScreenProvider, xe.a_2<CanLogIn> mCanLogInProvider, xe.a_2<WelcomeEvents> mEventPublisherProvider, xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider, xe.a_2<Intercom> intercomProvider, xe.a_2<CookieFetcher> cookieFetcherProvider, xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider, xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider) {
    return new GeneralOnboardingViewModelFactory_Factory(mLoginInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, intercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely, letting callers supply
   * instances directly.
   */
  public static GeneralOnboardingViewModelFactory newGeneralOnboardingViewModelFactory(
      GeneralOnboardingInteractor mLoginInteractor, SchedulersFacade mSchedulersFacade,
      UserSessionManager mUserSessionManager, ConnectivityDetector mConnectivityDetector,
      LogoutManager mLogoutLogic, SubscriptionInteractor mSubscriptionInteractor,
      LoginState mCanPreventSplashScreen, CanLogIn mCanLogIn, WelcomeEvents mEventPublisher,
      CanUpdateScreen mCanUpdateScreen, Intercom intercom, CookieFetcher cookieFetcher,
      ArticleCacheSanitizer articleCacheSanitizer, PublisherFilterSanitizer publisherSanitizer) {
    return new GeneralOnboardingViewModelFactory(mLoginInteractor, mSchedulersFacade, mUserSessionManager, mConnectivityDetector, mLogoutLogic, mSubscriptionInteractor, mCanPreventSplashScreen, mCanLogIn, mEventPublisher, mCanUpdateScreen, intercom, cookieFetcher, articleCacheSanitizer, publisherSanitizer);
  }

  /**
   * Shared by get() and outside callers; each provider is read exactly once per call.
   */
  public static GeneralOnboardingViewModelFactory provideInstance(
      xe.a_2<GeneralOnboardingInteractor> mLoginInteractorProvider,
      xe.a_2<SchedulersFacade> mSchedulersFacadeProvider,
      xe.a_2<UserSessionManager> mUserSessionManagerProvider,
      xe.a_2<ConnectivityDetector> mConnectivityDetectorProvider,
      xe.a_2<LogoutManager> mLogoutLogicProvider,
      xe.a_2<SubscriptionInteractor> mSubscriptionInteractorProvider,
      xe.a_2<LoginState> mCanPreventSplashScreenProvider,
      xe.a_2<CanLogIn> mCanLogInProvider, xe.a_2<WelcomeEvents> mEventPublisherProvider,
      xe.a_2<CanUpdateScreen> mCanUpdateScreenProvider, xe.a_2<Intercom> intercomProvider,
      xe.a_2<CookieFetcher> cookieFetcherProvider,
      xe.a_2<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      xe.a_2<PublisherFilterSanitizer> publisherSanitizerProvider) {
    // Arguments are bound by position, so this order must match the
    // GeneralOnboardingViewModelFactory constructor exactly. Java evaluates them left to right:
    // the interactor provider runs first and the publisher sanitizer provider last. An exception
    // from any provider aborts construction before the later providers are called.
    return new GeneralOnboardingViewModelFactory(mLoginInteractorProvider.get(), mSchedulersFacadeProvider.get(), mUserSessionManagerProvider.get(), mConnectivityDetectorProvider.get(), mLogoutLogicProvider.get(), mSubscriptionInteractorProvider.get(), mCanPreventSplashScreenProvider.get(), mCanLogInProvider.get(), mEventPublisherProvider.get(), mCanUpdateScreenProvider.get(), intercomProvider.get(), cookieFetcherProvider.get(), articleCacheSanitizerProvider.get(), publisherSanitizerProvider.get());
  }
}
