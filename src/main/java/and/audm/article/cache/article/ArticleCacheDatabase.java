/*
 * Declares the Room database type whose single abstract accessor yields the article cache DAO.
 */
package and.audm.article.cache.article;

import androidx.room.RoomDatabase;

import app.article.cache.ArticleCacheDao;

public abstract class ArticleCacheDatabase extends RoomDatabase {
    public abstract ArticleCacheDao getArticleDao();
}
