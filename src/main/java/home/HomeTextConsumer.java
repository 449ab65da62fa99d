/*
 * Rx Consumer tied to one HomePresenter that casts each item to String and forwards it to
 * handleSearchText.
 */
package home;

public final class HomeTextConsumer implements io.reactivex.functions.Consumer {
  public final HomePresenter presenter;

  public HomeTextConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p0) {
    HomePresenter.handleSearchText(presenter, (java.lang.String) p0);
  }
}
