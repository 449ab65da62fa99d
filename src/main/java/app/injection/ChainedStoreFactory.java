package app.injection;

import jd.b_2;
import xe.a_2;

/**
 * Builds a new LowDiskChecker on each get() around whatever StorageStats the provider returns at
 * that moment.
 */
public final class ChainedStoreFactory implements b_2<LowDiskChecker> {
    private final a_2<StorageStats> storeProvider;

    public ChainedStoreFactory(a_2<StorageStats> provider) {
        this.storeProvider = provider;
    }

    public static ChainedStoreFactory create(a_2<StorageStats> provider) {
        return new ChainedStoreFactory(provider);
    }

    public static LowDiskChecker newInstance(a_2<StorageStats> provider) {
        return new LowDiskChecker(provider.get());
    }

    @Override
    public LowDiskChecker get() {
        return newInstance(this.storeProvider);
    }
}
