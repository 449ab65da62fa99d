/*
 * Subscribe hook for TimestampTracker.start: receives the stream's Subscription and calls
 * handleStart, which marks the tracker as started and active.
 */
package app.sync;

import org.reactivestreams.Subscription;
import io.reactivex.functions.Consumer;

public final class StartConsumer implements Consumer {
    public final TimestampTracker tracker;

    public StartConsumer(TimestampTracker timestampTracker) {
        this.tracker = timestampTracker;
    }

    @Override
    public void accept(Object obj) {
        TimestampTracker.handleStart(this.tracker, (Subscription) obj);
    }
}
