/*
 * Dagger factory that builds a CookieFetcher from four injected providers. create only stores the
 * providers. Each get call goes through provide, which pulls one value from every provider and
 * passes them to a new CookieFetcher, so this class caches no instance.
 */
package app.cookie;

import and.audm.cloudfront.CloudfrontCookieApi;

import di.UserSessionManager;

import schedulers.SchedulersFacade2;

public final class CookieFetcherFactory implements dagger.internal.Factory<CookieFetcher> {
    private final javax.inject.Provider<CloudfrontCookieApi> apiProvider;
    private final javax.inject.Provider<UserSessionManager> sessionProvider;
    private final javax.inject.Provider<SchedulersFacade2> schedulerProvider;
    private final javax.inject.Provider<CookieStorage> helperProvider;

    public CookieFetcherFactory(javax.inject.Provider<CloudfrontCookieApi> apiProvider, javax.inject.Provider<UserSessionManager> sessionProvider,
            javax.inject.Provider<SchedulersFacade2> schedulerProvider, javax.inject.Provider<CookieStorage> helperProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.helperProvider = helperProvider;
    }

    public static CookieFetcherFactory create(javax.inject.Provider<CloudfrontCookieApi> apiProvider, javax.inject.Provider<UserSessionManager> sessionProvider,
            javax.inject.Provider<SchedulersFacade2> schedulerProvider, javax.inject.Provider<CookieStorage> helperProvider) {
        return new CookieFetcherFactory(apiProvider, sessionProvider, schedulerProvider, helperProvider);
    }

    /**
     * Static, so it can be called without a factory instance. The values go to the constructor in
     * a fixed order: cookie API, session manager, schedulers, then storage.
     */
    public static CookieFetcher provide(javax.inject.Provider<CloudfrontCookieApi> apiProvider, javax.inject.Provider<UserSessionManager> sessionProvider,
            javax.inject.Provider<SchedulersFacade2> schedulerProvider, javax.inject.Provider<CookieStorage> helperProvider) {
        return new CookieFetcher(apiProvider.get(), sessionProvider.get(), schedulerProvider.get(), helperProvider.get());
    }

    @Override
    public CookieFetcher get() {
        return provide(this.apiProvider, this.sessionProvider, this.schedulerProvider, this.helperProvider);
    }
}
