/*
 * Stateless RxJava Function that maps each PlayerState to the result of
 * QueueViewModel.extractSpeed. The private constructor leaves the shared INSTANCE as its only
 * object.
 */
package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerState;

import io.reactivex.functions.Function;

public final class PlayerStateIdMapper implements Function {

    public static final PlayerStateIdMapper INSTANCE = new PlayerStateIdMapper();

    private PlayerStateIdMapper() {
    }

    @Override
    public Object apply(Object value) {
        return QueueViewModel.extractSpeed((PlayerState) value);
    }
}
