/*
 * Dagger Factory that builds NowPlayingViewModelFactory objects from fourteen injected Providers.
 * The constructor and create only store the providers, so no dependency is resolved until get
 * runs. Each get call goes through provideInstance, which calls get on every provider once, in
 * constructor order, and hands the results to a new NowPlayingViewModelFactory.
 * newNowPlayingViewModelFactory skips providers altogether and takes ready-made dependencies, for
 * callers that already hold them. The same fourteen dependency types and order appear in every
 * method here.
 */
package and.audm.nowplaying.viewmodel;

import nowplaying.ui.CanFinish;
import nowplaying.ui.CanShowAlarm;
import app.alarm.AlarmCountdownController;
import app.analytics.di.SegmentAnalyticsReporter;
import and.audm.nowplaying.viewmodel.NowPlayingViewModelFactory;
import app.playback.ArticleStore;
import app.start.StartModeProvider;
import app.network.connectivity.ConnectivityDetector;
import dagger.internal.Factory;
import app.download.DownloadGate;
import javax.inject.Provider;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerSpeedController;
import app.article.playback.PlayerStateHolder;
import app.ratingrequest.RatingRequestManager;
import schedulers.SchedulersFacade;

/**
 * Every call to get builds a fresh NowPlayingViewModelFactory; whether its dependencies are shared
 * between calls depends only on what each Provider returns.
 */
public final class NowPlayingViewModelFactory_Factory implements Factory<NowPlayingViewModelFactory> {
  /**
   * One final Provider per constructor argument of NowPlayingViewModelFactory, set once by the
   * constructor; the generic type, not the field name, says what each provider yields.
   */
  private final Provider<NowPlayingViewInteractor> mNowPlayingViewInteractorProvider;

  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;

  private final Provider<ArticleStore> mArticleCacheProvider;

  private final Provider<DownloadGate> mCanDownloadProvider;

  private final Provider<ConnectivityDetector> mConnectivityDetectorProvider;

  private final Provider<StartModeProvider> mCanGetAutoplayExtraProvider;

  private final Provider<CanShowAlarm> mCanShareProvider;

  private final Provider<CanFinish> mCanFinishProvider;

  private final Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider;

  private final Provider<PlayerServiceConnector> playerServiceBinderProvider;

  private final Provider<PlayerStateHolder> playerUpdatesProvider;

  private final Provider<PlayerSpeedController> loadPlayerSpeedProvider;

  private final Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider;

  private final Provider<AlarmCountdownController> alarmCountPublisherProvider;

  /**
   * Stores the providers without calling any of them, so building this factory never triggers
   * dependency creation or its failures; a null provider surfaces only later, as a
   * NullPointerException inside provideInstance.
   */
  public NowPlayingViewModelFactory_Factory(
      Provider<NowPlayingViewInteractor> mNowPlayingViewInteractorProvider,
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<ArticleStore> mArticleCacheProvider,
      Provider<DownloadGate> mCanDownloadProvider,
      Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      Provider<StartModeProvider> mCanGetAutoplayExtraProvider,
      Provider<CanShowAlarm> mCanShareProvider, Provider<CanFinish> mCanFinishProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider) {
    // Plain assignments in parameter order; each provider is kept as passed and never wrapped, so
    // every later get on it reaches the underlying binding directly.
    this.mNowPlayingViewInteractorProvider = mNowPlayingViewInteractorProvider;
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mArticleCacheProvider = mArticleCacheProvider;
    this.mCanDownloadProvider = mCanDownloadProvider;
    this.mConnectivityDetectorProvider = mConnectivityDetectorProvider;
    this.mCanGetAutoplayExtraProvider = mCanGetAutoplayExtraProvider;
    this.mCanShareProvider = mCanShareProvider;
    this.mCanFinishProvider = mCanFinishProvider;
    this.mSegmentAnalyticsReporterProvider = mSegmentAnalyticsReporterProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
    this.loadPlayerSpeedProvider = loadPlayerSpeedProvider;
    this.shouldDisplayRatingsRequestListenerProvider = shouldDisplayRatingsRequestListenerProvider;
    this.alarmCountPublisherProvider = alarmCountPublisherProvider;
  }

  @Override
  public NowPlayingViewModelFactory get() {
    // Delegates to the static provideInstance, so the instance path and the static path share one
    // construction routine; each call resolves all fourteen providers anew.
    return provideInstance(mNowPlayingViewInteractorProvider, mSchedulersFacadeProvider, mArticleCacheProvider, mCanDownloadProvider, mConnectivityDetectorProvider, mCanGetAutoplayExtraProvider, mCanShareProvider, mCanFinishProvider, mSegmentAnalyticsReporterProvider, playerServiceBinderProvider, playerUpdatesProvider, loadPlayerSpeedProvider, shouldDisplayRatingsRequestListenerProvider, alarmCountPublisherProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same fourteen providers in the
   * same order and likewise resolves none of them.
   */
  public static NowPlayingViewModelFactory_Factory create(
      Provider<NowPlayingViewInteractor> mNowPlayingViewInteractorProvider,
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<ArticleStore> mArticleCacheProvider,
      Provider<DownloadGate> mCanDownloadProvider,
      Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      Provider<StartModeProvider> mCanGetAutoplayExtraProvider,
      Provider<CanShowAlarm> mCanShareProvider, Provider<CanFinish> mCanFinishProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider) {
    return new NowPlayingViewModelFactory_Factory(mNowPlayingViewInteractorProvider, mSchedulersFacadeProvider, mArticleCacheProvider, mCanDownloadProvider, mConnectivityDetectorProvider, mCanGetAutoplayExtraProvider, mCanShareProvider, mCanFinishProvider, mSegmentAnalyticsReporterProvider, playerServiceBinderProvider, playerUpdatesProvider, loadPlayerSpeedProvider, shouldDisplayRatingsRequestListenerProvider, alarmCountPublisherProvider);
  }

  /**
   * Builds the target directly from already-resolved dependencies, passing them straight through
   * in constructor order; no Provider is involved, so nothing besides the
   * NowPlayingViewModelFactory itself is created here.
   */
  public static NowPlayingViewModelFactory newNowPlayingViewModelFactory(
      NowPlayingViewInteractor mNowPlayingViewInteractor, SchedulersFacade mSchedulersFacade,
      ArticleStore mArticleCache, DownloadGate mCanDownload,
      ConnectivityDetector mConnectivityDetector, StartModeProvider mCanGetAutoplayExtra,
      CanShowAlarm mCanShare, CanFinish mCanFinish,
      SegmentAnalyticsReporter mSegmentAnalyticsReporter,
      PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates,
      PlayerSpeedController loadPlayerSpeed,
      RatingRequestManager shouldDisplayRatingsRequestListener,
      AlarmCountdownController alarmCountPublisher) {
    return new NowPlayingViewModelFactory(mNowPlayingViewInteractor, mSchedulersFacade, mArticleCache, mCanDownload, mConnectivityDetector, mCanGetAutoplayExtra, mCanShare, mCanFinish, mSegmentAnalyticsReporter, playerServiceBinder, playerUpdates, loadPlayerSpeed, shouldDisplayRatingsRequestListener, alarmCountPublisher);
  }

  /**
   * Resolves every provider and constructs the result in one step; if any provider's get throws,
   * no NowPlayingViewModelFactory is built and the exception propagates to the caller.
   */
  public static NowPlayingViewModelFactory provideInstance(
      Provider<NowPlayingViewInteractor> mNowPlayingViewInteractorProvider,
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<ArticleStore> mArticleCacheProvider,
      Provider<DownloadGate> mCanDownloadProvider,
      Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      Provider<StartModeProvider> mCanGetAutoplayExtraProvider,
      Provider<CanShowAlarm> mCanShareProvider, Provider<CanFinish> mCanFinishProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider) {
    // Java evaluates these arguments left to right, so the providers run in list order: the
    // NowPlayingViewInteractor provider first and the AlarmCountdownController provider last, and
    // an earlier dependency always exists before a later one is requested.
    return new NowPlayingViewModelFactory(mNowPlayingViewInteractorProvider.get(), mSchedulersFacadeProvider.get(), mArticleCacheProvider.get(), mCanDownloadProvider.get(), mConnectivityDetectorProvider.get(), mCanGetAutoplayExtraProvider.get(), mCanShareProvider.get(), mCanFinishProvider.get(), mSegmentAnalyticsReporterProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), loadPlayerSpeedProvider.get(), shouldDisplayRatingsRequestListenerProvider.get(), alarmCountPublisherProvider.get());
  }
}
