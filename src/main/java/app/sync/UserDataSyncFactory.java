/*
 * Supplies UserDataSyncManager instances to Dagger from nine providers: UserDataApi,
 * SchedulersFacade2, ArticleStore, PlayQueue, UserSessionManager, DirtyUavTracker,
 * ErrorMessageResolver, TimestampTracker and TransformUtil. get() forwards the stored providers to
 * newInstance, which resolves each one and passes the results to the manager's constructor in a
 * fixed order.
 */
package app.sync;

import and.audm.articledownloader.model.UserDataApi;
import app.network2.ErrorMessageResolver;
import app.network2.TransformUtil;
import app.playback.ArticleStore;
import di.UserSessionManager;
import home.DirtyUavTracker;
import dagger.internal.Factory;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade2;
import javax.inject.Provider;

public final class UserDataSyncFactory implements Factory<UserDataSyncManager> {
    /**
     * Field names do not all match the types they hold; the generic types and their positions
     * decide which constructor argument each one supplies.
     */
    private final Provider<UserDataApi> apiProvider;
    private final Provider<SchedulersFacade2> schedulersProvider;
    private final Provider<ArticleStore> repositoryProvider;
    private final Provider<PlayQueue> dataSourceProvider;
    private final Provider<UserSessionManager> configProvider;
    private final Provider<DirtyUavTracker> storageProvider;
    private final Provider<ErrorMessageResolver> networkProvider;
    private final Provider<TimestampTracker> timestampTrackerProvider;
    private final Provider<TransformUtil> analyticsProvider;

    public UserDataSyncFactory(Provider<UserDataApi> provider, Provider<SchedulersFacade2> provider2, Provider<ArticleStore> provider3, Provider<PlayQueue> provider4, Provider<UserSessionManager> provider5, Provider<DirtyUavTracker> provider6, Provider<ErrorMessageResolver> provider7, Provider<TimestampTracker> provider8, Provider<TransformUtil> provider9) {
        this.apiProvider = provider;
        this.schedulersProvider = provider2;
        this.repositoryProvider = provider3;
        this.dataSourceProvider = provider4;
        this.configProvider = provider5;
        this.storageProvider = provider6;
        this.networkProvider = provider7;
        this.timestampTrackerProvider = provider8;
        this.analyticsProvider = provider9;
    }

    public static UserDataSyncFactory create(Provider<UserDataApi> provider,
                                             Provider<SchedulersFacade2> provider2,
                                             Provider<ArticleStore> provider3,
                                             Provider<PlayQueue> provider4,
                                             Provider<UserSessionManager> provider5,
                                             Provider<DirtyUavTracker> provider6,
                                             Provider<ErrorMessageResolver> provider7,
                                             Provider<TimestampTracker> provider8,
                                             Provider<TransformUtil> provider9) {
        // Returns a new factory each time; it holds only the providers and resolves nothing until
        // get() is called.
        return new UserDataSyncFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static UserDataSyncManager newInstance(Provider<UserDataApi> provider, Provider<SchedulersFacade2> provider2, Provider<ArticleStore> provider3, Provider<PlayQueue> provider4, Provider<UserSessionManager> provider5, Provider<DirtyUavTracker> provider6, Provider<ErrorMessageResolver> provider7, Provider<TimestampTracker> provider8, Provider<TransformUtil> provider9) {
        // Providers are resolved left to right on every call, so each get() builds a new manager,
        // and an exception from any provider stops construction before later providers run.
        return new UserDataSyncManager(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    }

    @Override
    public UserDataSyncManager get() {
        // Passes the stored providers rather than resolved values, so resolution happens inside
        // newInstance at the moment the manager is requested.
        return newInstance(this.apiProvider, this.schedulersProvider, this.repositoryProvider, this.dataSourceProvider, this.configProvider, this.storageProvider, this.networkProvider, this.timestampTrackerProvider, this.analyticsProvider);
    }
}
