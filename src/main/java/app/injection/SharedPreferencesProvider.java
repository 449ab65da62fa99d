/*
 * Exposes the PreferencesProvider module's default SharedPreferences to Dagger. get() resolves the
 * Context provider, asks the module for preferences built from that context, and rejects a null
 * result before returning it.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<android.content.SharedPreferences> {
    private final PreferencesProvider module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesProvider(PreferencesProvider preferencesProvider, Provider<Context> provider) {
        this.module = preferencesProvider;
        this.contextProvider = provider;
    }

    public static SharedPreferencesProvider create(PreferencesProvider preferencesProvider, Provider<Context> provider) {
        return new SharedPreferencesProvider(preferencesProvider, provider);
    }

    public static SharedPreferences provideFromProvider(PreferencesProvider preferencesProvider, Provider<Context> provider) {
        // Resolves the context first, so a failing Context provider stops the call before the
        // module is asked.
        return provideSharedPreferences(preferencesProvider, provider.get());
    }

    public static SharedPreferences provideSharedPreferences(PreferencesProvider preferencesProvider, Context context) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
        // returns null, so callers never receive a null SharedPreferences.
        return Preconditions.checkNotNull(
                preferencesProvider.getDefaultPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideFromProvider(this.module, this.contextProvider);
    }
}
