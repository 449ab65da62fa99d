/*
 * RxJava function bound to one ConnectivityDetector. It casts each item to ConnectivityEvent and
 * asks that detector to build the matching NetworkState2.
 */
package app.network.connectivity;

import network.ConnectivityEvent;

public final class ConnectivityStateMapper implements io.reactivex.functions.Function {
    public final ConnectivityDetector detector;

    public ConnectivityStateMapper(ConnectivityDetector connectivityDetector) {
        this.detector = connectivityDetector;
    }

    @Override
    public final Object apply(Object obj) {
        return ConnectivityDetector.computeConnectivityState(this.detector, (ConnectivityEvent) obj);
    }
}
