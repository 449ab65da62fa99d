/*
 * Builds MainViewModel instances for Dagger from sixteen javax.inject providers. The constructor
 * and create() only keep the providers. Each get() goes through provideInstance, which resolves
 * every provider once and passes the results by position to the MainViewModel constructor.
 * newMainViewModel is the same construction for callers that already hold the dependencies. The
 * dependency types and their order match those in MainViewModelFactory_Factory, and each member
 * here repeats that list, so a change to one member's list must be repeated in the rest.
 */
package and.audm.main.viewmodel;

import app.playlist.PlaylistRefresher;
import app.playlist.PlaylistRepository;

import and.audm.iam.model.LifecycleObservingIamApiGetUnread;
import and.audm.request_rating.model.storage.FeedbackReporter;

import app.alarm.AlarmCountdownController;
import app.analytics.di.SegmentAnalyticsReporter;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerSpeedController;
import app.article.playback.PlayerStateHolder;
import app.di.home.CookieRefreshTimer;
import app.di.home.StorageWarningController;
import app.filters.load.FilterCategoriesHandler;
import app.network.connectivity.ConnectivityDetector;
import app.ratingrequest.RatingRequestManager;

import schedulers.SchedulersFacade;
import dagger.internal.Factory;
import javax.inject.Provider;
import playqueue.PlayQueue;

/**
 * Acts as a Dagger Factory, which is a javax.inject Provider of MainViewModel, and holds no
 * MainViewModel itself; each request produces a fresh one.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Like the fields that follow, this holds a provider instead of a resolved value, so the lookup
   * is deferred until get() and repeated on each call.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<ConnectivityDetector> connectivityDetectorProvider;

  private final Provider<FilterCategoriesHandler> mLoadFiltersProvider;

  private final Provider<PlaylistRepository> mLoadQueueProvider;

  private final Provider<PlaylistRefresher> mOnQueueLoadedProvider;

  private final Provider<StorageWarningController> mLowDiskSpaceReactorProvider;

  private final Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider;

  private final Provider<PlayerServiceConnector> mPlayerServiceBinderProvider;

  private final Provider<PlayerStateHolder> mPlayerUpdatesProvider;

  private final Provider<PlayerSpeedController> mLoadPlayerSpeedProvider;

  private final Provider<RatingRequestManager> mShouldDisplayRatingsRequestListenerProvider;

  private final Provider<FeedbackReporter> mFeedbackReporterProvider;

  private final Provider<PlayQueue> mArticleQueueInteractorProvider;

  private final Provider<AlarmCountdownController> mAlarmCountPublisherProvider;

  private final Provider<CookieRefreshTimer> mainRefreshCookieProvider;

  /**
   * Final provider in the list; its position must stay last to line up with the last argument of
   * newMainViewModel and provideInstance.
   */
  private final Provider<LifecycleObservingIamApiGetUnread> iamProvider;

  /**
   * Only stores the providers, without calling or null-checking them; a null provider fails with
   * NullPointerException the first time get() dereferences it.
   */
  public MainViewModel_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ConnectivityDetector> connectivityDetectorProvider,
      Provider<FilterCategoriesHandler> mLoadFiltersProvider,
      Provider<PlaylistRepository> mLoadQueueProvider,
      Provider<PlaylistRefresher> mOnQueueLoadedProvider,
      Provider<StorageWarningController> mLowDiskSpaceReactorProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> mPlayerServiceBinderProvider,
      Provider<PlayerStateHolder> mPlayerUpdatesProvider,
      Provider<PlayerSpeedController> mLoadPlayerSpeedProvider,
      Provider<RatingRequestManager> mShouldDisplayRatingsRequestListenerProvider,
      Provider<FeedbackReporter> mFeedbackReporterProvider,
      Provider<PlayQueue> mArticleQueueInteractorProvider,
      Provider<AlarmCountdownController> mAlarmCountPublisherProvider,
      Provider<CookieRefreshTimer> mainRefreshCookieProvider,
      Provider<LifecycleObservingIamApiGetUnread> iamProvider) {
    // Each assignment copies one provider reference into a final field, so the factory's inputs
    // are fixed from here on.
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.connectivityDetectorProvider = connectivityDetectorProvider;
    this.mLoadFiltersProvider = mLoadFiltersProvider;
    this.mLoadQueueProvider = mLoadQueueProvider;
    this.mOnQueueLoadedProvider = mOnQueueLoadedProvider;
    this.mLowDiskSpaceReactorProvider = mLowDiskSpaceReactorProvider;
    this.mSegmentAnalyticsReporterProvider = mSegmentAnalyticsReporterProvider;
    this.mPlayerServiceBinderProvider = mPlayerServiceBinderProvider;
    this.mPlayerUpdatesProvider = mPlayerUpdatesProvider;
    this.mLoadPlayerSpeedProvider = mLoadPlayerSpeedProvider;
    this.mShouldDisplayRatingsRequestListenerProvider = mShouldDisplayRatingsRequestListenerProvider;
    this.mFeedbackReporterProvider = mFeedbackReporterProvider;
    this.mArticleQueueInteractorProvider = mArticleQueueInteractorProvider;
    this.mAlarmCountPublisherProvider = mAlarmCountPublisherProvider;
    this.mainRefreshCookieProvider = mainRefreshCookieProvider;
    this.iamProvider = iamProvider;
  }

  /**
   * Returns a new MainViewModel on each call; sixteen provider get() calls happen per call, so
   * repeated requests yield separate view model objects even when their dependencies are shared.
   */
  @Override
  public MainViewModel get() {
    // Hands the stored providers to provideInstance in declaration order, because that method
    // pairs them with constructor arguments by position.
    return provideInstance(
        schedulersFacadeProvider,
        connectivityDetectorProvider,
        mLoadFiltersProvider,
        mLoadQueueProvider,
        mOnQueueLoadedProvider,
        mLowDiskSpaceReactorProvider,
        mSegmentAnalyticsReporterProvider,
        mPlayerServiceBinderProvider,
        mPlayerUpdatesProvider,
        mLoadPlayerSpeedProvider,
        mShouldDisplayRatingsRequestListenerProvider,
        mFeedbackReporterProvider,
        mArticleQueueInteractorProvider,
        mAlarmCountPublisherProvider,
        mainRefreshCookieProvider,
        iamProvider);
  }

  /**
   * Static counterpart of the constructor that returns a new, unresolved factory on every call;
   * nothing is cached between calls.
   */
  public static MainViewModel_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ConnectivityDetector> connectivityDetectorProvider,
      Provider<FilterCategoriesHandler> mLoadFiltersProvider,
      Provider<PlaylistRepository> mLoadQueueProvider,
      Provider<PlaylistRefresher> mOnQueueLoadedProvider,
      Provider<StorageWarningController> mLowDiskSpaceReactorProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> mPlayerServiceBinderProvider,
      Provider<PlayerStateHolder> mPlayerUpdatesProvider,
      Provider<PlayerSpeedController> mLoadPlayerSpeedProvider,
      Provider<RatingRequestManager> mShouldDisplayRatingsRequestListenerProvider,
      Provider<FeedbackReporter> mFeedbackReporterProvider,
      Provider<PlayQueue> mArticleQueueInteractorProvider,
      Provider<AlarmCountdownController> mAlarmCountPublisherProvider,
      Provider<CookieRefreshTimer> mainRefreshCookieProvider,
      Provider<LifecycleObservingIamApiGetUnread> iamProvider) {
    // The new factory shares only the provider objects with any other factory built from them; it
    // resolves nothing until its own get() runs.
    return new MainViewModel_Factory(
        schedulersFacadeProvider,
        connectivityDetectorProvider,
        mLoadFiltersProvider,
        mLoadQueueProvider,
        mOnQueueLoadedProvider,
        mLowDiskSpaceReactorProvider,
        mSegmentAnalyticsReporterProvider,
        mPlayerServiceBinderProvider,
        mPlayerUpdatesProvider,
        mLoadPlayerSpeedProvider,
        mShouldDisplayRatingsRequestListenerProvider,
        mFeedbackReporterProvider,
        mArticleQueueInteractorProvider,
        mAlarmCountPublisherProvider,
        mainRefreshCookieProvider,
        iamProvider);
  }

  /**
   * Constructs a MainViewModel directly from resolved dependencies, with no provider involved, so
   * no lookup is deferred.
   */
  public static MainViewModel newMainViewModel(SchedulersFacade schedulersFacade,
      ConnectivityDetector connectivityDetector, FilterCategoriesHandler mLoadFilters,
      PlaylistRepository mLoadQueue, PlaylistRefresher mOnQueueLoaded,
      StorageWarningController mLowDiskSpaceReactor,
      SegmentAnalyticsReporter mSegmentAnalyticsReporter,
      PlayerServiceConnector mPlayerServiceBinder, PlayerStateHolder mPlayerUpdates,
      PlayerSpeedController mLoadPlayerSpeed,
      RatingRequestManager mShouldDisplayRatingsRequestListener, FeedbackReporter mFeedbackReporter,
      PlayQueue mArticleQueueInteractor, AlarmCountdownController mAlarmCountPublisher,
      CookieRefreshTimer mainRefreshCookie, LifecycleObservingIamApiGetUnread iam) {
    // Arguments go to the MainViewModel constructor by position, in the same order provideInstance
    // uses.
    return new MainViewModel(schedulersFacade, connectivityDetector, mLoadFilters, mLoadQueue, mOnQueueLoaded, mLowDiskSpaceReactor, mSegmentAnalyticsReporter, mPlayerServiceBinder, mPlayerUpdates, mLoadPlayerSpeed, mShouldDisplayRatingsRequestListener, mFeedbackReporter, mArticleQueueInteractor, mAlarmCountPublisher, mainRefreshCookie, iam);
  }

  /**
   * Calls get() on each provider exactly once, left to right as Java evaluates arguments, so a
   * provider that throws stops construction before the providers after it are consulted.
   */
  public static MainViewModel provideInstance(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ConnectivityDetector> connectivityDetectorProvider,
      Provider<FilterCategoriesHandler> mLoadFiltersProvider,
      Provider<PlaylistRepository> mLoadQueueProvider,
      Provider<PlaylistRefresher> mOnQueueLoadedProvider,
      Provider<StorageWarningController> mLowDiskSpaceReactorProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> mPlayerServiceBinderProvider,
      Provider<PlayerStateHolder> mPlayerUpdatesProvider,
      Provider<PlayerSpeedController> mLoadPlayerSpeedProvider,
      Provider<RatingRequestManager> mShouldDisplayRatingsRequestListenerProvider,
      Provider<FeedbackReporter> mFeedbackReporterProvider,
      Provider<PlayQueue> mArticleQueueInteractorProvider,
      Provider<AlarmCountdownController> mAlarmCountPublisherProvider,
      Provider<CookieRefreshTimer> mainRefreshCookieProvider,
      Provider<LifecycleObservingIamApiGetUnread> iamProvider) {
    // The resolved values are passed straight into the constructor and are not kept here, so the
    // next call resolves all sixteen providers afresh.
    return new MainViewModel(
        schedulersFacadeProvider.get(),
        connectivityDetectorProvider.get(),
        mLoadFiltersProvider.get(),
        mLoadQueueProvider.get(),
        mOnQueueLoadedProvider.get(),
        mLowDiskSpaceReactorProvider.get(),
        mSegmentAnalyticsReporterProvider.get(),
        mPlayerServiceBinderProvider.get(),
        mPlayerUpdatesProvider.get(),
        mLoadPlayerSpeedProvider.get(),
        mShouldDisplayRatingsRequestListenerProvider.get(),
        mFeedbackReporterProvider.get(),
        mArticleQueueInteractorProvider.get(),
        mAlarmCountPublisherProvider.get(),
        mainRefreshCookieProvider.get(),
        iamProvider.get());
  }
}
