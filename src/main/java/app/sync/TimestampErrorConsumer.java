package app.sync;

import ce.f_2;

/**
 * Hands an error to the tracker, which logs it and marks tracking inactive.
 */
public final class TimestampErrorConsumer implements f_2 {
    public final TimestampTracker tracker;

    public TimestampErrorConsumer(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void accept(Object obj) {
        TimestampTracker.handleError(this.tracker, (Throwable) obj);
    }
}
