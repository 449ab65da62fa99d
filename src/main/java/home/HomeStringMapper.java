/*
 * Rx Function tied to one HomePresenter that casts each item to String and returns mapSetupText's
 * result for it.
 */
package home;

public final class HomeStringMapper implements io.reactivex.functions.Function {
  public final HomePresenter presenter;

  public HomeStringMapper(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final java.lang.Object apply(java.lang.Object p0) {
    return HomePresenter.mapSetupText(presenter, (java.lang.String) p0);
  }
}
