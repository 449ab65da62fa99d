/*
 * Dagger factory that turns a provided ArticleCacheDatabase into its article DAO through
 * ArticleCacheModule.provideArticleDao. It resolves the database provider on every get() call.
 */
package app.article.cache;

import and.audm.article.cache.article.ArticleCacheDatabase;

public final class ArticleDaoFactory implements dagger.internal.Factory<ArticleCacheDao> {
    private final javax.inject.Provider<ArticleCacheDatabase> databaseProvider;

    public ArticleDaoFactory(javax.inject.Provider<ArticleCacheDatabase> provider) {
        this.databaseProvider = provider;
    }

    public static ArticleDaoFactory create(javax.inject.Provider<ArticleCacheDatabase> provider) {
        return new ArticleDaoFactory(provider);
    }

    public static ArticleCacheDao provideArticleDao(javax.inject.Provider<ArticleCacheDatabase> provider) {
        return proxyProvideArticleDao(provider.get());
    }

    /**
     * Throws a NullPointerException with the message shown if the database hands back a null DAO.
     */
    public static ArticleCacheDao proxyProvideArticleDao(ArticleCacheDatabase articleCacheDatabase) {
        return dagger.internal.Preconditions.checkNotNull(ArticleCacheModule.provideArticleDao(articleCacheDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleCacheDao get() {
        return provideArticleDao(this.databaseProvider);
    }
}
