/*
 * Builds ArticleCache from three providers, one per constructor argument. get delegates to
 * provideInstance, which reads each provider and calls the constructor. newArticleCache takes
 * ready values instead, and create wraps three providers in a new factory. No ArticleCache is kept
 * here, so each get call makes a new one.
 */
package and.audm.global.article_model;

import and.audm.e.c.c_2;

import dagger.internal.Factory;

public final class ArticleCache_Factory implements Factory<ArticleCache> {
  private final javax.inject.Provider<and.audm.e.d.a_2> downloadProgressProvider;

  private final javax.inject.Provider<c.a.a_2> schedulersFacadeProvider;

  private final javax.inject.Provider<c_2> articleIOProvider;

  public ArticleCache_Factory(
      javax.inject.Provider<and.audm.e.d.a_2> downloadProgressProvider,
      javax.inject.Provider<c.a.a_2> schedulersFacadeProvider,
      javax.inject.Provider<c_2> articleIOProvider) {
    this.downloadProgressProvider = downloadProgressProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articleIOProvider = articleIOProvider;
  }

  @Override
  public ArticleCache get() {
    // The providers are read on each call, not at construction, so each new ArticleCache gets
    // whatever they return at that moment.
    return provideInstance(downloadProgressProvider, schedulersFacadeProvider, articleIOProvider);
  }

  public static ArticleCache_Factory create(
      javax.inject.Provider<and.audm.e.d.a_2> downloadProgressProvider,
      javax.inject.Provider<c.a.a_2> schedulersFacadeProvider,
      javax.inject.Provider<c_2> articleIOProvider) {
    return new ArticleCache_Factory(downloadProgressProvider, schedulersFacadeProvider, articleIOProvider);
  }

  public static ArticleCache newArticleCache(
      and.audm.e.d.a_2 downloadProgress,
      c.a.a_2 schedulersFacade,
      c_2 articleIO) {
    return new ArticleCache(downloadProgress, schedulersFacade, articleIO);
  }

  public static ArticleCache provideInstance(
      javax.inject.Provider<and.audm.e.d.a_2> downloadProgressProvider,
      javax.inject.Provider<c.a.a_2> schedulersFacadeProvider,
      javax.inject.Provider<c_2> articleIOProvider) {
    // The three argument types are distinct, so a swapped pair fails to compile rather than mixing
    // dependencies. The order is download progress, schedulers facade, article IO.
    return new ArticleCache(
        downloadProgressProvider.get(),
        schedulersFacadeProvider.get(),
        articleIOProvider.get());
  }
}
