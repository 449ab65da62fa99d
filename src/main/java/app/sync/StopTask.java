package app.sync;

import ce.a_2;

/**
 * Forwards the stop signal to the tracker, which marks tracking inactive.
 */
public final class StopTask implements a_2 {
    public final TimestampTracker tracker;

    public StopTask(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void run() {
        TimestampTracker.handleStop(this.tracker);
    }
}
