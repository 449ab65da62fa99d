/*
 * RxJava Function bound to one NowPlayingViewModel that casts each item to Object[] and returns
 * NowPlayingViewModel.mapArray for that view model and array.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Function;

public final class ViewModelArrayMapper implements Function {
  public ViewModelArrayMapper(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object object) {
    return NowPlayingViewModel.mapArray(viewModel, (Object[]) object);
  }

  public final NowPlayingViewModel viewModel;
}
