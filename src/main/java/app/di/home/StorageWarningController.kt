/*
 * Requests the storage warning from two sources while the PlaybackPrefs flag is on: ADD_NO_UPDATE
 * queue events and a five-second disk poll. Both paths make the same BooleanRequester request with
 * the injected callback. observeStorage starts both streams, and dispose stops them.
 */
package app.di.home

import io.reactivex.disposables.CompositeDisposable
import app.callbacks.BooleanRequester
import app.injection.LowDiskChecker
import app.injection.PlaybackPrefs
import playqueue.PlayQueue
import schedulers.SchedulersFacade
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class StorageWarningController(private val articleQueueInteractor: PlayQueue,
                               private val schedulersFacade: SchedulersFacade,
                               private val lowDiskSpaceChecker: LowDiskChecker,
                               private val canShowStorageWarning: BooleanRequester,
                               private val globalSharedPrefs: PlaybackPrefs,
                               private val onCheckClick: BooleanRequester.Callback) {
    /**
     * Only cleared, never disposed, so observeStorage can run again after dispose().
     */
    private val disposables = CompositeDisposable()

    fun observeStorage() {
        // Drops the streams from any earlier call, so repeated calls leave only one pair running.
        disposables.clear()
        // warn when items are added to the queue while storage is short
        disposables.add(articleQueueInteractor.changes
                .filter({ queueEvent: PlayQueue.QueueEvent -> isGlobalFlagSet(queueEvent) })
                .filter({ queueEvent: PlayQueue.QueueEvent -> isAddNoUpdate(queueEvent) })
                .filter({ queueEvent: PlayQueue.QueueEvent -> hasNoLowDiskSpace(queueEvent) })
                .subscribeOn(schedulersFacade.subscribeScheduler())
                .observeOn(schedulersFacade.observeScheduler())
                .subscribe({ queueEvent: PlayQueue.QueueEvent -> showWarningForItem(queueEvent) })
        )
        // re-check the storage every 5 seconds while the warning is enabled
        disposables.add(Flowable.interval(5, TimeUnit.SECONDS)
                .filter({ tick: Long -> isGlobalFlagEnabled(tick) })
                .map({ tick: Long ->
                    checkLowDiskSpace(tick)
                })
                .distinctUntilChanged()
                .filter({ hasNoStorage: Boolean -> isNotEnoughStorage(hasNoStorage) })
                .subscribeOn(schedulersFacade.subscribeScheduler())
                .observeOn(schedulersFacade.observeScheduler())
                .subscribe({ showStorageWarning() })
        )
    }

    fun dispose() {
        disposables.clear()
    }

    //check items added
    private fun isAddNoUpdate(queueEvent: PlayQueue.QueueEvent): Boolean {
        // Other queue operations never lead to a warning.
        return queueEvent.operation == PlayQueue.Operation.ADD_NO_UPDATE
    }

    /**
     * The event is ignored; the checker is queried when the event arrives, and the event passes
     * only when isLowDisk() is false.
     */
    private fun hasNoLowDiskSpace(queueEvent: PlayQueue.QueueEvent): Boolean = !lowDiskSpaceChecker.isLowDisk()
    private fun isGlobalFlagSet(queueEvent: PlayQueue.QueueEvent): Boolean {
        return globalSharedPrefs.isLowDiskWarningEnabled()
    }

    /**
     * Runs before distinctUntilChanged, so while the flag is off that operator keeps its last
     * value; after re-enabling, a reading equal to that value is suppressed.
     */
    private fun isGlobalFlagEnabled(tick: Long): Boolean {
        return globalSharedPrefs.isLowDiskWarningEnabled()
    }

    private fun showStorageWarning() {
        // The flag is read on every event and tick, so a callback that turns it off stops later
        // requests.
        canShowStorageWarning.request(onCheckClick)
    }

    private fun checkLowDiskSpace(tick: Long): Boolean {
        return lowDiskSpaceChecker.isLowDisk()
    }

    /**
     * Keeps only false readings. Example: readings true, true, false, false, true, false become
     * true, false, true, false after distinctUntilChanged, giving two requests.
     */
    private fun isNotEnoughStorage(hasNoStorage: Boolean): Boolean {
        return !hasNoStorage
    }

    /**
     * Makes the same request as showStorageWarning; the event is not passed on.
     */
    private fun showWarningForItem(queueEvent: PlayQueue.QueueEvent) {
        canShowStorageWarning.request(onCheckClick)
    }
}
