/*
 * Builds DiscoverViewModel instances for the androidx lifecycle ViewModelProvider, which calls
 * create with the class it wants. The factory stores the dependencies it is constructed with and
 * keeps no other state. It hands the same references to every view model it builds. Any requested
 * class that a DiscoverViewModel cannot be assigned to is rejected with an exception.
 */
package and.audm.discover.viewmodel

import app.analytics.di.SegmentAnalyticsReporter
import and.audm.discover.model.DiscoverDataSourceFactory
import and.audm.discover.model.DiscoverInteractor
import and.audm.iam_banner.model.IamBannerInteractor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.playback.ArticleStore
import app.core.DateFormatter
import app.core.IntentRouter
import description.CanLaunchDescriptionScreen
import app.discover.DiscoverRepository
import readiness.IsDiscoverReadyToBeDisplayed as DiscoverReadyState
import discover2.DiscoverSectionBuilder
import app.filter.repo.FilterRepository
import app.filters.FilterDataLoader
import app.filters.FilterViewCallback
import launch.CanLaunchNowPlaying
import app.article.playback.PlayerServiceConnector
import app.article.playback.PlayerStateHolder
import playqueue.PlayQueue
import app.di.home.RefreshCallback
import schedulers.SchedulersFacade
import search.CanDisplaySearchView
import app.cache.session.MetadataWhitelist

/**
 * Each constructor argument is stored only to be forwarded to DiscoverViewModel. Adding a
 * dependency therefore means adding it here, in the create call, and wherever this factory is
 * constructed.
 */
@Suppress("LongParameterList")
class DiscoverViewModelFactory(
        private val discoverInteractor: DiscoverInteractor,
        private val schedulersFacade: SchedulersFacade,
        private val mArticleQueueInteractor: PlayQueue,
        private val mArticleCache: ArticleStore,
        private val mDiscoverDataSourceFactory: DiscoverDataSourceFactory,
        private val mIsDiscoverReadyToBeDisplayed: DiscoverReadyState,
        private val mCanLaunchDescriptionScreen: CanLaunchDescriptionScreen,
        private val mTimeDisplayer: DateFormatter,
        private val mDeepLinker: IntentRouter,
        private val mCanLaunchNowPlaying: CanLaunchNowPlaying,
        private val mCanReloadActivity: RefreshCallback,
        private val mExternalClickHandler: FilterDataLoader,
        private val mCanDisplayFilterView: FilterViewCallback,
        private val mCanDisplaySearchView: CanDisplaySearchView,
        private val mFilterDataSource: FilterRepository,
        private val mDiscoverUxDisplayer: DiscoverSectionBuilder,
        private val mShouldNotShowTitleLogic: MetadataWhitelist,
        private val discoverBackendInteractor: DiscoverRepository,
        private val playerServiceBinder: PlayerServiceConnector,
        private val playerUpdates: PlayerStateHolder,
        private val iamBannerInteractor: IamBannerInteractor,
        private val segmentAnalyticsReporter: SegmentAnalyticsReporter
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because of type erasure. It holds because the branch below runs
     * only when T is DiscoverViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check runs from the requested class's side. Asking for DiscoverViewModel or plain
        // ViewModel passes, while asking for another ViewModel subclass fails and reaches the
        // exception.
        return if (modelClass.isAssignableFrom(DiscoverViewModel::class.java)) {
            // A new instance is built on each call, but all instances share the dependency objects
            // this factory holds. Arguments are positional, so their order must follow the
            // DiscoverViewModel constructor's parameter order.
            DiscoverViewModel(discoverInteractor, schedulersFacade, mArticleQueueInteractor, mArticleCache,
                mDiscoverDataSourceFactory, mIsDiscoverReadyToBeDisplayed, mCanLaunchDescriptionScreen,
                mTimeDisplayer, mDeepLinker, mCanLaunchNowPlaying, mCanReloadActivity, mExternalClickHandler,
                mCanDisplayFilterView, mCanDisplaySearchView, mFilterDataSource, mDiscoverUxDisplayer,
                mShouldNotShowTitleLogic, discoverBackendInteractor, playerServiceBinder, playerUpdates,
                iamBannerInteractor, segmentAnalyticsReporter
            ) as T
        } else {
            // Thrown for every other class, so this factory only suits providers that request
            // DiscoverViewModel.
            throw IllegalArgumentException(
                    "Unknown ViewModel class"
            )
        }
    }

}
