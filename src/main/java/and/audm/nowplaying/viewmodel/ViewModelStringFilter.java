package and.audm.nowplaying.viewmodel;

import ce.i_2;

/**
 * Keeps the view model reachable while this filter is held.
 */
public final class ViewModelStringFilter implements i_2 {
  public ViewModelStringFilter(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final boolean test(Object t) {
    // The input must be a String; any other type throws ClassCastException before the test.
    return NowPlayingViewModel.filterString(viewModel, (String) t);
  }

  public final NowPlayingViewModel viewModel;
}
