package app.analytics.di;

import app.config.BuildInfo;
import com.segment.analytics.Analytics;
import jd.b_2;
import xe.a_2;

/**
 * Every get() builds a new reporter and resolves both providers again.
 */
public final class ReporterFactory implements b_2<SegmentAnalyticsReporter> {

  private final a_2<Analytics> analytics;

  private final a_2<BuildInfo> reporter;

  public ReporterFactory(a_2<Analytics> analytics, a_2<BuildInfo> reporter) {
    this.analytics = analytics;
    this.reporter = reporter;
  }

  public static ReporterFactory create(a_2<Analytics> analytics, a_2<BuildInfo> reporter) {
    return new ReporterFactory(analytics, reporter);
  }

  public static SegmentAnalyticsReporter createInstance(
    a_2<Analytics> analytics, a_2<BuildInfo> reporter) {
    // Arguments are passed in constructor order: Analytics, then BuildInfo.
    return new SegmentAnalyticsReporter(analytics.get(), reporter.get());
  }

  @Override
  public SegmentAnalyticsReporter get() {
    return createInstance(analytics, reporter);
  }
}
