/*
 * Stateless mapper for TimestampTracker.start that turns each play-queue event into the string
 * form of its items, for change detection.
 */
package app.sync;

import io.reactivex.functions.Function;
import playqueue.PlayQueue;

public final class TimestampMapper implements Function {
    public static final TimestampMapper instance = new TimestampMapper();

    private TimestampMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return TimestampTracker.describeEvent((PlayQueue.QueueEvent) obj);
    }
}
