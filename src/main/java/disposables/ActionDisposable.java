/*
 * A Disposable that wraps an RxJava Action and runs it on dispose, rethrowing any Throwable
 * through Exceptions.propagate.
 */
package disposables;

import io.reactivex.exceptions.Exceptions;

final class ActionDisposable extends ReferenceDisposable<io.reactivex.functions.Action> {

    ActionDisposable(io.reactivex.functions.Action value) {
        super(value);
    }

    @Override
    protected void onDispose(io.reactivex.functions.Action value) {
        try {
            value.run();
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }
}
