/*
 * Produces a PublicationRepository by resolving a PublicationIdsDao from its provider and passing
 * it to AppModule.providePublicationRepository. get calls provideService, which fetches the DAO
 * and delegates to provideServiceValue. A null repository from the module makes checkNotNull throw
 * instead of being returned.
 */
package app.di2;

import app.cache.paragraph.PublicationRepository;
import dao.PublicationIdsDao;

public final class ProvideServiceFactory implements dagger.internal.Factory<PublicationRepository> {
    private final AppModule module;
    private final javax.inject.Provider<PublicationIdsDao> daoProvider;

    public ProvideServiceFactory(AppModule module, javax.inject.Provider<PublicationIdsDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    public static ProvideServiceFactory create(AppModule module, javax.inject.Provider<PublicationIdsDao> daoProvider) {
        return new ProvideServiceFactory(module, daoProvider);
    }

    public static PublicationRepository provideService(AppModule module, javax.inject.Provider<PublicationIdsDao> daoProvider) {
        PublicationIdsDao dao = daoProvider.get();
        return provideServiceValue(module, dao);
    }

    /**
     * Static, so it can be called with a DAO already in hand and skip the provider. The null check
     * still applies on that path.
     */
    public static PublicationRepository provideServiceValue(AppModule module, PublicationIdsDao dao) {
        PublicationRepository repository = module.providePublicationRepository(dao);
        return dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PublicationRepository get() {
        return provideService(this.module, this.daoProvider);
    }
}
