package app.injection;

import android.content.SharedPreferences;
import jd.b_2;
import xe.a_2;

/**
 * Builds a new PlaybackPrefs on each get() from the SharedPreferences provider; nothing is cached
 * here.
 */
public final class SecureStoreFactory implements b_2<PlaybackPrefs> {
    private final a_2<SharedPreferences> preferencesProvider;

    public SecureStoreFactory(a_2<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    public static SecureStoreFactory create(a_2<SharedPreferences> provider) {
        return new SecureStoreFactory(provider);
    }

    /**
     * The provider is read once for each created instance.
     */
    public static PlaybackPrefs newInstance(a_2<SharedPreferences> provider) {
        return new PlaybackPrefs(provider.get());
    }

    @Override
    public PlaybackPrefs get() {
        return newInstance(this.preferencesProvider);
    }
}
