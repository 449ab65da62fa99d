/*
 * Keeps one saved position per welcome page, each starting at 0, and the current page index, where
 * -1 means none. Every update is stored for the current page and republished.
 */
package app.welcome

import and.audm.welcome.model.WelcomePageDatas
import logging.Logger2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class WelcomePlayerStates {
    private val positionSubject: PublishSubject<Long> = PublishSubject.create()

    val positionObservable: Observable<Long> get() = positionSubject

    val pageProgress: MutableList<Long> = WelcomePageDatas.pageDatas.map { _ -> 0L }.toMutableList()

    var currentIndex: Int = notCurrentlyPlaying;

    fun updateProgress(
        it: Long
    ) {
        // Updates can still arrive after playback stops; with no current page, they are only
        // published.
        if (currentIndex == notCurrentlyPlaying) {
            Logger2.debug("it is possible to update progress in NOT_CURRENTLY_PLAYING state, probably because player is still pumping out progress.  the point of this debug stmt is to warrant the if clause.");
        } else {
            pageProgress[currentIndex] = it;
        }
        positionSubject.onNext(it);

    }

    fun resetProgress() = updateProgress(0L)

    companion object {
        val notCurrentlyPlaying: Int = -1;

    }
}
