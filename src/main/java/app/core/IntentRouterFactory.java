/*
 * Dagger factory for IntentRouter that keeps only the Application provider. Each get calls
 * provide, which reads the provider and wraps the result in a new router, so a router is never
 * reused across calls.
 */
package app.core;

import android.app.Application;

public final class IntentRouterFactory implements dagger.internal.Factory<IntentRouter> {
    private final javax.inject.Provider<Application> applicationProvider;

    public IntentRouterFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static IntentRouterFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new IntentRouterFactory(applicationProvider);
    }

    public static IntentRouter provide(javax.inject.Provider<Application> applicationProvider) {
        return new IntentRouter(applicationProvider.get());
    }

    @Override
    public IntentRouter get() {
        return provide(this.applicationProvider);
    }
}
