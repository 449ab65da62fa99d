/*
 * Stateless single-instance RxJava Consumer that casts each value it receives to Throwable and
 * passes it to SearchDiscoverApi.logParasFailure.
 */
package app.discover;

public final class ConsumeMergeErrorIgnored implements io.reactivex.functions.Consumer {
    public static final ConsumeMergeErrorIgnored instance = new ConsumeMergeErrorIgnored();

    private ConsumeMergeErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        DiscoverRepository.SearchDiscoverApi.logParasFailure((Throwable) o);
    }
}
