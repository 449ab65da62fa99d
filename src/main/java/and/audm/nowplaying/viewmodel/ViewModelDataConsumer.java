/*
 * RxJava Consumer bound to one NowPlayingViewModel that casts each item to NowPlayingData and
 * passes both to NowPlayingViewModel.updateData.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;

public final class ViewModelDataConsumer implements Consumer {
  public ViewModelDataConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.updateData(viewModel, (NowPlayingData) object);
  }

  public final NowPlayingViewModel viewModel;
}
