/*
 * Static helpers for making Disposables. empty returns one shared instance, and disposedEmpty
 * returns one that is disposed before it is handed back. fromAction and fromRunnable wrap a
 * callback.
 */
package disposables;

public final class Disposables {

    public static Disposable empty() {
        return de.c_2.INSTANCE;
    }

    public static Disposable disposedEmpty() {
        Disposable d = Disposables.fromRunnable(ee.a_2.b);
        d.dispose();
        return d;
    }

    public static Disposable fromAction(io.reactivex.functions.Action action) {
        ee.b_2.e(action, "run is null");
        return new ActionDisposable(action);
    }

    public static Disposable fromRunnable(Runnable run) {
        ee.b_2.e(run, "run is null");
        return new ae.f_2(run);
    }
}
