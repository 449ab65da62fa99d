package and.audm.player_shared.model

import com.google.common.base.Optional

/**
 * Holds immutable player state, where each with-method returns a changed copy and leaves the
 * receiver untouched.
 */
data class PlayerState(
    val speed: PlayerSpeed = PlayerSpeed.NONE,
    val currentlyPlaying: Optional<String> = Optional.absent(),
    val playWhenReady: Boolean = false,
    val isFinished: Boolean = false
) {
    fun withCurrentlyPlaying(currentlyPlaying: String?,
                             playWhenReady: Boolean): PlayerState {
        // A null id becomes Optional.absent(), meaning nothing is playing.
        return copy(currentlyPlaying = Optional.fromNullable(currentlyPlaying), playWhenReady = playWhenReady)
    }

    fun withIsFinished(finished: Boolean): PlayerState {
        return copy(isFinished = finished)
    }

    fun withInitialSpeed(speed: PlayerSpeed): PlayerState {
        // The speed is replaced only while it is still NONE, so a speed already set, such as FAST,
        // is kept when a later initial speed arrives.
        return if (this.speed == PlayerSpeed.NONE) {
            copy(speed = speed)
        } else {
            this
        }
    }

    fun withPlayWhenReady(playWhenReady: Boolean): PlayerState {
        return copy(playWhenReady = playWhenReady)
    }

    fun withSpeed(speed: PlayerSpeed): PlayerState {
        return copy(speed = speed)
    }

}
