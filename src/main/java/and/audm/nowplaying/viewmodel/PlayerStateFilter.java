/*
 * Singleton RxJava Predicate that casts each item to PlayerState and keeps it only when
 * NowPlayingViewModel.shouldShowPlayer returns true for it.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Predicate;

public final class PlayerStateFilter implements Predicate {
  private PlayerStateFilter() {
  }

  @Override
  public final boolean test(Object t) {
    return NowPlayingViewModel.shouldShowPlayer((and.audm.player_shared.model.PlayerState) t);
  }

  public static final PlayerStateFilter INSTANCE = new PlayerStateFilter();
}
