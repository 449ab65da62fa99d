/*
 * Dagger factory that builds a LifecycleObservingIamApiGetUnread through the module's
 * createLifecycleObservingIamApiGetUnread. It holds six providers: lifecycle owner, IamApi,
 * UserSessionManager, CanLaunchIam, schedulers and timestamp data source. Each is resolved only
 * when an instance is requested. get() goes through provideInstance, which resolves them in that
 * order, and then proxyProvideUnreadApi, which rejects a null module result.
 */
package app.iam;

import and.audm.iam.model.IamApi;
import and.audm.iam.model.LifecycleObservingIamApiGetUnread;
import and.audm.iam.model.TimestampModalDataSource;

import androidx.lifecycle.LifecycleOwner;

import di.UserSessionManager;

import schedulers.SchedulersFacade2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.iam.CanLaunchIam;
import javax.inject.Provider;

public final class LifecycleObservingIamApiGetUnreadFactory implements Factory<LifecycleObservingIamApiGetUnread> {
    /**
     * The module is held directly rather than through a provider. It is the object whose factory
     * method builds the result.
     */
    private final IamModule module;
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<IamApi> iamApi;
    private final Provider<UserSessionManager> iamRepository;
    private final Provider<CanLaunchIam> iamAnalytics;
    private final Provider<SchedulersFacade2> schedulerProvider;
    private final Provider<TimestampModalDataSource> timestampModalDataSource;

    /**
     * Only stores references. No provider is called and the module is not invoked until get() or
     * provideInstance runs.
     */
    public LifecycleObservingIamApiGetUnreadFactory(
            IamModule module,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<IamApi> iamApi,
            Provider<UserSessionManager> iamRepository,
            Provider<CanLaunchIam> iamAnalytics,
            Provider<SchedulersFacade2> schedulerProvider,
            Provider<TimestampModalDataSource> timestampModalDataSource) {
        this.module = module;
        this.lifecycleOwner = lifecycleOwner;
        this.iamApi = iamApi;
        this.iamRepository = iamRepository;
        this.iamAnalytics = iamAnalytics;
        this.schedulerProvider = schedulerProvider;
        this.timestampModalDataSource = timestampModalDataSource;
    }

    /**
     * Static counterpart of the constructor. The six Provider parameters have distinct types, so
     * passing them in the wrong order fails to compile.
     */
    public static LifecycleObservingIamApiGetUnreadFactory create(
            IamModule module,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<IamApi> iamApi,
            Provider<UserSessionManager> iamRepository,
            Provider<CanLaunchIam> iamAnalytics,
            Provider<SchedulersFacade2> schedulerProvider,
            Provider<TimestampModalDataSource> timestampModalDataSource) {
        return new LifecycleObservingIamApiGetUnreadFactory(module, lifecycleOwner, iamApi, iamRepository, iamAnalytics, schedulerProvider, timestampModalDataSource);
    }

    public static LifecycleObservingIamApiGetUnread provideInstance(
            IamModule module,
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<IamApi> iamApi,
            Provider<UserSessionManager> iamRepository,
            Provider<CanLaunchIam> iamAnalytics,
            Provider<SchedulersFacade2> schedulerProvider,
            Provider<TimestampModalDataSource> timestampModalDataSource) {
        // Resolves each provider once per call and passes the values positionally, in the order
        // the module method expects.
        return proxyProvideUnreadApi(module, lifecycleOwner.get(), iamApi.get(), iamRepository.get(), iamAnalytics.get(), schedulerProvider.get(), timestampModalDataSource.get());
    }

    /**
     * Calls the module with the resolved values. If the result is null, it throws a
     * NullPointerException with the given message, so callers always receive a non-null object.
     */
    public static LifecycleObservingIamApiGetUnread proxyProvideUnreadApi(IamModule instance, LifecycleOwner lifecycleOwner, IamApi iamApi, UserSessionManager iamRepository, CanLaunchIam iamAnalytics, SchedulersFacade2 schedulerProvider, TimestampModalDataSource timestampModalDataSource) {
        return Preconditions.checkNotNull(
                instance.createLifecycleObservingIamApiGetUnread(lifecycleOwner, iamApi, iamRepository, iamAnalytics, schedulerProvider, timestampModalDataSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new result on each call unless the module or its inputs hand back shared objects.
     */
    @Override
    public LifecycleObservingIamApiGetUnread get() {
        return provideInstance(module, lifecycleOwner, iamApi, iamRepository, iamAnalytics, schedulerProvider, timestampModalDataSource);
    }
}
