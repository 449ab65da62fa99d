/*
 * Singleton RxJava Function that casts each item to PlayerState and returns whatever
 * NowPlayingViewModel.mapPlayerState produces; any other item type throws ClassCastException.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Function;

public final class PlayerStateMapper implements Function {
  private PlayerStateMapper() {
  }

  @Override
  public final Object apply(Object object) {
    return NowPlayingViewModel.mapPlayerState((and.audm.player_shared.model.PlayerState) object);
  }

  public static final PlayerStateMapper INSTANCE = new PlayerStateMapper();
}
