/*
 * Dagger binds the system ConnectivityManager and builds the connectivity Observable from it. Each
 * subscriber gets its own broadcast receiver, registered for its subscription alone. Every
 * emission reads the manager's active network afresh rather than the broadcast's extras.
 */
package app.network.connectivity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import dagger.Module;
import dagger.Provides;
import network.ConnectivityEvent;

/**
 * The system connectivity service, and a stream of connectivity events: the current one on
 * subscribe, then one for each connectivity broadcast until the subscription ends.
 */
@Module
public class ConnectivityModule {

    @Provides
    public ConnectivityManager connectivityManager(Application application) {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    public io.reactivex.Observable<ConnectivityEvent> networkStateObservable(Application application) {
        final ConnectivityManager manager = connectivityManager(application);
        return io.reactivex.Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    emitter.onNext(ConnectivityEvent.of(manager.getActiveNetworkInfo()));
                }
            };
            // Emitted before registering, so a subscriber has the current state at once even if no
            // broadcast ever arrives.
            emitter.onNext(ConnectivityEvent.of(manager.getActiveNetworkInfo()));
            application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Disposing the subscription unregisters this subscriber's receiver; without it the
            // Application would keep the receiver and emitter alive.
            emitter.setCancellable(() -> application.unregisterReceiver(receiver));
        });
    }
}
