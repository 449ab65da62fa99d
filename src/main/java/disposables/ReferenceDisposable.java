/*
 * A base disposable that keeps its resource in an AtomicReference. dispose swaps the value for
 * null with getAndSet, so among concurrent callers only one receives the value and runs onDispose.
 * Null afterwards marks the disposed state.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    ReferenceDisposable(T value) {
        super(java.util.Objects.requireNonNull(value, "value is null"));
    }

    protected abstract void onDispose(T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
