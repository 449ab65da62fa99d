/*
 * Dagger factory that builds a ConnectivityDetector from a scheduler facade, a ConnectivityManager
 * and a connectivity event observable. Because the detector subscribes in its constructor, every
 * get() call starts a new subscription to the event source and creates a separate state processor.
 */
package app.network.connectivity;

import android.net.ConnectivityManager;

import network.ConnectivityEvent;

import schedulers.SchedulersFacade;

public final class ConnectivityDetectorFactory implements dagger.internal.Factory<ConnectivityDetector> {
    private final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;
    private final javax.inject.Provider<io.reactivex.Observable<ConnectivityEvent>> networkProvider;
    private final javax.inject.Provider<SchedulersFacade> settingsProvider;

    public ConnectivityDetectorFactory(javax.inject.Provider<SchedulersFacade> settingsProvider, javax.inject.Provider<ConnectivityManager> connectivityManagerProvider, javax.inject.Provider<io.reactivex.Observable<ConnectivityEvent>> networkProvider) {
        this.settingsProvider = settingsProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.networkProvider = networkProvider;
    }

    public static ConnectivityDetectorFactory create(javax.inject.Provider<SchedulersFacade> settingsProvider, javax.inject.Provider<ConnectivityManager> connectivityManagerProvider, javax.inject.Provider<io.reactivex.Observable<ConnectivityEvent>> networkProvider) {
        return new ConnectivityDetectorFactory(settingsProvider, connectivityManagerProvider, networkProvider);
    }

    /**
     * Resolves the providers in the order schedulers, manager, observable and passes them straight
     * to the constructor. Unlike the module-backed factories, it applies no null check.
     */
    public static ConnectivityDetector provideDetector(javax.inject.Provider<SchedulersFacade> settingsProvider, javax.inject.Provider<ConnectivityManager> connectivityManagerProvider, javax.inject.Provider<io.reactivex.Observable<ConnectivityEvent>> networkProvider) {
        return new ConnectivityDetector(settingsProvider.get(), connectivityManagerProvider.get(), networkProvider.get());
    }

    @Override
    public ConnectivityDetector get() {
        return provideDetector(this.settingsProvider, this.connectivityManagerProvider, this.networkProvider);
    }
}
