/*
 * Adapts an RxJava error callback by passing the Throwable, together with the stored jf.a_2 value,
 * to CookieFetcher.handleError.
 */
package app.cookie;

public final class CookieErrorHandler implements io.reactivex.functions.Consumer {
    public final jf.a_2 errorTarget;

    public CookieErrorHandler(jf.a_2 errorTarget) {
        this.errorTarget = errorTarget;
    }

    @Override
    public final void accept(Object error) {
        CookieFetcher.handleError(this.errorTarget, (Throwable) error);
    }
}
