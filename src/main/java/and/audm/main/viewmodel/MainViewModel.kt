/*
 * Backs the main screen by keeping tab and now-playing state in one LiveData, with separate
 * LiveData for connectivity and alarm values fed by Rx streams. Construction seeds the default
 * state, binds the player service, subscribes to speed, reports feedback if needed, schedules the
 * cookie refresh and starts the iam object. onCleared unbinds the player, disposes the speed
 * subscription and cancels the refresh. The host drives everything else through paired calls
 * (listen and stop, load and cancel, resume and pause), where each pair works on one collaborator
 * or CompositeDisposable.
 */
package and.audm.main.viewmodel

import io.reactivex.disposables.CompositeDisposable
import app.playlist.PlaylistRefresher
import app.playlist.PlaylistRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import logging.Logger2
import app.network.connectivity.ConnectivityDetector
import app.ratingrequest.RatingRequestManager
import schedulers.SchedulersFacade
import app.settings.AlarmCountViewData
import navtab.MainTab
import playqueue.PlayQueue

/**
 * FIXME: break observing network connectivity into own composable view model? Testing
 * single responsibility
 */
class MainViewModel(
        private val schedulersFacade: SchedulersFacade,
        private val connectivityDetector: ConnectivityDetector,
        private val mLoadFilters: FilterCategoriesHandler,
        private val mLoadQueue: PlaylistRepository,
        private val mOnQueueLoaded: PlaylistRefresher,
        private val mLowDiskSpaceReactor: StorageWarningController,
        private val mSegmentAnalyticsReporter: SegmentAnalyticsReporter,
        private val mPlayerServiceBinder: PlayerServiceConnector,
        private val mPlayerUpdates: PlayerStateHolder,
        private val mLoadPlayerSpeed: PlayerSpeedController,
        private val mShouldDisplayRatingsRequestListener: RatingRequestManager,
        private val mFeedbackReporter: FeedbackReporter,
        private val mArticleQueueInteractor: PlayQueue,
        private val mAlarmCountPublisher: AlarmCountdownController,
        private val mainRefreshCookie: CookieRefreshTimer,
        private val iam:LifecycleObservingIamApiGetUnread
) : ViewModel() {

    /**
     * Never null after init sets a default MainData, which is why the tab methods and the article
     * listener can use value!! and copy just one field.
     */
    val mainDataUpdates = MutableLiveData<MainData>()
    /**
     * Holds the connected flag from the detector's state, and only while
     * listenForConnectivityChanges has an active subscription.
     */
    val isConnectedUpdates = MutableLiveData<Boolean>()

    /**
     * Each value pairs whether at least one second remains with the formatted countdown text.
     */
    val mAlarmData = MutableLiveData<AlarmCountViewData>()


    // composite disposables
    private val connectivityDisposables: CompositeDisposable
    /**
     * Each stream has its own composite, so stopping one, such as article changes, leaves the
     * connectivity and alarm subscriptions running.
     */
    private val selectedArticleChangesDisposables: CompositeDisposable
    private val alarmDisposables: CompositeDisposable


    init {
        connectivityDisposables = CompositeDisposable()
        selectedArticleChangesDisposables = CompositeDisposable()
        alarmDisposables = CompositeDisposable()

        // Seeds the Discover tab with no now-playing bar before any copy() reads the value, and
        // the matching Discover analytics event follows.
        mainDataUpdates.value = MainData()
        mSegmentAnalyticsReporter.trackScreen(SegmentAnalyticsReporter.Screen.DISCOVER)

        // The "main" tag must match the one passed to unbindPlayerService in onCleared.
        mPlayerServiceBinder.bindPlayerService("main")
        mLoadPlayerSpeed.subscribeToSpeed()
        mFeedbackReporter.reportIfNecessary()
        mainRefreshCookie.scheduleRefresh()
        iam.init()
    }

    /**
     * Stops the same three collaborators that loadInitialFetches starts; onCleared does not call
     * this.
     */
    fun cancelInitialFetches() {
        mOnQueueLoaded.stop()
        mLoadQueue.dispose()
        mLoadFilters.dispose2()
    }

    fun doNotListenForConnectivityChanges() {
        // clear() disposes the subscriptions but keeps the composite usable, so listening can
        // start again later.
        connectivityDisposables.clear()
    }

    fun listenForConnectivityChanges() {
        // Unlike listenForSelectedArticleChanges this does not clear first, so every call adds
        // another subscription until doNotListenForConnectivityChanges. The state is read on the
        // io scheduler and written to LiveData on the main one.
        connectivityDisposables.add(
                connectivityDetector.observeState()
                        .subscribeOn(schedulersFacade.ioScheduler())
                        .map { it.connected }
                        .observeOn(schedulersFacade.mainScheduler())
                        .subscribe { isConnectedUpdates.value = it }
                )
    }

    fun listenForSelectedArticleChanges() {
        // Clearing first leaves at most one subscription, however often this is called.
        selectedArticleChangesDisposables.clear()
        // distinctUntilChanged updates the state only when presence flips: moving from one playing
        // article to another keeps true and emits nothing, while currentlyPlaying becoming empty
        // emits false.
        selectedArticleChangesDisposables.add(
                mPlayerUpdates
                        .getState()
                        .subscribeOn(schedulersFacade.mainScheduler())
                        .map { it.currentlyPlaying.isPresent() }
                        .distinctUntilChanged()
                        .doOnError { Logger2.d(it) }
                        .observeOn(schedulersFacade.mainScheduler())
                        .subscribe { mainDataUpdates.value = mainDataUpdates.value!!.copy(shouldShowNowPlaying = it) }
                )
    }

    fun listenToAlarm() {
        // Maps each alarm state into view data; unlistenToAlarm clears this subscription.
        alarmDisposables.add(mAlarmCountPublisher.getAlarmStates()
                .map { data -> AlarmCountViewData(data.isAtLeastOneSecond(), data.format3()) }
                .subscribe { mAlarmData.value = it })
    }

    fun loadInitialFetches() {
        // Starts the refresher before loading the queue and filters; cancelInitialFetches stops
        // all three.
        mOnQueueLoaded.start()
        mLoadQueue.load()
        mLoadFilters.load()
    }

    /**
     * Releases the alarm, storage-warning, article and connectivity streams; connectivity uses the
     * same clear() as doNotListenForConnectivityChanges.
     */
    override fun onCleared() {
        unlistenToAlarm()
        stopListeningToShowWarning()
        selectedArticleChangesDisposables.clear()
        connectivityDisposables.clear()
        mLoadPlayerSpeed.dispose()
        mPlayerServiceBinder.unbindPlayerService("main")
        mainRefreshCookie.cancelRefresh()
    }

    fun onLaunch(articleId: String, autoplay: Boolean) {
        // Hands both arguments unchanged to the play queue's replaceHead.
        mArticleQueueInteractor.replaceHead(articleId, autoplay)
    }

    fun onPause() {
        // Pairs with onResume, so the rating request listener is registered only between resume
        // and pause.
        mShouldDisplayRatingsRequestListener.unregister()
    }

    fun onResume() {
        mShouldDisplayRatingsRequestListener.register()
    }

    fun showAccountScreen() {
        // Only the tab field changes; shouldShowNowPlaying keeps its current value.
        mainDataUpdates.value = mainDataUpdates.value!!.copy(shouldShowScreen = MainTab.ACCOUNT)
        mSegmentAnalyticsReporter.trackScreen(SegmentAnalyticsReporter.Screen.ACCOUNT)
    }

    fun showDiscoverScreen() {
        mainDataUpdates.value = mainDataUpdates.value!!.copy(shouldShowScreen = MainTab.DISCOVER)
        mSegmentAnalyticsReporter.trackScreen(SegmentAnalyticsReporter.Screen.DISCOVER)
    }

    fun showQueueScreen() {
        mainDataUpdates.value = mainDataUpdates.value!!.copy(shouldShowScreen = MainTab.QUEUE)
        mSegmentAnalyticsReporter.trackScreen(SegmentAnalyticsReporter.Screen.QUEUE)
    }

    /**
     * Note: [.stopListeningToShowWarning]
     */
    fun startListeningToShowWarning() {
        // Stopped by stopListeningToShowWarning, which onCleared also calls.
        mLowDiskSpaceReactor.observeStorage()
    }

    fun stopListeningForSelectedArticleChanges() {
        selectedArticleChangesDisposables.clear()
    }

    fun stopListeningToShowWarning() {
        mLowDiskSpaceReactor.dispose()
    }

    fun unlistenToAlarm() {
        alarmDisposables.clear()
    }
}
