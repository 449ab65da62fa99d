/*
 * Collects Disposables so they can be released together, guarding the resources container with its
 * own monitor. The volatile disposed flag is read once without the lock as a fast exit, then again
 * inside synchronized(this) before resources is touched. clear releases the current members and
 * leaves the container usable. dispose also sets disposed for good, after which c disposes its
 * argument at once. Members are disposed outside the lock, from a detached set.
 */
package disposables;

import java.util.ArrayList;
import java.util.List;

import qe.g_2;
import qe.j_2;

public final class CompositeDisposable implements Disposable, de.a_2 {
    /**
     * Created lazily by the first successful c, and set back to null by clear and dispose, so null
     * means there are no members.
     */
    j_2<Disposable> resources;
    volatile boolean disposed;

    // Removes the disposable from this container without disposing it.
    @Override
    public boolean a(Disposable disposable) {
        ee.b_2.e(disposable, "disposables is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    j_2<Disposable> current = resources;
                    return current != null && current.e(disposable);
                }
            }
        }
        return false;
    }

    // Removes the disposable and disposes it if it was contained.
    @Override
    public boolean b(Disposable disposable) {
        if (a(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    // Adds the disposable; if this container is already disposed, the disposable is disposed instead.
    @Override
    public boolean c(Disposable disposable) {
        ee.b_2.e(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    j_2<Disposable> set = resources;
                    if (set == null) {
                        set = new j_2();
                        resources = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    public void clear() {
        if (disposed) {
            return;
        }
        j_2<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            resources = null;
        }
        // Disposes from the detached set outside the lock; members added after the swap go into a
        // fresh container.
        disposeAll(set);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        j_2<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    void disposeAll(j_2<Disposable> set) {
        if (set == null) {
            return;
        }
        // Every Disposable entry is disposed even if an earlier one throws, and entries that are
        // not Disposable, null included, are skipped. Example: with three members where the second
        // throws, the first and third are still disposed, then that single error is rethrown
        // through g_2.e. Two or more errors are thrown together as a be.a_2.
        List<Throwable> errors = null;
        Object[] array = set.b();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    be.b_2.b(ex);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw g_2.e(errors.get(0));
            }
            throw new be.a_2(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        j_2<Disposable> current;
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            current = resources;
            return current != null ? current.g() : 0;
        }
    }
}
