/*
 * Supplies DiscoverDataSourceFactory instances for dependency injection: get and provideInstance
 * pull one DiscoverDataSource from the stored provider and wrap it in a new factory, while
 * newDiscoverDataSourceFactory wraps a data source the caller already has.
 */
package and.audm.discover.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverDataSourceFactory_Factory implements Factory<DiscoverDataSourceFactory> {
    private final Provider<DiscoverDataSource> discoverDataSourceProvider;

    public DiscoverDataSourceFactory_Factory(Provider<DiscoverDataSource> discoverDataSource) {
        this.discoverDataSourceProvider = discoverDataSource;
    }

    public static DiscoverDataSourceFactory_Factory create(Provider<DiscoverDataSource> discoverDataSource) {
        return new DiscoverDataSourceFactory_Factory(discoverDataSource);
    }

    public static DiscoverDataSourceFactory newDiscoverDataSourceFactory(DiscoverDataSource discoverDataSource) {
        return new DiscoverDataSourceFactory(discoverDataSource);
    }

    public static DiscoverDataSourceFactory provideInstance(Provider<DiscoverDataSource> discoverDataSource) {
        // The provider is asked again on each call, so whether factories share one data source
        // depends on that provider's scope.
        return new DiscoverDataSourceFactory(discoverDataSource.get());
    }

    @Override
    public DiscoverDataSourceFactory get() {
        return provideInstance(this.discoverDataSourceProvider);
    }
}
