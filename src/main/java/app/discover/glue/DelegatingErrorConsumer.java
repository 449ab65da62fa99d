/*
 * An RxJava Consumer that forwards each received Throwable to the handleError method of the
 * LogoutErrorHandler given at construction.
 */
package app.discover.glue;

import app.auth.LogoutErrorHandler;

import io.reactivex.functions.Consumer;

public final class DelegatingErrorConsumer implements Consumer {
    public final LogoutErrorHandler delegate;

    public DelegatingErrorConsumer(LogoutErrorHandler logoutErrorHandler) {
        this.delegate = logoutErrorHandler;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.handleError((Throwable) obj);
    }
}
