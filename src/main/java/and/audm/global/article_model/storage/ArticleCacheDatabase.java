/*
 * Declares the article cache DAO accessor that ArticleCacheDatabase_Impl implements.
 */
package and.audm.global.article_model.storage;

import androidx.room.t;

public abstract class ArticleCacheDatabase extends t {
    public abstract ArticleCacheDao articleCacheDao();
}
