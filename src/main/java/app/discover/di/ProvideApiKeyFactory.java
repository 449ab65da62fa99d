/*
 * Supplies the String from AppProvidersModule.provideApiKey, which takes no inputs. Every get()
 * calls the module again through proxyProvideApiKey and provideApiKey, and a null key is turned
 * into a NullPointerException.
 */
package app.discover.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiKeyFactory implements Factory<String> {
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

    public static String provideApiKey(AppProvidersModule appProvidersModule) {
        // The check runs on every call, so a module that returns null fails when get() is called
        // rather than later, when the key is used.
        return Preconditions.checkNotNull(appProvidersModule.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return proxyProvideApiKey(this.module);
    }
}
