package app.article.cache;

import and.audm.article.cache.article.ArticleCacheDatabase;

/**
 * Nothing is cached here. Each get() asks databaseProvider again and takes the DAO from whatever
 * it returns.
 */
public final class ArticleDaoFactory implements jd.b_2<ArticleCacheDao> {
    private final xe.a_2<ArticleCacheDatabase> databaseProvider;

    public ArticleDaoFactory(xe.a_2<ArticleCacheDatabase> provider) {
        this.databaseProvider = provider;
    }

    public static ArticleDaoFactory create(xe.a_2<ArticleCacheDatabase> provider) {
        return new ArticleDaoFactory(provider);
    }

    public static ArticleCacheDao provideArticleDao(xe.a_2<ArticleCacheDatabase> provider) {
        return proxyProvideArticleDao(provider.get());
    }

    public static ArticleCacheDao proxyProvideArticleDao(ArticleCacheDatabase articleCacheDatabase) {
        return jd.d_2.c(ArticleCacheModule.provideArticleDao(articleCacheDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleCacheDao get() {
        return provideArticleDao(this.databaseProvider);
    }
}
