/*
 * Builds a GeneralOnboardingActivityMembersInjector through the subcomponent-builder protocol:
 * seedInstance stores the activity, then build captures it and returns an injector that sets the
 * activity's view model factory. Nearly every dependency reaches
 * GeneralOnboardingViewModelFactory_Factory as a Provider, so values are fetched when the factory
 * asks for them, not here.
 */
package app.di;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;
import and.audm.onboarding.general_onboarding.viewmodel.GeneralOnboardingInteractor_Factory;
import and.audm.onboarding.general_onboarding.viewmodel.GeneralOnboardingViewModelFactory_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import di.onboarding.OnboardingModule;
import javax.inject.Provider;

/**
 * Injects GeneralOnboardingActivity (see GeneralOnboardingActivityMembersInjector): its
 * GeneralOnboardingViewModelFactory, built from the app-level singletons in DaggerAppComponent and
 * from di.onboarding.OnboardingModule, which binds the activity under each interface it implements.
 */
final class GeneralOnboardingActivityInjector
    extends GeneralOnboardingActivityMembersInjector.GeneralOnboardingActivitySubcomponentBuilder {
  private final DaggerAppComponent app;

  /**
   * Set by seedInstance; it must be called before build, since build reads it once.
   */
  private GeneralOnboardingActivity seed;

  GeneralOnboardingActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public void seedInstance(GeneralOnboardingActivity instance) {
    seed = instance;
  }

  @Override
  public GeneralOnboardingActivityMembersInjector build() {
    // Copied into a local so the injector keeps this activity even if seedInstance is called again
    // later; it, not the injected instance, backs the login router, the presenter and the activity
    // provider.
    GeneralOnboardingActivity activity = seed;
    return instance -> {
      OnboardingModule module = new OnboardingModule();
      // Each get() creates a new onboarding API from fresh Retrofit and OkHttp builders.
      Provider<GeneralOnboardingApi> api = () -> module.provideOnboardingApi(
          app.retrofitBuilderProvider.get(), app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get());
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      instance.setViewModelFactory(GeneralOnboardingViewModelFactory_Factory.provideInstance(
          GeneralOnboardingInteractor_Factory.create(api, app.userSessionManagerProvider,
              app.subscriptionCheckerProvider),
          app.schedulersFacadeProvider, app.userSessionManagerProvider,
          app.connectivityDetectorProvider, app.logoutManagerProvider,
          app.subscriptionInteractorProvider, () -> module.provideLoginRouter(activity),
          () -> activity, app.welcomeEventsProvider,
          () -> module.provideOnboardingPresenter(activity), app.intercomProvider,
          app.cookieFetcherProvider, app.articleCacheSanitizerProvider,
          app.publisherFilterSanitizerProvider));
    };
  }
}
