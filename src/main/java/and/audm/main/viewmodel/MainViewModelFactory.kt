/*
 * Builds MainViewModel for the Android ViewModelProvider, holding every dependency the view model
 * needs and passing each one through unchanged. The provider calls create with the requested
 * class. Only MainViewModel or a supertype of it is accepted, and any other class throws.
 */
package and.audm.main.viewmodel

import app.playlist.PlaylistRefresher
import app.playlist.PlaylistRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import and.audm.iam.model.LifecycleObservingIamApiGetUnread
import and.audm.request_rating.model.storage.FeedbackReporter
import app.alarm.AlarmCountdownController
import app.analytics.di.SegmentAnalyticsReporter
import app.article.playback.PlayerSpeedController
import app.article.playback.PlayerServiceConnector
import app.article.playback.PlayerStateHolder
import app.di.home.CookieRefreshTimer
import app.di.home.StorageWarningController
import app.filters.load.FilterCategoriesHandler
import app.network.connectivity.ConnectivityDetector
import app.ratingrequest.RatingRequestManager
import schedulers.SchedulersFacade
import playqueue.PlayQueue

/**
 * Every create call hands over these same field references, so all view models made by one factory
 * share the same collaborator instances.
 */
class MainViewModelFactory(
        private val mSchedulersFacade: SchedulersFacade,
        private val mConnectivityDetector: ConnectivityDetector,
        private val mLoadFilters: FilterCategoriesHandler,
        private val mLoadQueue: PlaylistRepository,
        private val mOnQueueLoaded: PlaylistRefresher,
        private val mLowDiskSpaceReactor: StorageWarningController,
        private val mSegmentAnalyticsReporter: SegmentAnalyticsReporter,
        private val mPlayerServiceBinder: PlayerServiceConnector,
        private val mPlayerUpdates: PlayerStateHolder,
        private val loadPlayerSpeed: PlayerSpeedController,
        private val shouldDisplayRatingsRequestListener: RatingRequestManager,
        private val feedbackReporter: FeedbackReporter,
        private val articelQueueInteractor: PlayQueue,
        private val alarmCountPublisher: AlarmCountdownController,
        private val mainRefreshCookie: CookieRefreshTimer,
        private val iamApiGetUnread: LifecycleObservingIamApiGetUnread
) : ViewModelProvider.Factory {

    /**
     * Called by the provider when it has no stored instance for the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is MainViewModel itself or a class or interface
        // it extends, so a request for ViewModel::class.java also passes.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            // The unchecked cast holds because the check above guarantees a MainViewModel is a T.
            // Arguments follow the constructor order, and since every parameter has a distinct
            // type, a swap fails to compile.
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(
                    mSchedulersFacade,
                    mConnectivityDetector, mLoadFilters,
                    mLoadQueue, mOnQueueLoaded,
                    mLowDiskSpaceReactor,
                    mSegmentAnalyticsReporter,
                    mPlayerServiceBinder,
                    mPlayerUpdates,
                    loadPlayerSpeed,
                    shouldDisplayRatingsRequestListener,
                    feedbackReporter,
                    articelQueueInteractor,
                    alarmCountPublisher,
                    mainRefreshCookie,
                    iamApiGetUnread
            ) as T
        }
        // Reached for any class that MainViewModel cannot be assigned to, so a wrongly routed
        // request fails at creation.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
