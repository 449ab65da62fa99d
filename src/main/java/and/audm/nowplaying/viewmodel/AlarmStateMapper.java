package and.audm.nowplaying.viewmodel;

import app.alarm.AlarmCountData;
import ce.g_2;

/**
 * Stateless singleton reached through INSTANCE; the constructor is private.
 */
public final class AlarmStateMapper implements g_2 {
  private AlarmStateMapper() {
  }

  @Override
  public final Object apply(Object object) {
    // A non-AlarmCountData input throws ClassCastException before mapAlarmCount runs.
    return NowPlayingViewModel.mapAlarmCount((AlarmCountData) object);
  }

  public static final AlarmStateMapper INSTANCE = new AlarmStateMapper();
}
