/*
 * Stateless singleton RxJava Function that casts each emitted value to PlayerState and returns the
 * result of MainViewModel.mapPlayerState for it.
 */
package and.audm.main.viewmodel;

import and.audm.player_shared.model.PlayerState;
import io.reactivex.functions.Function;

public final class MainViewModelPlayerStateMapper implements Function {
  public static final MainViewModelPlayerStateMapper INSTANCE = new MainViewModelPlayerStateMapper();

  private MainViewModelPlayerStateMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return MainViewModel.mapPlayerState((PlayerState) obj);
  }
}
