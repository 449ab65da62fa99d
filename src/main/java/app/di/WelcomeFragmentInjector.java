/*
 * Builds the welcome step's player and view model factory on each injection. One
 * WelcomePlayerStates object is stored on the fragment and shared with the controller and the
 * factory, and one interactor is used by both of them, so the fragment, controller and factory all
 * work from the same player state.
 */
package app.di;

import and.audm.welcome.viewmodel.WelcomeViewModelFactory;
import app.audio.di.AudioModule;
import app.login.factory.Debouncer;
import app.welcome.WelcomeExoPlayer;
import app.welcome.WelcomePlayerController;
import app.welcome.WelcomePlayerInteractor;
import app.welcome.WelcomePlayerStates;
import app.welcome.view.WelcomeFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects WelcomeFragment, the WELCOME step: its WelcomeViewModelFactory and player states, with
 * the welcome player from app.audio.di.AudioModule; its buttons reach GeneralOnboardingViewModel
 * through the one WelcomeEvents.
 */
final class WelcomeFragmentInjector implements AndroidInjector.Factory<WelcomeFragment> {
  private final DaggerAppComponent app;

  WelcomeFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<WelcomeFragment> create(WelcomeFragment fragment) {
    return instance -> {
      AudioModule audio = new AudioModule();
      WelcomePlayerStates states = new WelcomePlayerStates();
      // The ExoPlayer is created for this fragment with the audio module's attributes, and its
      // commands pass through a debouncer on the component's schedulers.
      WelcomePlayerInteractor interactor = new WelcomePlayerInteractor(new WelcomeExoPlayer(
          audio.providePlayer(instance, audio.provideAudioAttributes()),
          new Debouncer(app.schedulersFacadeProvider.get())), app.application);
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      instance.welcomePlayerStates = states;
      instance.welcomeViewModelFactory = new WelcomeViewModelFactory(app.welcomeEventsProvider.get(),
          new WelcomePlayerController(states, interactor), interactor, states,
          app.schedulersFacadeProvider.get());
    };
  }
}
