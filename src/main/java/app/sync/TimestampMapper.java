package app.sync;

import ce.g_2;
import playqueue.PlayQueue;

/**
 * Stateless, so one shared instance; turns a queue event into its items' text.
 */
public final class TimestampMapper implements g_2 {
    public static final TimestampMapper instance = new TimestampMapper();

    private TimestampMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return TimestampTracker.describeEvent((PlayQueue.QueueEvent) obj);
    }
}
