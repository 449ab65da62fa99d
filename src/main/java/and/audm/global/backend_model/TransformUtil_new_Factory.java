/*
 * Provides TransformUtil_new instances, building a new one on every get() from the
 * TransformUtil_new_getUrl the provider returns. create() wraps a provider, and
 * newTransformUtil_new builds directly from a dependency the caller already holds.
 */
package and.audm.global.backend_model;

import app.core.content.util.TransformUtil_new_getUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransformUtil_new_Factory implements Factory<TransformUtil_new> {
  private final Provider<TransformUtil_new_getUrl> transformUtil_new_getUrlProvider;

  public TransformUtil_new_Factory(Provider<TransformUtil_new_getUrl> transformUtil_new_getUrlProvider) {
    this.transformUtil_new_getUrlProvider = transformUtil_new_getUrlProvider;
  }

  @Override
  public TransformUtil_new get() {
    return provideInstance(transformUtil_new_getUrlProvider);
  }

  public static TransformUtil_new provideInstance(
      Provider<TransformUtil_new_getUrl> transformUtil_new_getUrlProvider) {
    // The provider is resolved on each call, so each new TransformUtil_new receives whatever
    // instance the provider returns at that moment.
    return new TransformUtil_new(transformUtil_new_getUrlProvider.get());
  }

  public static TransformUtil_new_Factory create(
      Provider<TransformUtil_new_getUrl> transformUtil_new_getUrlProvider) {
    return new TransformUtil_new_Factory(transformUtil_new_getUrlProvider);
  }

  public static TransformUtil_new newTransformUtil_new(TransformUtil_new_getUrl transformUtil_new_getUrl) {
    return new TransformUtil_new(transformUtil_new_getUrl);
  }
}
