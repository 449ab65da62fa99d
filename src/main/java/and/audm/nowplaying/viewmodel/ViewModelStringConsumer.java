/*
 * RxJava Consumer bound to one NowPlayingViewModel that casts each item to String and passes both
 * to NowPlayingViewModel.setArticleId.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;

public final class ViewModelStringConsumer implements Consumer {
  public ViewModelStringConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.setArticleId(viewModel, (String) object);
  }

  public final NowPlayingViewModel viewModel;
}
