/*
 * Builds CreateAccountInteractor objects through Dagger's Factory interface from five providers:
 * the onboarding API, an AppsFlyer tracker, Segment Analytics, build information and the user
 * session manager. The constructor and create store the providers. get goes through
 * provideInstance, which resolves each provider and constructs a new interactor.
 * newCreateAccountInteractor constructs one from values that are already resolved. Every entry
 * point keeps the same order of dependencies.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;

import analytics.AppsFlyerTracker;

import app.config.BuildInfo;

import com.segment.analytics.Analytics;

import di.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountInteractor_Factory implements Factory<CreateAccountInteractor> {
  private final Provider<GeneralOnboardingApi> mGeneralOnboardingApiProvider;

  private final Provider<AppsFlyerTracker> audmAppsFlyerReporterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BuildInfo> buildConfigProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public CreateAccountInteractor_Factory(Provider<GeneralOnboardingApi> createAccountApiProvider,
      Provider<AppsFlyerTracker> audmAppsFlyerReporterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuildInfo> buildConfigProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // The parameter here is named createAccountApiProvider, but it is the GeneralOnboardingApi
    // provider.
    mGeneralOnboardingApiProvider = createAccountApiProvider;
    // The parameter names match the field names from here on, so the this. qualifier is required.
    // Without it each line assigns a parameter to itself and the final field stays unassigned.
    this.audmAppsFlyerReporterProvider = audmAppsFlyerReporterProvider;
    this.analyticsProvider = analyticsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CreateAccountInteractor get() {
    // Returns a new CreateAccountInteractor on each call and queries every provider again.
    return provideInstance(mGeneralOnboardingApiProvider, audmAppsFlyerReporterProvider, analyticsProvider, buildConfigProvider, userSessionManagerProvider);
  }

  public static CreateAccountInteractor_Factory create(
      Provider<GeneralOnboardingApi> onboardingApiProvider,
      Provider<AppsFlyerTracker> audmAppsFlyerReporterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuildInfo> buildConfigProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CreateAccountInteractor_Factory(onboardingApiProvider, audmAppsFlyerReporterProvider, analyticsProvider, buildConfigProvider, userSessionManagerProvider);
  }

  public static CreateAccountInteractor provideInstance(
      Provider<GeneralOnboardingApi> onboardingApiProvider,
      Provider<AppsFlyerTracker> audmAppsFlyerReporterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuildInfo> buildConfigProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // The providers are resolved left to right in the constructor's order: API, tracker,
    // analytics, build info, session manager.
    return new CreateAccountInteractor(onboardingApiProvider.get(), audmAppsFlyerReporterProvider.get(), analyticsProvider.get(), buildConfigProvider.get(), userSessionManagerProvider.get());
  }

  public static CreateAccountInteractor newCreateAccountInteractor(
      GeneralOnboardingApi onboardingApi,
      AppsFlyerTracker audmAppsFlyerReporter, Analytics analytics,
      BuildInfo buildConfig, UserSessionManager userSessionManager) {
    // Skips provider lookup for callers that already hold all five dependencies.
    return new CreateAccountInteractor(onboardingApi, audmAppsFlyerReporter, analytics, buildConfig, userSessionManager);
  }
}
