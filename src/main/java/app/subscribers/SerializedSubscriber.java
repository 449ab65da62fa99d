/*
 * Only one thread at a time passes signals to the downstream: whoever sets emitting under the lock
 * delivers directly. Callers that arrive while emitting is set store their signal in a queue
 * instead. After delivering a value, the emitter runs drainLoop, which replays the queued signals
 * until none remain. The done flag records termination, so later values are dropped and later
 * throwables go to se.a_2.r. cancel and g only pass through to the stored upstream subscription.
 */
package app.subscribers;

import reactive.b_2;
import org.reactivestreams.Subscription;

import pe.g_2;

import io.reactivex.FlowableSubscriber;

/**
 * Serializes the signals sent to the downstream subscriber, queueing those
 * that arrive while another signal is being emitted.
 *
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    final b_2<? super T> downstream;
    final boolean delayErrors;

    Subscription upstream;

    /**
     * Guarded by the lock on this. While it is true, every incoming signal is queued instead of
     * delivered.
     */
    boolean emitting;
    qe.a_2<Object> queue;
    /**
     * Volatile so that the checks outside the lock can drop signals cheaply. Each path checks it
     * again under the lock before acting.
     */
    volatile boolean done;

    public SerializedSubscriber(b_2<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(b_2<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayErrors = delayError;
    }

    @Override
    public void f(Subscription s) {
        // The subscription is stored only if g_2.m accepts it. Downstream then receives this
        // object, so its g and cancel calls reach the upstream through the methods below.
        if (g_2.m(this.upstream, s)) {
            this.upstream = s;
            downstream.f(this);
        }
    }

    @Override
    public void e(T t) {
        if (done) {
            return;
        }
        // A null value cancels the upstream and is turned into an error passed through a, so it
        // follows the same serialized error path.
        if (t == null) {
            upstream.cancel();
            a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // The queue is created lazily, with capacity 4, and the value is stored as qe.i_2.m(t)
            // for drainLoop to replay.
            if (emitting) {
                qe.a_2<Object> q = queue;
                if (null == q) {
                    q = new qe.a_2<>(4);
                    queue = q;
                }
                q.c(qe.i_2.m(t));
                return;
            }

            emitting = true;
        }

        downstream.e(t);

        drainLoop();
    }

    @Override
    public void a(Throwable t) {
        if (done) {
            se.a_2.r(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            // This branch covers the case where done was set by another thread between the
            // unlocked check and taking the lock.
            if (done) {
                reportError = true;
            } else {
                // While another thread is emitting, done is set at once so that later values are
                // dropped, and the error is queued for the emitter to replay.
                if (emitting) {
                    done = true;
                    qe.a_2<Object> q = queue;
                    if (q == null) {
                        q = new qe.a_2<>(4);
                        queue = q;
                    }
                    Object err = qe.i_2.h(t);
                    // With delayErrors the error entry is added through q.c, the same call used
                    // for values. Otherwise it is added through q.e.
                    if (delayErrors) {
                        q.c(err);
                    } else {
                        q.e(err);
                    }
                    return;
                }

                done = true;
                // emitting stays set after a terminal signal, so nothing queued later can reach
                // the downstream.
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            se.a_2.r(t);
            return;
        }

        downstream.a(t);
    }

    @Override
    public void b() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                done = true;
                qe.a_2<Object> q = queue;
                if (q == null) {
                    q = new qe.a_2<>(4);
                    queue = q;
                }
                q.c(qe.i_2.e());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.b();
    }

    void drainLoop() {
        for (; ; ) {
            qe.a_2<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            // The queue is swapped out under the lock and replayed outside it, so signals that
            // arrive meanwhile go into a fresh queue for the next pass. If q.a returns true, the
            // loop ends without clearing emitting.
            if (q.a(downstream)) {
                return;
            }
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void g(long n) {
        upstream.g(n);
    }

}
