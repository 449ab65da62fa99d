/*
 * Static providers forming a chain: a fixed database file name, a database built from the
 * application context and that name, the DAO taken from that database, and an
 * ArticleCacheDataSource wrapping the DAO.
 */
package and.audm.global.article_model.storage;

import android.app.Application;

import androidx.room.s;

public class RoomArticleCacheModule {

    static String provideArticleCacheDbNameString() {
        return "audm_article_cache_databse.db";
    }

    static ArticleCacheDatabase provideArticleCacheDatabase(Application application, String dbName) {
        return s.a(application.getApplicationContext(),
                ArticleCacheDatabase.class, dbName).b().a();
    }

    static ArticleCacheDao provideArticleCacheDao(ArticleCacheDatabase articleCacheDatabase) {
        return articleCacheDatabase.articleCacheDao();
    }

    static ArticleCacheDataSource provideArticleCacheDataSource(ArticleCacheDao articleCacheDao) {
        return new ArticleCacheDataSource(articleCacheDao);
    }
}
