/*
 * Stateless single-instance RxJava Consumer that casts each received value to Throwable and hands
 * it to PublicationListsInteractor.onDatabaseError.
 */
package app.discover;

public final class ConsumeErrorIgnored implements io.reactivex.functions.Consumer {
    public static final ConsumeErrorIgnored instance = new ConsumeErrorIgnored();

    private ConsumeErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        PublicationListsInteractor.onDatabaseError((Throwable) o);
    }
}
