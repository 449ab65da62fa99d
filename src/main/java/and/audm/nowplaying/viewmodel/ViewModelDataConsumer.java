package and.audm.nowplaying.viewmodel;

import ce.f_2;

/**
 * Keeps the view model reachable for as long as this consumer is held.
 */
public final class ViewModelDataConsumer implements f_2 {
  public ViewModelDataConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    // The argument must be a NowPlayingData; anything else throws ClassCastException.
    NowPlayingViewModel.updateData(viewModel, (NowPlayingData) object);
  }

  public final NowPlayingViewModel viewModel;
}
