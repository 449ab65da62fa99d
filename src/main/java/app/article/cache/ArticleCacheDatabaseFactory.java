package app.article.cache;

import and.audm.article.cache.article.ArticleCacheDatabase;

import android.app.Application;

/**
 * Each get() reads all three providers and builds a new database. A single shared instance has to
 * come from whatever wraps this factory.
 */
public final class ArticleCacheDatabaseFactory implements jd.b_2<ArticleCacheDatabase> {
    private final xe.a_2<Application> applicationProvider;
    private final xe.a_2<String> nameProvider;
    private final xe.a_2<v5.b_2> migrationProvider;

    public ArticleCacheDatabaseFactory(xe.a_2<Application> applicationProvider, xe.a_2<String> nameProvider, xe.a_2<v5.b_2> migrationProvider) {
        this.applicationProvider = applicationProvider;
        this.nameProvider = nameProvider;
        this.migrationProvider = migrationProvider;
    }

    public static ArticleCacheDatabaseFactory create(xe.a_2<Application> applicationProvider, xe.a_2<String> nameProvider, xe.a_2<v5.b_2> migrationProvider) {
        return new ArticleCacheDatabaseFactory(applicationProvider, nameProvider, migrationProvider);
    }

    public static ArticleCacheDatabase provideDatabase(xe.a_2<Application> applicationProvider, xe.a_2<String> nameProvider, xe.a_2<v5.b_2> migrationProvider) {
        // Providers are read in parameter order: application, then name, then migration.
        return proxyProvideDatabase(applicationProvider.get(), nameProvider.get(), migrationProvider.get());
    }

    public static ArticleCacheDatabase proxyProvideDatabase(Application application, String name, v5.b_2 migration) {
        return jd.d_2.c(ArticleCacheModule.provideDatabase(application, name, migration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleCacheDatabase get() {
        return provideDatabase(this.applicationProvider, this.nameProvider, this.migrationProvider);
    }
}
