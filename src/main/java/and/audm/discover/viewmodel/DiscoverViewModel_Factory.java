/*
 * Supplies DiscoverViewModel objects to the dependency-injection graph, using the same 22
 * dependency types, in the same order, as DiscoverViewModelFactory_Factory. The constructor and
 * create only store one Provider per constructor slot of DiscoverViewModel. get() delegates to the
 * static provideInstance, which calls every provider and passes the results by position into a new
 * DiscoverViewModel. newDiscoverViewModel skips the providers and takes ready-made values. Because
 * the slot order appears in every list, a dependency added to DiscoverViewModel must be added at
 * the same position throughout.
 */
package and.audm.discover.viewmodel;

import app.filters.FilterDataLoader;
import app.filters.FilterViewCallback;

import and.audm.discover.model.DiscoverDataSourceFactory;
import and.audm.discover.model.DiscoverInteractor;
import and.audm.iam_banner.model.IamBannerInteractor;

import app.filter.repo.FilterRepository;

import dagger.internal.Factory;

import app.cache.session.MetadataWhitelist;

import app.core.DateFormatter;
import app.core.IntentRouter;

import app.discover.DiscoverRepository;

import readiness.IsDiscoverReadyToBeDisplayed;

import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerStateHolder;

import description.CanLaunchDescriptionScreen;

import discover2.DiscoverSectionBuilder;

import javax.inject.Provider;

import app.analytics.di.SegmentAnalyticsReporter;

import app.di.home.RefreshCallback;

import playqueue.PlayQueue;

import app.playback.ArticleStore;

import launch.CanLaunchNowPlaying;

import search.CanDisplaySearchView;

import schedulers.SchedulersFacade;

/**
 * As a dagger.internal.Factory this is also a javax.inject.Provider<DiscoverViewModel>, so it can
 * stand wherever such a provider is expected.
 */
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  /**
   * First slot. Like every field here, it is read only when get() runs, never during construction.
   */
  private final Provider<DiscoverInteractor> discoverInteractorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Supplies a PlayQueue, although the field is named for a queue interactor. The compiler checks
   * the declared type, not the name.
   */
  private final Provider<PlayQueue> articleQueueInteractorProvider;

  /**
   * articleCacheProvider yields an ArticleStore for the fourth slot.
   */
  private final Provider<ArticleStore> articleCacheProvider;

  private final Provider<DiscoverDataSourceFactory> discoverDataSourceFactoryProvider;

  private final Provider<IsDiscoverReadyToBeDisplayed> isDiscoverReadyToBeDisplayedProvider;

  private final Provider<CanLaunchDescriptionScreen> canLaunchDescriptionScreenProvider;

  /**
   * timeDisplayerProvider yields a DateFormatter, and deepLinkerProvider below yields an
   * IntentRouter. Match slots by type when wiring, not by these names.
   */
  private final Provider<DateFormatter> timeDisplayerProvider;

  private final Provider<IntentRouter> deepLinkerProvider;

  private final Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider;

  private final Provider<RefreshCallback> canReloadActivityProvider;

  /**
   * externalClickHandlerProvider yields a FilterDataLoader for slot twelve.
   * canDisplayFilterViewProvider, next, yields a FilterViewCallback for slot thirteen.
   */
  private final Provider<FilterDataLoader> externalClickHandlerProvider;

  private final Provider<FilterViewCallback> canDisplayFilterViewProvider;

  private final Provider<CanDisplaySearchView> canDisplaySearchViewProvider;

  private final Provider<FilterRepository> filterDataSourceProvider;

  private final Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider;

  /**
   * shouldNotShowTitleLogicProvider yields a MetadataWhitelist for slot seventeen.
   */
  private final Provider<MetadataWhitelist> shouldNotShowTitleLogicProvider;

  private final Provider<DiscoverRepository> discoverBackendInteractorProvider;

  private final Provider<PlayerServiceConnector> playerServiceBinderProvider;

  private final Provider<PlayerStateHolder> playerUpdatesProvider;

  private final Provider<IamBannerInteractor> iamBannerInteractorProvider;

  /**
   * Twenty-second and final slot. Its provider is the last one called in provideInstance, after
   * the other 21.
   */
  private final Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider;

  /**
   * Stores the 22 providers without calling or checking them. A provider that is null, or one that
   * would fail, shows up only when get() first runs.
   */
  public DiscoverViewModel_Factory(Provider<DiscoverInteractor> discoverInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> articleQueueInteractorProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<DiscoverDataSourceFactory> discoverDataSourceFactoryProvider,
      Provider<IsDiscoverReadyToBeDisplayed> isDiscoverReadyToBeDisplayedProvider,
      Provider<CanLaunchDescriptionScreen> canLaunchDescriptionScreenProvider,
      Provider<DateFormatter> timeDisplayerProvider, Provider<IntentRouter> deepLinkerProvider,
      Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider,
      Provider<RefreshCallback> canReloadActivityProvider,
      Provider<FilterDataLoader> externalClickHandlerProvider,
      Provider<FilterViewCallback> canDisplayFilterViewProvider,
      Provider<CanDisplaySearchView> canDisplaySearchViewProvider,
      Provider<FilterRepository> filterDataSourceProvider,
      Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider,
      Provider<MetadataWhitelist> shouldNotShowTitleLogicProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<IamBannerInteractor> iamBannerInteractorProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider) {
    // These assignments may appear in any order. Because every field is final, each must be set
    // exactly once here.
    this.discoverInteractorProvider = discoverInteractorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.articleQueueInteractorProvider = articleQueueInteractorProvider;
    this.articleCacheProvider = articleCacheProvider;
    this.discoverDataSourceFactoryProvider = discoverDataSourceFactoryProvider;
    this.isDiscoverReadyToBeDisplayedProvider = isDiscoverReadyToBeDisplayedProvider;
    this.canLaunchDescriptionScreenProvider = canLaunchDescriptionScreenProvider;
    this.timeDisplayerProvider = timeDisplayerProvider;
    this.deepLinkerProvider = deepLinkerProvider;
    this.canLaunchNowPlayingProvider = canLaunchNowPlayingProvider;
    this.canReloadActivityProvider = canReloadActivityProvider;
    this.externalClickHandlerProvider = externalClickHandlerProvider;
    this.canDisplayFilterViewProvider = canDisplayFilterViewProvider;
    this.canDisplaySearchViewProvider = canDisplaySearchViewProvider;
    this.filterDataSourceProvider = filterDataSourceProvider;
    this.discoverUxDisplayerProvider = discoverUxDisplayerProvider;
    this.shouldNotShowTitleLogicProvider = shouldNotShowTitleLogicProvider;
    this.discoverBackendInteractorProvider = discoverBackendInteractorProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
    this.iamBannerInteractorProvider = iamBannerInteractorProvider;
    this.segmentAnalyticsReporterProvider = segmentAnalyticsReporterProvider;
  }

  /**
   * Static equivalent of the constructor. It does not cache, so every call returns a new
   * DiscoverViewModel_Factory, even for identical providers.
   */
  public static DiscoverViewModel_Factory create(
      Provider<DiscoverInteractor> discoverInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> articleQueueInteractorProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<DiscoverDataSourceFactory> discoverDataSourceFactoryProvider,
      Provider<IsDiscoverReadyToBeDisplayed> isDiscoverReadyToBeDisplayedProvider,
      Provider<CanLaunchDescriptionScreen> canLaunchDescriptionScreenProvider,
      Provider<DateFormatter> timeDisplayerProvider, Provider<IntentRouter> deepLinkerProvider,
      Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider,
      Provider<RefreshCallback> canReloadActivityProvider,
      Provider<FilterDataLoader> externalClickHandlerProvider,
      Provider<FilterViewCallback> canDisplayFilterViewProvider,
      Provider<CanDisplaySearchView> canDisplaySearchViewProvider,
      Provider<FilterRepository> filterDataSourceProvider,
      Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider,
      Provider<MetadataWhitelist> shouldNotShowTitleLogicProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<IamBannerInteractor> iamBannerInteractorProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider) {
    // Forwards the providers in declared order. A mismatch with the constructor's parameter order
    // would bind a provider to the wrong slot or fail to compile.
    return new DiscoverViewModel_Factory(discoverInteractorProvider, schedulersFacadeProvider, articleQueueInteractorProvider, articleCacheProvider, discoverDataSourceFactoryProvider, isDiscoverReadyToBeDisplayedProvider, canLaunchDescriptionScreenProvider, timeDisplayerProvider, deepLinkerProvider, canLaunchNowPlayingProvider, canReloadActivityProvider, externalClickHandlerProvider, canDisplayFilterViewProvider, canDisplaySearchViewProvider, filterDataSourceProvider, discoverUxDisplayerProvider, shouldNotShowTitleLogicProvider, discoverBackendInteractorProvider, playerServiceBinderProvider, playerUpdatesProvider, iamBannerInteractorProvider, segmentAnalyticsReporterProvider);
  }

  /**
   * Builds a DiscoverViewModel directly from 22 resolved objects, for callers that already hold
   * the dependencies and need no Provider.
   */
  public static DiscoverViewModel newDiscoverViewModel(DiscoverInteractor discoverInteractor,
      SchedulersFacade schedulersFacade, PlayQueue articleQueueInteractor, ArticleStore articleCache,
      DiscoverDataSourceFactory discoverDataSourceFactory,
      IsDiscoverReadyToBeDisplayed isDiscoverReadyToBeDisplayed,
      CanLaunchDescriptionScreen canLaunchDescriptionScreen, DateFormatter timeDisplayer,
      IntentRouter deepLinker, CanLaunchNowPlaying canLaunchNowPlaying,
      RefreshCallback canReloadActivity, FilterDataLoader externalClickHandler,
      FilterViewCallback canDisplayFilterView, CanDisplaySearchView canDisplaySearchView,
      FilterRepository filterDataSource, DiscoverSectionBuilder discoverUxDisplayer,
      MetadataWhitelist shouldNotShowTitleLogic, DiscoverRepository discoverBackendInteractor,
      PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates,
      IamBannerInteractor iamBannerInteractor, SegmentAnalyticsReporter segmentAnalyticsReporter) {
    // Argument position decides the binding. For example, the third argument,
    // articleQueueInteractor, fills the PlayQueue slot, and the eleventh, canReloadActivity, fills
    // the RefreshCallback slot.
    return new DiscoverViewModel(discoverInteractor, schedulersFacade, articleQueueInteractor, articleCache, discoverDataSourceFactory, isDiscoverReadyToBeDisplayed, canLaunchDescriptionScreen, timeDisplayer, deepLinker, canLaunchNowPlaying, canReloadActivity, externalClickHandler, canDisplayFilterView, canDisplaySearchView, filterDataSource, discoverUxDisplayer, shouldNotShowTitleLogic, discoverBackendInteractor, playerServiceBinder, playerUpdates, iamBannerInteractor, segmentAnalyticsReporter);
  }

  /**
   * Each call resolves all 22 providers once and returns a new DiscoverViewModel. Whether the
   * resolved dependencies are shared between view models is up to the providers, not this method.
   */
  public static DiscoverViewModel provideInstance(
      Provider<DiscoverInteractor> discoverInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> articleQueueInteractorProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<DiscoverDataSourceFactory> discoverDataSourceFactoryProvider,
      Provider<IsDiscoverReadyToBeDisplayed> isDiscoverReadyToBeDisplayedProvider,
      Provider<CanLaunchDescriptionScreen> canLaunchDescriptionScreenProvider,
      Provider<DateFormatter> timeDisplayerProvider, Provider<IntentRouter> deepLinkerProvider,
      Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider,
      Provider<RefreshCallback> canReloadActivityProvider,
      Provider<FilterDataLoader> externalClickHandlerProvider,
      Provider<FilterViewCallback> canDisplayFilterViewProvider,
      Provider<CanDisplaySearchView> canDisplaySearchViewProvider,
      Provider<FilterRepository> filterDataSourceProvider,
      Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider,
      Provider<MetadataWhitelist> shouldNotShowTitleLogicProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<IamBannerInteractor> iamBannerInteractorProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider) {
    // Arguments are evaluated from left to right. If, for example, playerServiceBinderProvider
    // (slot nineteen) throws, the last three providers are never called and no view model is
    // created.
    return new DiscoverViewModel(discoverInteractorProvider.get(), schedulersFacadeProvider.get(), articleQueueInteractorProvider.get(), articleCacheProvider.get(), discoverDataSourceFactoryProvider.get(), isDiscoverReadyToBeDisplayedProvider.get(), canLaunchDescriptionScreenProvider.get(), timeDisplayerProvider.get(), deepLinkerProvider.get(), canLaunchNowPlayingProvider.get(), canReloadActivityProvider.get(), externalClickHandlerProvider.get(), canDisplayFilterViewProvider.get(), canDisplaySearchViewProvider.get(), filterDataSourceProvider.get(), discoverUxDisplayerProvider.get(), shouldNotShowTitleLogicProvider.get(), discoverBackendInteractorProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), iamBannerInteractorProvider.get(), segmentAnalyticsReporterProvider.get());
  }

  /**
   * The result is not stored, so two get() calls yield two separate DiscoverViewModel objects,
   * each built from a new round of provider calls.
   */
  @Override
  public DiscoverViewModel get() {
    // Hands the fields to provideInstance in its parameter order. That order is the same one used
    // by the constructor, create and newDiscoverViewModel, so all of these lists change together.
    return provideInstance(discoverInteractorProvider, schedulersFacadeProvider, articleQueueInteractorProvider, articleCacheProvider, discoverDataSourceFactoryProvider, isDiscoverReadyToBeDisplayedProvider, canLaunchDescriptionScreenProvider, timeDisplayerProvider, deepLinkerProvider, canLaunchNowPlayingProvider, canReloadActivityProvider, externalClickHandlerProvider, canDisplayFilterViewProvider, canDisplaySearchViewProvider, filterDataSourceProvider, discoverUxDisplayerProvider, shouldNotShowTitleLogicProvider, discoverBackendInteractorProvider, playerServiceBinderProvider, playerUpdatesProvider, iamBannerInteractorProvider, segmentAnalyticsReporterProvider);
  }
}
