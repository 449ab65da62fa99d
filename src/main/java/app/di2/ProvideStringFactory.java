package app.di2;

/**
 * Each call to get goes back to the module; nothing is cached here, so any scoping of the string
 * is arranged outside this factory.
 */
public final class ProvideStringFactory implements jd.b_2<String> {
    private final AppModule module;

    public ProvideStringFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideStringFactory create(AppModule module) {
        return new ProvideStringFactory(module);
    }

    public static String provideString(AppModule module) {
        return provideNonNullString(module);
    }

    public static String provideNonNullString(AppModule module) {
        String value = module.provideString();
        // The module's value is returned through jd.d_2.c, together with a message about a null
        // result from a non-nullable provider.
        return jd.d_2.c(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(this.module);
    }
}
