/*
 * Reports playback events by saving each one to the local event store for later upload. The insert
 * runs on the io scheduler and the result is observed on the main scheduler. Each pending insert
 * is tracked in a CompositeDisposable until it finishes.
 */
package ixvonex

import app.playback2.PlaybackEventDb
import app.playback2.PlaybackEvent
import app.playback2.PlaybackEventStore
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.plugins.RxJavaPlugins
import schedulers.SchedulersFacade

class OfflinePlaybackReporter(private val mSchedulersFacade: SchedulersFacade, private val mLocalPlaybackEventDataSource: PlaybackEventStore) : PlaybackEventReporter {
    private val disposables = CompositeDisposable()

    override fun report(event: PlaybackEvent) {
        disposables.add(
            Completable.fromAction { mLocalPlaybackEventDataSource.insert(PlaybackEventDb.fromEvent(event)) }
                .subscribeOn(mSchedulersFacade.io())
                .observeOn(mSchedulersFacade.main())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // delete removes the finished observer from the composite without
                        // disposing it, so the set does not keep growing.
                        disposables.delete(this)
                    }

                    override fun onError(e: Throwable) {
                        disposables.delete(this)
                        // Failed inserts are not retried; the error is passed to RxJava's global
                        // error handler.
                        RxJavaPlugins.onError(OnErrorNotImplementedException(e))
                    }
                })
        )
    }
}
