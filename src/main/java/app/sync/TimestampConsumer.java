package app.sync;

import ce.f_2;

/**
 * Passes each string to the tracker; only the arrival time is stored.
 */
public final class TimestampConsumer implements f_2 {

    public final TimestampTracker tracker;

    public TimestampConsumer(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void accept(Object obj) {
        TimestampTracker.handleTimestamp(this.tracker, (String) obj);
    }
}
