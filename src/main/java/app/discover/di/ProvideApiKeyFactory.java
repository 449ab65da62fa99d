package app.discover.di;

import jd.b_2;
import jd.d_2;

/**
 * Supplies the String from the module on every get(); nothing is cached here, so each call reaches
 * provideApiKey again.
 */
public final class ProvideApiKeyFactory implements b_2<String> {
    private final AppProvidersModule module;

    public ProvideApiKeyFactory(AppProvidersModule appProvidersModule) {
        this.module = appProvidersModule;
    }

    public static ProvideApiKeyFactory create(AppProvidersModule appProvidersModule) {
        return new ProvideApiKeyFactory(appProvidersModule);
    }

    public static String proxyProvideApiKey(AppProvidersModule appProvidersModule) {
        return provideApiKey(appProvidersModule);
    }

    /**
     * Every entry point ends here, the only place provideApiKey is called.
     */
    public static String provideApiKey(AppProvidersModule appProvidersModule) {
        return d_2.c(appProvidersModule.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return proxyProvideApiKey(this.module);
    }
}
