/*
 * Rx Consumer tied to one HomePresenter that casts each item to String and passes it to
 * handleFavoritesString.
 */
package home;

public final class HomeStringConsumer implements io.reactivex.functions.Consumer {
  public final HomePresenter presenter;

  public HomeStringConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p0) {
    HomePresenter.handleFavoritesString(presenter, (java.lang.String) p0);
  }
}
