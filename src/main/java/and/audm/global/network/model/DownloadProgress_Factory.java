/*
 * Provides DownloadProgress from a provider of OnDownloadListener and a provider of
 * SchedulersFacade. get() resolves both providers and constructs a new DownloadProgress each time.
 * As a result, every call yields a separate instance with its own progress stream and its own set
 * of subscriptions.
 */
package and.audm.global.network.model;

import app.core.network.download.OnDownloadListener;

import schedulers.SchedulersFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadProgress_Factory implements Factory<DownloadProgress> {
  private final Provider<OnDownloadListener> onDownloadListenerProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public DownloadProgress_Factory(Provider<OnDownloadListener> onDownloadListenerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.onDownloadListenerProvider = onDownloadListenerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public DownloadProgress get() {
    return provideInstance(onDownloadListenerProvider, schedulersFacadeProvider);
  }

  public static DownloadProgress provideInstance(
      Provider<OnDownloadListener> onDownloadListenerProvider, Provider<SchedulersFacade> schedulersFacadeProvider) {
    // The providers are resolved in argument order, listener first. newDownloadProgress skips the
    // providers for callers that already hold both dependencies.
    return new DownloadProgress(onDownloadListenerProvider.get(), schedulersFacadeProvider.get());
  }

  public static DownloadProgress_Factory create(
      Provider<OnDownloadListener> onDownloadListenerProvider, Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new DownloadProgress_Factory(onDownloadListenerProvider, schedulersFacadeProvider);
  }

  public static DownloadProgress newDownloadProgress(OnDownloadListener onDownloadListener,
      SchedulersFacade schedulersFacade) {
    return new DownloadProgress(onDownloadListener, schedulersFacade);
  }
}
