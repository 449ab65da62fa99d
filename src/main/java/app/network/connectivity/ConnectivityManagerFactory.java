/*
 * Dagger factory that obtains the ConnectivityManager from a ConnectivityModule instance, using
 * the application supplied by its provider. The module is an object passed in at creation and
 * reused for every get(), rather than a set of static methods.
 */
package app.network.connectivity;

import android.app.Application;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final ConnectivityModule module;

    public ConnectivityManagerFactory(ConnectivityModule connectivityModule, javax.inject.Provider<Application> provider) {
        this.module = connectivityModule;
        this.applicationProvider = provider;
    }

    public static ConnectivityManagerFactory create(ConnectivityModule connectivityModule, javax.inject.Provider<Application> provider) {
        return new ConnectivityManagerFactory(connectivityModule, provider);
    }

    public static ConnectivityManager provideConnectivityManager(ConnectivityModule connectivityModule, javax.inject.Provider<Application> provider) {
        return proxyProvideConnectivityManager(connectivityModule, provider.get());
    }

    /**
     * Throws a NullPointerException if the module returns null, so the detector never receives a
     * null manager from this path.
     */
    public static ConnectivityManager proxyProvideConnectivityManager(ConnectivityModule connectivityModule, Application application) {
        return dagger.internal.Preconditions.checkNotNull(connectivityModule.connectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(this.module, this.applicationProvider);
    }
}
