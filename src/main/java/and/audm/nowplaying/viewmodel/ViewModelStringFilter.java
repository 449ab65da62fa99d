/*
 * RxJava Predicate bound to one NowPlayingViewModel; each item is cast to String and kept only
 * when NowPlayingViewModel.filterString returns true for them.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Predicate;

public final class ViewModelStringFilter implements Predicate {
  public ViewModelStringFilter(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final boolean test(Object t) {
    return NowPlayingViewModel.filterString(viewModel, (String) t);
  }

  public final NowPlayingViewModel viewModel;
}
