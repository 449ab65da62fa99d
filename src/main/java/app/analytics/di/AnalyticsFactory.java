package app.analytics.di;

import android.app.Application;

import com.segment.analytics.Analytics;

import jd.b_2;
import jd.d_2;
import xe.a_2;

/**
 * Every get() calls the module again. No Analytics instance is kept here.
 */
public final class AnalyticsFactory implements b_2<Analytics> {

  private final AnalyticsModule module;

  private final a_2<Application> application;

  private final a_2<String> writeKey;

  public AnalyticsFactory(
          AnalyticsModule module,
          a_2<Application> application,
          a_2<String> writeKey
  ) {
    this.module = module;
    this.application = application;
    this.writeKey = writeKey;
  }

  public static AnalyticsFactory create(
          AnalyticsModule module,
          a_2<Application> application,
          a_2<String> writeKey
  ) {
    return new AnalyticsFactory(module, application, writeKey);
  }

  public static Analytics provideAnalytics(
          AnalyticsModule module,
          a_2<Application> application,
          a_2<String> writeKey
  ) {
    // Both providers are resolved before the module is called, on every request.
    return createAnalytics(module, application.get(), writeKey.get());
  }

  public static Analytics createAnalytics(
          AnalyticsModule module,
          Application application,
          String writeKey
  ) {
    // The module's result goes through d_2.c with a non-null message, so provideAnalytics must not
    // return null.
    return d_2.c(
            module.provideAnalytics(
                    application,
                    writeKey
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, application, writeKey);
  }
}
