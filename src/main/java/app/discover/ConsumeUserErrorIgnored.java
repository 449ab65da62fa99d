/*
 * Stateless single-instance RxJava Consumer that casts each value it receives to Throwable and
 * passes it to DeeplinkDiscoverApi.logArticleFailure.
 */
package app.discover;

public final class ConsumeUserErrorIgnored implements io.reactivex.functions.Consumer {
    public static final ConsumeUserErrorIgnored instance = new ConsumeUserErrorIgnored();

    private ConsumeUserErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        DiscoverRepository.DeeplinkDiscoverApi.logArticleFailure((Throwable) o);
    }
}
