/*
 * Builds QueueInteractor from three g.a.a_2 fields, typed for the playlist interactor, the
 * CanLaunchNowPlaying check and the schedulers facade. get forwards the fields to provideInstance,
 * which calls get() on each and passes the results to the constructor. create wraps three fields
 * in a new factory, and newQueueInteractor takes ready values. No QueueInteractor is kept between
 * calls.
 */
package and.audm.queue.viewmodel;

public final class QueueInteractor_Factory implements e.b.b_2<QueueInteractor> {
  private final g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider;

  private final g.a.a_2<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider;

  private final g.a.a_2<c.a.a_2> mSchedulersFacadeProvider;

  public QueueInteractor_Factory(
      g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider,
      g.a.a_2<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider,
      g.a.a_2<c.a.a_2> mSchedulersFacadeProvider) {
    this.mArticlePlaylistInteractorProvider = mArticlePlaylistInteractorProvider;
    this.mCanLaunchNowPlayingProvider = mCanLaunchNowPlayingProvider;
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
  }

  @Override
  public QueueInteractor get() {
    // Each call builds a fresh QueueInteractor from the fields' current get() results.
    return provideInstance(
        mArticlePlaylistInteractorProvider,
        mCanLaunchNowPlayingProvider,
        mSchedulersFacadeProvider);
  }

  public static QueueInteractor_Factory create(
      g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider,
      g.a.a_2<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider,
      g.a.a_2<c.a.a_2> mSchedulersFacadeProvider) {
    return new QueueInteractor_Factory(
        mArticlePlaylistInteractorProvider,
        mCanLaunchNowPlayingProvider,
        mSchedulersFacadeProvider);
  }

  public static QueueInteractor newQueueInteractor(
      and.audm.n.b_2 articlePlaylistInteractor,
      CanLaunchNowPlaying canLaunchNowPlaying,
      c.a.a_2 schedulersFacade) {
    return new QueueInteractor(articlePlaylistInteractor, canLaunchNowPlaying, schedulersFacade);
  }

  public static QueueInteractor provideInstance(
      g.a.a_2<and.audm.n.b_2> mArticlePlaylistInteractorProvider,
      g.a.a_2<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider,
      g.a.a_2<c.a.a_2> mSchedulersFacadeProvider) {
    // The order must match the QueueInteractor constructor: playlist interactor,
    // CanLaunchNowPlaying, schedulers facade. The three types differ, so a swap fails to compile.
    return new QueueInteractor(
        mArticlePlaylistInteractorProvider.get(),
        mCanLaunchNowPlayingProvider.get(),
        mSchedulersFacadeProvider.get());
  }
}
