package app.injection;

import jd.b_2;
import xe.a_2;

/**
 * Produces a new StorageStats, built from the injected String, on every get().
 */
public final class NamedStringFactory implements b_2<StorageStats> {
    private final a_2<String> valueProvider;

    public NamedStringFactory(a_2<String> provider) {
        this.valueProvider = provider;
    }

    public static NamedStringFactory create(a_2<String> provider) {
        return new NamedStringFactory(provider);
    }

    /**
     * The String is read from the provider afresh for each instance.
     */
    public static StorageStats newInstance(a_2<String> provider) {
        return new StorageStats(provider.get());
    }

    @Override
    public StorageStats get() {
        return newInstance(this.valueProvider);
    }
}
