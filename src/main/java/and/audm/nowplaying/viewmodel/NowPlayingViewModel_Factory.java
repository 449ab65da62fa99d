/*
 * Dagger Factory that builds NowPlayingViewModel objects from the same fourteen dependency types
 * that NowPlayingViewModelFactory_Factory uses, in the same order. Providers are only stored at
 * construction; get delegates to provideInstance, which pulls one value from each provider and
 * passes them to the NowPlayingViewModel constructor. create is a static alias for the
 * constructor, and newNowPlayingViewModel builds the view model from dependencies the caller
 * already holds, with no Provider in between.
 */
package and.audm.nowplaying.viewmodel;

import nowplaying.ui.CanFinish;
import nowplaying.ui.CanShowAlarm;
import app.alarm.AlarmCountdownController;
import app.analytics.di.SegmentAnalyticsReporter;
import and.audm.nowplaying.viewmodel.NowPlayingViewModel;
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
 * No instance is cached: each get call yields a new NowPlayingViewModel, and sharing of its
 * dependencies rests entirely on the providers' own behaviour.
 */
public final class NowPlayingViewModel_Factory implements Factory<NowPlayingViewModel> {
  /**
   * Fourteen final Provider fields, one per NowPlayingViewModel constructor argument and listed in
   * that argument order; the generic type is what decides which dependency each one yields.
   */
  private final Provider<NowPlayingViewInteractor> nowPlayingViewInteractorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<ArticleStore> articleCacheProvider;

  private final Provider<DownloadGate> canDownloadProvider;

  private final Provider<ConnectivityDetector> connectivityDetectorProvider;

  private final Provider<StartModeProvider> canGetAutoplayExtraProvider;

  private final Provider<CanShowAlarm> canShowAlarmProvider;

  private final Provider<CanFinish> canFinishProvider;

  private final Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider;

  private final Provider<PlayerServiceConnector> playerServiceBinderProvider;

  private final Provider<PlayerStateHolder> playerUpdatesProvider;

  private final Provider<PlayerSpeedController> loadPlayerSpeedProvider;

  private final Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider;

  private final Provider<AlarmCountdownController> alarmCountPublisherProvider;

  /**
   * Only records the providers; none is called here, so a failing or null provider shows up later,
   * when get or provideInstance first asks it for a value.
   */
  public NowPlayingViewModel_Factory(
      Provider<NowPlayingViewInteractor> nowPlayingViewInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ArticleStore> articleCacheProvider, Provider<DownloadGate> canDownloadProvider,
      Provider<ConnectivityDetector> connectivityDetectorProvider,
      Provider<StartModeProvider> canGetAutoplayExtraProvider,
      Provider<CanShowAlarm> canShowAlarmProvider, Provider<CanFinish> canFinishProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider) {
    // Each provider is stored exactly as given, in parameter order, so every later get reaches the
    // binding passed in without any wrapping.
    this.nowPlayingViewInteractorProvider = nowPlayingViewInteractorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articleCacheProvider = articleCacheProvider;
    this.canDownloadProvider = canDownloadProvider;
    this.connectivityDetectorProvider = connectivityDetectorProvider;
    this.canGetAutoplayExtraProvider = canGetAutoplayExtraProvider;
    this.canShowAlarmProvider = canShowAlarmProvider;
    this.canFinishProvider = canFinishProvider;
    this.segmentAnalyticsReporterProvider = segmentAnalyticsReporterProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
    this.loadPlayerSpeedProvider = loadPlayerSpeedProvider;
    this.shouldDisplayRatingsRequestListenerProvider = shouldDisplayRatingsRequestListenerProvider;
    this.alarmCountPublisherProvider = alarmCountPublisherProvider;
  }

  @Override
  public NowPlayingViewModel get() {
    // Forwards all stored providers to the static provideInstance, so instance and static
    // construction follow one routine; every call resolves each provider again and returns a
    // separate NowPlayingViewModel.
    return provideInstance(nowPlayingViewInteractorProvider, schedulersFacadeProvider, articleCacheProvider, canDownloadProvider, connectivityDetectorProvider, canGetAutoplayExtraProvider, canShowAlarmProvider, canFinishProvider, segmentAnalyticsReporterProvider, playerServiceBinderProvider, playerUpdatesProvider, loadPlayerSpeedProvider, shouldDisplayRatingsRequestListenerProvider, alarmCountPublisherProvider);
  }

  /**
   * Static factory method equal to calling the constructor with the same fourteen providers in the
   * same order; it resolves none of them.
   */
  public static NowPlayingViewModel_Factory create(
      Provider<NowPlayingViewInteractor> nowPlayingViewInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ArticleStore> articleCacheProvider, Provider<DownloadGate> canDownloadProvider,
      Provider<ConnectivityDetector> connectivityDetectorProvider,
      Provider<StartModeProvider> canGetAutoplayExtraProvider,
      Provider<CanShowAlarm> canShowAlarmProvider, Provider<CanFinish> canFinishProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider) {
    return new NowPlayingViewModel_Factory(nowPlayingViewInteractorProvider, schedulersFacadeProvider, articleCacheProvider, canDownloadProvider, connectivityDetectorProvider, canGetAutoplayExtraProvider, canShowAlarmProvider, canFinishProvider, segmentAnalyticsReporterProvider, playerServiceBinderProvider, playerUpdatesProvider, loadPlayerSpeedProvider, shouldDisplayRatingsRequestListenerProvider, alarmCountPublisherProvider);
  }

  /**
   * Constructs a NowPlayingViewModel from ready dependencies, passed through unchanged in
   * constructor order; nothing is looked up here, so the caller owns and supplies every
   * collaborator.
   */
  public static NowPlayingViewModel newNowPlayingViewModel(
      NowPlayingViewInteractor nowPlayingViewInteractor, SchedulersFacade schedulersFacade,
      ArticleStore articleCache, DownloadGate canDownload,
      ConnectivityDetector connectivityDetector, StartModeProvider canGetAutoplayExtra,
      CanShowAlarm canShowAlarm, CanFinish canFinish,
      SegmentAnalyticsReporter segmentAnalyticsReporter,
      PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates,
      PlayerSpeedController loadPlayerSpeed,
      RatingRequestManager shouldDisplayRatingsRequestListener,
      AlarmCountdownController alarmCountPublisher) {
    return new NowPlayingViewModel(nowPlayingViewInteractor, schedulersFacade, articleCache, canDownload, connectivityDetector, canGetAutoplayExtra, canShowAlarm, canFinish, segmentAnalyticsReporter, playerServiceBinder, playerUpdates, loadPlayerSpeed, shouldDisplayRatingsRequestListener, alarmCountPublisher);
  }

  /**
   * Pulls one value from each provider and constructs the view model in a single expression; an
   * exception from any provider's get aborts construction and reaches the caller unchanged.
   */
  public static NowPlayingViewModel provideInstance(
      Provider<NowPlayingViewInteractor> nowPlayingViewInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ArticleStore> articleCacheProvider, Provider<DownloadGate> canDownloadProvider,
      Provider<ConnectivityDetector> connectivityDetectorProvider,
      Provider<StartModeProvider> canGetAutoplayExtraProvider,
      Provider<CanShowAlarm> canShowAlarmProvider, Provider<CanFinish> canFinishProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider) {
    // Arguments are evaluated left to right, so the NowPlayingViewInteractor provider runs first
    // and the AlarmCountdownController provider last; each dependency is therefore requested only
    // after all those listed before it.
    return new NowPlayingViewModel(nowPlayingViewInteractorProvider.get(), schedulersFacadeProvider.get(), articleCacheProvider.get(), canDownloadProvider.get(), connectivityDetectorProvider.get(), canGetAutoplayExtraProvider.get(), canShowAlarmProvider.get(), canFinishProvider.get(), segmentAnalyticsReporterProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), loadPlayerSpeedProvider.get(), shouldDisplayRatingsRequestListenerProvider.get(), alarmCountPublisherProvider.get());
  }
}
