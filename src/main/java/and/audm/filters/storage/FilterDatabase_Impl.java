/*
 * Room database implementation for four filter tables: publisherFilter, topicFilter,
 * narratorFilter and authorFilter, at schema version 3. Three DAO getters each create one DAO
 * lazily and share it across threads through a volatile field. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema.
 * createInvalidationTracker names the same four tables so observers hear when their rows change.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package and.audm.filters.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.authorfilter.data.AuthorFilterDao;
import app.authorfilter.data.AuthorFilterDao2;
import app.filters2.NarratorFilterDaoImpl;
import app.publisher.FilterDataDao;
import app.publisher.PublisherFilterDao;
import app.scan.EmptyClassList;
import app.scan.ScanDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class FilterDatabase_Impl extends FilterDatabase {

  /**
   * Caches the DAO that userArticleVersionDao builds, a PublisherFilterDao. It is volatile so that
   * a thread which sees it non-null also sees it fully constructed.
   */
  private volatile FilterDataDao topicFilterDao;

  /**
   * Caches the NarratorFilterDaoImpl that issueDao builds, under the same volatile rule.
   */
  private volatile app.filters2.FilterDataDao narratorFilterDao;

  /**
   * Caches the AuthorFilterDao2 that articleVersionDao builds.
   */
  private volatile AuthorFilterDao authorFilterDao;

  @Override
  public AuthorFilterDao articleVersionDao() {
    // This fast path takes no lock: once the field is set, every later call returns the cached
    // DAO.
    if (authorFilterDao != null) {
      return authorFilterDao;
    }
    // The check is repeated under the lock, so two threads that both passed the null check still
    // create only one DAO per database instance.
    synchronized(this) {
      if(authorFilterDao == null) {
        authorFilterDao = new AuthorFilterDao2(this);
      }
      return authorFilterDao;
    }
  }

  /**
   * Uses the same double-checked pattern as articleVersionDao and caches a NarratorFilterDaoImpl.
   */
  @Override
  public app.filters2.FilterDataDao issueDao() {
    if (narratorFilterDao != null) {
      return narratorFilterDao;
    }
    synchronized(this) {
      if(narratorFilterDao == null) {
        narratorFilterDao = new NarratorFilterDaoImpl(this);
      }
      return narratorFilterDao;
    }
  }

  /**
   * Uses the same pattern; the PublisherFilterDao it builds is stored in topicFilterDao.
   */
  @Override
  public FilterDataDao userArticleVersionDao() {
    if (topicFilterDao != null) {
      return topicFilterDao;
    }
    synchronized(this) {
      if(topicFilterDao == null) {
        topicFilterDao = new PublisherFilterDao(this);
      }
      return topicFilterDao;
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table here is an FTS shadow table and no view is declared,
    // so the tracker watches the four named tables directly.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables; a table left out here would
    // not notify observers when it is written.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "publisherFilter","topicFilter","narratorFilter","authorFilter");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table is keyed on its name column and every column is NOT NULL. A second row with
        // an equal name therefore breaks the primary key unless the DAO uses a replace or ignore
        // conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publisherFilter` (`publisherName` TEXT NOT NULL, `id` TEXT NOT NULL, `image` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`publisherName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topicFilter` (`topicName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`topicName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `narratorFilter` (`narratorName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`narratorName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authorFilter` (`authorName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`authorName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper reads back on later opens and compares with
        // the first hash passed to the delegate below, so the two must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c5975c609e56f158f1c0a4d80069a42')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the tables serves destructive migration, and the loop that follows notifies
        // every registered callback once the tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `publisherFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `topicFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `narratorFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `authorFilter`");
        // mCallbacks can be null, so it is checked before each loop here and in the hooks below.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the file was just created, after createAllTables, so callbacks can
        // seed data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialised before the user onOpen callbacks run,
        // so that observers see writes those callbacks make.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers that migrations may have left, since none of these four
        // tables is declared as FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, type affinity, not-null flag, primary-key position (1 for
        // the key column, 0 otherwise), no default, and origin. They must mirror createAllTables
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsPublisherFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsPublisherFilter.put("publisherName", new TableInfo.Column("publisherName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublisherFilter.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublisherFilter.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublisherFilter.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublisherFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublisherFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublisherFilter = new TableInfo("publisherFilter", _columnsPublisherFilter, _foreignKeysPublisherFilter, _indicesPublisherFilter);
        // TableInfo.read inspects the live file, and any difference in columns, foreign keys or
        // indices makes equals return false.
        final TableInfo _existingPublisherFilter = TableInfo.read(_db, "publisherFilter");
        if (! _infoPublisherFilter.equals(_existingPublisherFilter)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "publisherFilter(and.audm.filters.storage.publisher.PublisherFilterDb).\n"
                  + " Expected:\n" + _infoPublisherFilter + "\n"
                  + " Found:\n" + _existingPublisherFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsTopicFilter = new HashMap<String, TableInfo.Column>(2);
        _columnsTopicFilter.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicFilter.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicFilter = new TableInfo("topicFilter", _columnsTopicFilter, _foreignKeysTopicFilter, _indicesTopicFilter);
        final TableInfo _existingTopicFilter = TableInfo.read(_db, "topicFilter");
        if (! _infoTopicFilter.equals(_existingTopicFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "topicFilter(and.audm.filters.storage.topic.TopicFilterDb).\n"
                  + " Expected:\n" + _infoTopicFilter + "\n"
                  + " Found:\n" + _existingTopicFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsNarratorFilter = new HashMap<String, TableInfo.Column>(2);
        _columnsNarratorFilter.put("narratorName", new TableInfo.Column("narratorName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNarratorFilter.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNarratorFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNarratorFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNarratorFilter = new TableInfo("narratorFilter", _columnsNarratorFilter, _foreignKeysNarratorFilter, _indicesNarratorFilter);
        final TableInfo _existingNarratorFilter = TableInfo.read(_db, "narratorFilter");
        // Validation stops at the first table that differs. For example, if an installed
        // narratorFilter allowed NULL in isSelected, publisherFilter and topicFilter would pass,
        // and this check would fail with the narratorFilter message.
        if (! _infoNarratorFilter.equals(_existingNarratorFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "narratorFilter(and.audm.filters.storage.narrator.NarratorFilterDb).\n"
                  + " Expected:\n" + _infoNarratorFilter + "\n"
                  + " Found:\n" + _existingNarratorFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthorFilter = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthorFilter.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorFilter.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorFilter = new TableInfo("authorFilter", _columnsAuthorFilter, _foreignKeysAuthorFilter, _indicesAuthorFilter);
        final TableInfo _existingAuthorFilter = TableInfo.read(_db, "authorFilter");
        if (! _infoAuthorFilter.equals(_existingAuthorFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "authorFilter(and.audm.filters.storage.author.AuthorFilterDb).\n"
                  + " Expected:\n" + _infoAuthorFilter + "\n"
                  + " Found:\n" + _existingAuthorFilter);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c5975c609e56f158f1c0a4d80069a42", "11c162cd18c712ec710a11668c5db3a0");
    // The helper receives the configured file name and the callback above, and the factory from
    // the configuration chooses the concrete SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<?>, Object> autoMigrationSpecs) {
    // Returns an empty list because no automatic migrations are declared.
    return Arrays.asList();
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  public Set<Class<?>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration spec classes are required.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO class to the converter classes that its implementation reports.
    _typeConvertersMap.put(FilterDataDao.class, PublisherFilterDao.getRequiredConverters());
    _typeConvertersMap.put(ScanDao.class, EmptyClassList.getClasses());
    _typeConvertersMap.put(app.filters2.FilterDataDao.class, NarratorFilterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AuthorFilterDao.class, AuthorFilterDao2.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `publisherFilter`");
      _db.execSQL("DELETE FROM `topicFilter`");
      _db.execSQL("DELETE FROM `narratorFilter`");
      _db.execSQL("DELETE FROM `authorFilter`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back; it sits in finally so the transaction is always closed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, as in a nested call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
