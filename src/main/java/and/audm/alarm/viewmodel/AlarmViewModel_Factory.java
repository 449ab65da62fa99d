/*
 * Produces AlarmViewModel objects from five injected Providers, whose types match the view model's
 * constructor parameters. The providers are stored at construction and only queried inside
 * provideInstance, which get calls on each request, so each get returns a newly constructed
 * AlarmViewModel. create offers a static route through providers, and newAlarmViewModel offers one
 * through plain instances.
 */
package and.audm.alarm.viewmodel;

import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;

import dagger.internal.Factory;

import app.settings.InitialDurationStore;

import alarm.ui.DurationPickerLauncher;
import alarm.ui.FragmentDismisser;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  /**
   * Held unresolved; these five fields are read only by get, which passes them on in the same
   * order as the constructor parameters.
   */
  private final Provider<FragmentDismisser> canFinishProvider;

  private final Provider<PlayTypePrefs> alarmStatePrefsProvider;

  private final Provider<AlarmCountdownController> alarmCountPublisherProvider;

  private final Provider<InitialDurationStore> initialDurationPrefsProvider;

  private final Provider<DurationPickerLauncher> canStartAlarmDurationProvider;

  public AlarmViewModel_Factory(Provider<FragmentDismisser> canFinishProvider,
      Provider<PlayTypePrefs> alarmStatePrefsProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider,
      Provider<InitialDurationStore> initialDurationPrefsProvider,
      Provider<DurationPickerLauncher> canStartAlarmDurationProvider) {
    this.canFinishProvider = canFinishProvider;
    this.alarmStatePrefsProvider = alarmStatePrefsProvider;
    this.alarmCountPublisherProvider = alarmCountPublisherProvider;
    this.initialDurationPrefsProvider = initialDurationPrefsProvider;
    this.canStartAlarmDurationProvider = canStartAlarmDurationProvider;
  }

  /**
   * Static counterpart to the constructor; no provider is resolved at this point.
   */
  public static AlarmViewModel_Factory create(Provider<FragmentDismisser> canFinishProvider,
      Provider<PlayTypePrefs> alarmStatePrefsProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider,
      Provider<InitialDurationStore> initialDurationPrefsProvider,
      Provider<DurationPickerLauncher> canStartAlarmDurationProvider) {
    return new AlarmViewModel_Factory(canFinishProvider, alarmStatePrefsProvider, alarmCountPublisherProvider, initialDurationPrefsProvider, canStartAlarmDurationProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is consulted and no lookup
   * happens.
   */
  public static AlarmViewModel newAlarmViewModel(FragmentDismisser canFinish,
      PlayTypePrefs alarmStatePrefs, AlarmCountdownController alarmCountPublisher,
      InitialDurationStore initialDurationPrefs, DurationPickerLauncher canStartAlarmDuration) {
    return new AlarmViewModel(canFinish, alarmStatePrefs, alarmCountPublisher, initialDurationPrefs, canStartAlarmDuration);
  }

  public static AlarmViewModel provideInstance(Provider<FragmentDismisser> canFinishProvider,
      Provider<PlayTypePrefs> alarmStatePrefsProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider,
      Provider<InitialDurationStore> initialDurationPrefsProvider,
      Provider<DurationPickerLauncher> canStartAlarmDurationProvider) {
    // Resolves the five providers left to right at call time. If any get throws, the exception
    // escapes and no view model is built.
    return new AlarmViewModel(canFinishProvider.get(), alarmStatePrefsProvider.get(), alarmCountPublisherProvider.get(), initialDurationPrefsProvider.get(), canStartAlarmDurationProvider.get());
  }

  @Override
  public AlarmViewModel get() {
    // Delegates to the static path, so injected and manual construction share one sequence.
    return provideInstance(canFinishProvider, alarmStatePrefsProvider, alarmCountPublisherProvider, initialDurationPrefsProvider, canStartAlarmDurationProvider);
  }
}
