package app.network.connectivity;

import android.app.Application;

import network.ConnectivityEvent;

/**
 * Nothing is cached here. Every get() calls networkStateObservable on the module with the
 * application the provider returns at that time.
 */
public final class NetworkStateObservableFactory implements jd.b_2<wd.n_2<ConnectivityEvent>> {
    private final xe.a_2<Application> applicationProvider;
    private final ConnectivityModule module;

    public NetworkStateObservableFactory(ConnectivityModule connectivityModule, xe.a_2<Application> provider) {
        this.module = connectivityModule;
        this.applicationProvider = provider;
    }

    public static NetworkStateObservableFactory create(ConnectivityModule connectivityModule, xe.a_2<Application> provider) {
        return new NetworkStateObservableFactory(connectivityModule, provider);
    }

    public static wd.n_2<ConnectivityEvent> provideNetworkStateObservable(ConnectivityModule connectivityModule, xe.a_2<Application> provider) {
        return proxyProvideNetworkStateObservable(connectivityModule, provider.get());
    }

    public static wd.n_2<ConnectivityEvent> proxyProvideNetworkStateObservable(ConnectivityModule connectivityModule, Application application) {
        return jd.d_2.c(connectivityModule.networkStateObservable(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public wd.n_2<ConnectivityEvent> get() {
        return provideNetworkStateObservable(this.module, this.applicationProvider);
    }
}
