/*
 * Produces SharedPreferences by calling AlarmModule.provideSharedPreferences with a Context and a
 * name, both drawn from providers. get() passes the stored module and providers to
 * provideSharedPreferences, which resolves the context first and then the name.
 * provideCheckedSharedPreferences then rejects a null result, and each get() goes back to the
 * module.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final AlarmModule moduleProvider;
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Supplies the name string handed to the module as provideSharedPreferences' second argument.
     */
    private final javax.inject.Provider<String> nameProvider;

    public SharedPreferencesFactory(AlarmModule moduleProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> nameProvider) {
        super();
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static SharedPreferencesFactory create(AlarmModule moduleProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> nameProvider) {
        return new SharedPreferencesFactory(moduleProvider, contextProvider, nameProvider);
    }

    public static SharedPreferences provideSharedPreferences(AlarmModule moduleProvider, javax.inject.Provider<Context> context, javax.inject.Provider<String> name) {
        return provideCheckedSharedPreferences(moduleProvider, context.get(), name.get());
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null.
     */
    public static SharedPreferences provideCheckedSharedPreferences(AlarmModule moduleProvider, Context context, String name) {
        return dagger.internal.Preconditions.checkNotNull(moduleProvider.provideSharedPreferences(context, name), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.moduleProvider, this.contextProvider, this.nameProvider);
    }
}
