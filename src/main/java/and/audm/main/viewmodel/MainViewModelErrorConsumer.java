/*
 * Shared stateless RxJava Consumer that casts each received value to Throwable and passes it to
 * MainViewModel.handleError, so it needs no view model reference.
 */
package and.audm.main.viewmodel;

import io.reactivex.functions.Consumer;

public final class MainViewModelErrorConsumer implements Consumer {
  public static final MainViewModelErrorConsumer INSTANCE = new MainViewModelErrorConsumer();

  private MainViewModelErrorConsumer() {
  }

  @Override
  public void accept(Object obj) {
    MainViewModel.handleError((Throwable) obj);
  }
}
