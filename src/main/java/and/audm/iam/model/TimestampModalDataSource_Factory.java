/*
 * Supplies TimestampModalDataSource objects whose only dependency is an Android Context. get goes
 * through provideInstance, which asks the context provider on every call and builds a new source.
 * newTimestampModalDataSource instead takes a Context the caller already holds.
 */
package and.audm.iam.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimestampModalDataSource_Factory implements Factory<TimestampModalDataSource> {
  private final Provider<Context> contextProvider;

  public TimestampModalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimestampModalDataSource get() {
    return provideInstance(contextProvider);
  }

  public static TimestampModalDataSource_Factory create(Provider<Context> contextProvider) {
    return new TimestampModalDataSource_Factory(contextProvider);
  }

  public static TimestampModalDataSource newTimestampModalDataSource(Context context) {
    return new TimestampModalDataSource(context);
  }

  public static TimestampModalDataSource provideInstance(Provider<Context> contextProvider) {
    return new TimestampModalDataSource(contextProvider.get());
  }
}
