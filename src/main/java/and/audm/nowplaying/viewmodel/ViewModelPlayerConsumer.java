/*
 * RxJava Consumer bound to one NowPlayingViewModel that casts each received item to OfflineState
 * and passes both to NowPlayingViewModel.updateOfflineState for that view model.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;
import offline.OfflineState;

public final class ViewModelPlayerConsumer implements Consumer {
  public ViewModelPlayerConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.updateOfflineState(viewModel, (OfflineState) object);
  }

  public final NowPlayingViewModel viewModel;
}
