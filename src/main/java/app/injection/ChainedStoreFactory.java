/*
 * Supplies LowDiskChecker instances to Dagger: get() hands the stored StorageStats provider to
 * newInstance, which resolves it and wraps the result.
 */
package app.injection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChainedStoreFactory implements Factory<LowDiskChecker> {
    private final Provider<StorageStats> storeProvider;

    public ChainedStoreFactory(Provider<StorageStats> provider) {
        this.storeProvider = provider;
    }

    public static ChainedStoreFactory create(Provider<StorageStats> provider) {
        return new ChainedStoreFactory(provider);
    }

    public static LowDiskChecker newInstance(Provider<StorageStats> provider) {
        // Resolves the provider on each call, so every get() builds a fresh checker.
        return new LowDiskChecker(provider.get());
    }

    @Override
    public LowDiskChecker get() {
        return newInstance(this.storeProvider);
    }
}
