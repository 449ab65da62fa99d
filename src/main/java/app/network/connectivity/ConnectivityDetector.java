/*
 * Turns a stream of connectivity events into NetworkState2 values and republishes them to any
 * number of observers. The constructor subscribes at once. Each event becomes a state that pairs
 * whether the active network is metered with whether the event reports CONNECTED, and that state
 * is pushed on the observe scheduler into a BehaviorProcessor, which observeState exposes. The
 * small function and consumer classes in this package call back into the static entry points
 * below.
 */
package app.network.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import and.audm.nowplaying.viewmodel.ErrorLogConsumer;

import androidx.core.net.ConnectivityManagerCompat;

import logging.Logger2;

import network.ConnectivityEvent;

import schedulers.SchedulersFacade;

public class ConnectivityDetector {
    private final ConnectivityManager connectivityManager;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final io.reactivex.Observable<ConnectivityEvent> networkStateObservable;
    private final SchedulersFacade settings;
    /**
     * Replays only the latest state to each new subscriber; until the first event is mapped,
     * subscribers receive nothing.
     */
    private final io.reactivex.processors.BehaviorProcessor<NetworkState2> stateSubject = io.reactivex.processors.BehaviorProcessor.create();
	
    public io.reactivex.Flowable<NetworkState2> observeState() {
        return this.stateSubject
				.subscribeOn(this.settings.subscribeScheduler())
				.doOnError(ErrorLoggingConsumer.instance);
    }

    public ConnectivityDetector(SchedulersFacade schedulerProvider, ConnectivityManager connectivityManager, io.reactivex.Observable<ConnectivityEvent> networkStateObservable) {
        this.settings = schedulerProvider;
        this.connectivityManager = connectivityManager;
        this.networkStateObservable = networkStateObservable;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Must stay last: subscribe() reads the disposables, the event observable and the
        // schedulers, and these would still be null if it ran earlier.
        subscribe();
    }

    // Entry points for the lambda classes; checked exceptions are rethrown unchanged.
    public static void logError(Throwable error) {
        try {
            reportError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static NetworkState2 computeConnectivityState(ConnectivityDetector detector, ConnectivityEvent connectivityEvent) {
        try {
            return detector.buildState(connectivityEvent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void publishState(ConnectivityDetector detector, NetworkState2 networkState) {
        try {
            detector.emitState(networkState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void subscribe() {
        // Clearing first disposes any earlier subscription, so a second call would not leave two
        // pipelines feeding the processor.
        this.disposables.clear();
        // LATEST keeps only the newest pending event when the observer falls behind. retry()
        // resubscribes to the event source after any error, and each error is handed to the error
        // consumer first, so errors from the source or from mapping never reach the final
        // consumer.
        this.disposables.add(this.networkStateObservable
				.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
				.subscribeOn(this.settings.subscribeScheduler())
				.map(new ConnectivityStateMapper(this))
				.doOnError(ErrorLogConsumer.INSTANCE)
				.retry()
				.observeOn(this.settings.observeScheduler())
				.subscribe(new ConnectivityStateConsumer(this)));
    }

    private NetworkState2 buildState(ConnectivityEvent connectivityEvent) throws Exception {
        // The metered flag is read from the manager when the event arrives, not from the event
        // itself. For example, an event in state CONNECTING on a metered network yields metered
        // true and connected false.
        return new NetworkState2(ConnectivityManagerCompat.isActiveNetworkMetered(this.connectivityManager), connectivityEvent.getState() == NetworkInfo.State.CONNECTED);
    }

    private void emitState(NetworkState2 networkState) throws Exception {
        this.stateSubject.onNext(networkState);
    }    

    private static void reportError(Throwable throwable) throws Exception {
        Logger2.e(throwable, "error in connectivity detector");
    }

    // Throws the given throwable without wrapping it, even if it is a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
