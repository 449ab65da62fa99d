package app.core;

import android.app.Application;

/**
 * Each get builds a new PlaceholderDrawableProvider from the provider's Application. Nothing is
 * cached in this factory.
 */
public final class OnboardingHelperFactory implements jd.b_2<PlaceholderDrawableProvider> {
    private final xe.a_2<Application> applicationProvider;

    public OnboardingHelperFactory(xe.a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static OnboardingHelperFactory create(xe.a_2<Application> applicationProvider) {
        return new OnboardingHelperFactory(applicationProvider);
    }

    public static PlaceholderDrawableProvider provide(xe.a_2<Application> applicationProvider) {
        return new PlaceholderDrawableProvider(applicationProvider.get());
    }

    @Override
    public PlaceholderDrawableProvider get() {
        return provide(this.applicationProvider);
    }
}
