/*
 * RxJava Consumer bound to one QueueViewModel. Each emitted value must be a PlayerState, which is
 * handed with that view model to onPlayerSpeedChanged; any other type makes the cast throw
 * ClassCastException.
 */
package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerState;

import io.reactivex.functions.Consumer;

public final class PlayerStateConsumer implements Consumer {

    public final QueueViewModel viewModel;

    public PlayerStateConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        QueueViewModel.onPlayerSpeedChanged(this.viewModel, (PlayerState) value);
    }
}
