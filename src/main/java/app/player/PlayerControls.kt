/*
 * Declares the playback operations the player exposes, plus two RxJava Flowable streams for
 * observing player state and progress.
 */
package app.player

import and.audm.player_shared.model.PlayerProgress
import and.audm.player_shared.model.PlayerSpeed
import and.audm.player_shared.model.PlayerState
import io.reactivex.Flowable

interface PlayerControls {
    fun loadArticle(id: String, autoPlay: Boolean)
    fun clear()
    fun play()
    fun pause()
    fun seekTo(index: Int, progress: Double)

    val playerState: Flowable<PlayerState>
    val progress: Flowable<PlayerProgress>

    fun setSpeed(speed: PlayerSpeed)
    fun setAutoPlay(auto: Boolean)
    fun toggle()
}
