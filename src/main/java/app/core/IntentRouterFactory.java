package app.core;

import android.app.Application;

/**
 * Builds a new IntentRouter on each get call, bound to whatever Application the provider returns.
 */
public final class IntentRouterFactory implements jd.b_2<IntentRouter> {
    private final xe.a_2<Application> applicationProvider;

    public IntentRouterFactory(xe.a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static IntentRouterFactory create(xe.a_2<Application> applicationProvider) {
        return new IntentRouterFactory(applicationProvider);
    }

    public static IntentRouter provide(xe.a_2<Application> applicationProvider) {
        return new IntentRouter(applicationProvider.get());
    }

    @Override
    public IntentRouter get() {
        return provide(this.applicationProvider);
    }
}
