package and.audm.global.article_model;

import and.audm.e.c.c_2;

import e.b.b_2;

/**
 * Each get() builds a new ArticleCache from the three providers. No instance is kept here.
 */
public final class ArticleCache_Factory implements b_2<ArticleCache> {
  private final g.a.a_2<and.audm.e.d.a_2> downloadProgressProvider;

  private final g.a.a_2<c.a.a_2> schedulersFacadeProvider;

  private final g.a.a_2<c_2> articleIOProvider;

  public ArticleCache_Factory(
      g.a.a_2<and.audm.e.d.a_2> downloadProgressProvider,
      g.a.a_2<c.a.a_2> schedulersFacadeProvider,
      g.a.a_2<c_2> articleIOProvider) {
    this.downloadProgressProvider = downloadProgressProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articleIOProvider = articleIOProvider;
  }

  @Override
  public ArticleCache get() {
    return provideInstance(downloadProgressProvider, schedulersFacadeProvider, articleIOProvider);
  }

  public static ArticleCache_Factory create(
      g.a.a_2<and.audm.e.d.a_2> downloadProgressProvider,
      g.a.a_2<c.a.a_2> schedulersFacadeProvider,
      g.a.a_2<c_2> articleIOProvider) {
    return new ArticleCache_Factory(downloadProgressProvider, schedulersFacadeProvider, articleIOProvider);
  }

  /**
   * Takes the dependencies directly when the caller already holds them.
   */
  public static ArticleCache newArticleCache(
      and.audm.e.d.a_2 downloadProgress,
      c.a.a_2 schedulersFacade,
      c_2 articleIO) {
    return new ArticleCache(downloadProgress, schedulersFacade, articleIO);
  }

  public static ArticleCache provideInstance(
      g.a.a_2<and.audm.e.d.a_2> downloadProgressProvider,
      g.a.a_2<c.a.a_2> schedulersFacadeProvider,
      g.a.a_2<c_2> articleIOProvider) {
    // Each provider is resolved once per instance, in the order the ArticleCache constructor takes
    // them.
    return new ArticleCache(
        downloadProgressProvider.get(),
        schedulersFacadeProvider.get(),
        articleIOProvider.get());
  }
}
