/*
 * Stateless RxJava Function that maps each PlayerState to the result of QueueViewModel.playingKey.
 * The private constructor leaves the shared INSTANCE as its only object.
 */
package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerState;

import io.reactivex.functions.Function;

public final class PlayerStateMapper implements Function {

    public static final PlayerStateMapper INSTANCE = new PlayerStateMapper();

    private PlayerStateMapper() {
    }

    @Override
    public Object apply(Object value) {
        return QueueViewModel.playingKey((PlayerState) value);
    }
}
