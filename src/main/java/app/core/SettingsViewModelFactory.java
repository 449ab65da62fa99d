package app.core;

import android.app.Application;

import app.alarm.AlarmCountdownController;

import app.download.ArticleDownloader;

import app.sync.UserDataSyncManager;

import app.article.playback.Stoppable;

import app.sync.TimestampTracker;

import di.UserSessionManager;

import io.intercom.android.sdk.Intercom;

import preferences.PreferenceStore;

/**
 * Supplies LogoutManager instances. Each get builds a new one from the ten providers, and this
 * class caches nothing.
 */
public final class SettingsViewModelFactory implements jd.b_2<LogoutManager> {
    private final xe.a_2<UserSessionManager> sessionProvider;
    private final xe.a_2<Application> applicationProvider;
    private final xe.a_2<ConsentPresenter> presenterProvider;
    private final xe.a_2<PreferenceStore> preferencesProvider;
    private final xe.a_2<ArticleDownloader> analyticsProvider;
    private final xe.a_2<UserDataSyncManager> consentProvider;
    private final xe.a_2<Intercom> intercomProvider;
    private final xe.a_2<TimestampTracker> featureProvider;
    private final xe.a_2<Stoppable> billingProvider;
    private final xe.a_2<AlarmCountdownController> timeProvider;

    /**
     * Several parameter names do not describe their types. For example, analyticsProvider supplies
     * an ArticleDownloader and consentProvider a UserDataSyncManager, so go by the generic type
     * when wiring.
     */
    public SettingsViewModelFactory(
            xe.a_2<UserSessionManager> sessionProvider,
            xe.a_2<Application> applicationProvider,
            xe.a_2<ConsentPresenter> presenterProvider,
            xe.a_2<PreferenceStore> preferencesProvider,
            xe.a_2<ArticleDownloader> analyticsProvider,
            xe.a_2<UserDataSyncManager> consentProvider,
            xe.a_2<Intercom> intercomProvider,
            xe.a_2<TimestampTracker> featureProvider,
            xe.a_2<Stoppable> billingProvider,
            xe.a_2<AlarmCountdownController> timeProvider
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

    public static SettingsViewModelFactory create(
            xe.a_2<UserSessionManager> sessionProvider,
            xe.a_2<Application> applicationProvider,
            xe.a_2<ConsentPresenter> presenterProvider,
            xe.a_2<PreferenceStore> preferencesProvider,
            xe.a_2<ArticleDownloader> analyticsProvider,
            xe.a_2<UserDataSyncManager> consentProvider,
            xe.a_2<Intercom> intercomProvider,
            xe.a_2<TimestampTracker> featureProvider,
            xe.a_2<Stoppable> billingProvider,
            xe.a_2<AlarmCountdownController> timeProvider
    ) {
        return new SettingsViewModelFactory(sessionProvider, applicationProvider, presenterProvider, preferencesProvider, analyticsProvider, consentProvider, intercomProvider, featureProvider, billingProvider, timeProvider);
    }

    public static LogoutManager provide(
            xe.a_2<UserSessionManager> sessionProvider,
            xe.a_2<Application> applicationProvider,
            xe.a_2<ConsentPresenter> presenterProvider,
            xe.a_2<PreferenceStore> preferencesProvider,
            xe.a_2<ArticleDownloader> analyticsProvider,
            xe.a_2<UserDataSyncManager> consentProvider,
            xe.a_2<Intercom> intercomProvider,
            xe.a_2<TimestampTracker> featureProvider,
            xe.a_2<Stoppable> billingProvider,
            xe.a_2<AlarmCountdownController> timeProvider
    ) {
        // Arguments bind by position to LogoutManager's constructor, so this order has to match it
        // exactly. Every provider is read once per call, and an exception from any get aborts the
        // whole build.
        return new LogoutManager(sessionProvider.get(), applicationProvider.get(), presenterProvider.get(), preferencesProvider.get(), analyticsProvider.get(), consentProvider.get(), intercomProvider.get(), featureProvider.get(), billingProvider.get(), timeProvider.get());
    }

    @Override
    public LogoutManager get() {
        return provide(this.sessionProvider, this.applicationProvider, this.presenterProvider, this.preferencesProvider, this.analyticsProvider, this.consentProvider, this.intercomProvider, this.featureProvider, this.billingProvider, this.timeProvider);
    }
}
