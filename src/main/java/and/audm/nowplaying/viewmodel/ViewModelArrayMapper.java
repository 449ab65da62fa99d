package and.audm.nowplaying.viewmodel;

import ce.g_2;

/**
 * Holds the view model reference, so the mapper keeps it reachable while in use.
 */
public final class ViewModelArrayMapper implements g_2 {
  public ViewModelArrayMapper(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object object) {
    // The input must be an Object[]; any other type throws ClassCastException.
    return NowPlayingViewModel.mapArray(viewModel, (Object[]) object);
  }

  public final NowPlayingViewModel viewModel;
}
