package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerState;

import ce.f_2;

public final class PlayerStateHandler implements f_2 {

    public final QueueViewModel viewModel;

    public PlayerStateHandler(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // Goes to onPlayingStateChanged, whereas PlayerStateConsumer sends the same state type to
        // the speed handler.
        QueueViewModel.onPlayingStateChanged(this.viewModel, (PlayerState) value);
    }
}
