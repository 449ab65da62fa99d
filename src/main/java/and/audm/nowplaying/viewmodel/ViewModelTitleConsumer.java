/*
 * RxJava Consumer bound to one NowPlayingViewModel that casts each item to String and passes both
 * to NowPlayingViewModel.updateTitle.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;

public final class ViewModelTitleConsumer implements Consumer {
  public ViewModelTitleConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.updateTitle(viewModel, (String) object);
  }

  public final NowPlayingViewModel viewModel;
}
