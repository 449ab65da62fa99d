package app.article.playback

import and.audm.player_shared.model.PlayerState

class PlayerStateHolder {

    private val stateSubject: te.a_2<PlayerState> = te.a_2.J0()

    internal fun getState(): wd.f_2<PlayerState> {
        return stateSubject
    }

    init {
        // Seeded with a default PlayerState so a value exists before any setState call.
        stateSubject.e(PlayerState())
    }

    fun setState(state: PlayerState) {
        stateSubject.e(state)
    }


}
