/*
 * RxJava consumer bound to one ConnectivityDetector. It casts each item to NetworkState2 and
 * publishes it into that detector's processor.
 */
package app.network.connectivity;

public final class ConnectivityStateConsumer implements io.reactivex.functions.Consumer {
    public final ConnectivityDetector detector;

    public ConnectivityStateConsumer(ConnectivityDetector connectivityDetector) {
        this.detector = connectivityDetector;
    }

    @Override
    public final void accept(Object obj) {
        ConnectivityDetector.publishState(this.detector, (NetworkState2) obj);
    }
}
