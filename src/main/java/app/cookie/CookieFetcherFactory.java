package app.cookie;

import and.audm.cloudfront.CloudfrontCookieApi;

import di.UserSessionManager;

import schedulers.SchedulersFacade2;

/**
 * Builds a new CookieFetcher on every get call. Nothing is cached here, so any sharing has to come
 * from the providers or the caller.
 */
public final class CookieFetcherFactory implements jd.b_2<CookieFetcher> {
    private final xe.a_2<CloudfrontCookieApi> apiProvider;
    private final xe.a_2<UserSessionManager> sessionProvider;
    private final xe.a_2<SchedulersFacade2> schedulerProvider;
    private final xe.a_2<CookieStorage> helperProvider;

    public CookieFetcherFactory(xe.a_2<CloudfrontCookieApi> apiProvider, xe.a_2<UserSessionManager> sessionProvider,
            xe.a_2<SchedulersFacade2> schedulerProvider, xe.a_2<CookieStorage> helperProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.helperProvider = helperProvider;
    }

    public static CookieFetcherFactory create(xe.a_2<CloudfrontCookieApi> apiProvider, xe.a_2<UserSessionManager> sessionProvider,
            xe.a_2<SchedulersFacade2> schedulerProvider, xe.a_2<CookieStorage> helperProvider) {
        return new CookieFetcherFactory(apiProvider, sessionProvider, schedulerProvider, helperProvider);
    }

    public static CookieFetcher provide(xe.a_2<CloudfrontCookieApi> apiProvider, xe.a_2<UserSessionManager> sessionProvider,
            xe.a_2<SchedulersFacade2> schedulerProvider, xe.a_2<CookieStorage> helperProvider) {
        // Arguments bind by position to CookieFetcher's constructor, so keep this order. Each
        // provider is read once per call.
        return new CookieFetcher(apiProvider.get(), sessionProvider.get(), schedulerProvider.get(), helperProvider.get());
    }

    @Override
    public CookieFetcher get() {
        return provide(this.apiProvider, this.sessionProvider, this.schedulerProvider, this.helperProvider);
    }
}
