/*
 * RxJava Consumer holding one NowPlayingViewModel; each received item is cast to
 * DescriptionTextInfo and passed with that view model to NowPlayingViewModel.updateDescription, so
 * updates go to the bound instance.
 */
package and.audm.nowplaying.viewmodel;

import and.audm.nowplaying.model.DescriptionTextInfo;
import io.reactivex.functions.Consumer;

public final class ViewModelDescriptionConsumer implements Consumer {
  public ViewModelDescriptionConsumer(NowPlayingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.updateDescription(viewModel, (DescriptionTextInfo) object);
  }

  public final NowPlayingViewModel viewModel;
}
