/*
 * Dagger Factory that builds a SubscriptionChecker from a provider of AppComponentBuilderImpl.
 */
package app.billing.revenuecat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<SubscriptionChecker> {
    private final Provider<AppComponentBuilderImpl> provider;

    public ProviderFactory(Provider<AppComponentBuilderImpl> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<AppComponentBuilderImpl> provider) {
        return new ProviderFactory(provider);
    }

    /**
     * Resolves the provider on every call, so each get constructs a separate SubscriptionChecker
     * rather than reusing an earlier one.
     */
    public static SubscriptionChecker newInstance(Provider<AppComponentBuilderImpl> provider) {
        return new SubscriptionChecker(provider.get());
    }

    @Override
    public SubscriptionChecker get() {
        return newInstance(this.provider);
    }
}
