/*
 * A stateless RxJava Consumer, shared through INSTANCE, that hands each received Throwable to
 * DiscoverInteractor.logParasError.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Consumer;

public final class DiscoverLoadErrorConsumer implements Consumer {
    public static final DiscoverLoadErrorConsumer INSTANCE = new DiscoverLoadErrorConsumer();

    private DiscoverLoadErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        DiscoverInteractor.logParasError((Throwable) obj);
    }
}
