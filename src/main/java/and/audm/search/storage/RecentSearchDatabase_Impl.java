/*
 * Builds the SQLite open helper and change tracker for a database with one table, recentSearch,
 * keyed by query text and carrying an integer timestamp. RoomOpenHelper drives the delegate below.
 * On first creation it makes the tables and stores the identity hash. On later opens it checks the
 * stored layout against the expected one. On each open it records the handle and starts change
 * tracking before forwarding to registered callbacks. recentSearchDao lazily builds one shared
 * DAO, and clearAllTables empties the table, then checkpoints and vacuums.
 */
package and.audm.search.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import search2.RecentSearchDaoImpl;
import search2.SearchDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class RecentSearchDatabase_Impl extends RecentSearchDatabase {
  /**
   * Cached DAO, declared volatile so the unlocked null check in recentSearchDao sees an instance
   * that another thread has fully built.
   */
  private volatile SearchDao _recentSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The delegate carries schema version 1; the identity and legacy hashes passed after it are
    // what RoomOpenHelper compares with the row kept in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // searchQuery is the primary key, so the table holds at most one row per distinct query
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentSearch` (`searchQuery` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`searchQuery`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with id 42 holds the identity hash, and INSERT OR REPLACE keeps it at one
        // row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cc4b647a7c26ddbfedef2d93f611e4a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only recentSearch is dropped; room_master_table stays, and callbacks hear of the
        // destructive migration after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `recentSearch`");
        if (RecentSearchDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecentSearchDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecentSearchDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (RecentSearchDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecentSearchDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecentSearchDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle and starts change tracking on it before any onOpen callback runs.
        RecentSearchDatabase_Impl.this.mDatabase = _db;
        RecentSearchDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RecentSearchDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecentSearchDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecentSearchDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRecentSearch = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null, primary-key position (1 here, 0 for
        // timestamp meaning not in the key), no default, created from entity.
        _columnsRecentSearch.put("searchQuery", new androidx.room.util.TableInfo.Column("searchQuery", "TEXT", true, 1, null, 1));
        _columnsRecentSearch.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRecentSearch = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRecentSearch = new androidx.room.util.TableInfo("recentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final androidx.room.util.TableInfo _existingRecentSearch = androidx.room.util.TableInfo.read(_db, "recentSearch");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation; the message prints both layouts for comparison.
        if (! _infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recentSearch(and.audm.search.storage.RecentSearchDb).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0cc4b647a7c26ddbfedef2d93f611e4a", "836fa503b4d88ec2729f6ef2e7784cad");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only recentSearch is observed for changes, with no shadow tables or views mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentSearch");
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<?>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  public Set<Class<?>> getRequiredAutoMigrationSpecs(
      ) {
    return new HashSet<Class<?>>();
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters(
      ) {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the SearchDao interface to the converter classes its implementation lists as
    // dependencies.
    _typeConvertersMap.put(SearchDao.class, RecentSearchDaoImpl.dependencies());
    return _typeConvertersMap;
  }

  @Override
  public SearchDao recentSearchDao() {
    // Double-checked locking: once set, the fast path skips the lock, and the second check inside
    // it stops two threads each building a DAO.
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDaoImpl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed, because the delete,
    // checkpoint and vacuum all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the delete threw; the FULL checkpoint moves WAL contents into the
      // main file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
