/*
 * Dagger factory that wraps a provided ArticleCacheDao in a new ArticleCacheDataSource through
 * ArticleCacheModule.provideArticleRepository. Each get() resolves the DAO provider and builds a
 * fresh data source.
 */
package app.article.cache;

public final class ArticleRepositoryFactory implements dagger.internal.Factory<ArticleCacheDataSource> {
    private final javax.inject.Provider<ArticleCacheDao> daoProvider;

    public ArticleRepositoryFactory(javax.inject.Provider<ArticleCacheDao> provider) {
        this.daoProvider = provider;
    }

    public static ArticleRepositoryFactory create(javax.inject.Provider<ArticleCacheDao> provider) {
        return new ArticleRepositoryFactory(provider);
    }

    public static ArticleCacheDataSource provideArticleRepository(javax.inject.Provider<ArticleCacheDao> provider) {
        return proxyProvideArticleRepository(provider.get());
    }

    /**
     * This check cannot fail, because the module returns a newly constructed object. It keeps the
     * same non-null contract as the other factories.
     */
    public static ArticleCacheDataSource proxyProvideArticleRepository(ArticleCacheDao articleCacheDao) {
        return dagger.internal.Preconditions.checkNotNull(ArticleCacheModule.provideArticleRepository(articleCacheDao), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleCacheDataSource get() {
        return provideArticleRepository(this.daoProvider);
    }
}
