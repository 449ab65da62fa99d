package app.playlist

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Sharable source of truth as to whether playlist has been fetched.
 */
class PlaylistLoadedState {
    private val mIsPlaylistLoaded = BehaviorSubject.create<Any>()

    /**
     * Late subscribers still see an earlier markLoaded, and each gets at most one emission.
     */
    fun observeLoaded(): Observable<Any> =
        mIsPlaylistLoaded.take(1)

    fun markLoaded() =
        mIsPlaylistLoaded.onNext(Any())
}
