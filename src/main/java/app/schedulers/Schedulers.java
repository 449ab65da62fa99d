/*
 * Keeps five static Scheduler fields. io(), computation() and mainThread() each pass their stored
 * scheduler through a method of se.a_2 on every call, and from(Executor) builds a new scheduler
 * around the caller's executor. The mainThread, io, computation and newThread fields are made from
 * suppliers whose schedulers live in holder classes.
 */
package app.schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import ne.o_2;
import ne.p;

import io.reactivex.Scheduler;

public final class Schedulers {
    /**
     * se.a_2 receives a supplier, not a scheduler. By Java's class-initialisation rule, the
     * holder's scheduler is created only when the supplier's call() first reads the holder.
     */
    static final Scheduler mainThread = se.a_2.h(new MainThreadSchedulerSupplier());
    static final Scheduler io = se.a_2.e(new IoSchedulerSupplier());
    static final Scheduler computation = se.a_2.f(new ComputationSchedulerSupplier());
    static final Scheduler trampoline = p.e();
    static final Scheduler newThread = se.a_2.g(new NewThreadSchedulerSupplier());

    public static Scheduler io() {
        return se.a_2.q(io);
    }

    /**
     * Builds a new scheduler on every call; nothing is cached per executor.
     */
    public static Scheduler from(Executor executor) {
        return new ne.d_2(executor, false);
    }

    public static Scheduler computation() {
        return se.a_2.s(computation);
    }

    public static Scheduler mainThread() {
        return se.a_2.u(mainThread);
    }

    static final class IoSchedulerSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    static final class MainThreadSchedulerSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return MainThreadHolder.scheduler;
        }
    }

    static final class NewThreadSchedulerSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    static final class ComputationSchedulerSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    /**
     * Each holder's scheduler is created when its class is first initialised, which the JVM does
     * once, thread-safely, on first access from a supplier.
     */
    static final class NewThreadHolder {
        static final Scheduler scheduler = new ne.g_2();
    }

    static final class ComputationHolder {
        static final Scheduler scheduler = new ne.f_2();
    }

    static final class IoHolder {
        static final Scheduler scheduler = new ne.b_2();
    }

    static final class MainThreadHolder {
        static final Scheduler scheduler = new o_2();
    }
}
