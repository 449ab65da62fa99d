/*
 * Supplies a ViewModelProvider with NowPlayingViewModel, the only class it can build. The fourteen
 * dependencies are kept unchanged from construction and passed straight to
 * NowPlayingViewModel_Factory.newNowPlayingViewModel. Adding or reordering one therefore means
 * changing the constructor, the call in create and that builder together.
 */
package and.audm.nowplaying.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.alarm.AlarmCountdownController
import app.analytics.di.SegmentAnalyticsReporter
import app.article.playback.PlayerServiceConnector
import app.article.playback.PlayerSpeedController
import app.article.playback.PlayerStateHolder
import app.download.DownloadGate
import app.network.connectivity.ConnectivityDetector
import app.playback.ArticleStore
import app.ratingrequest.RatingRequestManager
import app.start.StartModeProvider
import nowplaying.ui.CanFinish
import nowplaying.ui.CanShowAlarm
import schedulers.SchedulersFacade

/**
 * Holds every NowPlayingViewModel dependency so that a ViewModelProvider can build the view model
 * with constructor arguments (the order is NowPlayingViewModelFactory_Factory's).
 */
class NowPlayingViewModelFactory(
        private val mNowPlayingViewInteractor: NowPlayingViewInteractor,
        private val mSchedulersFacade: SchedulersFacade,
        private val mArticleCache: ArticleStore,
        private val mCanDownload: DownloadGate,
        private val mConnectivityDetector: ConnectivityDetector,
        private val mCanGetAutoplayExtra: StartModeProvider,
        private val mCanShare: CanShowAlarm,
        private val mCanFinish: CanFinish,
        private val mSegmentAnalyticsReporter: SegmentAnalyticsReporter,
        private val playerServiceBinder: PlayerServiceConnector,
        private val playerUpdates: PlayerStateHolder,
        private val loadPlayerSpeed: PlayerSpeedController,
        private val shouldDisplayRatingsRequestListener: RatingRequestManager,
        private val alarmCountPublisher: AlarmCountdownController
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when its store has no view model under the requested key,
     * so one built instance then outlives configuration changes of its owner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for NowPlayingViewModel and for any supertype of it, e.g.
        // ViewModel::class.java, so the returned object always fits T.
        if (modelClass.isAssignableFrom(NowPlayingViewModel::class.java)) {
            // T is erased at run time, so the cast cannot be checked; the test above is what makes
            // it hold.
            @Suppress("UNCHECKED_CAST")
            return NowPlayingViewModel_Factory.newNowPlayingViewModel(
                    mNowPlayingViewInteractor, mSchedulersFacade, mArticleCache, mCanDownload,
                    mConnectivityDetector, mCanGetAutoplayExtra, mCanShare, mCanFinish,
                    mSegmentAnalyticsReporter, playerServiceBinder, playerUpdates, loadPlayerSpeed,
                    shouldDisplayRatingsRequestListener, alarmCountPublisher
            ) as T
        }
        // Any other class, e.g. LogInViewModel, ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
