/*
 * Dagger factory that builds a GeneralOnboardingViewModel itself, from the same fourteen
 * dependency types in the same order as GeneralOnboardingViewModelFactory_Factory uses for the
 * view-model factory. It holds one Provider per dependency and resolves them only when get() calls
 * provideInstance, which calls each Provider once and then the view model constructor. create()
 * wraps providers for graph wiring, and newGeneralOnboardingViewModel builds from instances the
 * caller already holds. Because nothing is stored between calls, each get() yields a separate view
 * model with its own freshly obtained dependencies.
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

public final class GeneralOnboardingViewModel_Factory implements dagger.internal.Factory<GeneralOnboardingViewModel> {
  /**
   * Supplies the GeneralOnboardingInteractor, the first constructor argument of the view model.
   */
  private final javax.inject.Provider<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider;

  private final javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider;

  private final javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider;

  private final javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider;

  /**
   * Supplies a LogoutManager despite the field name; it is the fifth constructor argument.
   */
  private final javax.inject.Provider<LogoutManager> mLogoutLogicProvider;

  private final javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider;

  /**
   * Supplies a LoginState despite the field name; it is the seventh constructor argument.
   */
  private final javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider;

  private final javax.inject.Provider<CanLogIn> mCanLogInProvider;

  /**
   * Supplies WelcomeEvents, the ninth constructor argument.
   */
  private final javax.inject.Provider<WelcomeEvents> mEventPublisherProvider;

  private final javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider;

  /**
   * Supplies the Intercom SDK instance, the eleventh constructor argument; unlike the matching
   * field in the view-model factory class, this name carries the m prefix.
   */
  private final javax.inject.Provider<Intercom> mIntercomProvider;

  private final javax.inject.Provider<CookieFetcher> cookieFetcherProvider;

  private final javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider;

  private final javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building this factory
   * resolves no dependency.
   */
  public GeneralOnboardingViewModel_Factory(
      javax.inject.Provider<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider,
      javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider,
      javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider,
      javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      javax.inject.Provider<LogoutManager> mLogoutLogicProvider,
      javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider,
      javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider,
      javax.inject.Provider<CanLogIn> mCanLogInProvider, javax.inject.Provider<WelcomeEvents> mEventPublisherProvider,
      javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider, javax.inject.Provider<Intercom> mIntercomProvider,
      javax.inject.Provider<CookieFetcher> cookieFetcherProvider,
      javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider) {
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
    // Returns a new view model on every call with nothing cached here, so any single-instance
    // behaviour must come from how Dagger wraps this factory.
    return provideInstance(mGeneralOnboardingInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, mIntercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Performs no null checks, so a null provider appears only as a NullPointerException once get()
   * reaches provideInstance.
   */
  public static GeneralOnboardingViewModel_Factory create(javax.inject.Provider<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider, javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider, javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider, javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider, javax.inject.Provider<LogoutManager> mLogoutLogicProvider, javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider, javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider, javax.inject.Provider<CanLogIn> mCanLogInProvider, javax.inject.Provider<WelcomeEvents> mEventPublisherProvider, javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider, javax.inject.Provider<Intercom> mIntercomProvider, javax.inject.Provider<CookieFetcher> cookieFetcherProvider, javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider, javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider) {
    return new GeneralOnboardingViewModel_Factory(mGeneralOnboardingInteractorProvider, mSchedulersFacadeProvider, mUserSessionManagerProvider, mConnectivityDetectorProvider, mLogoutLogicProvider, mSubscriptionInteractorProvider, mCanPreventSplashScreenProvider, mCanLogInProvider, mEventPublisherProvider, mCanUpdateScreenProvider, mIntercomProvider, cookieFetcherProvider, articleCacheSanitizerProvider, publisherSanitizerProvider);
  }

  /**
   * Bypasses every Provider and forwards the fourteen instances unchanged to the view model
   * constructor, nulls included.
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
   * Calls each Provider's get() once and passes the results to the constructor in argument order.
   * Any change to the view model constructor's parameters needs matching edits to the fields, the
   * constructor, get(), create(), newGeneralOnboardingViewModel and this method.
   */
  public static GeneralOnboardingViewModel provideInstance(
      javax.inject.Provider<GeneralOnboardingInteractor> mGeneralOnboardingInteractorProvider,
      javax.inject.Provider<SchedulersFacade> mSchedulersFacadeProvider,
      javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider,
      javax.inject.Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      javax.inject.Provider<LogoutManager> mLogoutLogicProvider,
      javax.inject.Provider<SubscriptionInteractor> mSubscriptionInteractorProvider,
      javax.inject.Provider<LoginState> mCanPreventSplashScreenProvider,
      javax.inject.Provider<CanLogIn> mCanLogInProvider, javax.inject.Provider<WelcomeEvents> mEventPublisherProvider,
      javax.inject.Provider<CanUpdateScreen> mCanUpdateScreenProvider, javax.inject.Provider<Intercom> mIntercomProvider,
      javax.inject.Provider<CookieFetcher> cookieFetcherProvider,
      javax.inject.Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider,
      javax.inject.Provider<PublisherFilterSanitizer> publisherSanitizerProvider) {
    // The arguments are evaluated left to right. If a provider throws, the exception propagates
    // and no view model exists, although the providers before it have already been called.
    return new GeneralOnboardingViewModel(mGeneralOnboardingInteractorProvider.get(), mSchedulersFacadeProvider.get(), mUserSessionManagerProvider.get(), mConnectivityDetectorProvider.get(), mLogoutLogicProvider.get(), mSubscriptionInteractorProvider.get(), mCanPreventSplashScreenProvider.get(), mCanLogInProvider.get(), mEventPublisherProvider.get(), mCanUpdateScreenProvider.get(), mIntercomProvider.get(), cookieFetcherProvider.get(), articleCacheSanitizerProvider.get(), publisherSanitizerProvider.get());
  }
}
