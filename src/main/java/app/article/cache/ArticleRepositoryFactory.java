package app.article.cache;

/**
 * Each get() builds a new ArticleCacheDataSource around whatever DAO daoProvider returns at that
 * moment.
 */
public final class ArticleRepositoryFactory implements jd.b_2<ArticleCacheDataSource> {
    private final xe.a_2<ArticleCacheDao> daoProvider;

    public ArticleRepositoryFactory(xe.a_2<ArticleCacheDao> provider) {
        this.daoProvider = provider;
    }

    public static ArticleRepositoryFactory create(xe.a_2<ArticleCacheDao> provider) {
        return new ArticleRepositoryFactory(provider);
    }

    public static ArticleCacheDataSource provideArticleRepository(xe.a_2<ArticleCacheDao> provider) {
        return proxyProvideArticleRepository(provider.get());
    }

    public static ArticleCacheDataSource proxyProvideArticleRepository(ArticleCacheDao articleCacheDao) {
        return jd.d_2.c(ArticleCacheModule.provideArticleRepository(articleCacheDao), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleCacheDataSource get() {
        return provideArticleRepository(this.daoProvider);
    }
}
