/*
 * A stateless RxJava Consumer, shared through INSTANCE, that hands each received Throwable to
 * DiscoverInteractor.logDetailsError.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Consumer;

public final class DiscoverErrorReporter implements Consumer {
    public static final DiscoverErrorReporter INSTANCE = new DiscoverErrorReporter();

    private DiscoverErrorReporter() {
    }

    @Override
    public final void accept(Object obj) {
        DiscoverInteractor.logDetailsError((Throwable) obj);
    }
}
