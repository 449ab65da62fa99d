/*
 * Supplies a PublicationIdsDao to the dependency graph by calling AppModule.provideDao with a
 * database taken from the injected provider. get calls provideDao, which resolves the database and
 * passes it to provideDaoValue. There, checkNotNull turns a null DAO from the module into an
 * exception.
 */
package app.di2;

import and.audm.article.cache.publication_lists.PublicationListsDatabase;

import dao.PublicationIdsDao;

public final class ProvideDaoFactory implements dagger.internal.Factory<PublicationIdsDao> {
    private final AppModule module;
    private final javax.inject.Provider<PublicationListsDatabase> databaseProvider;

    public ProvideDaoFactory(AppModule module, javax.inject.Provider<PublicationListsDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDaoFactory create(AppModule module, javax.inject.Provider<PublicationListsDatabase> databaseProvider) {
        return new ProvideDaoFactory(module, databaseProvider);
    }

    public static PublicationIdsDao provideDao(AppModule module, javax.inject.Provider<PublicationListsDatabase> databaseProvider) {
        PublicationListsDatabase db = databaseProvider.get();
        return provideDaoValue(module, db);
    }

    /**
     * Static, so a caller that already holds a database can skip the provider. Nothing is cached
     * here, so each get call reaches the module again.
     */
    public static PublicationIdsDao provideDaoValue(AppModule module, PublicationListsDatabase database) {
        PublicationIdsDao dao = module.provideDao(database);
        return dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PublicationIdsDao get() {
        return provideDao(this.module, this.databaseProvider);
    }
}
