package app.di;

import alarm.ui.AlarmPlayOptionsFragment;
import alarm.ui.AlarmViewModelFactoryInjector;
import and.audm.alarm.viewmodel.AlarmViewModelFactory;
import android.content.SharedPreferences;
import app.alarm.PlayTypePrefs;
import app.settings.InitialDurationStore;
import dagger.android.AndroidInjector;

/**
 * Injects the sleep timer's AlarmPlayOptionsFragment: its AlarmViewModelFactory over the app's
 * AlarmCountdownController and the alarm preferences it keeps (play type and last duration), with
 * the fragment itself as the dialog to close and the duration picker's launcher.
 */
final class AlarmPlayOptionsFragmentInjector implements AndroidInjector.Factory<AlarmPlayOptionsFragment> {
  private final DaggerAppComponent app;

  AlarmPlayOptionsFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<AlarmPlayOptionsFragment> create(AlarmPlayOptionsFragment fragment) {
    return instance -> {
      SharedPreferences prefs = app.alarmPreferencesProvider.get();
      AlarmViewModelFactoryInjector.injectViewModelFactory(instance, new AlarmViewModelFactory(instance,
          new PlayTypePrefs(prefs), app.alarmCountdownControllerProvider.get(), new InitialDurationStore(prefs), instance));
    };
  }
}
