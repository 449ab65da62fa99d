package app.network.connectivity;

import android.net.ConnectivityManager;

import network.ConnectivityEvent;

import schedulers.SchedulersFacade;

/**
 * Nothing is cached here. Every get() creates a new detector, and each detector subscribes to the
 * event stream in its constructor.
 */
public final class ConnectivityDetectorFactory implements jd.b_2<ConnectivityDetector> {
    private final xe.a_2<ConnectivityManager> connectivityManagerProvider;
    private final xe.a_2<wd.n_2<ConnectivityEvent>> networkProvider;
    private final xe.a_2<SchedulersFacade> settingsProvider;

    public ConnectivityDetectorFactory(xe.a_2<SchedulersFacade> settingsProvider, xe.a_2<ConnectivityManager> connectivityManagerProvider, xe.a_2<wd.n_2<ConnectivityEvent>> networkProvider) {
        this.settingsProvider = settingsProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.networkProvider = networkProvider;
    }

    public static ConnectivityDetectorFactory create(xe.a_2<SchedulersFacade> settingsProvider, xe.a_2<ConnectivityManager> connectivityManagerProvider, xe.a_2<wd.n_2<ConnectivityEvent>> networkProvider) {
        return new ConnectivityDetectorFactory(settingsProvider, connectivityManagerProvider, networkProvider);
    }

    public static ConnectivityDetector provideDetector(xe.a_2<SchedulersFacade> settingsProvider, xe.a_2<ConnectivityManager> connectivityManagerProvider, xe.a_2<wd.n_2<ConnectivityEvent>> networkProvider) {
        return new ConnectivityDetector(settingsProvider.get(), connectivityManagerProvider.get(), networkProvider.get());
    }

    @Override
    public ConnectivityDetector get() {
        return provideDetector(this.settingsProvider, this.connectivityManagerProvider, this.networkProvider);
    }
}
