/*
 * Builds QueueViewModel objects for dependency injection from seven javax.inject Providers, one
 * per constructor argument. The constructor only stores the providers, and nothing is fetched
 * until get or provideInstance runs. At that point each provider's get is called once per view
 * model. Instances are not cached here, so every get returns a new QueueViewModel.
 * newQueueViewModel skips the providers for callers that already hold the seven dependencies.
 */
package and.audm.queue_queue.viewmodel;

import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerStateHolder;

import app.download.DownloadGate;

import app.playback.ArticleStore;

import dagger.internal.Factory;

import launch.CanLaunchNowPlaying;

import playqueue.PlayQueue;

import schedulers.SchedulersFacade;

import javax.inject.Provider;

public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PlayQueue> articlePlaylistInteractorProvider;

  private final Provider<ArticleStore> articleCacheProvider;

  private final Provider<DownloadGate> canDownloadProvider;

  private final Provider<PlayerServiceConnector> playerServiceBinderProvider;

  private final Provider<PlayerStateHolder> playerUpdatesProvider;

  private final Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   * Field names follow the parameter names rather than the provided types.
   */
  public QueueViewModel_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> articlePlaylistInteractorProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<DownloadGate> canDownloadProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articlePlaylistInteractorProvider = articlePlaylistInteractorProvider;
    this.articleCacheProvider = articleCacheProvider;
    this.canDownloadProvider = canDownloadProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
    this.canLaunchNowPlayingProvider = canLaunchNowPlayingProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call yields a fresh
   * QueueViewModel and asks every provider for its value again.
   */
  @Override
  public QueueViewModel get() {
    return provideInstance(schedulersFacadeProvider, articlePlaylistInteractorProvider, articleCacheProvider, canDownloadProvider, playerServiceBinderProvider, playerUpdatesProvider, canLaunchNowPlayingProvider);
  }

  /**
   * Static shorthand for the constructor, taking the same seven providers in the same order and
   * returning a new factory on each call.
   */
  public static QueueViewModel_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> articlePlaylistInteractorProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<DownloadGate> canDownloadProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
    return new QueueViewModel_Factory(schedulersFacadeProvider, articlePlaylistInteractorProvider, articleCacheProvider, canDownloadProvider, playerServiceBinderProvider, playerUpdatesProvider, canLaunchNowPlayingProvider);
  }

  /**
   * Builds a QueueViewModel straight from ready dependencies, for callers outside provider-based
   * injection. The arguments go to the constructor in the order received.
   */
  public static QueueViewModel newQueueViewModel(SchedulersFacade schedulersFacade,
      PlayQueue articlePlaylistInteractor, ArticleStore articleCache, DownloadGate canDownload,
      PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates,
      CanLaunchNowPlaying canLaunchNowPlaying) {
    return new QueueViewModel(schedulersFacade, articlePlaylistInteractor, articleCache, canDownload, playerServiceBinder, playerUpdates, canLaunchNowPlaying);
  }

  /**
   * Calls get on each provider in parameter order, from schedulersFacadeProvider to
   * canLaunchNowPlayingProvider, and passes the results positionally to the QueueViewModel
   * constructor. An exception from any provider stops construction before the view model exists.
   */
  public static QueueViewModel provideInstance(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> articlePlaylistInteractorProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<DownloadGate> canDownloadProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
    return new QueueViewModel(schedulersFacadeProvider.get(), articlePlaylistInteractorProvider.get(), articleCacheProvider.get(), canDownloadProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), canLaunchNowPlayingProvider.get());
  }
}
