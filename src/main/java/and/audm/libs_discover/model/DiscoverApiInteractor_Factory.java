/*
 * Supplies DiscoverApiInteractor objects whose single dependency is a DiscoverApiBackend. get
 * routes through provideInstance, which pulls the backend from its provider on each call.
 * newDiscoverApiInteractor is for callers that already hold a backend.
 */
package and.audm.libs_discover.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverApiInteractor_Factory implements Factory<DiscoverApiInteractor> {
  private final Provider<DiscoverApiBackend> discoverApiBackendProvider;

  public DiscoverApiInteractor_Factory(
      Provider<DiscoverApiBackend> discoverApiBackendProvider) {
    this.discoverApiBackendProvider = discoverApiBackendProvider;
  }

  @Override
  public DiscoverApiInteractor get() {
    return provideInstance(discoverApiBackendProvider);
  }

  public static DiscoverApiInteractor_Factory create(
      Provider<DiscoverApiBackend> discoverApiBackendProvider) {
    return new DiscoverApiInteractor_Factory(discoverApiBackendProvider);
  }

  public static DiscoverApiInteractor newDiscoverApiInteractor(
      DiscoverApiBackend discoverApiBackend) {
    return new DiscoverApiInteractor(discoverApiBackend);
  }

  /**
   * A new interactor is created every time, but whether the backend is new or shared depends on
   * what the provider returns.
   */
  public static DiscoverApiInteractor provideInstance(
      Provider<DiscoverApiBackend> discoverApiBackendProvider) {
    return new DiscoverApiInteractor(discoverApiBackendProvider.get());
  }
}
