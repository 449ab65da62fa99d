/*
 * RxJava Consumer bound to one NowPlayingViewModel that casts each item to String and passes both
 * to NowPlayingViewModel.setPlaylistName.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;

public final class ViewModelNameConsumer implements Consumer {
  public ViewModelNameConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.setPlaylistName(viewModel, (String) object);
  }

  public final NowPlayingViewModel viewModel;
}
