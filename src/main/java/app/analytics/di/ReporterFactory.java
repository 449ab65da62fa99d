/*
 * Creates a SegmentAnalyticsReporter for injection from an Analytics provider and a BuildInfo
 * provider. get() delegates to createInstance, which resolves both providers at that moment and
 * passes them to the constructor, so every get() returns a new reporter.
 */
package app.analytics.di;

import app.config.BuildInfo;
import com.segment.analytics.Analytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReporterFactory implements Factory<SegmentAnalyticsReporter> {

  private final Provider<Analytics> analytics;

  /**
   * Despite its name, this provider supplies the BuildInfo that becomes the reporter's second
   * constructor argument.
   */
  private final Provider<BuildInfo> reporter;

  public ReporterFactory(Provider<Analytics> analytics, Provider<BuildInfo> reporter) {
    this.analytics = analytics;
    this.reporter = reporter;
  }

  public static ReporterFactory create(Provider<Analytics> analytics, Provider<BuildInfo> reporter) {
    return new ReporterFactory(analytics, reporter);
  }

  public static SegmentAnalyticsReporter createInstance(
    Provider<Analytics> analytics, Provider<BuildInfo> reporter) {
    return new SegmentAnalyticsReporter(analytics.get(), reporter.get());
  }

  @Override
  public SegmentAnalyticsReporter get() {
    return createInstance(analytics, reporter);
  }
}
