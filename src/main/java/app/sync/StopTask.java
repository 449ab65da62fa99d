/*
 * Completion action for TimestampTracker.start; calls handleStop, which logs the stop and marks
 * the tracker inactive.
 */
package app.sync;

import io.reactivex.functions.Action;

public final class StopTask implements Action {
    public final TimestampTracker tracker;

    public StopTask(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void run() {
        TimestampTracker.handleStop(this.tracker);
    }
}
