/*
 * Dagger factory that assembles a GeneralOnboardingViewModelFactory from fourteen dependencies:
 * the onboarding interactor, schedulers, user session, connectivity detector, logout manager,
 * subscription interactor, login state, login, welcome events, screen updater, Intercom, cookie
 * fetcher and two sanitizers. It keeps one Provider per dependency and resolves none of them until
 * get(), which passes them to provideInstance to call each Provider and build the factory.
 * create() is the entry point for wiring providers into the graph.
 * newGeneralOnboardingViewModelFactory is for callers that already hold all fourteen instances.
 */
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

public final class GeneralOnboardingViewModelFactory_Factory implements dagger.internal.Factory<GeneralOnboardingViewModelFactory> {
  /**
   * Supplies the GeneralOnboardingInteractor despite the field name; it is the first constructor
   * argument.
   */
  private final javax.inject.Provider<GeneralOnboardingInteractor> mLoginInteractorProvider;

  private final javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider;

  private final javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider;

  private final javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider;

  /**
   * Supplies a LogoutManager; it is the fifth constructor argument.
   */
  private final javax.inject.Provider<LogoutManager> mLogoutLogicProvider;

  private final javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider;

  /**
   * Supplies a LoginState despite the field name; it is the seventh constructor argument.
   */
  private final javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider;

  private final javax.inject.Provider<CanLogIn> mCanLogInProvider;

  /**
   * Supplies WelcomeEvents, passed as the ninth constructor argument.
   */
  private final javax.inject.Provider<WelcomeEvents> mEventPublisherProvider;

  private final javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider;

  /**
   * Supplies the Intercom SDK instance, the eleventh constructor argument.
   */
  private final javax.inject.Provider<Intercom> intercomProvider;

  private final javax.inject.Provider<CookieFetcher> cookieFetcherProvider;

  private final javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider;

  private final javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so a dependency that is
   * costly or not yet ready is untouched until get().
   */
  public GeneralOnboardingViewModelFactory_Factory(
      javax.inject.Provider<GeneralOnboardingInteractor> mLoginInteractorProvider,
      javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider,
      javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider,
      javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      javax.inject.Provider<LogoutManager> mLogoutLogicProvider,
      javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider,
      javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider,
      javax.inject.Provider<CanLogIn> mCanLogInProvider, javax.inject.Provider<WelcomeEvents> mEventPublisherProvider,
      javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider, javax.inject.Provider<Intercom> intercomProvider,
      javax.inject.Provider<CookieFetcher> cookieFetcherProvider,
      javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider) {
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
    // Builds a new GeneralOnboardingViewModelFactory on every call. This class caches nothing, so
    // any single-instance behaviour has to come from how Dagger wraps this factory.
    return provideInstance(mLoginInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, intercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Performs no validation, so a null provider fails only later, with a NullPointerException when
   * provideInstance calls it.
   */
  public static GeneralOnboardingViewModelFactory_Factory create(javax.inject.Provider<GeneralOnboardingInteractor> mLoginInteractorProvider, javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider, javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider, javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider, javax.inject.Provider<LogoutManager> mLogoutLogicProvider, javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider, javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider, javax.inject.Provider<CanLogIn> mCanLogInProvider, javax.inject.Provider<WelcomeEvents> mEventPublisherProvider, javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider, javax.inject.Provider<Intercom> intercomProvider, javax.inject.Provider<CookieFetcher> cookieFetcherProvider, javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider, javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider) {
    return new GeneralOnboardingViewModelFactory_Factory(mLoginInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, intercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Builds from ready instances with no Provider involved and forwards every argument untouched,
   * so null values reach the constructor as given.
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
   * Calls each Provider's get() exactly once and passes the fourteen results to the constructor in
   * the same order as they arrive. Adding, removing or reordering a dependency therefore needs
   * matching edits to the fields, the constructor, get(), create(),
   * newGeneralOnboardingViewModelFactory and this method.
   */
  public static GeneralOnboardingViewModelFactory provideInstance(
      javax.inject.Provider<GeneralOnboardingInteractor> mLoginInteractorProvider,
      javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider,
      javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider,
      javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      javax.inject.Provider<LogoutManager> mLogoutLogicProvider,
      javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider,
      javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider,
      javax.inject.Provider<CanLogIn> mCanLogInProvider, javax.inject.Provider<WelcomeEvents> mEventPublisherProvider,
      javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider, javax.inject.Provider<Intercom> intercomProvider,
      javax.inject.Provider<CookieFetcher> cookieFetcherProvider,
      javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider) {
    // Java evaluates the arguments left to right, from the interactor provider to the publisher
    // sanitizer provider. If one provider throws, the exception propagates, no factory is built,
    // and the providers before it have already run.
    return new GeneralOnboardingViewModelFactory(mLoginInteractorProvider.get(), mSchedulersFacadeProvider.get(), mUserSessionManagerProvider.get(), mConnectivityDetectorProvider.get(), mLogoutLogicProvider.get(), mSubscriptionInteractorProvider.get(), mCanPreventSplashScreenProvider.get(), mCanLogInProvider.get(), mEventPublisherProvider.get(), mCanUpdateScreenProvider.get(), intercomProvider.get(), cookieFetcherProvider.get(), articleCacheSanitizerProvider.get(), publisherSanitizerProvider.get());
  }
}
