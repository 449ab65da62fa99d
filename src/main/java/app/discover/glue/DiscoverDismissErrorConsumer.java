package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import ce.f_2;

/**
 * Routes each Throwable to logPublicationsError; stateless, so one shared INSTANCE serves all
 * callers.
 */
public final class DiscoverDismissErrorConsumer implements f_2 {
    public static final DiscoverDismissErrorConsumer INSTANCE = new DiscoverDismissErrorConsumer();

    private DiscoverDismissErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        DiscoverInteractor.logPublicationsError((Throwable) obj);
    }
}
