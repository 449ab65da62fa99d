/*
 * Builds the password reset fragment's view model factory on each injection, wiring the reset API
 * from the component's Retrofit builder, base URL and OkHttp builder into the interactor, together
 * with the onboarding cache and repository.
 */
package app.di;

import and.audm.onboarding.b1_pwreset.viewmodel.PwResetInteractor;
import and.audm.onboarding.b1_pwreset.viewmodel.PwResetViewModelFactory;
import app.network.PwResetModule;
import app.network2.ErrorMessageResolver;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import pwreset.view.PwResetView;

/**
 * Injects PwResetView, the RESET_PW step: its PwResetViewModelFactory, from the app-level
 * singletons and app.network.PwResetModule (its API; the fragment is the AccountCallback).
 */
final class PwResetViewInjector implements AndroidInjector.Factory<PwResetView> {
  private final DaggerAppComponent app;

  PwResetViewInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<PwResetView> create(PwResetView fragment) {
    // Works on the instance handed to inject, and makes new onboarding and reset modules on every
    // call.
    return instance -> {
      di.onboarding.OnboardingModule activityModule = new di.onboarding.OnboardingModule();
      PwResetModule module = new PwResetModule();
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // Error messages are resolved through the application context, not the fragment.
      instance.viewModelFactory = new PwResetViewModelFactory(app.schedulersFacadeProvider.get(),
          new PwResetInteractor(module.providePwResetApi(app.retrofitBuilderProvider.get(),
              app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get())),
          activityModule.provideOnboardingCache(), module.providePwResetView(instance),
          activityModule.provideOnboardingRepository(app.application),
          new ErrorMessageResolver(app.application));
    };
  }
}
