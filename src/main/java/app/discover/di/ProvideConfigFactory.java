/*
 * Supplies ExoPlayer AudioAttributes from AppProvidersModule.provideConfig, which takes no
 * arguments. get() runs through proxyProvideConfig to provideConfig, where a null result is
 * rejected before it reaches the caller.
 */
package app.discover.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a com.google.android.exoplayer2.audio.AudioAttributes from the module on every get(); nothing is cached here, so each call reaches
 * provideConfig again.
 */
public final class ProvideConfigFactory implements Factory<com.google.android.exoplayer2.audio.AudioAttributes> {
    private final AppProvidersModule module;

    public ProvideConfigFactory(AppProvidersModule appProvidersModule) {
        this.module = appProvidersModule;
    }

    public static ProvideConfigFactory create(AppProvidersModule appProvidersModule) {
        return new ProvideConfigFactory(appProvidersModule);
    }

    public static com.google.android.exoplayer2.audio.AudioAttributes proxyProvideConfig(AppProvidersModule appProvidersModule) {
        // Forwards to provideConfig unchanged, because there are no providers to resolve.
        return provideConfig(appProvidersModule);
    }

    public static com.google.android.exoplayer2.audio.AudioAttributes provideConfig(AppProvidersModule appProvidersModule) {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // otherwise it returns the module's object itself.
        return Preconditions.checkNotNull(appProvidersModule.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.android.exoplayer2.audio.AudioAttributes get() {
        return proxyProvideConfig(this.module);
    }
}
