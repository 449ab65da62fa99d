/*
 * Stateless single-instance RxJava Consumer that casts each received value to Throwable and hands
 * it to PublicationListsInteractor.onBackendError.
 */
package app.discover;

public final class ConsumeErrorLogged implements io.reactivex.functions.Consumer {
    public static final ConsumeErrorLogged instance = new ConsumeErrorLogged();

    private ConsumeErrorLogged() {
    }

    @Override
    public final void accept(Object o) {
        PublicationListsInteractor.onBackendError((Throwable) o);
    }
}
