/*
 * Shared stateless consumer that casts each error to Throwable and logs it through
 * ConnectivityDetector.logError; it is attached to the stream that observeState returns.
 */
package app.network.connectivity;

public final class ErrorLoggingConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorLoggingConsumer instance = new ErrorLoggingConsumer();

    private ErrorLoggingConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ConnectivityDetector.logError((Throwable) obj);
    }
}
