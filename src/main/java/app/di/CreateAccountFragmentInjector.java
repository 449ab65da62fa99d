/*
 * Builds the create-account fragment's view-model factory at injection time. create returns a
 * lambda; dagger-android runs it on the fragment. It makes a fresh onboarding module and network
 * API and sets the fragment's own android injector. It then assigns the factory from that API, the
 * app component's shared providers and the fragment's hosting activity.
 */
package app.di;

import and.audm.onboarding.b1_login.viewmodel.LogInInteractor;
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountInteractor;
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountViewModelFactory;
import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import app.network2.ErrorMessageResolver;
import app.tracking.TrackingModule;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import screen.CanUpdateScreen;
import signup.CreateAccountFragment;

/**
 * Injects CreateAccountFragment, the CREATE_ACCOUNT step: its CreateAccountViewModelFactory, from
 * the app-level singletons, app.tracking.TrackingModule (the fragment is the AccountCallback) and
 * di.onboarding.OnboardingModule (the hosting activity is the CanUpdateScreen).
 */
final class CreateAccountFragmentInjector implements AndroidInjector.Factory<CreateAccountFragment> {
  private final DaggerAppComponent app;

  CreateAccountFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<CreateAccountFragment> create(CreateAccountFragment fragment) {
    return instance -> {
      // One module object per injection; the API, onboarding cache and repository below all come
      // from its methods.
      di.onboarding.OnboardingModule activityModule = new di.onboarding.OnboardingModule();
      // This one API object is handed to both the create-account and the log-in interactors below.
      GeneralOnboardingApi api = activityModule.provideOnboardingApi(app.retrofitBuilderProvider.get(),
          app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get());
      // Fills DaggerFragment's own injector, which it uses to inject its child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // The field is set directly. requireActivity throws IllegalStateException if the fragment is
      // not attached. The cast throws ClassCastException unless the hosting activity implements
      // CanUpdateScreen.
      instance.mCreateAccountViewModelFactory = new CreateAccountViewModelFactory(
          app.schedulersFacadeProvider.get(),
          new CreateAccountInteractor(api, app.appsFlyerTrackerProvider.get(), app.analyticsProvider.get(),
              new AppModule().provideStoragePermission(), app.userSessionManagerProvider.get()),
          (CanUpdateScreen) instance.requireActivity(), activityModule.provideOnboardingCache(),
          new LogInInteractor(api, app.userSessionManagerProvider.get(), app.schedulersFacadeProvider.get()),
          new TrackingModule().provideAccountCallback(instance),
          activityModule.provideOnboardingRepository(app.application),
          new ErrorMessageResolver(app.application), app.intercomProvider.get());
    };
  }
}
