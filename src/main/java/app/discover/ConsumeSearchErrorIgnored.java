/*
 * Stateless single-instance RxJava Consumer that casts each received value to Throwable and hands
 * it to DiscoverDetailsInteractor.onDetailsError.
 */
package app.discover;

public final class ConsumeSearchErrorIgnored implements io.reactivex.functions.Consumer {
    public static final ConsumeSearchErrorIgnored instance = new ConsumeSearchErrorIgnored();

    private ConsumeSearchErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        DiscoverDetailsInteractor.onDetailsError((Throwable) o);
    }
}
