/*
 * Rx consumer that casts each item to a PlayerController and passes it, with its handler, to
 * PlayerSpeedController.applySavedSpeed.
 */
package app.article.playback;

import app.player.PlayerController;

import io.reactivex.functions.Consumer;

public final class PlayerStateConsumer implements Consumer {

    public final PlayerSpeedController handler;

    public PlayerStateConsumer(PlayerSpeedController handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        PlayerSpeedController.applySavedSpeed(handler, (PlayerController) obj);
    }
}
