package app.di2;

import app.cache.paragraph.PublicationRepository;
import dao.PublicationIdsDao;

/**
 * Builds the PublicationRepository from a PublicationIdsDao. Both get and provideService take the
 * DAO from daoProvider afresh on every call.
 */
public final class ProvideServiceFactory implements jd.b_2<PublicationRepository> {
    private final AppModule module;
    private final xe.a_2<PublicationIdsDao> daoProvider;

    public ProvideServiceFactory(AppModule module, xe.a_2<PublicationIdsDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    public static ProvideServiceFactory create(AppModule module, xe.a_2<PublicationIdsDao> daoProvider) {
        return new ProvideServiceFactory(module, daoProvider);
    }

    public static PublicationRepository provideService(AppModule module, xe.a_2<PublicationIdsDao> daoProvider) {
        // The DAO is resolved before the module is called. Whether repeated calls share one DAO
        // depends only on daoProvider.
        PublicationIdsDao dao = daoProvider.get();
        return provideServiceValue(module, dao);
    }

    public static PublicationRepository provideServiceValue(AppModule module, PublicationIdsDao dao) {
        PublicationRepository repository = module.providePublicationRepository(dao);
        return jd.d_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PublicationRepository get() {
        return provideService(this.module, this.daoProvider);
    }
}
