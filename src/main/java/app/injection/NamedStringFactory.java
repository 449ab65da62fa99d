/*
 * Supplies StorageStats instances to Dagger by resolving a String provider and passing that value
 * to the StorageStats constructor.
 */
package app.injection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NamedStringFactory implements Factory<StorageStats> {
    private final Provider<String> valueProvider;

    public NamedStringFactory(Provider<String> provider) {
        this.valueProvider = provider;
    }

    public static NamedStringFactory create(Provider<String> provider) {
        return new NamedStringFactory(provider);
    }

    public static StorageStats newInstance(Provider<String> provider) {
        // Each call resolves the provider again and returns a new StorageStats.
        return new StorageStats(provider.get());
    }

    @Override
    public StorageStats get() {
        return newInstance(this.valueProvider);
    }
}
