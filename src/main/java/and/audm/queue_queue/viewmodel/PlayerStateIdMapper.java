package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerState;

import ce.g_2;

public final class PlayerStateIdMapper implements g_2 {

    /**
     * Has no state, so one shared instance maps each PlayerState to its speed value.
     */
    public static final PlayerStateIdMapper INSTANCE = new PlayerStateIdMapper();

    private PlayerStateIdMapper() {
    }

    @Override
    public Object apply(Object value) {
        return QueueViewModel.extractSpeed((PlayerState) value);
    }
}
