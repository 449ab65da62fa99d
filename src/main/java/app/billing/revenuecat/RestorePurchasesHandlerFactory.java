/*
 * Dagger Factory that supplies a RestorePurchasesHandler built on an AppComponentBuilderImpl taken
 * from a provider.
 */
package app.billing.revenuecat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePurchasesHandlerFactory implements Factory<RestorePurchasesHandler> {
    private final Provider<AppComponentBuilderImpl> provider;

    public RestorePurchasesHandlerFactory(Provider<AppComponentBuilderImpl> provider) {
        this.provider = provider;
    }

    public static RestorePurchasesHandlerFactory create(Provider<AppComponentBuilderImpl> provider) {
        return new RestorePurchasesHandlerFactory(provider);
    }

    /**
     * The provider is read each time this runs, so every get call yields a newly constructed
     * RestorePurchasesHandler with the dependency current at that moment.
     */
    public static RestorePurchasesHandler newInstance(Provider<AppComponentBuilderImpl> provider) {
        return new RestorePurchasesHandler(provider.get());
    }

    @Override
    public RestorePurchasesHandler get() {
        return newInstance(this.provider);
    }
}
