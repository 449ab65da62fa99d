package app.schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import ne.o_2;
import ne.p;

import wd.s_2;

/**
 * The nested holder classes build each scheduler only when that class is first touched, because
 * the JVM initialises a class lazily. Nothing is built just by loading Schedulers.
 */
public final class Schedulers {
    static final s_2 mainThread = se.a_2.h(new MainThreadSchedulerSupplier());
    static final s_2 io = se.a_2.e(new IoSchedulerSupplier());
    static final s_2 computation = se.a_2.f(new ComputationSchedulerSupplier());
    /**
     * Built directly, unlike the others, with no supplier or holder class.
     */
    static final s_2 trampoline = p.e();
    static final s_2 newThread = se.a_2.g(new NewThreadSchedulerSupplier());

    public static s_2 io() {
        return se.a_2.q(io);
    }

    /**
     * Wraps the executor again on every call; the result is neither cached nor shared.
     */
    public static s_2 from(Executor executor) {
        return new ne.d_2(executor, false);
    }

    public static s_2 computation() {
        return se.a_2.s(computation);
    }

    public static s_2 mainThread() {
        return se.a_2.u(mainThread);
    }

    static final class IoSchedulerSupplier implements Callable<s_2> {
        @Override
        public s_2 call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    static final class MainThreadSchedulerSupplier implements Callable<s_2> {
        @Override
        public s_2 call() throws Exception {
            return MainThreadHolder.scheduler;
        }
    }

    static final class NewThreadSchedulerSupplier implements Callable<s_2> {
        @Override
        public s_2 call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    static final class ComputationSchedulerSupplier implements Callable<s_2> {
        @Override
        public s_2 call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    static final class NewThreadHolder {
        static final s_2 scheduler = new ne.g_2();
    }

    static final class ComputationHolder {
        static final s_2 scheduler = new ne.f_2();
    }

    static final class IoHolder {
        static final s_2 scheduler = new ne.b_2();
    }

    static final class MainThreadHolder {
        static final s_2 scheduler = new o_2();
    }
}
