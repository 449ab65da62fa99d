package app.injection;

import android.content.Context;
import android.content.SharedPreferences;
import jd.b_2;
import jd.d_2;
import xe.a_2;

/**
 * Supplies SharedPreferences from the module's getDefaultPreferences, using a Context taken from
 * the provider on each call.
 */
public final class SharedPreferencesProvider implements b_2<android.content.SharedPreferences> {
    private final PreferencesProvider module;
    private final a_2<Context> contextProvider;

    public SharedPreferencesProvider(PreferencesProvider preferencesProvider, a_2<Context> provider) {
        this.module = preferencesProvider;
        this.contextProvider = provider;
    }

    public static SharedPreferencesProvider create(PreferencesProvider preferencesProvider, a_2<Context> provider) {
        return new SharedPreferencesProvider(preferencesProvider, provider);
    }

    public static SharedPreferences provideFromProvider(PreferencesProvider preferencesProvider, a_2<Context> provider) {
        return provideSharedPreferences(preferencesProvider, provider.get());
    }

    public static SharedPreferences provideSharedPreferences(PreferencesProvider preferencesProvider, Context context) {
        // The binding is not @Nullable, so the module result must never be null; the message
        // states that rule.
        return d_2.c(
                preferencesProvider.getDefaultPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideFromProvider(this.module, this.contextProvider);
    }
}
