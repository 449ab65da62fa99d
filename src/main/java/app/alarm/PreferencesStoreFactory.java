/*
 * Builds a PlayTypePrefs around a SharedPreferences taken from the injected provider. get()
 * delegates to the static newInstance, which constructs a new PlayTypePrefs on every call instead
 * of reusing one.
 */
package app.alarm;

import android.content.SharedPreferences;

public final class PreferencesStoreFactory implements dagger.internal.Factory<PlayTypePrefs> {
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(preferencesProvider);
    }

    /**
     * Resolves the provider once per call and passes the result straight to the PlayTypePrefs
     * constructor.
     */
    public static PlayTypePrefs newInstance(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new PlayTypePrefs(preferencesProvider.get());
    }

    @Override
    public PlayTypePrefs get() {
        return newInstance(preferencesProvider);
    }
}
