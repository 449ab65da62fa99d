/*
 * Dagger Factory that turns a provider of AppComponentBuilderImpl into an OfferingsFetcher.
 */
package app.billing.revenuecat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferingsFetcherFactory implements Factory<OfferingsFetcher> {
    private final Provider<AppComponentBuilderImpl> provider;

    public OfferingsFetcherFactory(Provider<AppComponentBuilderImpl> provider) {
        this.provider = provider;
    }

    public static OfferingsFetcherFactory create(Provider<AppComponentBuilderImpl> provider) {
        return new OfferingsFetcherFactory(provider);
    }

    /**
     * Pulls the dependency from the provider on every call, so each get returns a newly
     * constructed OfferingsFetcher rather than a cached one.
     */
    public static OfferingsFetcher newInstance(Provider<AppComponentBuilderImpl> provider) {
        return new OfferingsFetcher(provider.get());
    }

    @Override
    public OfferingsFetcher get() {
        return newInstance(this.provider);
    }
}
