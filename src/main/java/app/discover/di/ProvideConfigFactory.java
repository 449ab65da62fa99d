package app.discover.di;

import jd.b_2;
import jd.d_2;

/**
 * Builds a v7.d_2 from the module on every get(); nothing is cached here, so each call reaches
 * provideConfig again.
 */
public final class ProvideConfigFactory implements b_2<v7.d_2> {
    private final AppProvidersModule module;

    public ProvideConfigFactory(AppProvidersModule appProvidersModule) {
        this.module = appProvidersModule;
    }

    public static ProvideConfigFactory create(AppProvidersModule appProvidersModule) {
        return new ProvideConfigFactory(appProvidersModule);
    }

    public static v7.d_2 proxyProvideConfig(AppProvidersModule appProvidersModule) {
        return provideConfig(appProvidersModule);
    }

    /**
     * create, proxy and get() all end here, the only place provideConfig is called.
     */
    public static v7.d_2 provideConfig(AppProvidersModule appProvidersModule) {
        return d_2.c(appProvidersModule.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public v7.d_2 get() {
        return proxyProvideConfig(this.module);
    }
}
