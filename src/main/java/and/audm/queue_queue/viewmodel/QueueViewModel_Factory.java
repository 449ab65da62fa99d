package and.audm.queue_queue.viewmodel;

import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerStateHolder;

import app.download.DownloadGate;

import app.playback.ArticleStore;

import jd.b_2;

import nowplaying.CanLaunchNowPlaying;

import playqueue.PlayQueue;

import schedulers.SchedulersFacade;

import xe.a_2;

/**
 * Each get() builds a new QueueViewModel from the seven held providers. Nothing is cached here, so
 * callers that need one shared instance must keep it themselves.
 */
public final class QueueViewModel_Factory implements b_2<QueueViewModel> {
  private final a_2<SchedulersFacade> schedulersFacadeProvider;

  private final a_2<PlayQueue> articlePlaylistInteractorProvider;

  private final a_2<ArticleStore> articleCacheProvider;

  private final a_2<DownloadGate> canDownloadProvider;

  private final a_2<PlayerServiceConnector> playerServiceBinderProvider;

  private final a_2<PlayerStateHolder> playerUpdatesProvider;

  private final a_2<CanLaunchNowPlaying> canLaunchNowPlayingProvider;

  public QueueViewModel_Factory(a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<PlayQueue> articlePlaylistInteractorProvider,
      a_2<ArticleStore> articleCacheProvider,
      a_2<DownloadGate> canDownloadProvider,
      a_2<PlayerServiceConnector> playerServiceBinderProvider,
      a_2<PlayerStateHolder> playerUpdatesProvider,
      a_2<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articlePlaylistInteractorProvider = articlePlaylistInteractorProvider;
    this.articleCacheProvider = articleCacheProvider;
    this.canDownloadProvider = canDownloadProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
    this.canLaunchNowPlayingProvider = canLaunchNowPlayingProvider;
  }

  @Override
  public QueueViewModel get() {
    // Shares its construction path with the static provideInstance, so both always build the view
    // model the same way.
    return provideInstance(schedulersFacadeProvider, articlePlaylistInteractorProvider, articleCacheProvider, canDownloadProvider, playerServiceBinderProvider, playerUpdatesProvider, canLaunchNowPlayingProvider);
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static QueueViewModel_Factory create(
      a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<PlayQueue> articlePlaylistInteractorProvider,
      a_2<ArticleStore> articleCacheProvider,
      a_2<DownloadGate> canDownloadProvider,
      a_2<PlayerServiceConnector> playerServiceBinderProvider,
      a_2<PlayerStateHolder> playerUpdatesProvider,
      a_2<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
    return new QueueViewModel_Factory(schedulersFacadeProvider, articlePlaylistInteractorProvider, articleCacheProvider, canDownloadProvider, playerServiceBinderProvider, playerUpdatesProvider, canLaunchNowPlayingProvider);
  }

  public static QueueViewModel newQueueViewModel(SchedulersFacade schedulersFacade,
      PlayQueue articlePlaylistInteractor, ArticleStore articleCache, DownloadGate canDownload,
      PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates,
      CanLaunchNowPlaying canLaunchNowPlaying) {
    // For callers that already hold the seven instances. No provider is touched.
    return new QueueViewModel(schedulersFacade, articlePlaylistInteractor, articleCache, canDownload, playerServiceBinder, playerUpdates, canLaunchNowPlaying);
  }

  public static QueueViewModel provideInstance(
      a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<PlayQueue> articlePlaylistInteractorProvider,
      a_2<ArticleStore> articleCacheProvider,
      a_2<DownloadGate> canDownloadProvider,
      a_2<PlayerServiceConnector> playerServiceBinderProvider,
      a_2<PlayerStateHolder> playerUpdatesProvider,
      a_2<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
    // Every provider's get() runs at this point, left to right in constructor order, not when the
    // factory was made. All seven types differ, so a reordered argument fails to compile.
    return new QueueViewModel(schedulersFacadeProvider.get(), articlePlaylistInteractorProvider.get(), articleCacheProvider.get(), canDownloadProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), canLaunchNowPlayingProvider.get());
  }
}
