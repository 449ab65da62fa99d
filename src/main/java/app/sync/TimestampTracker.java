/*
 * Tracks when the play queue's contents last changed, as a UTC timestamp string. start()
 * subscribes to the queue's changes through small RxJava callback classes that call the static
 * handle methods, which run the private record methods and rethrow any throwable unchanged. The
 * started and active flags follow that stream, so reads after it errors or completes log a
 * warning.
 */
package app.sync;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import org.reactivestreams.Subscription;
import logging.Logger2;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade;

public class TimestampTracker {
    private final PlayQueue dataSource;
    private final SchedulersFacade schedulers;
    private boolean started = false;
    private boolean active = false;

    /**
     * Volatile so a read on any thread sees the latest write; it stays at its initial value until
     * the first recorded change or a setTimestamp call.
     */
    private volatile String timestamp = "";

    private final CompositeDisposable disposables = new CompositeDisposable();

    public TimestampTracker(PlayQueue playQueue, SchedulersFacade schedulersFacade) {
        this.dataSource = playQueue;
        this.schedulers = schedulersFacade;
    }

    public static void handleTimestamp(TimestampTracker timestampTracker, String str) {
        try {
            timestampTracker.recordTimestamp(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void handleStart(TimestampTracker timestampTracker, Subscription subscription) {
        try {
            timestampTracker.markStarted(subscription);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void handleStop(TimestampTracker timestampTracker) {
        try {
            timestampTracker.recordStop();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void handleError(TimestampTracker timestampTracker, Throwable th) {
        try {
            timestampTracker.recordError(th);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public static String describeEvent(PlayQueue.QueueEvent queueEvent) {
        try {
            return eventToText(queueEvent);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static String eventToText(PlayQueue.QueueEvent event) throws Exception {
        return event.items.toString();
    }

    private void markStarted(Subscription subscription) throws Exception {
        this.started = true;
        this.active = true;
    }

    private void recordTimestamp(String str) throws Exception {
        // The emitted string only drives change detection; the stored value is the current instant
        // in ISO-8601 UTC form.
        this.timestamp = Instant.now().toDateTime(DateTimeZone.UTC).toString();
    }

    private void recordError(Throwable th) throws Exception {
        Logger2.error(th);
        this.active = false;
    }

    private void recordStop() throws Exception {
        Logger2.info("timestamptracker has STOPPED, not necessarily a problem so long as we don't call getTimestamp");
        this.active = false;
    }

    // Records the current UTC time whenever the play queue's contents change.
    public void start() {
        // Clearing first cancels any earlier subscription, so calling start again does not leave
        // two streams updating the timestamp.
        this.disposables.clear();
        // Events whose item text matches the previous one are dropped, and skip drops the first
        // distinct value, so only later changes record a time; results are handled on the main
        // thread.
        this.disposables.add(this.dataSource.getChanges()
                .map(TimestampMapper.instance)
                .distinctUntilChanged()
                .subscribeOn(this.schedulers.io())
                .doOnSubscribe(new StartConsumer(this))
                .skip(1L)
                .observeOn(this.schedulers.mainThread())
                .subscribe(new TimestampConsumer(this), new TimestampErrorConsumer(this), new StopTask(this)));
    }

    public String getTimestamp() {
        // Once tracking has stopped, the stored timestamp may be out of date.
        if (this.started && !this.active) {
            Logger2.warn("reporting a stale timestamp, pleasepleaseplease investigate!!!");
        }
        return this.timestamp;
    }

    public boolean hasTimestamp() {
        // Goes through getTimestamp, so it can also log the stale warning; TextUtils.isEmpty
        // treats null and empty strings alike.
        return !TextUtils.isEmpty(getTimestamp());
    }

    public void setTimestamp(String str) {
        this.timestamp = str;
    }

    public void dispose() {
        // Cancelling does not run the stop or error handlers, so the flags keep their values and
        // no stale warning follows.
        this.disposables.clear();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the method never
        // returns, and its return type only lets callers write throw.
        throw (T) th;
    }
}
