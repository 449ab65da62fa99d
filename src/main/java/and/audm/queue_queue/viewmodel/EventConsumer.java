/*
 * Stateless RxJava Consumer that casts each value to PlayerController and passes it to
 * QueueViewModel.pausePlayer. The private constructor leaves INSTANCE as the only object.
 */
package and.audm.queue_queue.viewmodel;

import app.player.PlayerController;

import io.reactivex.functions.Consumer;

public final class EventConsumer implements Consumer {

    public static final EventConsumer INSTANCE = new EventConsumer();

    private EventConsumer() {
    }

    @Override
    public void accept(Object value) {
        QueueViewModel.pausePlayer((PlayerController) value);
    }
}
