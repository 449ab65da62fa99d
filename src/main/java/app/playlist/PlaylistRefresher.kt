package app.playlist

import app.cache.DiskCacheUpdater
import app.core.ConsentPresenter
import app.sync.TimestampTracker
import io.reactivex.disposables.CompositeDisposable

/**
 * Triggers the playlist cache, connectivity and timestamp updates once the playlist has been fetched.
 */
class PlaylistRefresher(private val mIsPlaylistLoaded: PlaylistLoadedState,
                        private val mDiskCacheUpdater: DiskCacheUpdater,
                        private val mConnectivityChangeUpdater: ConsentPresenter,
                        private val mArticlesPlaylistTimestampTracker: TimestampTracker) {

    private val disposables = CompositeDisposable()

    /**
     * Runs the three updates once, on the first loaded signal, then disposes the subscription.
     */
    fun start() {
        disposables
            .add(mIsPlaylistLoaded
                .observeLoaded()
                .subscribe {
                    mConnectivityChangeUpdater.subscribe()
                    mDiskCacheUpdater.refresh()
                    mArticlesPlaylistTimestampTracker.start()
                    // This clears the subscription from inside its own callback. A later start
                    // re-subscribes and runs the updates again.
                    stop()
                })
    }

    fun stop() {
        disposables.clear()
    }
}
