/*
 * A stateless RxJava Consumer, shared through INSTANCE, that passes each received Throwable to
 * DiscoverInteractor.logPublicationsError.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Consumer;

public final class DiscoverDismissErrorConsumer implements Consumer {
    public static final DiscoverDismissErrorConsumer INSTANCE = new DiscoverDismissErrorConsumer();

    private DiscoverDismissErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // Input that is not a Throwable throws ClassCastException.
        DiscoverInteractor.logPublicationsError((Throwable) obj);
    }
}
