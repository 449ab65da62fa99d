/*
 * Singleton RxJava BiFunction that passes its first argument as a String and its second as a
 * PlayerSpeed to NowPlayingViewModel.combineSpeed; swapping the two sources throws
 * ClassCastException.
 */
package and.audm.nowplaying.viewmodel;

import and.audm.player_shared.model.PlayerSpeed;
import io.reactivex.functions.BiFunction;

public final class PlayerSpeedCombiner implements BiFunction {
  private PlayerSpeedCombiner() {
  }

  @Override
  public final Object apply(Object t1, Object t2) {
    return NowPlayingViewModel.combineSpeed((String) t1, (PlayerSpeed) t2);
  }

  public static final PlayerSpeedCombiner INSTANCE = new PlayerSpeedCombiner();
}
