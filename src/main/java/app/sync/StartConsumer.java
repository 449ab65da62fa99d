package app.sync;

import reactive.c_2;
import ce.f_2;

/**
 * Hands the start signal to the tracker, marking it started and active.
 */
public final class StartConsumer implements f_2 {
    public final TimestampTracker tracker;

    public StartConsumer(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void accept(Object obj) {
        TimestampTracker.handleStart(this.tracker, (c_2) obj);
    }
}
