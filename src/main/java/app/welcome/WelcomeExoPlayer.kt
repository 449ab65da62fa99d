/*
 * Wraps an ExoPlayer and reports playback through three subjects: positions from a consumer handed
 * to audmTicker while playing, an empty title when playback ends, and the current item's index or
 * notCurrentlyPlaying. A player listener drives all three. prepareAndPlay must set currentIndex
 * before playback starts, because the listener casts it to Int whenever the player is ready and
 * set to play.
 */
package app.welcome

import app.login.factory.Debouncer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import com.google.android.exoplayer2.ExoPlayer

class WelcomeExoPlayer(
  val exoPlayer: ExoPlayer,
  val audmTicker: Debouncer
) {

  val positionSubject: PublishSubject<Long> = PublishSubject.create()
  val titleSubject: PublishSubject<String> = PublishSubject.create()
  val indexSubject: PublishSubject<Int> = PublishSubject.create()
  var currentIndex: Any? = null
    private set

  init {
    exoPlayer.addListener(object : Player.EventListener {
      override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
          titleSubject.onNext("")
        }
        if (Player.STATE_READY == playbackState && playWhenReady) { // If both true, then playing
          audmTicker.debounce(ticker())
        } else {
          // Any state other than ready and set to play cancels audmTicker.
          audmTicker.cancel()
        }
        val itemInProgress: Int = when {
          (Player.STATE_ENDED == playbackState || false == playWhenReady) -> WelcomePlayerStates.notCurrentlyPlaying
          else -> currentIndex as Int
        }
        indexSubject.onNext(itemInProgress)
      }
    })
  }

  // Publishes the player's position on every tick.
  private fun ticker(): Consumer<Long> = Consumer { positionSubject.onNext(exoPlayer.currentPosition) }

  fun pause() = exoPlayer.setPlayWhenReady(false)

  fun prepareAndPlay(
    mediaSource: MediaSource,
    startPosition: Long,
    index: Int
  ) {
    currentIndex = index
    // The player is stopped with reset before the new source is prepared and sought.
    exoPlayer.stop(true)
    exoPlayer.prepare(mediaSource)
    exoPlayer.seekTo(startPosition)
    exoPlayer.setPlayWhenReady(true)
  }
}
