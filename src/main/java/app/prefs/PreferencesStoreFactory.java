/*
 * Supplies PrefsListenerRegistrar to Dagger by resolving a SharedPreferences provider and an
 * AllowCellDataListener provider and passing both to its constructor; get() forwards the two
 * stored providers to newInstance.
 */
package app.prefs;

import android.content.SharedPreferences;
import app.callenia.AllowCellDataListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<PrefsListenerRegistrar> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<AllowCellDataListener> configProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> provider, Provider<AllowCellDataListener> provider2) {
        this.preferencesProvider = provider;
        this.configProvider = provider2;
    }

    public static PreferencesStoreFactory create(Provider<SharedPreferences> provider, Provider<AllowCellDataListener> provider2) {
        return new PreferencesStoreFactory(provider, provider2);
    }

    public static PrefsListenerRegistrar newInstance(Provider<SharedPreferences> provider, Provider<AllowCellDataListener> provider2) {
        // Java evaluates arguments left to right, so the preferences are resolved before the
        // listener; a new registrar is built on every call.
        return new PrefsListenerRegistrar(provider.get(), provider2.get());
    }

    @Override
    public PrefsListenerRegistrar get() {
        return newInstance(this.preferencesProvider, this.configProvider);
    }
}
