package app.core;

import app.download.ArticleDownloader;

import app.network.connectivity.ConnectivityDetector;

import app.sync.UserDataSyncManager;

import schedulers.SchedulersFacade;

/**
 * Builds a new ConsentPresenter on each get call from the four providers. No instance is cached
 * here.
 */
public final class ConsentPresenterFactory implements jd.b_2<ConsentPresenter> {
    private final xe.a_2<ConnectivityDetector> consentStoreProvider;
    private final xe.a_2<UserDataSyncManager> analyticsProvider;
    private final xe.a_2<ArticleDownloader> sessionProvider;
    private final xe.a_2<SchedulersFacade> schedulersProvider;

    public ConsentPresenterFactory(xe.a_2<ConnectivityDetector> consentStoreProvider, xe.a_2<UserDataSyncManager> analyticsProvider, xe.a_2<ArticleDownloader> sessionProvider, xe.a_2<SchedulersFacade> schedulersProvider) {
        this.consentStoreProvider = consentStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static ConsentPresenterFactory create(xe.a_2<ConnectivityDetector> consentStoreProvider, xe.a_2<UserDataSyncManager> analyticsProvider, xe.a_2<ArticleDownloader> sessionProvider, xe.a_2<SchedulersFacade> schedulersProvider) {
        return new ConsentPresenterFactory(consentStoreProvider, analyticsProvider, sessionProvider, schedulersProvider);
    }

    public static ConsentPresenter provide(xe.a_2<ConnectivityDetector> consentStoreProvider, xe.a_2<UserDataSyncManager> analyticsProvider, xe.a_2<ArticleDownloader> sessionProvider, xe.a_2<SchedulersFacade> schedulersProvider) {
        // Arguments bind by position, and the provider names do not match their types. Follow the
        // generic types and keep the order of ConsentPresenter's constructor.
        return new ConsentPresenter(consentStoreProvider.get(), analyticsProvider.get(), sessionProvider.get(), schedulersProvider.get());
    }

    @Override
    public ConsentPresenter get() {
        return provide(this.consentStoreProvider, this.analyticsProvider, this.sessionProvider, this.schedulersProvider);
    }
}
