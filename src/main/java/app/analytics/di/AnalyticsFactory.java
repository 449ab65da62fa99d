/*
 * Supplies the Segment Analytics instance through dependency injection. get() hands the module and
 * both providers to provideAnalytics, which reads the Application and write key from their
 * providers and passes them to createAnalytics. There the module builds the instance. Nothing is
 * resolved when the factory is built, only when an instance is requested. create() and the public
 * constructor build equal factories.
 */
package app.analytics.di;

import android.app.Application;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<Analytics> {

  private final AnalyticsModule module;

  private final Provider<Application> application;

  private final Provider<String> writeKey;

  public AnalyticsFactory(
          AnalyticsModule module,
          Provider<Application> application,
          Provider<String> writeKey
  ) {
    this.module = module;
    this.application = application;
    this.writeKey = writeKey;
  }

  public static AnalyticsFactory create(
          AnalyticsModule module,
          Provider<Application> application,
          Provider<String> writeKey
  ) {
    return new AnalyticsFactory(module, application, writeKey);
  }

  public static Analytics provideAnalytics(
          AnalyticsModule module,
          Provider<Application> application,
          Provider<String> writeKey
  ) {
    // Both providers are read here, before the module runs, so a provider that throws stops the
    // call before provideAnalytics is reached.
    return createAnalytics(module, application.get(), writeKey.get());
  }

  public static Analytics createAnalytics(
          AnalyticsModule module,
          Application application,
          String writeKey
  ) {
    // The module's result goes through Preconditions.checkNotNull with a non-null message, so provideAnalytics must not
    // return null.
    return Preconditions.checkNotNull(
            module.provideAnalytics(
                    application,
                    writeKey
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  @Override
  public Analytics get() {
    // Each call asks the module again; whether the same Analytics comes back depends on the
    // module, not on this factory.
    return provideAnalytics(module, application, writeKey);
  }
}
