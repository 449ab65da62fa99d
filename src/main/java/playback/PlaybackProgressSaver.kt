/*
 * Listens to the player's progress stream, drops events that have no article id or whose position
 * runs past the cached paragraph's length, and writes the rest to the article store on the player
 * scheduler. Both subscribe and unsubscribe clear the shared disposables, so repeated subscribe
 * calls leave only one live subscription. A stream error is only logged, and it ends the
 * subscription until subscribe is called again.
 */
package playback

import and.audm.player_shared.model.PlayerProgress
import app.player.PlayerControls
import app.playback.ArticleStore
import schedulers.SchedulersFacade
import java.util.concurrent.TimeUnit
import org.joda.time.Instant

/**
 * While playing, saves the playback progress to the article cache.
 */
class PlaybackProgressSaver(
    private val playerControls: PlayerControls,
    private val articleCache: ArticleStore,
    private val schedulersFacade: SchedulersFacade
) {

    /**
     * Epoch milliseconds of the last overshoot warning; because it starts at 0, the first warning
     * is always logged.
     */
    private var lastLogTime: Long = 0

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    fun subscribe() {
        disposables.clear()
        disposables.add(playerControls
            .progress
            .filter { progress -> hasArticleId(progress) } // drop progress if there isn't a id
            .filter { progress -> isProgressWithinDuration(progress) }
            .observeOn(schedulersFacade.playerScheduler())
            .subscribeOn(schedulersFacade.playerScheduler())
            .subscribe(
                { progress -> persistProgress(progress) },
                { throwable -> reportError(throwable) }
            )
        )
    }

    fun unsubscribe() {
        disposables.clear()
    }

    private fun hasArticleId(progress: PlayerProgress): Boolean {
        return progress.id != null
    }

    private fun isProgressWithinDuration(progress: PlayerProgress): Boolean {
        // Paragraph duration is in seconds and progress is in milliseconds. Progress for an article
        // missing from the cache or an out-of-range index is dropped.
        val paragraph = articleCache.getArticle(progress.id)?.playerParagraphs
            ?.getOrNull(progress.index) ?: return false
        val durationInMillis = TimeUnit.SECONDS.toMillis(
            paragraph.duration)
        // An overshoot of more than one second is logged; for example, a 30 s paragraph warns only
        // above 31000 ms.
        if (progress.progress > durationInMillis + TimeUnit.SECONDS.toMillis(1)) {
            val currentTime = Instant.now().millis
            // At most one warning is logged per WARN_LOG_FREQUENCY, which is 5000 ms.
            if (currentTime - lastLogTime > WARN_LOG_FREQUENCY) {
                lastLogTime = currentTime
                timber.log.Timber.e(
                    "%s-para%d - progress %d is more than duration + 1s %d.  why?",
                    progress.id,
                    progress.index,
                    progress.progress,
                    durationInMillis + TimeUnit.SECONDS.toMillis(1))
            }
        }
        // Any overshoot is still dropped: for a 30 s paragraph, 30000 ms passes but 30001 does
        // not.
        return progress.progress <= durationInMillis
    }

    private fun persistProgress(progress: PlayerProgress) {
        articleCache.updateListeningProgressMs(progress.id, progress.index, progress.progress)
    }

    private fun reportError(throwable: Throwable) {
        timber.log.Timber.d(throwable)
    }

    companion object {
        private val WARN_LOG_FREQUENCY: Long = 5000
    }
}
