/*
 * Supplies DiscoverViewModelFactory objects to the dependency-injection graph. It holds 22
 * javax.inject Providers and, on each get(), resolves every one of them and passes the results by
 * position into the DiscoverViewModelFactory constructor. Building this class, through the
 * constructor or create, only stores the providers; no dependency is resolved until get() runs.
 * get() hands the stored fields to the static provideInstance, where the providers are called.
 * newDiscoverViewModelFactory builds the same product from values that are already resolved. The
 * same 22-slot order is repeated in every parameter and argument list, and all of them must stay
 * identical.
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
 * dagger.internal.Factory extends javax.inject.Provider, so an instance of this class can itself
 * be handed to other factories as the Provider of DiscoverViewModelFactory.
 */
public final class DiscoverViewModelFactory_Factory implements Factory<DiscoverViewModelFactory> {
  /**
   * Each field holds a provider, not a value, and is called only inside get(). Field names follow
   * their constructor slot rather than their type: mTimeDisplayerProvider supplies a
   * DateFormatter, and mDeepLinkerProvider supplies an IntentRouter.
   */
  private final Provider<DiscoverInteractor> discoverInteractorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Third slot, typed PlayQueue. Its name mentions a queue interactor, but only the declared type
   * decides what the provider must return.
   */
  private final Provider<PlayQueue> mArticleQueueInteractorProvider;

  private final Provider<ArticleStore> mArticleCacheProvider;

  private final Provider<DiscoverDataSourceFactory> mDiscoverDataSourceFactoryProvider;

  private final Provider<IsDiscoverReadyToBeDisplayed> mIsDiscoverReadyToBeDisplayedProvider;

  private final Provider<CanLaunchDescriptionScreen> mCanLaunchDescriptionScreenProvider;

  private final Provider<DateFormatter> mTimeDisplayerProvider;

  private final Provider<IntentRouter> mDeepLinkerProvider;

  private final Provider<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider;

  private final Provider<RefreshCallback> mCanReloadActivityProvider;

  /**
   * mExternalClickHandlerProvider supplies a FilterDataLoader for the twelfth slot. Keep new
   * provider fields in their constructor position, so the lists in this file can be compared line
   * by line.
   */
  private final Provider<FilterDataLoader> mExternalClickHandlerProvider;

  private final Provider<FilterViewCallback> mCanDisplayFilterViewProvider;

  private final Provider<CanDisplaySearchView> mCanDisplaySearchViewProvider;

  private final Provider<FilterRepository> mFilterDataSourceProvider;

  private final Provider<DiscoverSectionBuilder> mDiscoverUxDisplayerProvider;

  private final Provider<MetadataWhitelist> mShouldNotShowTitleLogicProvider;

  /**
   * Eighteenth slot, typed DiscoverRepository. Note that DiscoverInteractor, a separate type in
   * the first slot, is a different dependency.
   */
  private final Provider<DiscoverRepository> discoverBackendInteractorProvider;

  private final Provider<PlayerServiceConnector> playerServiceBinderProvider;

  private final Provider<PlayerStateHolder> playerUpdatesProvider;

  private final Provider<IamBannerInteractor> iamBannerInteractorProvider;

  /**
   * Last slot. Java evaluates constructor arguments from left to right, so this reporter is
   * resolved after all 21 other dependencies in provideInstance.
   */
  private final Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider;

  /**
   * Only assigns the providers; nothing is resolved here, so a dependency that would throw when
   * built cannot fail at this point. A null provider is stored as it is and fails with
   * NullPointerException only at the first get().
   */
  public DiscoverViewModelFactory_Factory(Provider<DiscoverInteractor> discoverInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> mArticleQueueInteractorProvider,
      Provider<ArticleStore> mArticleCacheProvider,
      Provider<DiscoverDataSourceFactory> mDiscoverDataSourceFactoryProvider,
      Provider<IsDiscoverReadyToBeDisplayed> mIsDiscoverReadyToBeDisplayedProvider,
      Provider<CanLaunchDescriptionScreen> mCanLaunchDescriptionScreenProvider,
      Provider<DateFormatter> mTimeDisplayerProvider, Provider<IntentRouter> mDeepLinkerProvider,
      Provider<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider,
      Provider<RefreshCallback> mCanReloadActivityProvider,
      Provider<FilterDataLoader> mExternalClickHandlerProvider,
      Provider<FilterViewCallback> mCanDisplayFilterViewProvider,
      Provider<CanDisplaySearchView> mCanDisplaySearchViewProvider,
      Provider<FilterRepository> mFilterDataSourceProvider,
      Provider<DiscoverSectionBuilder> mDiscoverUxDisplayerProvider,
      Provider<MetadataWhitelist> mShouldNotShowTitleLogicProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<IamBannerInteractor> iamBannerInteractorProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider) {
    // The order of these assignments does not matter, unlike the argument order in
    // provideInstance. Every field is final, so each must be assigned exactly once in this
    // constructor or the class will not compile.
    this.discoverInteractorProvider = discoverInteractorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.mArticleQueueInteractorProvider = mArticleQueueInteractorProvider;
    this.mArticleCacheProvider = mArticleCacheProvider;
    this.mDiscoverDataSourceFactoryProvider = mDiscoverDataSourceFactoryProvider;
    this.mIsDiscoverReadyToBeDisplayedProvider = mIsDiscoverReadyToBeDisplayedProvider;
    this.mCanLaunchDescriptionScreenProvider = mCanLaunchDescriptionScreenProvider;
    this.mTimeDisplayerProvider = mTimeDisplayerProvider;
    this.mDeepLinkerProvider = mDeepLinkerProvider;
    this.mCanLaunchNowPlayingProvider = mCanLaunchNowPlayingProvider;
    this.mCanReloadActivityProvider = mCanReloadActivityProvider;
    this.mExternalClickHandlerProvider = mExternalClickHandlerProvider;
    this.mCanDisplayFilterViewProvider = mCanDisplayFilterViewProvider;
    this.mCanDisplaySearchViewProvider = mCanDisplaySearchViewProvider;
    this.mFilterDataSourceProvider = mFilterDataSourceProvider;
    this.mDiscoverUxDisplayerProvider = mDiscoverUxDisplayerProvider;
    this.mShouldNotShowTitleLogicProvider = mShouldNotShowTitleLogicProvider;
    this.discoverBackendInteractorProvider = discoverBackendInteractorProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.playerUpdatesProvider = playerUpdatesProvider;
    this.iamBannerInteractorProvider = iamBannerInteractorProvider;
    this.segmentAnalyticsReporterProvider = segmentAnalyticsReporterProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps no cache, so two calls with the same providers
   * return two independent factories.
   */
  public static DiscoverViewModelFactory_Factory create(
      Provider<DiscoverInteractor> discoverInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> mArticleQueueInteractorProvider,
      Provider<ArticleStore> mArticleCacheProvider,
      Provider<DiscoverDataSourceFactory> mDiscoverDataSourceFactoryProvider,
      Provider<IsDiscoverReadyToBeDisplayed> mIsDiscoverReadyToBeDisplayedProvider,
      Provider<CanLaunchDescriptionScreen> mCanLaunchDescriptionScreenProvider,
      Provider<DateFormatter> mTimeDisplayerProvider, Provider<IntentRouter> mDeepLinkerProvider,
      Provider<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider,
      Provider<RefreshCallback> mCanReloadActivityProvider,
      Provider<FilterDataLoader> mExternalClickHandlerProvider,
      Provider<FilterViewCallback> mCanDisplayFilterViewProvider,
      Provider<CanDisplaySearchView> mCanDisplaySearchViewProvider,
      Provider<FilterRepository> mFilterDataSourceProvider,
      Provider<DiscoverSectionBuilder> mDiscoverUxDisplayerProvider,
      Provider<MetadataWhitelist> mShouldNotShowTitleLogicProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<IamBannerInteractor> iamBannerInteractorProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider) {
    // Arguments follow the parameter order above one to one, so a slot added to the constructor
    // must be added here in the same position.
    return new DiscoverViewModelFactory_Factory(discoverInteractorProvider, schedulersFacadeProvider, mArticleQueueInteractorProvider, mArticleCacheProvider, mDiscoverDataSourceFactoryProvider, mIsDiscoverReadyToBeDisplayedProvider, mCanLaunchDescriptionScreenProvider, mTimeDisplayerProvider, mDeepLinkerProvider, mCanLaunchNowPlayingProvider, mCanReloadActivityProvider, mExternalClickHandlerProvider, mCanDisplayFilterViewProvider, mCanDisplaySearchViewProvider, mFilterDataSourceProvider, mDiscoverUxDisplayerProvider, mShouldNotShowTitleLogicProvider, discoverBackendInteractorProvider, playerServiceBinderProvider, playerUpdatesProvider, iamBannerInteractorProvider, segmentAnalyticsReporterProvider);
  }

  /**
   * Builds the product from dependencies that are already resolved, with no Provider involved. It
   * is the path for a caller that holds all 22 objects itself.
   */
  public static DiscoverViewModelFactory newDiscoverViewModelFactory(
      DiscoverInteractor discoverInteractor, SchedulersFacade schedulersFacade,
      PlayQueue mArticleQueueInteractor, ArticleStore mArticleCache,
      DiscoverDataSourceFactory mDiscoverDataSourceFactory,
      IsDiscoverReadyToBeDisplayed mIsDiscoverReadyToBeDisplayed,
      CanLaunchDescriptionScreen mCanLaunchDescriptionScreen, DateFormatter mTimeDisplayer,
      IntentRouter mDeepLinker, CanLaunchNowPlaying mCanLaunchNowPlaying,
      RefreshCallback mCanReloadActivity, FilterDataLoader mExternalClickHandler,
      FilterViewCallback mCanDisplayFilterView, CanDisplaySearchView mCanDisplaySearchView,
      FilterRepository mFilterDataSource, DiscoverSectionBuilder mDiscoverUxDisplayer,
      MetadataWhitelist mShouldNotShowTitleLogic, DiscoverRepository discoverBackendInteractor,
      PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates,
      IamBannerInteractor iamBannerInteractor, SegmentAnalyticsReporter segmentAnalyticsReporter) {
    // Positions here must match the DiscoverViewModelFactory constructor exactly. For example, the
    // eighth argument, mTimeDisplayer, fills the slot that expects a DateFormatter, and the ninth,
    // mDeepLinker, fills the IntentRouter slot.
    return new DiscoverViewModelFactory(discoverInteractor, schedulersFacade, mArticleQueueInteractor, mArticleCache, mDiscoverDataSourceFactory, mIsDiscoverReadyToBeDisplayed, mCanLaunchDescriptionScreen, mTimeDisplayer, mDeepLinker, mCanLaunchNowPlaying, mCanReloadActivity, mExternalClickHandler, mCanDisplayFilterView, mCanDisplaySearchView, mFilterDataSource, mDiscoverUxDisplayer, mShouldNotShowTitleLogic, discoverBackendInteractor, playerServiceBinder, playerUpdates, iamBannerInteractor, segmentAnalyticsReporter);
  }

  /**
   * Resolves each provider exactly once per call and builds a new DiscoverViewModelFactory.
   * Whether the 22 dependencies are fresh or shared depends on each provider passed in, not on
   * this method.
   */
  public static DiscoverViewModelFactory provideInstance(
      Provider<DiscoverInteractor> discoverInteractorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PlayQueue> mArticleQueueInteractorProvider,
      Provider<ArticleStore> mArticleCacheProvider,
      Provider<DiscoverDataSourceFactory> mDiscoverDataSourceFactoryProvider,
      Provider<IsDiscoverReadyToBeDisplayed> mIsDiscoverReadyToBeDisplayedProvider,
      Provider<CanLaunchDescriptionScreen> mCanLaunchDescriptionScreenProvider,
      Provider<DateFormatter> mTimeDisplayerProvider, Provider<IntentRouter> mDeepLinkerProvider,
      Provider<CanLaunchNowPlaying> mCanLaunchNowPlayingProvider,
      Provider<RefreshCallback> mCanReloadActivityProvider,
      Provider<FilterDataLoader> mExternalClickHandlerProvider,
      Provider<FilterViewCallback> mCanDisplayFilterViewProvider,
      Provider<CanDisplaySearchView> mCanDisplaySearchViewProvider,
      Provider<FilterRepository> mFilterDataSourceProvider,
      Provider<DiscoverSectionBuilder> mDiscoverUxDisplayerProvider,
      Provider<MetadataWhitelist> mShouldNotShowTitleLogicProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider,
      Provider<PlayerServiceConnector> playerServiceBinderProvider,
      Provider<PlayerStateHolder> playerUpdatesProvider,
      Provider<IamBannerInteractor> iamBannerInteractorProvider,
      Provider<SegmentAnalyticsReporter> segmentAnalyticsReporterProvider) {
    // The get() calls run from left to right, so discoverInteractorProvider is resolved first and
    // segmentAnalyticsReporterProvider last. If, say, the fifth provider throws, providers six to
    // 22 are never called and no DiscoverViewModelFactory is built.
    return new DiscoverViewModelFactory(discoverInteractorProvider.get(), schedulersFacadeProvider.get(), mArticleQueueInteractorProvider.get(), mArticleCacheProvider.get(), mDiscoverDataSourceFactoryProvider.get(), mIsDiscoverReadyToBeDisplayedProvider.get(), mCanLaunchDescriptionScreenProvider.get(), mTimeDisplayerProvider.get(), mDeepLinkerProvider.get(), mCanLaunchNowPlayingProvider.get(), mCanReloadActivityProvider.get(), mExternalClickHandlerProvider.get(), mCanDisplayFilterViewProvider.get(), mCanDisplaySearchViewProvider.get(), mFilterDataSourceProvider.get(), mDiscoverUxDisplayerProvider.get(), mShouldNotShowTitleLogicProvider.get(), discoverBackendInteractorProvider.get(), playerServiceBinderProvider.get(), playerUpdatesProvider.get(), iamBannerInteractorProvider.get(), segmentAnalyticsReporterProvider.get());
  }

  /**
   * Nothing here stores the result, so repeated calls on the same instance return distinct
   * DiscoverViewModelFactory objects, each built from a new round of provider calls.
   */
  @Override
  public DiscoverViewModelFactory get() {
    // Passes the stored fields in the order that provideInstance declares its parameters. That
    // order is shared with create and the constructor, so adding a dependency means editing every
    // argument and parameter list in this file together.
    return provideInstance(discoverInteractorProvider, schedulersFacadeProvider, mArticleQueueInteractorProvider, mArticleCacheProvider, mDiscoverDataSourceFactoryProvider, mIsDiscoverReadyToBeDisplayedProvider, mCanLaunchDescriptionScreenProvider, mTimeDisplayerProvider, mDeepLinkerProvider, mCanLaunchNowPlayingProvider, mCanReloadActivityProvider, mExternalClickHandlerProvider, mCanDisplayFilterViewProvider, mCanDisplaySearchViewProvider, mFilterDataSourceProvider, mDiscoverUxDisplayerProvider, mShouldNotShowTitleLogicProvider, discoverBackendInteractorProvider, playerServiceBinderProvider, playerUpdatesProvider, iamBannerInteractorProvider, segmentAnalyticsReporterProvider);
  }
}
