/*
 * Dagger factory that builds a new MetadataWhitelist from the list of ids its provider supplies.
 * It constructs the object directly and has no null check.
 */
package app.cache.session;

import java.util.List;

public final class SessionFactory implements dagger.internal.Factory<MetadataWhitelist> {
    private final javax.inject.Provider<List<String>> idsProvider;

    public SessionFactory(javax.inject.Provider<List<String>> provider) {
        this.idsProvider = provider;
    }

    public static SessionFactory create(javax.inject.Provider<List<String>> provider) {
        return new SessionFactory(provider);
    }

    /**
     * Resolves the id list on each call, so every whitelist receives whatever list the provider
     * returns at that moment.
     */
    public static MetadataWhitelist provideSession(javax.inject.Provider<List<String>> provider) {
        return new MetadataWhitelist(provider.get());
    }

    @Override
    public MetadataWhitelist get() {
        return provideSession(this.idsProvider);
    }
}
