/*
 * Factory that yields the article cache DAO. get reads a database from the stored provider field
 * and passes it to RoomArticleCacheModule.provideArticleCacheDao through
 * proxyProvideArticleCacheDao. The static create and proxy methods let callers build the factory,
 * or the DAO itself, without an instance.
 */
package and.audm.global.article_model.storage;

import f.b.b_2;
import f.b.d_2;

import h.a.a_2;

public final class RoomArticleCacheModule_ProvideArticleCacheDaoFactory implements b_2<ArticleCacheDao> {
  private final a_2<ArticleCacheDatabase> articleCacheDatabaseProvider;

  public RoomArticleCacheModule_ProvideArticleCacheDaoFactory(
      a_2<ArticleCacheDatabase> articleCacheDatabaseProvider) {
    this.articleCacheDatabaseProvider = articleCacheDatabaseProvider;
  }

  /**
   * Each call reads the database provider again, and nothing is cached in this factory.
   */
  @Override
  public ArticleCacheDao get() {
    return provideInstance(articleCacheDatabaseProvider);
  }

  public static ArticleCacheDao provideInstance(
      a_2<ArticleCacheDatabase> articleCacheDatabaseProvider) {
    return proxyProvideArticleCacheDao(articleCacheDatabaseProvider.get());
  }

  public static RoomArticleCacheModule_ProvideArticleCacheDaoFactory create(
      a_2<ArticleCacheDatabase> articleCacheDatabaseProvider) {
    return new RoomArticleCacheModule_ProvideArticleCacheDaoFactory(articleCacheDatabaseProvider);
  }

  public static ArticleCacheDao proxyProvideArticleCacheDao(
      ArticleCacheDatabase articleCacheDatabase) {
    // The module's result goes through d_2.a together with the message for a null result from a
    // non-@Nullable provider method.
    return d_2.a(RoomArticleCacheModule.provideArticleCacheDao(articleCacheDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
