/*
 * Stateless singleton RxJava Function that casts each emission to NetworkState2 and maps it
 * through MainViewModel.mapNetworkState; a value of another type fails the cast with
 * ClassCastException.
 */
package and.audm.main.viewmodel;

import app.network.connectivity.NetworkState2;
import io.reactivex.functions.Function;

public final class MainViewModelConnectionMapper implements Function {
  public static final MainViewModelConnectionMapper INSTANCE = new MainViewModelConnectionMapper();

  private MainViewModelConnectionMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return MainViewModel.mapNetworkState((NetworkState2) obj);
  }
}
