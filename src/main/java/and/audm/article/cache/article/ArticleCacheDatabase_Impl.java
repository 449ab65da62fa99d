package and.audm.article.cache.article;

import androidx.room.g0_2;
import androidx.room.n_2;

import app.article.cache.ArticleCacheDao;
import app.article.cache.ArticleDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.paragraph.EmptyClassList;
import app.cache.paragraph.ReflectionBase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation covering four tables: ArticleDb, articleParas, playlist and timestamp.
 */
public final class ArticleCacheDatabase_Impl extends ArticleCacheDatabase {

    private volatile ArticleCacheDao _articleCacheDao;

    @Override
    public ArticleCacheDao getArticleDao() {
        // Double-checked lazy creation. The volatile field lets the unlocked read see a fully
        // built ArticleDao, and the lock ensures only one is created per database.
        if (_articleCacheDao != null) {
            return _articleCacheDao;
        }
        synchronized (this) {
            if (_articleCacheDao == null) {
                _articleCacheDao = new ArticleDao(this);
            }
            return _articleCacheDao;
        }
    }

    @Override
    protected n_2 g() {
        // Both maps are empty, so there are no shadow tables and no views. The four names passed
        // are the tables created in a().
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new n_2(this, shadowTablesMap, viewTables, "ArticleDb", "articleParas", "playlist", "timestamp");
    }

    @Override
    protected SupportSQLiteOpenHelper h(androidx.room.h_2 config) {
        // The first hash string passed to g0_2 is also written into room_master_table in a(); the
        // two must stay identical.
        final g0_2 _openCallback = new g0_2(config, new g0_2.a_2(4) {
            @Override
            public void a(SupportSQLiteDatabase _db) {
                // Every column here must match the column map in g() in name, type and NOT NULL.
                // Otherwise validation reports a mismatch when the database is opened.
                _db.k("CREATE TABLE IF NOT EXISTS `ArticleDb` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `narratorName` TEXT NOT NULL, `desc` TEXT NOT NULL, `totalDuration` INTEGER NOT NULL, `metadataFilename` TEXT NOT NULL, `metadataNameplateUrl` TEXT NOT NULL, `metadataDuration` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `browseBackgroundPlaceholder` TEXT NOT NULL, `slug` TEXT NOT NULL, `playlistThumbnailUrl` TEXT NOT NULL, `playlistLogoUrl` TEXT, `listenedInCurrentParagraph` REAL NOT NULL, `listeningInCurrentParagraphIndex` INTEGER NOT NULL, `downloadingCurrentParagraphIndex` INTEGER NOT NULL, `downloadedInCurrentParagraph` REAL NOT NULL, `uavId` TEXT NOT NULL, `everPlayed` INTEGER NOT NULL, `playCompleted` INTEGER NOT NULL, `publishedDate` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `publicationListObjectId` TEXT NOT NULL, `publicationListFullName` TEXT NOT NULL, `issueDeepLinkTitle` TEXT, `updatedInCacheAt` TEXT, `last_playback` TEXT, PRIMARY KEY(`id`))");
                _db.k("CREATE TABLE IF NOT EXISTS `articleParas` (`id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `text` TEXT NOT NULL, `index` INTEGER NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.k("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The column is spelled `timestmap`, and g() checks that exact spelling, so
                // renaming it in one place only breaks validation.
                _db.k("CREATE TABLE IF NOT EXISTS `timestamp` (`timestmap` TEXT NOT NULL, PRIMARY KEY(`timestmap`))");
                _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26faf6b36a3c4b63ed0165acc22f0a56')");
            }

            @Override
            public void b(SupportSQLiteDatabase _db) {
                // All four tables are dropped first. Then each entry of h, if h is set, receives
                // b(_db).
                _db.k("DROP TABLE IF EXISTS `ArticleDb`");
                _db.k("DROP TABLE IF EXISTS `articleParas`");
                _db.k("DROP TABLE IF EXISTS `playlist`");
                _db.k("DROP TABLE IF EXISTS `timestamp`");
                if (ArticleCacheDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = ArticleCacheDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ArticleCacheDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(SupportSQLiteDatabase _db) {
                if (ArticleCacheDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = ArticleCacheDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ArticleCacheDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(SupportSQLiteDatabase _db) {
                // Field a is assigned, and v(_db) called, before any entry of h receives c(_db).
                ArticleCacheDatabase_Impl.this.a = _db;
                ArticleCacheDatabase_Impl.this.v(_db);
                if (ArticleCacheDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = ArticleCacheDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ArticleCacheDatabase_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(SupportSQLiteDatabase _db) {
            }

            @Override
            public void f(SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.a(_db);
            }

            @Override
            protected g0_2.b_2 g(SupportSQLiteDatabase _db) {
                // The capacity 28 equals the number of ArticleDb columns. Tables are checked in
                // the order ArticleDb, articleParas, playlist, timestamp, and only the first
                // mismatch is reported.
                final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsArticle = new HashMap<String, androidx.room.util.TableInfo.a_2>(28);
                // The third argument is true exactly for the columns declared NOT NULL in a(). The
                // fourth argument is 1 only on each table's PRIMARY KEY column.
                _columnsArticle.put("id", new androidx.room.util.TableInfo.a_2("id", "TEXT", true, 1, null, 1));
                _columnsArticle.put("title", new androidx.room.util.TableInfo.a_2("title", "TEXT", true, 0, null, 1));
                _columnsArticle.put("authorName", new androidx.room.util.TableInfo.a_2("authorName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("narratorName", new androidx.room.util.TableInfo.a_2("narratorName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("desc", new androidx.room.util.TableInfo.a_2("desc", "TEXT", true, 0, null, 1));
                _columnsArticle.put("totalDuration", new androidx.room.util.TableInfo.a_2("totalDuration", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("metadataFilename", new androidx.room.util.TableInfo.a_2("metadataFilename", "TEXT", true, 0, null, 1));
                _columnsArticle.put("metadataNameplateUrl", new androidx.room.util.TableInfo.a_2("metadataNameplateUrl", "TEXT", true, 0, null, 1));
                _columnsArticle.put("metadataDuration", new androidx.room.util.TableInfo.a_2("metadataDuration", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("backgroundUrl", new androidx.room.util.TableInfo.a_2("backgroundUrl", "TEXT", true, 0, null, 1));
                _columnsArticle.put("browseBackgroundPlaceholder", new androidx.room.util.TableInfo.a_2("browseBackgroundPlaceholder", "TEXT", true, 0, null, 1));
                _columnsArticle.put("slug", new androidx.room.util.TableInfo.a_2("slug", "TEXT", true, 0, null, 1));
                _columnsArticle.put("playlistThumbnailUrl", new androidx.room.util.TableInfo.a_2("playlistThumbnailUrl", "TEXT", true, 0, null, 1));
                // false here and on the three other nullable columns mirrors their missing NOT
                // NULL in the CREATE statement.
                _columnsArticle.put("playlistLogoUrl", new androidx.room.util.TableInfo.a_2("playlistLogoUrl", "TEXT", false, 0, null, 1));
                _columnsArticle.put("listenedInCurrentParagraph", new androidx.room.util.TableInfo.a_2("listenedInCurrentParagraph", "REAL", true, 0, null, 1));
                _columnsArticle.put("listeningInCurrentParagraphIndex", new androidx.room.util.TableInfo.a_2("listeningInCurrentParagraphIndex", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("downloadingCurrentParagraphIndex", new androidx.room.util.TableInfo.a_2("downloadingCurrentParagraphIndex", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("downloadedInCurrentParagraph", new androidx.room.util.TableInfo.a_2("downloadedInCurrentParagraph", "REAL", true, 0, null, 1));
                _columnsArticle.put("uavId", new androidx.room.util.TableInfo.a_2("uavId", "TEXT", true, 0, null, 1));
                _columnsArticle.put("everPlayed", new androidx.room.util.TableInfo.a_2("everPlayed", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("playCompleted", new androidx.room.util.TableInfo.a_2("playCompleted", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("publishedDate", new androidx.room.util.TableInfo.a_2("publishedDate", "TEXT", true, 0, null, 1));
                _columnsArticle.put("publisherName", new androidx.room.util.TableInfo.a_2("publisherName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("publicationListObjectId", new androidx.room.util.TableInfo.a_2("publicationListObjectId", "TEXT", true, 0, null, 1));
                _columnsArticle.put("publicationListFullName", new androidx.room.util.TableInfo.a_2("publicationListFullName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("issueDeepLinkTitle", new androidx.room.util.TableInfo.a_2("issueDeepLinkTitle", "TEXT", false, 0, null, 1));
                _columnsArticle.put("updatedInCacheAt", new androidx.room.util.TableInfo.a_2("updatedInCacheAt", "TEXT", false, 0, null, 1));
                _columnsArticle.put("last_playback", new androidx.room.util.TableInfo.a_2("last_playback", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so adding either to the schema means
                // listing it here as well.
                final HashSet<androidx.room.util.TableInfo.b_2> _foreignKeysArticle = new HashSet<androidx.room.util.TableInfo.b_2>(0);
                final HashSet<androidx.room.util.TableInfo.d_2> _indicesArticle = new HashSet<androidx.room.util.TableInfo.d_2>(0);
                final androidx.room.util.TableInfo _infoArticle = new androidx.room.util.TableInfo("ArticleDb", _columnsArticle, _foreignKeysArticle, _indicesArticle);
                final androidx.room.util.TableInfo _existingArticle = androidx.room.util.TableInfo.a(_db, "ArticleDb");
                if (!_infoArticle.equals(_existingArticle)) {
                    // The message gives the expected and found table info, prefixed by the table
                    // name and the entity class in parentheses.
                    return new g0_2.b_2(false, "ArticleDb(and.audm.article.cache.article.ArticleDb).\n"
                            + " Expected:\n" + _infoArticle + "\n"
                            + " Found:\n" + _existingArticle);
                }
                final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsArticleParas = new HashMap<String, androidx.room.util.TableInfo.a_2>(6);
                _columnsArticleParas.put("id", new androidx.room.util.TableInfo.a_2("id", "TEXT", true, 1, null, 1));
                _columnsArticleParas.put("articleId", new androidx.room.util.TableInfo.a_2("articleId", "TEXT", true, 0, null, 1));
                _columnsArticleParas.put("duration", new androidx.room.util.TableInfo.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsArticleParas.put("text", new androidx.room.util.TableInfo.a_2("text", "TEXT", true, 0, null, 1));
                _columnsArticleParas.put("index", new androidx.room.util.TableInfo.a_2("index", "INTEGER", true, 0, null, 1));
                _columnsArticleParas.put("filename", new androidx.room.util.TableInfo.a_2("filename", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.b_2> _foreignKeysArticleParas = new HashSet<androidx.room.util.TableInfo.b_2>(0);
                final HashSet<androidx.room.util.TableInfo.d_2> _indicesArticleParas = new HashSet<androidx.room.util.TableInfo.d_2>(0);
                final androidx.room.util.TableInfo _infoArticleParas = new androidx.room.util.TableInfo("articleParas", _columnsArticleParas, _foreignKeysArticleParas, _indicesArticleParas);
                final androidx.room.util.TableInfo _existingArticleParas = androidx.room.util.TableInfo.a(_db, "articleParas");
                if (!_infoArticleParas.equals(_existingArticleParas)) {
                    return new g0_2.b_2(false, "articleParas(and.audm.article.cache.paras.ParasDb).\n"
                            + " Expected:\n" + _infoArticleParas + "\n"
                            + " Found:\n" + _existingArticleParas);
                }
                final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsPlaylist = new HashMap<String, androidx.room.util.TableInfo.a_2>(1);
                _columnsPlaylist.put("id", new androidx.room.util.TableInfo.a_2("id", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.b_2> _foreignKeysPlaylist = new HashSet<androidx.room.util.TableInfo.b_2>(0);
                final HashSet<androidx.room.util.TableInfo.d_2> _indicesPlaylist = new HashSet<androidx.room.util.TableInfo.d_2>(0);
                final androidx.room.util.TableInfo _infoPlaylist = new androidx.room.util.TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
                final androidx.room.util.TableInfo _existingPlaylist = androidx.room.util.TableInfo.a(_db, "playlist");
                if (!_infoPlaylist.equals(_existingPlaylist)) {
                    return new g0_2.b_2(false, "playlist(and.audm.article.cache.playlist.PlaylistDb).\n"
                            + " Expected:\n" + _infoPlaylist + "\n"
                            + " Found:\n" + _existingPlaylist);
                }
                final HashMap<String, androidx.room.util.TableInfo.a_2> _columnsTimestamp = new HashMap<String, androidx.room.util.TableInfo.a_2>(1);
                _columnsTimestamp.put("timestmap", new androidx.room.util.TableInfo.a_2("timestmap", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.b_2> _foreignKeysTimestamp = new HashSet<androidx.room.util.TableInfo.b_2>(0);
                final HashSet<androidx.room.util.TableInfo.d_2> _indicesTimestamp = new HashSet<androidx.room.util.TableInfo.d_2>(0);
                final androidx.room.util.TableInfo _infoTimestamp = new androidx.room.util.TableInfo("timestamp", _columnsTimestamp, _foreignKeysTimestamp, _indicesTimestamp);
                final androidx.room.util.TableInfo _existingTimestamp = androidx.room.util.TableInfo.a(_db, "timestamp");
                if (!_infoTimestamp.equals(_existingTimestamp)) {
                    return new g0_2.b_2(false, "timestamp(and.audm.article.cache.playlist.PlaylistTimestampDb).\n"
                            + " Expected:\n" + _infoTimestamp + "\n"
                            + " Found:\n" + _existingTimestamp);
                }
                // Reached only when all four tables match their expected info.
                return new g0_2.b_2(true, null);
            }
        }, "26faf6b36a3c4b63ed0165acc22f0a56", "5a02391de53ee6aade2d86002dc38b3e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .a(config.b)
                .c(config.c)
                .b(_openCallback)
                .a();
        final SupportSQLiteOpenHelper _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<androidx.room.migration.Migration> j(
            Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations: this list is empty, and so is the spec set below.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> o() {
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ArticleCacheDao takes ArticleDao's required converters, while ReflectionBase maps to an
        // empty list.
        _typeConvertersMap.put(ArticleCacheDao.class, ArticleDao.getRequiredConverters());
        _typeConvertersMap.put(ReflectionBase.class, EmptyClassList.emptyClassList());
        return _typeConvertersMap;
    }
}
