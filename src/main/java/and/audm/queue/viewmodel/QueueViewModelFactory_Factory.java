/*
 * Builds QueueViewModelFactory from seven g.a.a_2 fields, typed for the same seven dependencies
 * QueueViewModel takes, in the same order. get passes all seven fields to provideInstance, which
 * calls get() on each in declaration order and hands the results to the QueueViewModelFactory
 * constructor. create wraps seven fields in a new factory, and newQueueViewModelFactory calls the
 * constructor with values already in hand. Nothing is stored besides the seven fields, so no
 * QueueViewModelFactory is kept between calls.
 */
package and.audm.queue.viewmodel;

import and.audm.b.a.s;
import and.audm.global.article_model.ArticleCache;

public final class QueueViewModelFactory_Factory implements e.b.b_2<QueueViewModelFactory> {
  private final g.a.a_2<QueueInteractor> mPlaylistInteractorProvider;

  private final g.a.a_2<c.a.a_2> mSchedulersFacadeProvider;

  private final g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider;

  private final g.a.a_2<ArticleCache> mArticleCacheProvider;

  private final g.a.a_2<s> mCanDownloadProvider;

  /**
   * These last two fields lack the m prefix the others carry, but they still map to the sixth and
   * seventh constructor arguments.
   */
  private final g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider;

  private final g.a.a_2<and.audm.e.a_2> playerUpdatesProvider;

  public QueueViewModelFactory_Factory(
      g.a.a_2<QueueInteractor> mPlaylistInteractorProvider,
      g.a.a_2<c.a.a_2> mSchedulersFacadeProvider,
      g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider,
      g.a.a_2<ArticleCache> mArticleCacheProvider,
      g.a.a_2<s> mCanDownloadProvider,
      g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider,
      g.a.a_2<and.audm.e.a_2> playerUpdatesProvider) {
    this.mPlaylistInteractorProvider = mPlaylistInteractorProvider;
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mArticlePlaylistInteractorProvider = mArticlePlaylistInteractorProvider;
    this.mArticleCacheProvider = mArticleCacheProvider;
    this.mCanDownloadProvider = mCanDownloadProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
  }

  @Override
  public QueueViewModelFactory get() {
    // Each call builds a new QueueViewModelFactory and reads the fields' get() results at this
    // point, not at construction.
    return provideInstance(
        mPlaylistInteractorProvider,
        mSchedulersFacadeProvider,
        mArticlePlaylistInteractorProvider,
        mArticleCacheProvider,
        mCanDownloadProvider,
        playerServiceBinderProvider,
        playerUpdatesProvider);
  }

  public static QueueViewModelFactory_Factory create(
      g.a.a_2<QueueInteractor> mPlaylistInteractorProvider,
      g.a.a_2<c.a.a_2> mSchedulersFacadeProvider,
      g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider,
      g.a.a_2<ArticleCache> mArticleCacheProvider,
      g.a.a_2<s> mCanDownloadProvider,
      g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider,
      g.a.a_2<and.audm.e.a_2> playerUpdatesProvider) {
    // Takes the same seven arguments as the constructor, in the same order, and adds no checks.
    return new QueueViewModelFactory_Factory(
        mPlaylistInteractorProvider,
        mSchedulersFacadeProvider,
        mArticlePlaylistInteractorProvider,
        mArticleCacheProvider,
        mCanDownloadProvider,
        playerServiceBinderProvider,
        playerUpdatesProvider);
  }

  public static QueueViewModelFactory newQueueViewModelFactory(
      QueueInteractor playlistInteractor,
      c.a.a_2 schedulersFacade,
      and.audm.n.b_2 articlePlaylistInteractor,
      ArticleCache articleCache,
      s canDownload,
      and.audm.m.b.o playerServiceBinder,
      and.audm.e.a_2 playerUpdates) {
    // All seven argument types are distinct, so a swapped pair fails to compile rather than mixing
    // dependencies.
    return new QueueViewModelFactory(
        playlistInteractor,
        schedulersFacade,
        articlePlaylistInteractor,
        articleCache,
        canDownload,
        playerServiceBinder,
        playerUpdates);
  }

  public static QueueViewModelFactory provideInstance(
      g.a.a_2<QueueInteractor> mPlaylistInteractorProvider,
      g.a.a_2<c.a.a_2> mSchedulersFacadeProvider,
      g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider,
      g.a.a_2<ArticleCache> mArticleCacheProvider,
      g.a.a_2<s> mCanDownloadProvider,
      g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider,
      g.a.a_2<and.audm.e.a_2> playerUpdatesProvider) {
    // get() is called on each field in argument order, from the playlist interactor first to
    // player updates last.
    return new QueueViewModelFactory(
        mPlaylistInteractorProvider.get(),
        mSchedulersFacadeProvider.get(),
        mArticlePlaylistInteractorProvider.get(),
        mArticleCacheProvider.get(),
        mCanDownloadProvider.get(),
        playerServiceBinderProvider.get(),
        playerUpdatesProvider.get());
  }
}
