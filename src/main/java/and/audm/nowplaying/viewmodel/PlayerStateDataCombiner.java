/*
 * Singleton RxJava BiFunction that casts its first argument to PlayerState and its second to
 * NowPlayingData and returns NowPlayingViewModel.combinePlayerStateAndData; source order therefore
 * matters.
 */
package and.audm.nowplaying.viewmodel;

import and.audm.player_shared.model.PlayerState;
import io.reactivex.functions.BiFunction;

public final class PlayerStateDataCombiner implements BiFunction {
  private PlayerStateDataCombiner() {
  }

  @Override
  public final Object apply(Object t1, Object t2) {
    return NowPlayingViewModel.combinePlayerStateAndData((PlayerState) t1, (NowPlayingData) t2);
  }

  public static final PlayerStateDataCombiner INSTANCE = new PlayerStateDataCombiner();
}
