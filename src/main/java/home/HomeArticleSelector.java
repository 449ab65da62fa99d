/*
 * Stateless singleton Rx Function that casts each item to Article and returns
 * HomePresenter.selectSetupArticle's result, so it needs no presenter.
 */
package home;

public final class HomeArticleSelector implements io.reactivex.functions.Function {
  public static final HomeArticleSelector INSTANCE = new HomeArticleSelector();

  private HomeArticleSelector() {}

  @Override
  public final java.lang.Object apply(java.lang.Object p0) {
    return HomePresenter.selectSetupArticle((and.audm.article.frontend_model.Article) p0);
  }
}
