/*
 * Builds MainViewModelFactory instances for Dagger from sixteen javax.inject providers, one per
 * constructor dependency. The constructor or create() only stores the providers, and nothing is
 * resolved until get() runs. get() then delegates to provideInstance, which calls get() on every
 * provider and passes the results by position to the MainViewModelFactory constructor.
 * newMainViewModelFactory does the same construction with instances that are already resolved. The
 * sixteen dependencies appear in the same order in every member, so adding, removing or reordering
 * one means editing all of them together.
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
 * Implements Dagger's Factory, which extends javax.inject Provider, so a component can ask it for
 * a MainViewModelFactory on demand; it keeps no built instance of its own.
 */
public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  /**
   * Each field holds a provider rather than a value, so its dependency is looked up again on every
   * get(). Whether that lookup yields a new object or a shared one is decided by the provider's
   * own binding.
   */
  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;

  private final Provider<ConnectivityDetector> mConnectivityDetectorProvider;

  private final Provider<FilterCategoriesHandler> mLoadFiltersProvider;

  private final Provider<PlaylistRepository> mLoadQueueProvider;

  private final Provider<PlaylistRefresher> mOnQueueLoadedProvider;

  private final Provider<StorageWarningController> mLowDiskSpaceReactorProvider;

  private final Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider;

  private final Provider<PlayerServiceConnector> mPlayerServiceBinderProvider;

  private final Provider<PlayerStateHolder> mPlayerUpdatesProvider;

  private final Provider<PlayerSpeedController> loadPlayerSpeedProvider;

  private final Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider;

  private final Provider<FeedbackReporter> feedbackReporterProvider;

  private final Provider<PlayQueue> articelQueueInteractorProvider;

  private final Provider<AlarmCountdownController> alarmCountPublisherProvider;

  private final Provider<CookieRefreshTimer> mainRefreshCookieProvider;

  /**
   * Last of the sixteen providers, matching the last parameter of every member below.
   */
  private final Provider<LifecycleObservingIamApiGetUnread> iamApiGetUnreadProvider;

  /**
   * Stores the sixteen providers without calling any of them and without null checks; a null
   * provider only shows up as a NullPointerException when get() later dereferences it.
   */
  public MainViewModelFactory_Factory(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      Provider<FilterCategoriesHandler> mLoadFiltersProvider,
      Provider<PlaylistRepository> mLoadQueueProvider,
      Provider<PlaylistRefresher> mOnQueueLoadedProvider,
      Provider<StorageWarningController> mLowDiskSpaceReactorProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> mPlayerServiceBinderProvider,
      Provider<PlayerStateHolder> mPlayerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<PlayQueue> articelQueueInteractorProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider,
      Provider<CookieRefreshTimer> mainRefreshCookieProvider,
      Provider<LifecycleObservingIamApiGetUnread> iamApiGetUnreadProvider) {
    // Plain assignments in parameter order; the fields are final, so the set of providers cannot
    // change once the factory exists.
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mConnectivityDetectorProvider = mConnectivityDetectorProvider;
    this.mLoadFiltersProvider = mLoadFiltersProvider;
    this.mLoadQueueProvider = mLoadQueueProvider;
    this.mOnQueueLoadedProvider = mOnQueueLoadedProvider;
    this.mLowDiskSpaceReactorProvider = mLowDiskSpaceReactorProvider;
    this.mSegmentAnalyticsReporterProvider = mSegmentAnalyticsReporterProvider;
    this.mPlayerServiceBinderProvider = mPlayerServiceBinderProvider;
    this.mPlayerUpdatesProvider = mPlayerUpdatesProvider;
    this.loadPlayerSpeedProvider = loadPlayerSpeedProvider;
    this.shouldDisplayRatingsRequestListenerProvider = shouldDisplayRatingsRequestListenerProvider;
    this.feedbackReporterProvider = feedbackReporterProvider;
    this.articelQueueInteractorProvider = articelQueueInteractorProvider;
    this.alarmCountPublisherProvider = alarmCountPublisherProvider;
    this.mainRefreshCookieProvider = mainRefreshCookieProvider;
    this.iamApiGetUnreadProvider = iamApiGetUnreadProvider;
  }

  /**
   * Every call builds a new MainViewModelFactory and makes sixteen provider get() calls, so two
   * calls give two distinct factory objects even if every dependency they receive is shared.
   */
  @Override
  public MainViewModelFactory get() {
    // Passes the stored providers in the order the constructor received them, which
    // provideInstance relies on because it matches arguments by position.
    return provideInstance(
        mSchedulersFacadeProvider,
        mConnectivityDetectorProvider,
        mLoadFiltersProvider,
        mLoadQueueProvider,
        mOnQueueLoadedProvider,
        mLowDiskSpaceReactorProvider,
        mSegmentAnalyticsReporterProvider,
        mPlayerServiceBinderProvider,
        mPlayerUpdatesProvider,
        loadPlayerSpeedProvider,
        shouldDisplayRatingsRequestListenerProvider,
        feedbackReporterProvider,
        articelQueueInteractorProvider,
        alarmCountPublisherProvider,
        mainRefreshCookieProvider,
        iamApiGetUnreadProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the given providers in a new
   * factory on each call and neither caches nor resolves anything.
   */
  public static MainViewModelFactory_Factory create(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      Provider<FilterCategoriesHandler> mLoadFiltersProvider,
      Provider<PlaylistRepository> mLoadQueueProvider,
      Provider<PlaylistRefresher> mOnQueueLoadedProvider,
      Provider<StorageWarningController> mLowDiskSpaceReactorProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> mPlayerServiceBinderProvider,
      Provider<PlayerStateHolder> mPlayerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<PlayQueue> articelQueueInteractorProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider,
      Provider<CookieRefreshTimer> mainRefreshCookieProvider,
      Provider<LifecycleObservingIamApiGetUnread> iamApiGetUnreadProvider) {
    // The returned factory is independent of any earlier one built from the same providers; the
    // two share only the provider objects passed in.
    return new MainViewModelFactory_Factory(
        mSchedulersFacadeProvider,
        mConnectivityDetectorProvider,
        mLoadFiltersProvider,
        mLoadQueueProvider,
        mOnQueueLoadedProvider,
        mLowDiskSpaceReactorProvider,
        mSegmentAnalyticsReporterProvider,
        mPlayerServiceBinderProvider,
        mPlayerUpdatesProvider,
        loadPlayerSpeedProvider,
        shouldDisplayRatingsRequestListenerProvider,
        feedbackReporterProvider,
        articelQueueInteractorProvider,
        alarmCountPublisherProvider,
        mainRefreshCookieProvider,
        iamApiGetUnreadProvider);
  }

  /**
   * Builds a MainViewModelFactory from dependencies the caller has already resolved, bypassing the
   * providers entirely.
   */
  public static MainViewModelFactory newMainViewModelFactory(SchedulersFacade mSchedulersFacade,
      ConnectivityDetector mConnectivityDetector, FilterCategoriesHandler mLoadFilters,
      PlaylistRepository mLoadQueue, PlaylistRefresher mOnQueueLoaded,
      StorageWarningController mLowDiskSpaceReactor,
      SegmentAnalyticsReporter mSegmentAnalyticsReporter,
      PlayerServiceConnector mPlayerServiceBinder, PlayerStateHolder mPlayerUpdates,
      PlayerSpeedController loadPlayerSpeed,
      RatingRequestManager shouldDisplayRatingsRequestListener, FeedbackReporter feedbackReporter,
      PlayQueue articelQueueInteractor, AlarmCountdownController alarmCountPublisher,
      CookieRefreshTimer mainRefreshCookie, LifecycleObservingIamApiGetUnread iamApiGetUnread) {
    // Arguments reach the MainViewModelFactory constructor strictly by position, in the same order
    // provideInstance uses.
    return new MainViewModelFactory(mSchedulersFacade, mConnectivityDetector, mLoadFilters, mLoadQueue, mOnQueueLoaded, mLowDiskSpaceReactor, mSegmentAnalyticsReporter, mPlayerServiceBinder, mPlayerUpdates, loadPlayerSpeed, shouldDisplayRatingsRequestListener, feedbackReporter, articelQueueInteractor, alarmCountPublisher, mainRefreshCookie, iamApiGetUnread);
  }

  /**
   * Resolves each provider exactly once, and in argument order because Java evaluates arguments
   * left to right, so a provider whose get() throws stops construction before any later provider
   * is asked.
   */
  public static MainViewModelFactory provideInstance(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<ConnectivityDetector> mConnectivityDetectorProvider,
      Provider<FilterCategoriesHandler> mLoadFiltersProvider,
      Provider<PlaylistRepository> mLoadQueueProvider,
      Provider<PlaylistRefresher> mOnQueueLoadedProvider,
      Provider<StorageWarningController> mLowDiskSpaceReactorProvider,
      Provider<SegmentAnalyticsReporter> mSegmentAnalyticsReporterProvider,
      Provider<PlayerServiceConnector> mPlayerServiceBinderProvider,
      Provider<PlayerStateHolder> mPlayerUpdatesProvider,
      Provider<PlayerSpeedController> loadPlayerSpeedProvider,
      Provider<RatingRequestManager> shouldDisplayRatingsRequestListenerProvider,
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<PlayQueue> articelQueueInteractorProvider,
      Provider<AlarmCountdownController> alarmCountPublisherProvider,
      Provider<CookieRefreshTimer> mainRefreshCookieProvider,
      Provider<LifecycleObservingIamApiGetUnread> iamApiGetUnreadProvider) {
    // The sixteen get() results go straight into the constructor and none is kept here, so the
    // next call to provideInstance resolves every provider again.
    return new MainViewModelFactory(
        mSchedulersFacadeProvider.get(),
        mConnectivityDetectorProvider.get(),
        mLoadFiltersProvider.get(),
        mLoadQueueProvider.get(),
        mOnQueueLoadedProvider.get(),
        mLowDiskSpaceReactorProvider.get(),
        mSegmentAnalyticsReporterProvider.get(),
        mPlayerServiceBinderProvider.get(),
        mPlayerUpdatesProvider.get(),
        loadPlayerSpeedProvider.get(),
        shouldDisplayRatingsRequestListenerProvider.get(),
        feedbackReporterProvider.get(),
        articelQueueInteractorProvider.get(),
        alarmCountPublisherProvider.get(),
        mainRefreshCookieProvider.get(),
        iamApiGetUnreadProvider.get());
  }
}
