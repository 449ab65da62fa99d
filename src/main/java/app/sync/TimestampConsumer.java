/*
 * Item handler for TimestampTracker.start; hands each string to handleTimestamp, which ignores its
 * content and records the current UTC time.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class TimestampConsumer implements Consumer {

    public final TimestampTracker tracker;

    public TimestampConsumer(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void accept(Object obj) {
        TimestampTracker.handleTimestamp(this.tracker, (String) obj);
    }
}
