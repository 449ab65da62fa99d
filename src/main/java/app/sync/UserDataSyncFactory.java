package app.sync;

import and.audm.articledownloader.model.UserDataApi;
import app.network2.ErrorMessageResolver;
import app.network2.TransformUtil;
import app.playback.ArticleStore;
import di.UserSessionManager;
import home.DirtyUavTracker;
import jd.b_2;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade2;
import xe.a_2;

/**
 * Creates a fresh UserDataSyncManager on each get(), resolving all nine providers at that moment
 * rather than caching the result.
 */
public final class UserDataSyncFactory implements b_2<UserDataSyncManager> {
    /**
     * Field order mirrors the UserDataSyncManager constructor parameters, which newInstance fills
     * positionally.
     */
    private final a_2<UserDataApi> apiProvider;
    private final a_2<SchedulersFacade2> schedulersProvider;
    private final a_2<ArticleStore> repositoryProvider;
    private final a_2<PlayQueue> dataSourceProvider;
    private final a_2<UserSessionManager> configProvider;
    private final a_2<DirtyUavTracker> storageProvider;
    private final a_2<ErrorMessageResolver> networkProvider;
    private final a_2<TimestampTracker> timestampTrackerProvider;
    private final a_2<TransformUtil> analyticsProvider;

    public UserDataSyncFactory(a_2<UserDataApi> provider, a_2<SchedulersFacade2> provider2, a_2<ArticleStore> provider3, a_2<PlayQueue> provider4, a_2<UserSessionManager> provider5, a_2<DirtyUavTracker> provider6, a_2<ErrorMessageResolver> provider7, a_2<TimestampTracker> provider8, a_2<TransformUtil> provider9) {
        this.apiProvider = provider;
        this.schedulersProvider = provider2;
        this.repositoryProvider = provider3;
        this.dataSourceProvider = provider4;
        this.configProvider = provider5;
        this.storageProvider = provider6;
        this.networkProvider = provider7;
        // Each manager gets whatever instance this provider returns; this factory never calls
        // start() on the tracker.
        this.timestampTrackerProvider = provider8;
        this.analyticsProvider = provider9;
    }

    public static UserDataSyncFactory create(a_2<UserDataApi> provider,
                                             a_2<SchedulersFacade2> provider2,
                                             a_2<ArticleStore> provider3,
                                             a_2<PlayQueue> provider4,
                                             a_2<UserSessionManager> provider5,
                                             a_2<DirtyUavTracker> provider6,
                                             a_2<ErrorMessageResolver> provider7,
                                             a_2<TimestampTracker> provider8,
                                             a_2<TransformUtil> provider9) {
        return new UserDataSyncFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Arguments go to the manager in declaration order; every type differs, so a mismatch fails to
     * compile, but a change to the manager constructor's parameter list must be mirrored here.
     */
    public static UserDataSyncManager newInstance(a_2<UserDataApi> provider, a_2<SchedulersFacade2> provider2, a_2<ArticleStore> provider3, a_2<PlayQueue> provider4, a_2<UserSessionManager> provider5, a_2<DirtyUavTracker> provider6, a_2<ErrorMessageResolver> provider7, a_2<TimestampTracker> provider8, a_2<TransformUtil> provider9) {
        return new UserDataSyncManager(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    }

    @Override
    public UserDataSyncManager get() {
        return newInstance(this.apiProvider, this.schedulersProvider, this.repositoryProvider, this.dataSourceProvider, this.configProvider, this.storageProvider, this.networkProvider, this.timestampTrackerProvider, this.analyticsProvider);
    }
}
