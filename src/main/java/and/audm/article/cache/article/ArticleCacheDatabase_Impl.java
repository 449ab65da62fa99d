/*
 * Implements the article cache Room database. It lazily creates one ArticleDao, registers four
 * tables with the invalidation tracker, and supplies the open helper that creates, validates and
 * opens the SQLite file. Room drives the open-helper delegate. createAllTables builds the schema
 * and stamps the identity hash, and onValidateSchema compares each live table with its expected
 * shape. onOpen records the connection and starts invalidation tracking before any registered
 * callbacks run. clearAllTables empties all four tables in one transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package and.audm.article.cache.article;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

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

public final class ArticleCacheDatabase_Impl extends ArticleCacheDatabase {

    /**
     * Volatile, so a DAO published inside the lock is visible to threads that take the unlocked
     * fast path in getArticleDao.
     */
    private volatile ArticleCacheDao _articleCacheDao;

    @Override
    public ArticleCacheDao getArticleDao() {
        // Double-checked lazy creation. The common case returns without locking, and the second
        // check under the monitor stops two racing threads from each building an ArticleDao, so
        // the database hands out one instance.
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
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only the four tables
        // named below are tracked for changes.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These names must match the tables created in createAllTables; observers are told of
        // changes only for the tables listed here.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ArticleDb", "articleParas", "playlist", "timestamp");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // RoomOpenHelper receives this delegate with schema version 4. After the delegate body it
        // also receives an identity hash equal to the one createAllTables writes, plus a second,
        // legacy hash. Room compares the file's version with 4 to choose between onCreate,
        // migrations or destructive recreation. On open it checks the stored hash against these
        // two values.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Exactly four columns lack NOT NULL: playlistLogoUrl, issueDeepLinkTitle,
                // updatedInCacheAt and last_playback. onValidateSchema expects exactly these to be
                // nullable, so changing one side alone makes validation fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleDb` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `narratorName` TEXT NOT NULL, `desc` TEXT NOT NULL, `totalDuration` INTEGER NOT NULL, `metadataFilename` TEXT NOT NULL, `metadataNameplateUrl` TEXT NOT NULL, `metadataDuration` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `browseBackgroundPlaceholder` TEXT NOT NULL, `slug` TEXT NOT NULL, `playlistThumbnailUrl` TEXT NOT NULL, `playlistLogoUrl` TEXT, `listenedInCurrentParagraph` REAL NOT NULL, `listeningInCurrentParagraphIndex` INTEGER NOT NULL, `downloadingCurrentParagraphIndex` INTEGER NOT NULL, `downloadedInCurrentParagraph` REAL NOT NULL, `uavId` TEXT NOT NULL, `everPlayed` INTEGER NOT NULL, `playCompleted` INTEGER NOT NULL, `publishedDate` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `publicationListObjectId` TEXT NOT NULL, `publicationListFullName` TEXT NOT NULL, `issueDeepLinkTitle` TEXT, `updatedInCacheAt` TEXT, `last_playback` TEXT, PRIMARY KEY(`id`))");
                // Back-quoting lets the SQL keyword `index` serve as a column name here and in
                // validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `articleParas` (`id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `text` TEXT NOT NULL, `index` INTEGER NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The key column name timestmap must stay identical in onValidateSchema, which
                // looks the column up by that exact spelling.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timestamp` (`timestmap` TEXT NOT NULL, PRIMARY KEY(`timestmap`))");
                // room_master_table stores the schema identity hash. RoomOpenHelper reads it on
                // open and rejects a file whose hash matches neither hash given to its
                // constructor.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row, so creating the schema
                // again overwrites the stored hash instead of failing on the primary key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26faf6b36a3c4b63ed0165acc22f0a56')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the four entity tables; room_master_table stays, and Room calls
                // createAllTables after this during destructive recreation, which rewrites its
                // row.
                _db.execSQL("DROP TABLE IF EXISTS `ArticleDb`");
                _db.execSQL("DROP TABLE IF EXISTS `articleParas`");
                _db.execSQL("DROP TABLE IF EXISTS `playlist`");
                _db.execSQL("DROP TABLE IF EXISTS `timestamp`");
                // Callbacks learn of the destructive migration only after the tables are gone; the
                // null check covers a database with no callback list.
                if (ArticleCacheDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ArticleCacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ArticleCacheDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Room calls createAllTables before this hook, so registered callbacks already see
                // the full schema.
                if (ArticleCacheDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ArticleCacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ArticleCacheDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialised on it, and both
                // happen before the registered onOpen callbacks. Callbacks can therefore query
                // through this database with change tracking already in place.
                ArticleCacheDatabase_Impl.this.mDatabase = _db;
                ArticleCacheDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ArticleCacheDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ArticleCacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ArticleCacheDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers from the file before any migration step runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Called by RoomOpenHelper after migrations to confirm that the resulting file matches
            // what this code expects. Tables are checked in the order ArticleDb, articleParas,
            // playlist, timestamp.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // A capacity of 28 matches the 28 columns below. Each Column takes a name, an SQL
                // type, a not-null flag and a primary-key position: 1 for id, 0 for every other
                // column. A null default follows.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsArticle = new HashMap<String, androidx.room.util.TableInfo.Column>(28);
                _columnsArticle.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsArticle.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsArticle.put("authorName", new androidx.room.util.TableInfo.Column("authorName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("narratorName", new androidx.room.util.TableInfo.Column("narratorName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("desc", new androidx.room.util.TableInfo.Column("desc", "TEXT", true, 0, null, 1));
                _columnsArticle.put("totalDuration", new androidx.room.util.TableInfo.Column("totalDuration", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("metadataFilename", new androidx.room.util.TableInfo.Column("metadataFilename", "TEXT", true, 0, null, 1));
                _columnsArticle.put("metadataNameplateUrl", new androidx.room.util.TableInfo.Column("metadataNameplateUrl", "TEXT", true, 0, null, 1));
                _columnsArticle.put("metadataDuration", new androidx.room.util.TableInfo.Column("metadataDuration", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("backgroundUrl", new androidx.room.util.TableInfo.Column("backgroundUrl", "TEXT", true, 0, null, 1));
                _columnsArticle.put("browseBackgroundPlaceholder", new androidx.room.util.TableInfo.Column("browseBackgroundPlaceholder", "TEXT", true, 0, null, 1));
                _columnsArticle.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                _columnsArticle.put("playlistThumbnailUrl", new androidx.room.util.TableInfo.Column("playlistThumbnailUrl", "TEXT", true, 0, null, 1));
                // Not-null is false here, matching the missing NOT NULL in CREATE TABLE; a file
                // where this column had NOT NULL would fail the comparison below.
                _columnsArticle.put("playlistLogoUrl", new androidx.room.util.TableInfo.Column("playlistLogoUrl", "TEXT", false, 0, null, 1));
                _columnsArticle.put("listenedInCurrentParagraph", new androidx.room.util.TableInfo.Column("listenedInCurrentParagraph", "REAL", true, 0, null, 1));
                _columnsArticle.put("listeningInCurrentParagraphIndex", new androidx.room.util.TableInfo.Column("listeningInCurrentParagraphIndex", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("downloadingCurrentParagraphIndex", new androidx.room.util.TableInfo.Column("downloadingCurrentParagraphIndex", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("downloadedInCurrentParagraph", new androidx.room.util.TableInfo.Column("downloadedInCurrentParagraph", "REAL", true, 0, null, 1));
                _columnsArticle.put("uavId", new androidx.room.util.TableInfo.Column("uavId", "TEXT", true, 0, null, 1));
                _columnsArticle.put("everPlayed", new androidx.room.util.TableInfo.Column("everPlayed", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("playCompleted", new androidx.room.util.TableInfo.Column("playCompleted", "INTEGER", true, 0, null, 1));
                _columnsArticle.put("publishedDate", new androidx.room.util.TableInfo.Column("publishedDate", "TEXT", true, 0, null, 1));
                _columnsArticle.put("publisherName", new androidx.room.util.TableInfo.Column("publisherName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("publicationListObjectId", new androidx.room.util.TableInfo.Column("publicationListObjectId", "TEXT", true, 0, null, 1));
                _columnsArticle.put("publicationListFullName", new androidx.room.util.TableInfo.Column("publicationListFullName", "TEXT", true, 0, null, 1));
                _columnsArticle.put("issueDeepLinkTitle", new androidx.room.util.TableInfo.Column("issueDeepLinkTitle", "TEXT", false, 0, null, 1));
                _columnsArticle.put("updatedInCacheAt", new androidx.room.util.TableInfo.Column("updatedInCacheAt", "TEXT", false, 0, null, 1));
                _columnsArticle.put("last_playback", new androidx.room.util.TableInfo.Column("last_playback", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesArticle = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoArticle = new androidx.room.util.TableInfo("ArticleDb", _columnsArticle, _foreignKeysArticle, _indicesArticle);
                // TableInfo.read describes the table as it exists in the file. Equality compares
                // columns, foreign keys and indices, so a missing, extra or retyped column fails
                // validation.
                final androidx.room.util.TableInfo _existingArticle = androidx.room.util.TableInfo.read(_db, "ArticleDb");
                // Returns on the first table that differs, so later tables go unchecked. The
                // message gives the expected and found descriptions of that one table.
                if (!_infoArticle.equals(_existingArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticleDb(and.audm.article.cache.article.ArticleDb).\n"
                            + " Expected:\n" + _infoArticle + "\n"
                            + " Found:\n" + _existingArticle);
                }
                // articleParas has id as its sole primary key and no nullable column. Its
                // foreign-key set is empty, so nothing in the schema ties articleId to ArticleDb
                // rows.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsArticleParas = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columnsArticleParas.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsArticleParas.put("articleId", new androidx.room.util.TableInfo.Column("articleId", "TEXT", true, 0, null, 1));
                _columnsArticleParas.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsArticleParas.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsArticleParas.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                _columnsArticleParas.put("filename", new androidx.room.util.TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysArticleParas = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesArticleParas = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoArticleParas = new androidx.room.util.TableInfo("articleParas", _columnsArticleParas, _foreignKeysArticleParas, _indicesArticleParas);
                final androidx.room.util.TableInfo _existingArticleParas = androidx.room.util.TableInfo.read(_db, "articleParas");
                if (!_infoArticleParas.equals(_existingArticleParas)) {
                    return new RoomOpenHelper.ValidationResult(false, "articleParas(and.audm.article.cache.paras.ParasDb).\n"
                            + " Expected:\n" + _infoArticleParas + "\n"
                            + " Found:\n" + _existingArticleParas);
                }
                // playlist has a single column, id, which is also its primary key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlaylist = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
                _columnsPlaylist.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesPlaylist = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoPlaylist = new androidx.room.util.TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
                final androidx.room.util.TableInfo _existingPlaylist = androidx.room.util.TableInfo.read(_db, "playlist");
                if (!_infoPlaylist.equals(_existingPlaylist)) {
                    return new RoomOpenHelper.ValidationResult(false, "playlist(and.audm.article.cache.playlist.PlaylistDb).\n"
                            + " Expected:\n" + _infoPlaylist + "\n"
                            + " Found:\n" + _existingPlaylist);
                }
                // timestamp likewise has one primary-key column, found under its exact name
                // timestmap.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTimestamp = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
                _columnsTimestamp.put("timestmap", new androidx.room.util.TableInfo.Column("timestmap", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTimestamp = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTimestamp = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTimestamp = new androidx.room.util.TableInfo("timestamp", _columnsTimestamp, _foreignKeysTimestamp, _indicesTimestamp);
                final androidx.room.util.TableInfo _existingTimestamp = androidx.room.util.TableInfo.read(_db, "timestamp");
                if (!_infoTimestamp.equals(_existingTimestamp)) {
                    return new RoomOpenHelper.ValidationResult(false, "timestamp(and.audm.article.cache.playlist.PlaylistTimestampDb).\n"
                            + " Expected:\n" + _infoTimestamp + "\n"
                            + " Found:\n" + _existingTimestamp);
                }
                // Reached only when all four tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "26faf6b36a3c4b63ed0165acc22f0a56", "5a02391de53ee6aade2d86002dc38b3e");
        // The file name and context come from the DatabaseConfiguration; a null name gives an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the actual helper, so the SQLite implementation is chosen
        // by the configuration; opening the file later triggers the delegate callbacks above.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
    public List<androidx.room.migration.Migration> getAutoMigrations(
            Map<Class<?>, Object> autoMigrationSpecs) {
        // Ignores autoMigrationSpecs and returns an empty fixed-size list.
        return Arrays.asList();
    }

    // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
    public Set<Class<?>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set on each call.
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A fresh map is built on each call, so one caller's changes to it never reach later
        // callers.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ArticleCacheDao.class, ArticleDao.getRequiredConverters());
        _typeConvertersMap.put(ReflectionBase.class, EmptyClassList.emptyClassList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries, since the deletes and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so either every table is emptied or, if a
            // statement throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ArticleDb`");
            _db.execSQL("DELETE FROM `articleParas`");
            _db.execSQL("DELETE FROM `playlist`");
            _db.execSQL("DELETE FROM `timestamp`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a DELETE throws; without setTransactionSuccessful the deletes are
            // rolled back.
            super.endTransaction();
            // Checkpoints the write-ahead log into the main file before VACUUM, and closes the
            // cursor at once because only the side effect matters. Being in the finally block,
            // this also runs after a failed delete.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. It is skipped while the connection is
            // still in one, for example when clearAllTables runs inside an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
