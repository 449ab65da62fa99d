/*
 * Singleton RxJava Consumer that casts each received item to PlayerController and hands it to
 * NowPlayingViewModel.playFromStart; the private constructor leaves INSTANCE as the only instance.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;
import app.player.PlayerController;

public final class PlayFromStartConsumer implements Consumer {
  private PlayFromStartConsumer() {
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.playFromStart((PlayerController) object);
  }

  public static final PlayFromStartConsumer INSTANCE = new PlayFromStartConsumer();
}
