/*
 * Builds LifecycleObservingIamApiGetUnread objects from six injected providers. The constructor
 * only stores the providers and resolves nothing. Each get call delegates to provideInstance,
 * which asks every provider again and creates a new object. create is the static way to wrap the
 * providers. newLifecycleObservingIamApiGetUnread bypasses providers for callers that already hold
 * the resolved values.
 */
package and.audm.iam.model;

import androidx.lifecycle.LifecycleOwner;

import schedulers.SchedulersFacade2;

import dagger.internal.Factory;

import di.UserSessionManager;

import app.iam.CanLaunchIam;

import javax.inject.Provider;

public final class LifecycleObservingIamApiGetUnread_Factory implements Factory<LifecycleObservingIamApiGetUnread> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<IamApi> iamApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CanLaunchIam> canLaunchIamProvider;

  private final Provider<SchedulersFacade2> schedulersFacadeProvider;

  private final Provider<TimestampModalDataSource> timestampModalDataSourceProvider;

  /**
   * Stores the providers without calling them, so building the factory does not yet need any
   * dependency to be available.
   */
  public LifecycleObservingIamApiGetUnread_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<IamApi> iamApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CanLaunchIam> canLaunchIamProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<TimestampModalDataSource> timestampModalDataSourceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.iamApiProvider = iamApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.canLaunchIamProvider = canLaunchIamProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.timestampModalDataSourceProvider = timestampModalDataSourceProvider;
  }

  /**
   * Returns a new instance on every call; whether the six dependencies are shared between
   * instances depends only on what each provider hands back.
   */
  @Override
  public LifecycleObservingIamApiGetUnread get() {
    return provideInstance(lifecycleOwnerProvider, iamApiProvider, userSessionManagerProvider, canLaunchIamProvider, schedulersFacadeProvider, timestampModalDataSourceProvider);
  }

  public static LifecycleObservingIamApiGetUnread_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<IamApi> iamApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CanLaunchIam> canLaunchIamProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<TimestampModalDataSource> timestampModalDataSourceProvider) {
    return new LifecycleObservingIamApiGetUnread_Factory(lifecycleOwnerProvider, iamApiProvider, userSessionManagerProvider, canLaunchIamProvider, schedulersFacadeProvider, timestampModalDataSourceProvider);
  }

  /**
   * Argument order mirrors the constructor, so a change to that constructor's parameters must be
   * made here and in provideInstance too.
   */
  public static LifecycleObservingIamApiGetUnread newLifecycleObservingIamApiGetUnread(
      LifecycleOwner lifecycleOwner, IamApi iamApi, UserSessionManager userSessionManager,
      CanLaunchIam canLaunchIam, SchedulersFacade2 schedulersFacade,
      TimestampModalDataSource timestampModalDataSource) {
    return new LifecycleObservingIamApiGetUnread(lifecycleOwner, iamApi, userSessionManager, canLaunchIam, schedulersFacade, timestampModalDataSource);
  }

  /**
   * Resolves the providers left to right, lifecycle owner first and timestamp source last, and
   * passes the results to the constructor in that order; a provider that throws stops the build
   * before any object exists.
   */
  public static LifecycleObservingIamApiGetUnread provideInstance(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<IamApi> iamApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CanLaunchIam> canLaunchIamProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<TimestampModalDataSource> timestampModalDataSourceProvider) {
    return new LifecycleObservingIamApiGetUnread(lifecycleOwnerProvider.get(), iamApiProvider.get(), userSessionManagerProvider.get(), canLaunchIamProvider.get(), schedulersFacadeProvider.get(), timestampModalDataSourceProvider.get());
  }
}
