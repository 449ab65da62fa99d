/*
 * Error handler for TimestampTracker.start: handleError logs the failure and marks the tracker
 * inactive, so later timestamp reads warn.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class TimestampErrorConsumer implements Consumer {
    public final TimestampTracker tracker;

    public TimestampErrorConsumer(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void accept(Object obj) {
        TimestampTracker.handleError(this.tracker, (Throwable) obj);
    }
}
