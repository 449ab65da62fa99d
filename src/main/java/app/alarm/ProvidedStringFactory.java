/*
 * Supplies a String from AlarmModule.getPrefsName, calling the module anew on each get() through
 * provideString and provideCheckedString.
 */
package app.alarm;

public final class ProvidedStringFactory implements dagger.internal.Factory<String> {
    private final AlarmModule moduleProvider;

    public ProvidedStringFactory(AlarmModule moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static ProvidedStringFactory create(AlarmModule moduleProvider) {
        return new ProvidedStringFactory(moduleProvider);
    }

    public static String provideString(AlarmModule module) {
        return provideCheckedString(module);
    }

    public static String provideCheckedString(AlarmModule module) {
        // A null from getPrefsName throws NullPointerException with this message rather than being
        // injected.
        return dagger.internal.Preconditions.checkNotNull(module.getPrefsName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(this.moduleProvider);
    }
}
