/*
 * Stateless singleton Rx Consumer that casts each error to Throwable and hands it to
 * HomePresenter.handleSearchError.
 */
package home;

public final class HomeErrorConsumer implements io.reactivex.functions.Consumer {
  public static final HomeErrorConsumer INSTANCE = new HomeErrorConsumer();

  private HomeErrorConsumer() {}

  @Override
  public final void accept(Object p0) {
    HomePresenter.handleSearchError((java.lang.Throwable) p0);
  }
}
