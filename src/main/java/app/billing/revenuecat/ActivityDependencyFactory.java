/*
 * Dagger Factory that builds a PurchaseHandler from two providers, one for AppComponentBuilderImpl
 * and one for the Activity.
 */
package app.billing.revenuecat;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDependencyFactory implements Factory<PurchaseHandler> {
    private final Provider<Activity> activityProvider;
    private final Provider<AppComponentBuilderImpl> provider;

    /**
     * Arguments come in the order component provider, then activity provider, and create and
     * newInstance keep that same order.
     */
    public ActivityDependencyFactory(Provider<AppComponentBuilderImpl> provider, Provider<Activity> provider2) {
        this.provider = provider;
        this.activityProvider = provider2;
    }

    public static ActivityDependencyFactory create(Provider<AppComponentBuilderImpl> provider2, Provider<Activity> provider3) {
        return new ActivityDependencyFactory(provider2, provider3);
    }

    /**
     * Both providers are resolved at call time, so each call constructs a new PurchaseHandler from
     * whatever the providers return at that moment.
     */
    public static PurchaseHandler newInstance(Provider<AppComponentBuilderImpl> provider2, Provider<Activity> provider3) {
        return new PurchaseHandler(provider2.get(), provider3.get());
    }

    @Override
    public PurchaseHandler get() {
        return newInstance(this.provider, this.activityProvider);
    }
}
