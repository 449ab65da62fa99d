/*
 * Builds QueueViewModel from seven g.a.a_2 fields, one per constructor parameter in the
 * constructor's order. get passes the fields to provideInstance, which calls get() on each and
 * calls the QueueViewModel constructor, so every get returns a new QueueViewModel.
 * newQueueViewModel does the same from ready values, and create wraps seven fields in a new
 * factory. Its dependency list matches QueueViewModelFactory_Factory's exactly.
 */
package and.audm.queue.viewmodel;

import and.audm.b.a.s;
import and.audm.global.article_model.ArticleCache;

public final class QueueViewModel_Factory implements e.b.b_2<QueueViewModel> {
  private final g.a.a_2<QueueInteractor> playlistInteractorProvider;

  private final g.a.a_2<c.a.a_2> schedulersFacadeProvider;

  private final g.a.a_2<and.audm.n.b_2> articlePlaylistInteractorProvider;

  private final g.a.a_2<ArticleCache> articleCacheProvider;

  private final g.a.a_2<s> canDownloadProvider;

  private final g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider;

  private final g.a.a_2<and.audm.e.a_2> playerUpdatesProvider;

  public QueueViewModel_Factory(
      g.a.a_2<QueueInteractor> playlistInteractorProvider,
      g.a.a_2<c.a.a_2> schedulersFacadeProvider,
      g.a.a_2<and.audm.n.b_2> articlePlaylistInteractorProvider,
      g.a.a_2<ArticleCache> articleCacheProvider,
      g.a.a_2<s> canDownloadProvider,
      g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider,
      g.a.a_2<and.audm.e.a_2> playerUpdatesProvider) {
    this.playlistInteractorProvider = playlistInteractorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articlePlaylistInteractorProvider = articlePlaylistInteractorProvider;
    this.articleCacheProvider = articleCacheProvider;
    this.canDownloadProvider = canDownloadProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
  }

  @Override
  public QueueViewModel get() {
    // Each call reads every field afresh and returns a distinct QueueViewModel whose constructor
    // sets edit mode to false.
    return provideInstance(
        playlistInteractorProvider,
        schedulersFacadeProvider,
        articlePlaylistInteractorProvider,
        articleCacheProvider,
        canDownloadProvider,
        playerServiceBinderProvider,
        playerUpdatesProvider);
  }

  public static QueueViewModel_Factory create(
      g.a.a_2<QueueInteractor> playlistInteractorProvider,
      g.a.a_2<c.a.a_2> schedulersFacadeProvider,
      g.a.a_2<and.audm.n.b_2> articlePlaylistInteractorProvider,
      g.a.a_2<ArticleCache> articleCacheProvider,
      g.a.a_2<s> canDownloadProvider,
      g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider,
      g.a.a_2<and.audm.e.a_2> playerUpdatesProvider) {
    // create only wraps the seven fields; nothing is built until get is called.
    return new QueueViewModel_Factory(
        playlistInteractorProvider,
        schedulersFacadeProvider,
        articlePlaylistInteractorProvider,
        articleCacheProvider,
        canDownloadProvider,
        playerServiceBinderProvider,
        playerUpdatesProvider);
  }

  public static QueueViewModel newQueueViewModel(
      QueueInteractor playlistInteractor,
      c.a.a_2 schedulersFacade,
      and.audm.n.b_2 articlePlaylistInteractor,
      ArticleCache articleCache,
      s canDownload,
      and.audm.m.b.o playerServiceBinder,
      and.audm.e.a_2 playerUpdates) {
    // All seven parameter types are distinct, so a misordered call fails to compile.
    return new QueueViewModel(
        playlistInteractor,
        schedulersFacade,
        articlePlaylistInteractor,
        articleCache,
        canDownload,
        playerServiceBinder,
        playerUpdates);
  }

  public static QueueViewModel provideInstance(
      g.a.a_2<QueueInteractor> playlistInteractorProvider,
      g.a.a_2<c.a.a_2> schedulersFacadeProvider,
      g.a.a_2<and.audm.n.b_2> articlePlaylistInteractorProvider,
      g.a.a_2<ArticleCache> articleCacheProvider,
      g.a.a_2<s> canDownloadProvider,
      g.a.a_2<and.audm.m.b.o> playerServiceBinderProvider,
      g.a.a_2<and.audm.e.a_2> playerUpdatesProvider) {
    // The ArticleCache read here is the one whose listenDownloadProgress and
    // listenToListeningProgress values the view model's cache chains subscribe to.
    return new QueueViewModel(
        playlistInteractorProvider.get(),
        schedulersFacadeProvider.get(),
        articlePlaylistInteractorProvider.get(),
        articleCacheProvider.get(),
        canDownloadProvider.get(),
        playerServiceBinderProvider.get(),
        playerUpdatesProvider.get());
  }
}
