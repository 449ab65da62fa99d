/*
 * Sends playback events to the online or the offline reporter, depending on the current
 * connectivity state. When the connection comes back, events stored while offline are uploaded.
 */
package ixvonex

import app.network.connectivity.ConnectivityDetector
import app.playback2.PlaybackEvent
import io.reactivex.disposables.CompositeDisposable

class PlayerAnalyticsReporterDelegater (
    private val mOnlineReporter: OnlinePlaybackReporter,
    private val mOfflineReporter: OfflinePlaybackReporter,
    private val mConnectivityDetector: ConnectivityDetector,
    private val mOfflinePlayerAnalyticsUploaderInteractor: OfflinePlayerAnalyticsUploaderInteractor
) {
    private val disposables = CompositeDisposable()
    /**
     * Offline is the default until the connectivity stream first emits.
     */
    private var currentReporter: PlaybackEventReporter = mOfflineReporter

    fun start() {
        // A second start is ignored while the subscription is live; stop clears it so that start
        // can subscribe again.
        if (disposables.size() > 0) {
            return
        }

        disposables.clear()
        disposables.add(
            mConnectivityDetector.observeState()
                .map { connection -> connection.isConnected }
                .subscribe { connected ->
                    if (connected) {
                        currentReporter = mOnlineReporter
                        // This runs on every emission that reports a connection, not only when the
                        // state changes from offline to connected.
                        mOfflinePlayerAnalyticsUploaderInteractor.uploadPending()
                    } else {
                        currentReporter = mOfflineReporter
                    }
                }
        )
    }

    fun report(event: PlaybackEvent) {
        currentReporter.report(event)
    }

    fun stop() {
        disposables.clear()
    }
}
