/*
 * Dagger factory for PlaceholderDrawableProvider, built from the Application. create stores the
 * provider. get delegates to provide, which reads the provider once per call and constructs a new
 * PlaceholderDrawableProvider each time.
 */
package app.core;

import android.app.Application;

public final class OnboardingHelperFactory implements dagger.internal.Factory<PlaceholderDrawableProvider> {
    private final javax.inject.Provider<Application> applicationProvider;

    public OnboardingHelperFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static OnboardingHelperFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new OnboardingHelperFactory(applicationProvider);
    }

    /**
     * Static, so it can be called without a factory instance.
     */
    public static PlaceholderDrawableProvider provide(javax.inject.Provider<Application> applicationProvider) {
        return new PlaceholderDrawableProvider(applicationProvider.get());
    }

    @Override
    public PlaceholderDrawableProvider get() {
        return provide(this.applicationProvider);
    }
}
