package app.network.connectivity;

import network.ConnectivityEvent;

public final class ConnectivityStateMapper implements ce.g_2 {
    public final ConnectivityDetector detector;

    public ConnectivityStateMapper(ConnectivityDetector connectivityDetector) {
        this.detector = connectivityDetector;
    }

    @Override
    public final Object apply(Object obj) {
        return ConnectivityDetector.computeConnectivityState(this.detector, (ConnectivityEvent) obj);
    }
}
