/*
 * Supplies the Room article cache database to a Dagger graph. get() pulls the application,
 * database name and migration from its three providers and hands them to
 * ArticleCacheModule.provideDatabase. Each get() call asks every provider again and builds a new
 * database object through Room's builder, so the factory itself holds no database.
 */
package app.article.cache;

import and.audm.article.cache.article.ArticleCacheDatabase;

import android.app.Application;

public final class ArticleCacheDatabaseFactory implements dagger.internal.Factory<ArticleCacheDatabase> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<String> nameProvider;
    private final javax.inject.Provider<androidx.room.migration.Migration> migrationProvider;

    public ArticleCacheDatabaseFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> nameProvider, javax.inject.Provider<androidx.room.migration.Migration> migrationProvider) {
        this.applicationProvider = applicationProvider;
        this.nameProvider = nameProvider;
        this.migrationProvider = migrationProvider;
    }

    public static ArticleCacheDatabaseFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> nameProvider, javax.inject.Provider<androidx.room.migration.Migration> migrationProvider) {
        return new ArticleCacheDatabaseFactory(applicationProvider, nameProvider, migrationProvider);
    }

    /**
     * Resolves each provider exactly once per call, in the order application, name, migration, and
     * then delegates.
     */
    public static ArticleCacheDatabase provideDatabase(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> nameProvider, javax.inject.Provider<androidx.room.migration.Migration> migrationProvider) {
        return proxyProvideDatabase(applicationProvider.get(), nameProvider.get(), migrationProvider.get());
    }

    /**
     * Rejects a null result from the module with a NullPointerException carrying the message
     * shown, so callers of get() never receive null.
     */
    public static ArticleCacheDatabase proxyProvideDatabase(Application application, String name, androidx.room.migration.Migration migration) {
        return dagger.internal.Preconditions.checkNotNull(ArticleCacheModule.provideDatabase(application, name, migration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleCacheDatabase get() {
        return provideDatabase(this.applicationProvider, this.nameProvider, this.migrationProvider);
    }
}
