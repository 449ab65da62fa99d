package schedulers;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app works on: io for disk and network, computation for timers and CPU work,
 * and Android's main thread for the UI and the player. Each spelling the callers use names one of
 * these three.
 */
public class SchedulersFacade {

    @Inject
    public SchedulersFacade() {
    }

    /** Disk and network work. */
    public Scheduler io() {
        return Schedulers.io();
    }

    /** CPU-bound work and timers. */
    public Scheduler computation() {
        return Schedulers.computation();
    }

    /** Android's main thread. */
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler mainThread() {
        return ui();
    }

    public Scheduler main() {
        return ui();
    }

    public Scheduler foreground() {
        return ui();
    }

    public Scheduler mainScheduler() {
        return ui();
    }

    public Scheduler observeScheduler() {
        return ui();
    }

    /** ExoPlayer is driven from the main thread. */
    public Scheduler playerScheduler() {
        return ui();
    }

    public Scheduler background() {
        return io();
    }

    public Scheduler backgroundScheduler() {
        return io();
    }

    public Scheduler ioScheduler() {
        return io();
    }

    public Scheduler getIoScheduler() {
        return io();
    }

    public Scheduler subscribeScheduler() {
        return io();
    }

    public Scheduler computationScheduler() {
        return computation();
    }

    public Scheduler timerScheduler() {
        return computation();
    }
}
