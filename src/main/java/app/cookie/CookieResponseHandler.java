/*
 * Adapts an RxJava two-argument callback to CookieFetcher.handleResult, forwarding the stored
 * fetcher and both jf.a_2 values along with the response and the error.
 */
package app.cookie;

import and.audm.cloudfront.model.CloudfrontCookieResponse;

public final class CookieResponseHandler implements io.reactivex.functions.BiConsumer {
    public final jf.a_2 responseTarget;
    public final CookieFetcher fetcher;
    public final jf.a_2 errorTarget;

    public CookieResponseHandler(jf.a_2 responseTarget, CookieFetcher fetcher, jf.a_2 errorTarget) {
        this.responseTarget = responseTarget;
        this.fetcher = fetcher;
        this.errorTarget = errorTarget;
    }

    @Override
    public final void accept(Object response, Object error) {
        CookieFetcher.handleResult(this.responseTarget, this.fetcher, this.errorTarget, (CloudfrontCookieResponse) response, (Throwable) error);
    }
}
