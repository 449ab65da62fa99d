package app.prefs;

import android.content.SharedPreferences;
import app.callenia.AllowCellDataListener;
import jd.b_2;
import xe.a_2;

/**
 * Builds a new PrefsListenerRegistrar on each get() from the current SharedPreferences and
 * AllowCellDataListener; nothing is cached here.
 */
public final class PreferencesStoreFactory implements b_2<PrefsListenerRegistrar> {
    private final a_2<SharedPreferences> preferencesProvider;
    private final a_2<AllowCellDataListener> configProvider;

    public PreferencesStoreFactory(a_2<SharedPreferences> provider, a_2<AllowCellDataListener> provider2) {
        this.preferencesProvider = provider;
        this.configProvider = provider2;
    }

    public static PreferencesStoreFactory create(a_2<SharedPreferences> provider, a_2<AllowCellDataListener> provider2) {
        return new PreferencesStoreFactory(provider, provider2);
    }

    /**
     * Both providers are resolved eagerly, preferences first, then the listener.
     */
    public static PrefsListenerRegistrar newInstance(a_2<SharedPreferences> provider, a_2<AllowCellDataListener> provider2) {
        return new PrefsListenerRegistrar(provider.get(), provider2.get());
    }

    @Override
    public PrefsListenerRegistrar get() {
        return newInstance(this.preferencesProvider, this.configProvider);
    }
}
