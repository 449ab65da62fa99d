/*
 * Dagger factory for ConsentPresenter. create only stores the four providers. Each get goes
 * through provide, which reads every provider once and builds a new presenter, so separate get
 * calls yield separate presenters, each with its own disposables.
 */
package app.core;

import app.download.ArticleDownloader;

import app.network.connectivity.ConnectivityDetector;

import app.sync.UserDataSyncManager;

import schedulers.SchedulersFacade;

public final class ConsentPresenterFactory implements dagger.internal.Factory<ConsentPresenter> {
    private final javax.inject.Provider<ConnectivityDetector> consentStoreProvider;
    private final javax.inject.Provider<UserDataSyncManager> analyticsProvider;
    private final javax.inject.Provider<ArticleDownloader> sessionProvider;
    private final javax.inject.Provider<SchedulersFacade> schedulersProvider;

    public ConsentPresenterFactory(javax.inject.Provider<ConnectivityDetector> consentStoreProvider, javax.inject.Provider<UserDataSyncManager> analyticsProvider, javax.inject.Provider<ArticleDownloader> sessionProvider, javax.inject.Provider<SchedulersFacade> schedulersProvider) {
        this.consentStoreProvider = consentStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static ConsentPresenterFactory create(javax.inject.Provider<ConnectivityDetector> consentStoreProvider, javax.inject.Provider<UserDataSyncManager> analyticsProvider, javax.inject.Provider<ArticleDownloader> sessionProvider, javax.inject.Provider<SchedulersFacade> schedulersProvider) {
        return new ConsentPresenterFactory(consentStoreProvider, analyticsProvider, sessionProvider, schedulersProvider);
    }

    /**
     * Values are passed in the presenter's constructor order: ConnectivityDetector,
     * UserDataSyncManager, ArticleDownloader, then SchedulersFacade. The provider names do not
     * follow those types, so match by type, not name, when editing.
     */
    public static ConsentPresenter provide(javax.inject.Provider<ConnectivityDetector> consentStoreProvider, javax.inject.Provider<UserDataSyncManager> analyticsProvider, javax.inject.Provider<ArticleDownloader> sessionProvider, javax.inject.Provider<SchedulersFacade> schedulersProvider) {
        return new ConsentPresenter(consentStoreProvider.get(), analyticsProvider.get(), sessionProvider.get(), schedulersProvider.get());
    }

    @Override
    public ConsentPresenter get() {
        return provide(this.consentStoreProvider, this.analyticsProvider, this.sessionProvider, this.schedulersProvider);
    }
}
