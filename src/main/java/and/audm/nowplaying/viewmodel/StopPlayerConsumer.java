package and.audm.nowplaying.viewmodel;

import ce.f_2;
import app.player.PlayerController;

/**
 * Stateless singleton, so the constructor is private and callers use INSTANCE.
 */
public final class StopPlayerConsumer implements f_2 {
  private StopPlayerConsumer() {
  }

  @Override
  public final void accept(Object object) {
    // The argument must be a PlayerController; anything else throws ClassCastException.
    NowPlayingViewModel.stopPlayer((PlayerController) object);
  }

  public static final StopPlayerConsumer INSTANCE = new StopPlayerConsumer();
}
