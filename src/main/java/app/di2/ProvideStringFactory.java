package app.di2;

/**
 * Each call to get goes back to the module; nothing is cached here, so any scoping of the string
 * is arranged outside this factory.
 */
public final class ProvideStringFactory implements dagger.internal.Factory<String> {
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
        // The module's value is returned through dagger.internal.Preconditions.checkNotNull, together with a message about a null
        // result from a non-nullable provider.
        return dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(this.module);
    }
}
