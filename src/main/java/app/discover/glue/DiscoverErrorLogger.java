/*
 * A stateless RxJava Consumer, shared through INSTANCE, that hands each received Throwable to
 * DiscoverInteractor.logSmallError.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Consumer;

public final class DiscoverErrorLogger implements Consumer {
    public static final DiscoverErrorLogger INSTANCE = new DiscoverErrorLogger();

    private DiscoverErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        DiscoverInteractor.logSmallError((Throwable) obj);
    }
}
