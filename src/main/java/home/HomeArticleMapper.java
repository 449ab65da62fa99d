/*
 * Rx Function tied to one HomePresenter that casts each item to Article and returns what
 * HomePresenter.mapFavoriteArticle makes of it.
 */
package home;

public final class HomeArticleMapper implements io.reactivex.functions.Function {
  public final HomePresenter presenter;

  public HomeArticleMapper(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final java.lang.Object apply(java.lang.Object p0) {
    return HomePresenter.mapFavoriteArticle(presenter, (and.audm.article.frontend_model.Article) p0);
  }
}
