package and.audm.article.cache.article;

import androidx.room.f0_2;

import app.article.cache.ArticleCacheDao;

/**
 * Room database declaration; the article DAO is reached only through getArticleDao.
 */
public abstract class ArticleCacheDatabase extends f0_2 {
    public abstract ArticleCacheDao getArticleDao();
}
