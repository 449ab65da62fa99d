/*
 * Stateless single-instance RxJava Consumer that casts each value it receives to Throwable and
 * passes it to DeeplinkDiscoverApi.logIssueFailure.
 */
package app.discover;

public final class ConsumeBackendErrorIgnored implements io.reactivex.functions.Consumer {
    public static final ConsumeBackendErrorIgnored instance = new ConsumeBackendErrorIgnored();

    private ConsumeBackendErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        DiscoverRepository.DeeplinkDiscoverApi.logIssueFailure((Throwable) o);
    }
}
