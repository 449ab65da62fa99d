/*
 * Stateless singleton RxJava Function that casts each incoming value to AlarmCountData and returns
 * whatever MainViewModel.mapAlarmCount produces for it.
 */
package and.audm.main.viewmodel;

import app.alarm.AlarmCountData;
import io.reactivex.functions.Function;

public final class MainViewModelAlarmCountMapper implements Function {
  public static final MainViewModelAlarmCountMapper INSTANCE = new MainViewModelAlarmCountMapper();

  private MainViewModelAlarmCountMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return MainViewModel.mapAlarmCount((AlarmCountData) obj);
  }
}
