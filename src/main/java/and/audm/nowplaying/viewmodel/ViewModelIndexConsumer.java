/*
 * RxJava Consumer that fixes an int index at construction and, for each PlayerController received,
 * calls NowPlayingViewModel.seekTo with that same index.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;
import app.player.PlayerController;

public final class ViewModelIndexConsumer implements Consumer {
  public ViewModelIndexConsumer(int index) {
    this.index = index;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.seekTo(index, (PlayerController) object);
  }

  public final int index;
}
