package and.audm.nowplaying.viewmodel;

import ce.f_2;
import app.player.PlayerController;

/**
 * Stateless singleton, so the constructor is private and callers use INSTANCE.
 */
public final class PausePlayerConsumer implements f_2 {
  private PausePlayerConsumer() {
  }

  @Override
  public final void accept(Object object) {
    // The argument must be a PlayerController; anything else throws ClassCastException.
    NowPlayingViewModel.pausePlayer((PlayerController) object);
  }

  public static final PausePlayerConsumer INSTANCE = new PausePlayerConsumer();
}
