/*
 * Implements the article cache database. createOpenHelper builds a schema callback that creates
 * four tables, drops them, and on migration checks each table against an expected layout, then
 * wraps that callback into the open helper. createInvalidationTracker registers the same four
 * tables, clearAllTables empties them, and articleCacheDao lazily builds the one DAO. Table names
 * and columns are repeated in the CREATE statements, validateMigration, dropAllTables,
 * clearAllTables and the tracker, so a schema change must touch every copy.
 */
package and.audm.global.article_model.storage;

import androidx.room.b.d_2;
import androidx.room.h_2;
import androidx.room.v;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ArticleCacheDatabase_Impl extends ArticleCacheDatabase {
  /**
   * Volatile so that the unlocked first check in articleCacheDao sees a DAO fully built by another
   * thread.
   */
  private volatile ArticleCacheDao _articleCacheDao;

  @Override
  protected c.t.a.c_2 createOpenHelper(androidx.room.a_2 configuration) {
    final v _openCallback = new v(configuration, new v.a_2(1) {
      @Override
      public void createAllTables(c.t.a.b_2 _db) {
        // Twenty-eight columns keyed by id. Only playlistLogoUrl, issueDeepLinkTitle and
        // updatedInCacheAt may be NULL, so inserts must fill every other column. IF NOT EXISTS
        // leaves a table that is already present untouched.
        _db.b("CREATE TABLE IF NOT EXISTS `ArticleDb` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `narratorName` TEXT NOT NULL, `desc` TEXT NOT NULL, `totalDuration` INTEGER NOT NULL, `metadataFilename` TEXT NOT NULL, `metadataUrl` TEXT NOT NULL, `metadataNameplateUrl` TEXT NOT NULL, `metadataDuration` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `browseBackgroundPlaceholder` TEXT NOT NULL, `slug` TEXT NOT NULL, `playlistThumbnailUrl` TEXT NOT NULL, `playlistLogoUrl` TEXT, `listenedInCurrentParagraph` REAL NOT NULL, `listeningInCurrentParagraphIndex` INTEGER NOT NULL, `downloadingCurrentParagraphIndex` INTEGER NOT NULL, `downloadedInCurrentParagraph` REAL NOT NULL, `uavId` TEXT NOT NULL, `everPlayed` INTEGER NOT NULL, `playCompleted` INTEGER NOT NULL, `publishedDate` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `publicationListObjectId` TEXT NOT NULL, `publicationListFullName` TEXT NOT NULL, `issueDeepLinkTitle` TEXT, `updatedInCacheAt` TEXT, PRIMARY KEY(`id`))");
        // Paragraph rows keyed by paragraphId. articleId ties a row to an article by value only,
        // since no foreign key is declared, so removing an article row does not remove its
        // paragraphs. index is backtick-quoted because INDEX is an SQL keyword.
        _db.b("CREATE TABLE IF NOT EXISTS `PlayerParagraphDb` (`paragraphId` TEXT NOT NULL, `articleId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `url` TEXT NOT NULL, `text` TEXT NOT NULL, `index` INTEGER NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`paragraphId`))");
        _db.b("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The column is spelled timestmap, and validateMigration expects the same spelling, so
        // changing it in one place only makes validation throw.
        _db.b("CREATE TABLE IF NOT EXISTS `timestamp` (`timestmap` TEXT NOT NULL, PRIMARY KEY(`timestmap`))");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string in a fixed row. It is the same string passed as the
        // first argument after this callback.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3d419732d309090d6e387d17426ea77e\")");
      }

      // Drops the four data tables but leaves room_master_table, so its row stays in place;
      // createAllTables later overwrites that row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(c.t.a.b_2 _db) {
        _db.b("DROP TABLE IF EXISTS `ArticleDb`");
        _db.b("DROP TABLE IF EXISTS `PlayerParagraphDb`");
        _db.b("DROP TABLE IF EXISTS `playlist`");
        _db.b("DROP TABLE IF EXISTS `timestamp`");
      }

      // Passes the new database to each registered callback in list order. A null callback list is
      // skipped.
      @Override
      protected void onCreate(c.t.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised and before any
      // callback runs, so it is already set when they run.
      @Override
      public void onOpen(c.t.a.b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(c.t.a.b_2 _db) {
        androidx.room.b.b_2.a(_db);
      }

      @Override
      public void onPostMigrate(c.t.a.b_2 _db) {
      }

      // For each of the four tables, builds the expected layout from its columns, with no foreign
      // keys or indices. Each column carries its name, its type, a not-null flag matching the
      // CREATE statement, and a number that is 1 only on the primary key column. The layout is
      // compared by equals with what d_2.a returns for that table name. The first mismatch throws
      // IllegalStateException listing both layouts, and later tables go unchecked.
      @Override
      protected void validateMigration(c.t.a.b_2 _db) {
        // Capacity 28 matches the number of ArticleDb columns put below. A new column needs an
        // entry here with the same type and nullability as in createAllTables.
        final HashMap<String, d_2.a_2> _columnsArticleDb = new HashMap<String, d_2.a_2>(28);
        _columnsArticleDb.put("id", new d_2.a_2("id", "TEXT", true, 1));
        _columnsArticleDb.put("title", new d_2.a_2("title", "TEXT", true, 0));
        _columnsArticleDb.put("authorName", new d_2.a_2("authorName", "TEXT", true, 0));
        _columnsArticleDb.put("narratorName", new d_2.a_2("narratorName", "TEXT", true, 0));
        _columnsArticleDb.put("desc", new d_2.a_2("desc", "TEXT", true, 0));
        _columnsArticleDb.put("totalDuration", new d_2.a_2("totalDuration", "INTEGER", true, 0));
        _columnsArticleDb.put("metadataFilename", new d_2.a_2("metadataFilename", "TEXT", true, 0));
        _columnsArticleDb.put("metadataUrl", new d_2.a_2("metadataUrl", "TEXT", true, 0));
        _columnsArticleDb.put("metadataNameplateUrl", new d_2.a_2("metadataNameplateUrl", "TEXT", true, 0));
        _columnsArticleDb.put("metadataDuration", new d_2.a_2("metadataDuration", "INTEGER", true, 0));
        _columnsArticleDb.put("backgroundUrl", new d_2.a_2("backgroundUrl", "TEXT", true, 0));
        _columnsArticleDb.put("browseBackgroundPlaceholder", new d_2.a_2("browseBackgroundPlaceholder", "TEXT", true, 0));
        _columnsArticleDb.put("slug", new d_2.a_2("slug", "TEXT", true, 0));
        _columnsArticleDb.put("playlistThumbnailUrl", new d_2.a_2("playlistThumbnailUrl", "TEXT", true, 0));
        // false here and on the last two ArticleDb entries mirrors the three columns created
        // without NOT NULL.
        _columnsArticleDb.put("playlistLogoUrl", new d_2.a_2("playlistLogoUrl", "TEXT", false, 0));
        _columnsArticleDb.put("listenedInCurrentParagraph", new d_2.a_2("listenedInCurrentParagraph", "REAL", true, 0));
        _columnsArticleDb.put("listeningInCurrentParagraphIndex", new d_2.a_2("listeningInCurrentParagraphIndex", "INTEGER", true, 0));
        _columnsArticleDb.put("downloadingCurrentParagraphIndex", new d_2.a_2("downloadingCurrentParagraphIndex", "INTEGER", true, 0));
        _columnsArticleDb.put("downloadedInCurrentParagraph", new d_2.a_2("downloadedInCurrentParagraph", "REAL", true, 0));
        _columnsArticleDb.put("uavId", new d_2.a_2("uavId", "TEXT", true, 0));
        _columnsArticleDb.put("everPlayed", new d_2.a_2("everPlayed", "INTEGER", true, 0));
        _columnsArticleDb.put("playCompleted", new d_2.a_2("playCompleted", "INTEGER", true, 0));
        _columnsArticleDb.put("publishedDate", new d_2.a_2("publishedDate", "TEXT", true, 0));
        _columnsArticleDb.put("publisherName", new d_2.a_2("publisherName", "TEXT", true, 0));
        _columnsArticleDb.put("publicationListObjectId", new d_2.a_2("publicationListObjectId", "TEXT", true, 0));
        _columnsArticleDb.put("publicationListFullName", new d_2.a_2("publicationListFullName", "TEXT", true, 0));
        _columnsArticleDb.put("issueDeepLinkTitle", new d_2.a_2("issueDeepLinkTitle", "TEXT", false, 0));
        _columnsArticleDb.put("updatedInCacheAt", new d_2.a_2("updatedInCacheAt", "TEXT", false, 0));
        // Both sets are empty, so a foreign key or index added to the schema must be added here as
        // well.
        final HashSet<d_2.b_2> _foreignKeysArticleDb = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesArticleDb = new HashSet<d_2.d_3>(0);
        final d_2 _infoArticleDb = new d_2("ArticleDb", _columnsArticleDb, _foreignKeysArticleDb, _indicesArticleDb);
        final d_2 _existingArticleDb = d_2.a(_db, "ArticleDb");
        // Throws on any difference in columns, foreign keys or indices.
        if (! _infoArticleDb.equals(_existingArticleDb)) {
          throw new IllegalStateException("Migration didn't properly handle ArticleDb(and.audm.global.article_model.storage.db.ArticleDb).\n"
                  + " Expected:\n" + _infoArticleDb + "\n"
                  + " Found:\n" + _existingArticleDb);
        }
        // Seven columns, all NOT NULL, matching the PlayerParagraphDb CREATE statement.
        final HashMap<String, d_2.a_2> _columnsPlayerParagraphDb = new HashMap<String, d_2.a_2>(7);
        _columnsPlayerParagraphDb.put("paragraphId", new d_2.a_2("paragraphId", "TEXT", true, 1));
        _columnsPlayerParagraphDb.put("articleId", new d_2.a_2("articleId", "TEXT", true, 0));
        _columnsPlayerParagraphDb.put("duration", new d_2.a_2("duration", "INTEGER", true, 0));
        _columnsPlayerParagraphDb.put("url", new d_2.a_2("url", "TEXT", true, 0));
        _columnsPlayerParagraphDb.put("text", new d_2.a_2("text", "TEXT", true, 0));
        _columnsPlayerParagraphDb.put("index", new d_2.a_2("index", "INTEGER", true, 0));
        _columnsPlayerParagraphDb.put("filename", new d_2.a_2("filename", "TEXT", true, 0));
        final HashSet<d_2.b_2> _foreignKeysPlayerParagraphDb = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesPlayerParagraphDb = new HashSet<d_2.d_3>(0);
        final d_2 _infoPlayerParagraphDb = new d_2("PlayerParagraphDb", _columnsPlayerParagraphDb, _foreignKeysPlayerParagraphDb, _indicesPlayerParagraphDb);
        final d_2 _existingPlayerParagraphDb = d_2.a(_db, "PlayerParagraphDb");
        if (! _infoPlayerParagraphDb.equals(_existingPlayerParagraphDb)) {
          throw new IllegalStateException("Migration didn't properly handle PlayerParagraphDb(and.audm.global.article_model.storage.db.PlayerParagraphDb).\n"
                  + " Expected:\n" + _infoPlayerParagraphDb + "\n"
                  + " Found:\n" + _existingPlayerParagraphDb);
        }
        final HashMap<String, d_2.a_2> _columnsPlaylist = new HashMap<String, d_2.a_2>(1);
        _columnsPlaylist.put("id", new d_2.a_2("id", "TEXT", true, 1));
        final HashSet<d_2.b_2> _foreignKeysPlaylist = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesPlaylist = new HashSet<d_2.d_3>(0);
        final d_2 _infoPlaylist = new d_2("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final d_2 _existingPlaylist = d_2.a(_db, "playlist");
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          throw new IllegalStateException("Migration didn't properly handle playlist(and.audm.global.article_model.storage.db.PlaylistDb).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, d_2.a_2> _columnsTimestamp = new HashMap<String, d_2.a_2>(1);
        // Spelled timestmap to match the CREATE statement.
        _columnsTimestamp.put("timestmap", new d_2.a_2("timestmap", "TEXT", true, 1));
        final HashSet<d_2.b_2> _foreignKeysTimestamp = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesTimestamp = new HashSet<d_2.d_3>(0);
        final d_2 _infoTimestamp = new d_2("timestamp", _columnsTimestamp, _foreignKeysTimestamp, _indicesTimestamp);
        final d_2 _existingTimestamp = d_2.a(_db, "timestamp");
        if (! _infoTimestamp.equals(_existingTimestamp)) {
          throw new IllegalStateException("Migration didn't properly handle timestamp(and.audm.global.article_model.storage.db.PlaylistTimestampDb).\n"
                  + " Expected:\n" + _infoTimestamp + "\n"
                  + " Found:\n" + _existingTimestamp);
        }
      }
    }, "3d419732d309090d6e387d17426ea77e", "f417e06589dc80c9a577cb384625a86c");
    // Chains configuration.b, configuration.c and _openCallback into a config, then
    // configuration.a builds the helper from it. _openCallback is used only here, so this is the
    // sole link from the helper to the schema methods above.
    final c.t.a.c_2.b_2 _sqliteConfig = c.t.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final c.t.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the four table names, with no shadow tables or views. A new table must also be named
   * here.
   */
  @Override
  protected h_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "ArticleDb","PlayerParagraphDb","playlist","timestamp");
  }

  /**
   * assertNotMainThread is checked first, so this must be called off the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.t.a.b_2 _db = super.getOpenHelper().a();
    try {
      // All four DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction closes the transaction without marking success. Rows are
      // removed, but the tables and the identity row stay.
      super.beginTransaction();
      _db.b("DELETE FROM `ArticleDb`");
      _db.b("DELETE FROM `PlayerParagraphDb`");
      _db.b("DELETE FROM `playlist`");
      _db.b("DELETE FROM `timestamp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, and the cursor from the checkpoint is closed at once.
      // VACUUM comes after endTransaction because SQLite rejects it inside an open transaction,
      // and it runs only when _db.E() returns false.
      _db.d("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.E()) {
        _db.b("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. The fast path returns the cached DAO without locking. Otherwise the
   * lock on this database is taken and the field is checked again, so concurrent first calls build
   * one ArticleCacheDao_Impl that every caller then shares.
   */
  @Override
  public ArticleCacheDao articleCacheDao() {
    if (_articleCacheDao != null) {
      return _articleCacheDao;
    } else {
      synchronized(this) {
        if(_articleCacheDao == null) {
          _articleCacheDao = new ArticleCacheDao_Impl(this);
        }
        return _articleCacheDao;
      }
    }
  }
}
