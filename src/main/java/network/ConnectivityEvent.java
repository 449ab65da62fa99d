package network;

import android.net.NetworkInfo;

/** One reading of the active network: its state, DISCONNECTED when there is no active network. */
public final class ConnectivityEvent {

    private final NetworkInfo.State state;

    public ConnectivityEvent(NetworkInfo.State state) {
        this.state = state;
    }

    public static ConnectivityEvent of(NetworkInfo activeNetwork) {
        return new ConnectivityEvent(activeNetwork == null ? NetworkInfo.State.DISCONNECTED : activeNetwork.getState());
    }

    public NetworkInfo.State getState() {
        return state;
    }
}
