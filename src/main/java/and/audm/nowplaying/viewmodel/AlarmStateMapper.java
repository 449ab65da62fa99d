/*
 * Singleton RxJava Function that casts each item to AlarmCountData and returns whatever
 * NowPlayingViewModel.mapAlarmCount gives for it; an item of any other type throws
 * ClassCastException.
 */
package and.audm.nowplaying.viewmodel;

import app.alarm.AlarmCountData;
import io.reactivex.functions.Function;

public final class AlarmStateMapper implements Function {
  private AlarmStateMapper() {
  }

  @Override
  public final Object apply(Object object) {
    return NowPlayingViewModel.mapAlarmCount((AlarmCountData) object);
  }

  public static final AlarmStateMapper INSTANCE = new AlarmStateMapper();
}
