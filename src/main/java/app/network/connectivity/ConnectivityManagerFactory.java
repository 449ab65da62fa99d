package app.network.connectivity;

import android.app.Application;
import android.net.ConnectivityManager;

/**
 * Keeps the module instance because connectivityManager is called on that instance. Each get()
 * asks applicationProvider again.
 */
public final class ConnectivityManagerFactory implements jd.b_2<ConnectivityManager> {
    private final xe.a_2<Application> applicationProvider;
    private final ConnectivityModule module;

    public ConnectivityManagerFactory(ConnectivityModule connectivityModule, xe.a_2<Application> provider) {
        this.module = connectivityModule;
        this.applicationProvider = provider;
    }

    public static ConnectivityManagerFactory create(ConnectivityModule connectivityModule, xe.a_2<Application> provider) {
        return new ConnectivityManagerFactory(connectivityModule, provider);
    }

    public static ConnectivityManager provideConnectivityManager(ConnectivityModule connectivityModule, xe.a_2<Application> provider) {
        return proxyProvideConnectivityManager(connectivityModule, provider.get());
    }

    public static ConnectivityManager proxyProvideConnectivityManager(ConnectivityModule connectivityModule, Application application) {
        return jd.d_2.c(connectivityModule.connectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(this.module, this.applicationProvider);
    }
}
