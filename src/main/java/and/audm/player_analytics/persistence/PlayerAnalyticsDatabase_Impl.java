/*
 * Implements the player-analytics Room database: one playbackEvents table at schema version 4.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens that
 * schema, then hands the callback to the configured SQLite helper factory. The invalidation
 * tracker watches only playbackEvents. The DAO is built lazily, once per database instance, and
 * shared across threads. clearAllTables empties the table, checkpoints the write-ahead log and,
 * outside an outer transaction, compacts the file.
 */
package and.audm.player_analytics.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.playback2.PlaybackEventDao;
import app.playback2.PlaybackEventDao2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerAnalyticsDatabase_Impl extends PlayerAnalyticsDatabase {
  // Volatile so the unlocked null check in playbackEventDao sees a fully built DAO; stays null
  // until first requested.
  private volatile PlaybackEventDao _playbackEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is what Room compares with the version stored on disk. The trailing strings are
    // the identity hash, which must equal the one written in createAllTables, and the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates the schema and stores its identity hash.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses keys of deleted rows. This column list must
        // match onValidateSchema exactly, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playbackEvents` (`local_primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paragraph_index` TEXT NOT NULL, `article_version_id` TEXT NOT NULL, `article_title` TEXT NOT NULL, `publist_id` TEXT NOT NULL, `publist` TEXT NOT NULL, `paragraph_duration` INTEGER NOT NULL, `duration_played` TEXT NOT NULL, `clock_time_elapsed` TEXT NOT NULL, `time_in_segment` REAL NOT NULL, `rate` REAL NOT NULL, `timestamp` TEXT NOT NULL, `userId` TEXT NOT NULL, `beta` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed id, so recreating the schema overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a38f7a1ceb6404af57ce42e8705f943a')");
      }

      // Drops the schema and notifies the registered callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `playbackEvents`");
        // mCallbacks is null when no callbacks were registered; the size is read once before the
        // loop, as in the other callback loops here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        // The tables already exist when this runs; it only forwards the creation event to
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database and starts tracking table invalidations.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and the callbacks run, so the database
        // already counts as open for them.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is rebuilt after migration because the schema defines no FTS tables or views.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run; no FTS tables are
        // declared, so only triggers already in the file are affected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layout with the one found on disk.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPlaybackEvents = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, declared type, NOT NULL, primary-key position (1 only for
        // local_primary_key, 0 elsewhere), default value and a source flag.
        _columnsPlaybackEvents.put("local_primary_key", new TableInfo.Column("local_primary_key", "INTEGER", true, 1, null, 1));
        _columnsPlaybackEvents.put("paragraph_index", new TableInfo.Column("paragraph_index", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("article_version_id", new TableInfo.Column("article_version_id", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("article_title", new TableInfo.Column("article_title", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("publist_id", new TableInfo.Column("publist_id", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("publist", new TableInfo.Column("publist", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("paragraph_duration", new TableInfo.Column("paragraph_duration", "INTEGER", true, 0, null, 1));
        _columnsPlaybackEvents.put("duration_played", new TableInfo.Column("duration_played", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("clock_time_elapsed", new TableInfo.Column("clock_time_elapsed", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("time_in_segment", new TableInfo.Column("time_in_segment", "REAL", true, 0, null, 1));
        _columnsPlaybackEvents.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, 1));
        _columnsPlaybackEvents.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsPlaybackEvents.put("beta", new TableInfo.Column("beta", "INTEGER", true, 0, null, 1));
        _columnsPlaybackEvents.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, 1));
        // Both sets are empty: the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaybackEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaybackEvents = new TableInfo("playbackEvents", _columnsPlaybackEvents, _foreignKeysPlaybackEvents, _indicesPlaybackEvents);
        // A missing table reads back with no columns, so it fails the comparison below.
        final TableInfo _existingPlaybackEvents = TableInfo.read(_db, "playbackEvents");
        if (! _infoPlaybackEvents.equals(_existingPlaybackEvents)) {
          // The message lists both layouts so a failed open shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "playbackEvents(and.audm.player_analytics.persistence.PlaybackEventDb).\n"
                  + " Expected:\n" + _infoPlaybackEvents + "\n"
                  + " Found:\n" + _existingPlaybackEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a38f7a1ceb6404af57ce42e8705f943a", "713f82a10d6541030d4d7f1b4509ba58");
    // A null configuration name gives an in-memory database; the factory decides which helper
    // implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only writes to playbackEvents itself invalidate
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playbackEvents");
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, with one entry tying the DAO interface to the converters
    // its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaybackEventDao.class, PlaybackEventDao2.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  public Set<Class<?>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  public List<Migration> getAutoMigrations(
      final Map<Class<?>, Object> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields a fixed-size empty list; adding to it throws.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PlaybackEventDao playbackEventDao() {
    // Fast path without locking once the DAO exists; the recheck inside the lock keeps two threads
    // from each building one.
    if (_playbackEventDao != null) {
      return _playbackEventDao;
    } else {
      synchronized(this) {
        if(_playbackEventDao == null) {
          _playbackEventDao = new PlaybackEventDao2(this);
        }
        return _playbackEventDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table; the AUTOINCREMENT counter in sqlite_sequence is not
      // reset by a DELETE.
      _db.execSQL("DELETE FROM `playbackEvents`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete threw; without setTransactionSuccessful the delete is rolled back.
      super.endTransaction();
      // Moves write-ahead-log content into the main file before VACUUM; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
