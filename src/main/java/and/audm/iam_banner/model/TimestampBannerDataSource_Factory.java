/*
 * Supplies TimestampBannerDataSource objects built from a single Android Context. get delegates to
 * provideInstance, which fetches the Context from its provider on every call and returns a new
 * source. newTimestampBannerDataSource serves callers that already have a Context.
 */
package and.audm.iam_banner.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimestampBannerDataSource_Factory implements Factory<TimestampBannerDataSource> {
  private final Provider<Context> contextProvider;

  public TimestampBannerDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimestampBannerDataSource get() {
    return provideInstance(contextProvider);
  }

  public static TimestampBannerDataSource_Factory create(Provider<Context> contextProvider) {
    return new TimestampBannerDataSource_Factory(contextProvider);
  }

  public static TimestampBannerDataSource newTimestampBannerDataSource(Context context) {
    return new TimestampBannerDataSource(context);
  }

  public static TimestampBannerDataSource provideInstance(Provider<Context> contextProvider) {
    return new TimestampBannerDataSource(contextProvider.get());
  }
}
