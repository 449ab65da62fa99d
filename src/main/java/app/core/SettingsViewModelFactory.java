/*
 * Dagger factory that assembles a LogoutManager from ten injected providers. The constructor and
 * create only store the providers. Each get passes them to provide, which reads every provider
 * once and builds a new LogoutManager, so nothing is cached and each call yields a separate
 * instance. The ten values travel in one fixed order through create, the constructor, provide and
 * the LogoutManager constructor.
 */
package app.core;

import android.app.Application;

import app.alarm.AlarmCountdownController;

import app.download.ArticleDownloader;

import app.sync.UserDataSyncManager;

import app.article.playback.Stoppable;

import app.sync.TimestampTracker;

import di.UserSessionManager;

import io.intercom.android.sdk.Intercom;

import app.cache.DiskCacheUpdater;

public final class SettingsViewModelFactory implements dagger.internal.Factory<LogoutManager> {
    /**
     * Read the type parameter, not the provider name, to see what each provider supplies. For
     * example, preferencesProvider yields a DiskCacheUpdater, analyticsProvider an
     * ArticleDownloader, consentProvider a UserDataSyncManager, featureProvider a
     * TimestampTracker, billingProvider a Stoppable and timeProvider an AlarmCountdownController.
     */
    private final javax.inject.Provider<UserSessionManager> sessionProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ConsentPresenter> presenterProvider;
    private final javax.inject.Provider<DiskCacheUpdater> preferencesProvider;
    private final javax.inject.Provider<ArticleDownloader> analyticsProvider;
    private final javax.inject.Provider<UserDataSyncManager> consentProvider;
    private final javax.inject.Provider<Intercom> intercomProvider;
    private final javax.inject.Provider<TimestampTracker> featureProvider;
    private final javax.inject.Provider<Stoppable> billingProvider;
    private final javax.inject.Provider<AlarmCountdownController> timeProvider;

    /**
     * Parameters are stored field by field, in the same order they are declared.
     */
    public SettingsViewModelFactory(
            javax.inject.Provider<UserSessionManager> sessionProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ConsentPresenter> presenterProvider,
            javax.inject.Provider<DiskCacheUpdater> preferencesProvider,
            javax.inject.Provider<ArticleDownloader> analyticsProvider,
            javax.inject.Provider<UserDataSyncManager> consentProvider,
            javax.inject.Provider<Intercom> intercomProvider,
            javax.inject.Provider<TimestampTracker> featureProvider,
            javax.inject.Provider<Stoppable> billingProvider,
            javax.inject.Provider<AlarmCountdownController> timeProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.applicationProvider = applicationProvider;
        this.presenterProvider = presenterProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.consentProvider = consentProvider;
        this.intercomProvider = intercomProvider;
        this.featureProvider = featureProvider;
        this.billingProvider = billingProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * Convenience creator; it only calls the constructor with the same argument order.
     */
    public static SettingsViewModelFactory create(
            javax.inject.Provider<UserSessionManager> sessionProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ConsentPresenter> presenterProvider,
            javax.inject.Provider<DiskCacheUpdater> preferencesProvider,
            javax.inject.Provider<ArticleDownloader> analyticsProvider,
            javax.inject.Provider<UserDataSyncManager> consentProvider,
            javax.inject.Provider<Intercom> intercomProvider,
            javax.inject.Provider<TimestampTracker> featureProvider,
            javax.inject.Provider<Stoppable> billingProvider,
            javax.inject.Provider<AlarmCountdownController> timeProvider
    ) {
        return new SettingsViewModelFactory(sessionProvider, applicationProvider, presenterProvider, preferencesProvider, analyticsProvider, consentProvider, intercomProvider, featureProvider, billingProvider, timeProvider);
    }

    /**
     * The get calls follow the LogoutManager constructor order: session manager, application,
     * presenter, cache updater, downloader, sync manager, Intercom, timestamp tracker, stoppable,
     * alarm controller. To add a dependency, insert it at the same position in every signature and
     * in the LogoutManager call.
     */
    public static LogoutManager provide(
            javax.inject.Provider<UserSessionManager> sessionProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ConsentPresenter> presenterProvider,
            javax.inject.Provider<DiskCacheUpdater> preferencesProvider,
            javax.inject.Provider<ArticleDownloader> analyticsProvider,
            javax.inject.Provider<UserDataSyncManager> consentProvider,
            javax.inject.Provider<Intercom> intercomProvider,
            javax.inject.Provider<TimestampTracker> featureProvider,
            javax.inject.Provider<Stoppable> billingProvider,
            javax.inject.Provider<AlarmCountdownController> timeProvider
    ) {
        return new LogoutManager(sessionProvider.get(), applicationProvider.get(), presenterProvider.get(), preferencesProvider.get(), analyticsProvider.get(), consentProvider.get(), intercomProvider.get(), featureProvider.get(), billingProvider.get(), timeProvider.get());
    }

    @Override
    public LogoutManager get() {
        return provide(this.sessionProvider, this.applicationProvider, this.presenterProvider, this.preferencesProvider, this.analyticsProvider, this.consentProvider, this.intercomProvider, this.featureProvider, this.billingProvider, this.timeProvider);
    }
}
