/*
 * Creates a Tracker from three injected providers: an Intercom client, a Segment Analytics client
 * and a TrackerConfig. The providers are stored at construction, and get passes them to
 * newInstance, which resolves each one and calls the Tracker constructor. Each get call therefore
 * builds a new Tracker, and no dependency is fetched until that point.
 */
package di;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import io.intercom.android.sdk.Intercom;
import javax.inject.Provider;

public final class TrackerProvider implements Factory<Tracker> {
  private final Provider<Intercom> intercomProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public TrackerProvider(
      Provider<Intercom> intercomProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.intercomProvider = intercomProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public Tracker get() {
    return newInstance(intercomProvider, analyticsProvider, trackerConfigProvider);
  }

  public static TrackerProvider create(
      Provider<Intercom> intercomProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new TrackerProvider(intercomProvider, analyticsProvider, trackerConfigProvider);
  }

  public static Tracker newInstance(
          Provider<Intercom> intercom, Provider<Analytics> analytics, Provider<TrackerConfig> trackerConfig) {
    // The providers are resolved left to right, and their results go to the constructor in the
    // same order: the messaging client, the analytics client, then the configuration.
    return new Tracker(intercom.get(), analytics.get(), trackerConfig.get());
  }
}
