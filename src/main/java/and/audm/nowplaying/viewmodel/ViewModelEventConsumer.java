package and.audm.nowplaying.viewmodel;

import ce.f_2;
import app.settings.AlarmCountViewData;

/**
 * Holds the view model reference, keeping it reachable while this consumer is subscribed.
 */
public final class ViewModelEventConsumer implements f_2 {
  public ViewModelEventConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    // A non-AlarmCountViewData argument throws ClassCastException before updateAlarmCount runs.
    NowPlayingViewModel.updateAlarmCount(viewModel, (AlarmCountViewData) object);
  }

  public final NowPlayingViewModel viewModel;
}
