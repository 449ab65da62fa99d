/*
 * Singleton RxJava Function that casts each item to NetworkState2 and returns the result of
 * NowPlayingViewModel.mapNetworkState for it; other item types throw ClassCastException.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Function;
import app.network.connectivity.NetworkState2;

public final class PlaybackStateMapper implements Function {
  private PlaybackStateMapper() {
  }

  @Override
  public final Object apply(Object object) {
    return NowPlayingViewModel.mapNetworkState((NetworkState2) object);
  }

  public static final PlaybackStateMapper INSTANCE = new PlaybackStateMapper();
}
