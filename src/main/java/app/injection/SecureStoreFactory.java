/*
 * Supplies PlaybackPrefs to Dagger: get() passes the stored SharedPreferences provider to
 * newInstance, which resolves it and wraps the preferences in a new PlaybackPrefs.
 */
package app.injection;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureStoreFactory implements Factory<PlaybackPrefs> {
    private final Provider<SharedPreferences> preferencesProvider;

    public SecureStoreFactory(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    public static SecureStoreFactory create(Provider<SharedPreferences> provider) {
        return new SecureStoreFactory(provider);
    }

    public static PlaybackPrefs newInstance(Provider<SharedPreferences> provider) {
        // Nothing is cached here; every call builds a new PlaybackPrefs around whatever
        // preferences the provider returns.
        return new PlaybackPrefs(provider.get());
    }

    @Override
    public PlaybackPrefs get() {
        return newInstance(this.preferencesProvider);
    }
}
