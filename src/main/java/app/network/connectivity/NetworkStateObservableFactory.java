/*
 * Dagger factory that obtains the observable of connectivity events from a ConnectivityModule
 * instance, using the application from its provider. ConnectivityDetectorFactory takes a provider
 * of this type. Each get() asks the module again, so whether subscribers share one event source
 * depends on what the module returns.
 */
package app.network.connectivity;

import android.app.Application;

import network.ConnectivityEvent;

public final class NetworkStateObservableFactory implements dagger.internal.Factory<io.reactivex.Observable<ConnectivityEvent>> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final ConnectivityModule module;

    public NetworkStateObservableFactory(ConnectivityModule connectivityModule, javax.inject.Provider<Application> provider) {
        this.module = connectivityModule;
        this.applicationProvider = provider;
    }

    public static NetworkStateObservableFactory create(ConnectivityModule connectivityModule, javax.inject.Provider<Application> provider) {
        return new NetworkStateObservableFactory(connectivityModule, provider);
    }

    public static io.reactivex.Observable<ConnectivityEvent> provideNetworkStateObservable(ConnectivityModule connectivityModule, javax.inject.Provider<Application> provider) {
        return proxyProvideNetworkStateObservable(connectivityModule, provider.get());
    }

    /**
     * Rejects a null observable with a NullPointerException, so the detector's constructor, which
     * subscribes at once, never receives null from this path.
     */
    public static io.reactivex.Observable<ConnectivityEvent> proxyProvideNetworkStateObservable(ConnectivityModule connectivityModule, Application application) {
        return dagger.internal.Preconditions.checkNotNull(connectivityModule.networkStateObservable(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.Observable<ConnectivityEvent> get() {
        return provideNetworkStateObservable(this.module, this.applicationProvider);
    }
}
