/*
 * Returns, for each LoginFragment, an injector that sets its LogInViewModelFactory. Two modules
 * are created per injection: the activity-level one supplies the onboarding API, cache and
 * repository, and the fragment-level one supplies the login interactor and view. The hosting
 * activity must implement CanUpdateScreen, or the cast fails.
 */
package app.di;

import and.audm.onboarding.b1_login.viewmodel.LogInViewModelFactory;
import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import app.login.listeners.LoginFragment;
import app.login.listeners.LoginViewModelFieldSetter;
import app.network2.ErrorMessageResolver;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import screen.CanUpdateScreen;

/**
 * Injects LoginFragment, the SIGN_IN step: its LogInViewModelFactory, from the app-level
 * singletons, onboarding.OnboardingModule (the fragment is the AccountCallback) and
 * di.onboarding.OnboardingModule (the hosting activity is the CanUpdateScreen).
 */
final class LoginFragmentInjector implements AndroidInjector.Factory<LoginFragment> {
  private final DaggerAppComponent app;

  LoginFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
    return instance -> {
      di.onboarding.OnboardingModule activityModule = new di.onboarding.OnboardingModule();
      onboarding.OnboardingModule fragmentModule = new onboarding.OnboardingModule();
      // Built once and passed straight into the login interactor; the Retrofit and OkHttp builders
      // are taken fresh from their providers.
      GeneralOnboardingApi api = activityModule.provideOnboardingApi(app.retrofitBuilderProvider.get(),
          app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get());
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // requireActivity throws if the fragment is not attached, so injection must follow attach;
      // the schedulers facade is fetched twice, once for the factory and once for the interactor.
      LoginViewModelFieldSetter.injectViewModelFactory(instance, new LogInViewModelFactory(app.schedulersFacadeProvider.get(),
          fragmentModule.provideLogInInteractor(api, app.userSessionManagerProvider.get(),
              app.schedulersFacadeProvider.get()),
          (CanUpdateScreen) instance.requireActivity(), activityModule.provideOnboardingCache(),
          activityModule.provideOnboardingRepository(app.application),
          fragmentModule.provideLogInView(instance), new ErrorMessageResolver(app.application)));
    };
  }
}
