/*
 * Implements Dagger's Factory for QueueViewModelFactory by storing seven providers, one per
 * constructor argument, and building a fresh QueueViewModelFactory from them on each get(). get()
 * passes the stored providers to provideInstance, which resolves each one in constructor order and
 * then runs the constructor. create() builds this factory from providers. newQueueViewModelFactory
 * builds the target from values already in hand. No built instance is cached, so sharing one
 * depends on how the caller or its binding holds it.
 */
package and.audm.queue_queue.viewmodel;

import dagger.internal.Factory;

import app.download.DownloadGate;

import javax.inject.Provider;

import launch.CanLaunchNowPlaying;

import app.playback.ArticleStore;

import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerStateHolder;

import playqueue.PlayQueue;

import schedulers.SchedulersFacade;

public final class QueueViewModelFactory_Factory implements Factory<QueueViewModelFactory> {
   /**
    * The seven providers are stored in the order the QueueViewModelFactory constructor takes its
    * arguments: schedulers first, launcher last.
    */
   private final Provider<SchedulersFacade> mSchedulersFacadeProvider;
   /**
    * Supplies the PlayQueue argument; create() passes its playQueueProvider parameter into this
    * slot.
    */
   private final Provider<PlayQueue> mArticlePlaylistInteractorProvider;
   private final Provider<ArticleStore> mArticleCacheProvider;
   /**
    * Supplies the DownloadGate that reaches the target as its canDownload argument.
    */
   private final Provider<DownloadGate> mCanDownloadProvider;
   private final Provider<PlayerServiceConnector> playerServiceBinderProvider;
   private final Provider<PlayerStateHolder> playerUpdatesProvider;
   private final Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider;

   public QueueViewModelFactory_Factory(Provider<SchedulersFacade> mSchedulersFacadeProvider, Provider<PlayQueue> mArticlePlaylistInteractorProvider, Provider<ArticleStore> mArticleCacheProvider, Provider<DownloadGate> mCanDownloadProvider, Provider<PlayerServiceConnector> playerServiceBinderProvider, Provider<PlayerStateHolder> playerUpdatesProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
      this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
      this.mArticlePlaylistInteractorProvider = mArticlePlaylistInteractorProvider;
      this.mArticleCacheProvider = mArticleCacheProvider;
      this.mCanDownloadProvider = mCanDownloadProvider;
      this.playerServiceBinderProvider = playerServiceBinderProvider;
      this.playerUpdatesProvider = playerUpdatesProvider;
      this.canLaunchNowPlayingProvider = canLaunchNowPlayingProvider;
   }

   public static QueueViewModelFactory_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider, Provider<PlayQueue> playQueueProvider, Provider<ArticleStore> articleCacheProvider, Provider<DownloadGate> canDownloadProvider, Provider<PlayerServiceConnector> playerServiceBinderProvider, Provider<PlayerStateHolder> playerUpdatesProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
      return new QueueViewModelFactory_Factory(schedulersFacadeProvider, playQueueProvider, articleCacheProvider, canDownloadProvider, playerServiceBinderProvider, playerUpdatesProvider, canLaunchNowPlayingProvider);
   }

   public static QueueViewModelFactory newQueueViewModelFactory(SchedulersFacade schedulersFacade, PlayQueue playQueue, ArticleStore articleCache, DownloadGate canDownload, PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates, CanLaunchNowPlaying canLaunchNowPlaying) {
      return new QueueViewModelFactory(schedulersFacade, playQueue, articleCache, canDownload, playerServiceBinder, playerUpdates, canLaunchNowPlaying);
   }

   public static QueueViewModelFactory provideInstance(Provider<SchedulersFacade> schedulersFacadeProvider, Provider<PlayQueue> playQueueProvider, Provider<ArticleStore> articleCacheProvider, Provider<DownloadGate> canDownloadProvider, Provider<PlayerServiceConnector> playerServiceBinderProvider, Provider<PlayerStateHolder> playerUpdatesProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider) {
      // Resolves all seven providers before the constructor runs, so a provider that throws stops
      // the build and no factory is made.
      return new QueueViewModelFactory(schedulersFacadeProvider.get(), playQueueProvider.get(), articleCacheProvider.get(), canDownloadProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), canLaunchNowPlayingProvider.get());
   }

   @Override
   public QueueViewModelFactory get() {
      // Each call resolves the providers again and builds a separate QueueViewModelFactory.
      return provideInstance(this.mSchedulersFacadeProvider, this.mArticlePlaylistInteractorProvider, this.mArticleCacheProvider, this.mCanDownloadProvider, this.playerServiceBinderProvider, this.playerUpdatesProvider, this.canLaunchNowPlayingProvider);
   }
}
