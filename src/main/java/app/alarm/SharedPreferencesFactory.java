package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds SharedPreferences through AlarmModule from a Context and a file name, both taken from
 * providers on every get().
 */
public final class SharedPreferencesFactory implements jd.b_2<SharedPreferences> {
    private final AlarmModule moduleProvider;
    private final xe.a_2<Context> contextProvider;

    private final xe.a_2<String> nameProvider;

    public SharedPreferencesFactory(AlarmModule moduleProvider, xe.a_2<Context> contextProvider, xe.a_2<String> nameProvider) {
        super();
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static SharedPreferencesFactory create(AlarmModule moduleProvider, xe.a_2<Context> contextProvider, xe.a_2<String> nameProvider) {
        return new SharedPreferencesFactory(moduleProvider, contextProvider, nameProvider);
    }

    public static SharedPreferences provideSharedPreferences(AlarmModule moduleProvider, xe.a_2<Context> context, xe.a_2<String> name) {
        // Java evaluates arguments left to right, so the context provider is queried before the
        // name provider.
        return provideCheckedSharedPreferences(moduleProvider, context.get(), name.get());
    }

    public static SharedPreferences provideCheckedSharedPreferences(AlarmModule moduleProvider, Context context, String name) {
        // The message states the rule: the module's provideSharedPreferences must not return null.
        return jd.d_2.c(moduleProvider.provideSharedPreferences(context, name), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.moduleProvider, this.contextProvider, this.nameProvider);
    }
}
