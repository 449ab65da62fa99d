/*
 * Factory that yields an ArticleCacheDataSource. get reads a DAO from the stored provider field
 * and passes it to RoomArticleCacheModule.provideArticleCacheDataSource through
 * proxyProvideArticleCacheDataSource. The static create and proxy methods let callers build the
 * factory, or the data source itself, without an instance.
 */
package and.audm.global.article_model.storage;

import f.b.b_2;
import f.b.d_2;

import h.a.a_2;

public final class RoomArticleCacheModule_ProvideArticleCacheDataSourceFactory implements b_2<ArticleCacheDataSource> {
  private final a_2<ArticleCacheDao> articleCacheDaoProvider;

  public RoomArticleCacheModule_ProvideArticleCacheDataSourceFactory(
      a_2<ArticleCacheDao> articleCacheDaoProvider) {
    this.articleCacheDaoProvider = articleCacheDaoProvider;
  }

  /**
   * The module constructs a new ArticleCacheDataSource on every call, so this factory adds no
   * caching.
   */
  @Override
  public ArticleCacheDataSource get() {
    return provideInstance(articleCacheDaoProvider);
  }

  public static ArticleCacheDataSource provideInstance(
      a_2<ArticleCacheDao> articleCacheDaoProvider) {
    return proxyProvideArticleCacheDataSource(articleCacheDaoProvider.get());
  }

  public static RoomArticleCacheModule_ProvideArticleCacheDataSourceFactory create(
      a_2<ArticleCacheDao> articleCacheDaoProvider) {
    return new RoomArticleCacheModule_ProvideArticleCacheDataSourceFactory(articleCacheDaoProvider);
  }

  public static ArticleCacheDataSource proxyProvideArticleCacheDataSource(
      ArticleCacheDao articleCacheDao) {
    // The module's result goes through d_2.a together with the message for a null result from a
    // non-@Nullable provider method.
    return d_2.a(RoomArticleCacheModule.provideArticleCacheDataSource(articleCacheDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
