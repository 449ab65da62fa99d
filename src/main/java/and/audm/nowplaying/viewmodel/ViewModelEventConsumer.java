/*
 * RxJava Consumer holding one NowPlayingViewModel that casts each received item to
 * AlarmCountViewData and forwards both to NowPlayingViewModel.updateAlarmCount for that view
 * model.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;
import app.settings.AlarmCountViewData;

public final class ViewModelEventConsumer implements Consumer {
  public ViewModelEventConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.updateAlarmCount(viewModel, (AlarmCountViewData) object);
  }

  public final NowPlayingViewModel viewModel;
}
