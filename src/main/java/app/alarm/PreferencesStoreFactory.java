package app.alarm;

import android.content.SharedPreferences;

/**
 * Each get() wraps the current SharedPreferences from the provider in a new PlayTypePrefs.
 */
public final class PreferencesStoreFactory implements jd.b_2<PlayTypePrefs> {
    private final xe.a_2<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(xe.a_2<SharedPreferences> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(xe.a_2<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(preferencesProvider);
    }

    public static PlayTypePrefs newInstance(xe.a_2<SharedPreferences> preferencesProvider) {
        // The provider is resolved here, at creation time, not stored inside PlayTypePrefs.
        return new PlayTypePrefs(preferencesProvider.get());
    }

    @Override
    public PlayTypePrefs get() {
        return newInstance(preferencesProvider);
    }
}
