/*
 * Singleton RxJava Consumer that casts each received item to PlayerController and passes it to
 * NowPlayingViewModel.stopPlayer; INSTANCE is the only instance.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;
import app.player.PlayerController;

public final class StopPlayerConsumer implements Consumer {
  private StopPlayerConsumer() {
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.stopPlayer((PlayerController) object);
  }

  public static final StopPlayerConsumer INSTANCE = new StopPlayerConsumer();
}
