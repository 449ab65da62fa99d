/*
 * Holds the plain construction logic that the factories in this package delegate to: a Room
 * database built from a file name and one migration, its article DAO, a data source wrapping that
 * DAO, the fixed file name and the version 3 to 4 migration.
 */
package app.article.cache;

import and.audm.article.cache.article.ArticleCacheDatabase;

import android.app.Application;

import androidx.room.Room;

public class ArticleCacheModule {

    /**
     * Room applies the given migration when it opens a version 3 file for a version 4 schema. For
     * any other version gap with no registered path, fallbackToDestructiveMigration makes Room
     * drop and recreate the tables, so cached articles are lost instead of the open failing.
     */
    static ArticleCacheDatabase provideDatabase(Application app, String dbname, androidx.room.migration.Migration migration) {
        return
                Room.databaseBuilder(app.getApplicationContext(), ArticleCacheDatabase.class, dbname)
                        .addMigrations(migration)
                        .fallbackToDestructiveMigration()
                        .build();
    }

    static ArticleCacheDao provideArticleDao(ArticleCacheDatabase db) {
        return db.getArticleDao();
    }

    static ArticleCacheDataSource provideArticleRepository(ArticleCacheDao dao) {
        return new ArticleCacheDataSource(dao);
    }

    static String provideDatabaseName() {
        return "audm_article_cache_databse.db";
    }

    static androidx.room.migration.Migration provideMigration() {
        return new androidx.room.migration.Migration(3, 4) {
            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // Adds the last_playback column to cached articles.
                database.execSQL("ALTER TABLE ArticleDb ADD COLUMN last_playback TEXT");
            }
        };
    }
}
