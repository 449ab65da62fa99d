package and.audm.alarm.viewmodel;

import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;

import jd.b_2;

import app.settings.InitialDurationStore;

import alarm.ui.DurationPickerLauncher;
import alarm.ui.FragmentDismisser;

import xe.a_2;

/**
 * Builds an AlarmViewModel from five providers. Nothing is cached, so every get() yields a new
 * view model with freshly resolved dependencies.
 */
public final class AlarmViewModel_Factory implements b_2<AlarmViewModel> {
  private final a_2<FragmentDismisser> canFinishProvider;

  private final a_2<PlayTypePrefs> alarmStatePrefsProvider;

  private final a_2<AlarmCountdownController> alarmCountPublisherProvider;

  private final a_2<InitialDurationStore> initialDurationPrefsProvider;

  private final a_2<DurationPickerLauncher> canStartAlarmDurationProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AlarmViewModel_Factory(a_2<FragmentDismisser> canFinishProvider,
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

  public static AlarmViewModel_Factory create(a_2<FragmentDismisser> canFinishProvider,
      a_2<PlayTypePrefs> alarmStatePrefsProvider,
      a_2<AlarmCountdownController> alarmCountPublisherProvider,
      a_2<InitialDurationStore> initialDurationPrefsProvider,
      a_2<DurationPickerLauncher> canStartAlarmDurationProvider) {
    return new AlarmViewModel_Factory(canFinishProvider, alarmStatePrefsProvider, alarmCountPublisherProvider, initialDurationPrefsProvider, canStartAlarmDurationProvider);
  }

  /**
   * Takes already resolved dependencies. The argument order must match the AlarmViewModel
   * constructor, since two or more parameters of the same type would not be caught by the
   * compiler.
   */
  public static AlarmViewModel newAlarmViewModel(FragmentDismisser canFinish,
      PlayTypePrefs alarmStatePrefs, AlarmCountdownController alarmCountPublisher,
      InitialDurationStore initialDurationPrefs, DurationPickerLauncher canStartAlarmDuration) {
    return new AlarmViewModel(canFinish, alarmStatePrefs, alarmCountPublisher, initialDurationPrefs, canStartAlarmDuration);
  }

  public static AlarmViewModel provideInstance(a_2<FragmentDismisser> canFinishProvider,
      a_2<PlayTypePrefs> alarmStatePrefsProvider,
      a_2<AlarmCountdownController> alarmCountPublisherProvider,
      a_2<InitialDurationStore> initialDurationPrefsProvider,
      a_2<DurationPickerLauncher> canStartAlarmDurationProvider) {
    // Calls get() on each provider exactly once per instance, in parameter order.
    return new AlarmViewModel(canFinishProvider.get(), alarmStatePrefsProvider.get(), alarmCountPublisherProvider.get(), initialDurationPrefsProvider.get(), canStartAlarmDurationProvider.get());
  }

  @Override
  public AlarmViewModel get() {
    return provideInstance(canFinishProvider, alarmStatePrefsProvider, alarmCountPublisherProvider, initialDurationPrefsProvider, canStartAlarmDurationProvider);
  }
}
