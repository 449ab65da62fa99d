/*
 * Stateless single-instance RxJava Consumer that casts each received value to Throwable and hands
 * it to DiscoverDetailsInteractor.onPublicationsError.
 */
package app.discover;

public final class ConsumeLoadErrorIgnored implements io.reactivex.functions.Consumer {
    public static final ConsumeLoadErrorIgnored instance = new ConsumeLoadErrorIgnored();

    private ConsumeLoadErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        DiscoverDetailsInteractor.onPublicationsError((Throwable) o);
    }
}
