/*
 * Holds the latest player state and replays it to subscribers. A default PlayerState is seeded at
 * creation, so reads never wait.
 */
package app.article.playback

import and.audm.player_shared.model.PlayerState

class PlayerStateHolder {

    private val stateSubject: io.reactivex.processors.BehaviorProcessor<PlayerState> = io.reactivex.processors.BehaviorProcessor.create()

    fun getState(): io.reactivex.Flowable<PlayerState> {
        return stateSubject
    }

    init {
        stateSubject.onNext(PlayerState())
    }

    fun setState(state: PlayerState) {
        stateSubject.onNext(state)
    }


}
