package and.audm.alarm.viewmodel;

import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;

import jd.b_2;

import app.settings.InitialDurationStore;

import alarm.ui.DurationPickerLauncher;
import alarm.ui.FragmentDismisser;

import xe.a_2;

/**
 * Builds an AlarmViewModelFactory from five providers. Nothing is cached, so every get() yields a
 * new instance with freshly resolved dependencies.
 */
public final class AlarmViewModelFactory_Factory implements b_2<AlarmViewModelFactory> {
  private final a_2<FragmentDismisser> canFinishProvider;

  private final a_2<PlayTypePrefs> alarmStatePrefsProvider;

  private final a_2<AlarmCountdownController> alarmCountPublisherProvider;

  private final a_2<InitialDurationStore> initialDurationPrefsProvider;

  private final a_2<DurationPickerLauncher> canStartAlarmDurationProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AlarmViewModelFactory_Factory(a_2<FragmentDismisser> canFinishProvider,
      a_2<PlayTypePrefs> alarmStatePrefsProvider,
      a_2<AlarmCountdownController> alarmCountPublisherProvider,
      a_2<InitialDurationStore> initialDurationPrefsProvider,
      a_2<DurationPickerLauncher> canStartAlarmDurationProvider) {
    this.canFinishProvider = canFinishProvider;
    this.alarmStatePrefsProvider = alarmStatePrefsProvider;
    this.alarmCountPublisherProvider = alarmCountPublisherProvider;
    this.initialDurationPrefsProvider = initialDurationPrefsProvider;
    this.canStartAlarmDurationProvider = canStartAlarmDurationProvider;
  }

  public static AlarmViewModelFactory_Factory create(
      a_2<FragmentDismisser> canFinishProvider,
      a_2<PlayTypePrefs> alarmStatePrefsProvider,
      a_2<AlarmCountdownController> alarmCountPublisherProvider,
      a_2<InitialDurationStore> initialDurationPrefsProvider,
      a_2<DurationPickerLauncher> canStartAlarmDurationProvider) {
    return new AlarmViewModelFactory_Factory(canFinishProvider, alarmStatePrefsProvider, alarmCountPublisherProvider, initialDurationPrefsProvider, canStartAlarmDurationProvider);
  }

  /**
   * Takes already resolved dependencies. The argument order must match the AlarmViewModelFactory
   * constructor, since two or more parameters of the same type would not be caught by the
   * compiler.
   */
  public static AlarmViewModelFactory newAlarmViewModelFactory(FragmentDismisser canFinish, PlayTypePrefs alarmStatePrefs, AlarmCountdownController alarmCountPublisher, InitialDurationStore initialDurationPrefs, DurationPickerLauncher canStartAlarmDuration) {
    return new AlarmViewModelFactory(canFinish, alarmStatePrefs, alarmCountPublisher, initialDurationPrefs, canStartAlarmDuration);
  }

  public static AlarmViewModelFactory provideInstance(
      a_2<FragmentDismisser> canFinishProvider,
      a_2<PlayTypePrefs> alarmStatePrefsProvider,
      a_2<AlarmCountdownController> alarmCountPublisherProvider,
      a_2<InitialDurationStore> initialDurationPrefsProvider,
      a_2<DurationPickerLauncher> canStartAlarmDurationProvider) {
    // Calls get() on each provider exactly once per instance, in parameter order.
    return new AlarmViewModelFactory(canFinishProvider.get(), alarmStatePrefsProvider.get(), alarmCountPublisherProvider.get(), initialDurationPrefsProvider.get(), canStartAlarmDurationProvider.get());
  }

  @Override
  public AlarmViewModelFactory get() {
    return provideInstance(canFinishProvider, alarmStatePrefsProvider, alarmCountPublisherProvider, initialDurationPrefsProvider, canStartAlarmDurationProvider);
  }
}
