/*
 * Implements Dagger's Factory for QueueInteractor by holding providers for a PlayQueue, a
 * CanLaunchNowPlaying and a SchedulersFacade. get() passes them to provideInstance, which resolves
 * each one in constructor order and builds a new QueueInteractor on every call. newQueueInteractor
 * builds the same object from values that are already resolved.
 */
package and.audm.queue_queue.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import launch.CanLaunchNowPlaying;

import playqueue.PlayQueue;

import schedulers.SchedulersFacade;

public final class QueueInteractor_Factory implements Factory<QueueInteractor> {
   /**
    * Supplies the PlayQueue argument; create() stores its playQueueProvider parameter here.
    */
   private final Provider<PlayQueue> mArticlePlaylistInteractorProvider;
   private final Provider<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider;
   private final Provider<SchedulersFacade> mSchedulersFacadeProvider;

   public QueueInteractor_Factory(Provider<PlayQueue> mArticlePlaylistInteractorProvider, Provider<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider, Provider<SchedulersFacade> mSchedulersFacadeProvider) {
      this.mArticlePlaylistInteractorProvider = mArticlePlaylistInteractorProvider;
      this.mCanLaunchNowPlayingProvider = mCanLaunchNowPlayingProvider;
      this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
   }

   public static QueueInteractor_Factory create(Provider<PlayQueue> playQueueProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<SchedulersFacade> schedulersFacadeProvider) {
      return new QueueInteractor_Factory(playQueueProvider, canLaunchNowPlayingProvider, schedulersFacadeProvider);
   }

   public static QueueInteractor newQueueInteractor(PlayQueue playQueue, CanLaunchNowPlaying canLaunchNowPlaying, SchedulersFacade schedulersFacade) {
      return new QueueInteractor(playQueue, canLaunchNowPlaying, schedulersFacade);
   }

   public static QueueInteractor provideInstance(Provider<PlayQueue> playQueueProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<SchedulersFacade> schedulersFacadeProvider) {
      // Resolves the three providers in order (play queue, launcher, schedulers) right before
      // construction, so no instance is kept between calls.
      return new QueueInteractor(playQueueProvider.get(), canLaunchNowPlayingProvider.get(), schedulersFacadeProvider.get());
   }

   @Override
   public QueueInteractor get() {
      return provideInstance(this.mArticlePlaylistInteractorProvider, this.mCanLaunchNowPlayingProvider, this.mSchedulersFacadeProvider);
   }
}
