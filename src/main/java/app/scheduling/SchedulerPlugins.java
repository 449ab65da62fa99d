package app.scheduling;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

/** Utility class to inject handlers for schedulers. */
public final class SchedulerPlugins {

  /**
   * Read once per call into a local, so a handler swapped concurrently cannot change between the
   * null check and the call.
   */
  private static volatile Function<Callable<Scheduler>, Scheduler> initSchedulerHandler;

  private static volatile Function<Scheduler, Scheduler> schedulerHandler;

  static <T, R> R applyHandler(Function<T, R> f, T p1) {
    try {
      return f.apply(p1);
    } catch (Throwable ex) {
      throw Exceptions.propagate(ex);
    }
  }

  /**
   * The handler's result must not be null; a null result throws NullPointerException here.
   */
  static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
    Scheduler s2 = applyHandler(f, s);
    Objects.requireNonNull(s2, "Scheduler Callable returned null");
    return s2;
  }

  /**
   * Used when no init handler is set. A null scheduler from the callable is thrown as
   * NullPointerException and, like any other failure, passes through ExceptionHelper.wrapOrThrow.
   */
  static Scheduler callInitScheduler(Callable<Scheduler> s) {
    try {
      Scheduler s2 = s.call();
      if (s2 == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
      return s2;
    } catch (Throwable ex) {
      throw Exceptions.propagate(ex);
    }
  }

  /**
   * Calls the associated hook function.
   * @param defaultScheduler the callable that creates the default scheduler
   * @return the result of the plugin callback
   */
  public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
    Objects.requireNonNull(defaultScheduler, "scheduler == null");
    Function<Callable<Scheduler>, Scheduler> f = initSchedulerHandler;
    if (f == null) {
      return callInitScheduler(defaultScheduler);
    }
    return applyInitHandler(f, defaultScheduler);
  }

  /**
   * Calls the associated hook function.
   * @param scheduler the base scheduler instance that is to be decorated.
   * @return the result of the plugin callback
   */
  public static Scheduler decorateScheduler(Scheduler scheduler) {
    Objects.requireNonNull(scheduler, "scheduler == null");
    Function<Scheduler, Scheduler> f = schedulerHandler;
    // With no handler set, the same instance is returned undecorated.
    if (f == null) {
      return scheduler;
    }
    return applyHandler(f, scheduler);
  }
}
