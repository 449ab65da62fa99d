/*
 * Supplies DiscoverApiBackend objects by calling provideDiscoverApiBackend on a held
 * DiscoverApiModule, with a Retrofit builder and a base URL string as inputs. Unlike the other two
 * inputs, the module is held directly rather than through a provider, so every call uses the same
 * module object. get resolves both providers and passes them through
 * proxyProvideDiscoverApiBackend, which rejects a null result.
 */
package and.audm.libs_discover.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class DiscoverApiModule_ProvideDiscoverApiBackendFactory implements Factory<DiscoverApiBackend> {
  private final DiscoverApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<String> baseUrlProvider;

  public DiscoverApiModule_ProvideDiscoverApiBackendFactory(DiscoverApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DiscoverApiBackend get() {
    return provideInstance(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static DiscoverApiModule_ProvideDiscoverApiBackendFactory create(DiscoverApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
    return new DiscoverApiModule_ProvideDiscoverApiBackendFactory(module, retrofitBuilderProvider, baseUrlProvider);
  }

  /**
   * Resolves the Retrofit builder before the base URL, then delegates the null check and module
   * call to the proxy method.
   */
  public static DiscoverApiBackend provideInstance(DiscoverApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
    return proxyProvideDiscoverApiBackend(module, retrofitBuilderProvider.get(), baseUrlProvider.get());
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the given message
   * if the module returns null, so callers never receive a null backend.
   */
  public static DiscoverApiBackend proxyProvideDiscoverApiBackend(DiscoverApiModule instance,
      Retrofit.Builder retrofitBuilder, String baseUrl) {
    return Preconditions.checkNotNull(instance.provideDiscoverApiBackend(retrofitBuilder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
