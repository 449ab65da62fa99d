package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerState;

import ce.g_2;

public final class PlayerStateMapper implements g_2 {

    /**
     * Has no state, so this one shared instance can serve every subscription.
     */
    public static final PlayerStateMapper INSTANCE = new PlayerStateMapper();

    private PlayerStateMapper() {
    }

    @Override
    public Object apply(Object value) {
        return QueueViewModel.playingKey((PlayerState) value);
    }
}
