/*
 * Sets up a single-table SQLite store of publication records through Room. The open helper built
 * in createOpenHelper creates the publicationIdsDb table and a hash row in room_master_table on
 * first creation. It checks the live table against an expected column layout, and hands each
 * opened database to the invalidation tracker and to registered callbacks. The one DAO is built
 * lazily over this database and shared, and clearAllTables empties the table in a transaction
 * before compacting the file.
 */
package and.audm.article.cache.publication_lists;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PublicationIdsDao;
import dao.PublicationListsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PublicationListsDatabase_Impl extends PublicationListsDatabase {
    /**
     * Volatile, so a DAO written inside the synchronized block is seen fully built by threads that
     * read it on the unlocked fast path.
     */
    private volatile PublicationIdsDao publicationListsDao;

    @Override
    public PublicationIdsDao publicationIdsDao() {
        // Double-checked lazy creation: the unlocked check returns an existing DAO cheaply, and
        // the second check under the lock stops two racing threads from each building one, so
        // every caller gets the same instance.
        PublicationIdsDao publicationIdsDao;
        if (this.publicationListsDao != null) {
            return this.publicationListsDao;
        }
        synchronized (this) {
            if (this.publicationListsDao == null) {
                this.publicationListsDao = new PublicationListsDao_Impl(this);
            }
            publicationIdsDao = this.publicationListsDao;
        }
        return publicationIdsDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked and only publicationIdsDb
        // is watched for changes that notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "publicationIdsDb");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 1 is the schema version; RoomOpenHelper compares the hash stored
        // in room_master_table with the first hash passed at the end of this call to decide
        // whether the file matches this schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // object_id is the primary key and every column is TEXT NOT NULL, which
                // onValidateSchema below must describe exactly or validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `publicationIdsDb` (`object_id` TEXT NOT NULL, `img_browse_background_placeholder_2x` TEXT NOT NULL, `img_logo_playlist_2x` TEXT NOT NULL, `img_nameplate_playback_metadata_2x` TEXT NOT NULL, `name_ef_cell_banner` TEXT NOT NULL, `name_full` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`object_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must stay identical to the first hash passed to
                // RoomOpenHelper; changing the table without updating both makes the stored and
                // expected identities disagree.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc37a104e6afe4b489d2c7433b932664')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `publicationIdsDb`");
                // Listeners hear of a destructive migration only after the table is gone; a null
                // list means none are registered.
                if (PublicationListsDatabase_Impl.this.mCallbacks != null) {
                    int size = PublicationListsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PublicationListsDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (PublicationListsDatabase_Impl.this.mCallbacks != null) {
                    int size = PublicationListsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PublicationListsDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised so the tracker and the
                // callbacks after it work on the newly opened connection.
                PublicationListsDatabase_Impl.this.mDatabase = _db;
                PublicationListsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PublicationListsDatabase_Impl.this.mCallbacks != null) {
                    int size = PublicationListsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PublicationListsDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout: seven TEXT columns, all not null, where the fourth argument is
                // the primary-key position, 1 for object_id and 0 for the rest, with no defaults,
                // foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsPublicationIdsDb = new HashMap<>(7);
                _columnsPublicationIdsDb.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1, null, 1));
                _columnsPublicationIdsDb.put("img_browse_background_placeholder_2x", new TableInfo.Column("img_browse_background_placeholder_2x", "TEXT", true, 0, null, 1));
                _columnsPublicationIdsDb.put("img_logo_playlist_2x", new TableInfo.Column("img_logo_playlist_2x", "TEXT", true, 0, null, 1));
                _columnsPublicationIdsDb.put("img_nameplate_playback_metadata_2x", new TableInfo.Column("img_nameplate_playback_metadata_2x", "TEXT", true, 0, null, 1));
                _columnsPublicationIdsDb.put("name_ef_cell_banner", new TableInfo.Column("name_ef_cell_banner", "TEXT", true, 0, null, 1));
                _columnsPublicationIdsDb.put("name_full", new TableInfo.Column("name_full", "TEXT", true, 0, null, 1));
                _columnsPublicationIdsDb.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPublicationIdsDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPublicationIdsDb = new HashSet<>(0);
                TableInfo _infoPublicationIdsDb = new TableInfo("publicationIdsDb", _columnsPublicationIdsDb, _foreignKeysPublicationIdsDb, _indicesPublicationIdsDb);
                // The layout read from the file is compared as a whole; an extra, missing or
                // differently typed column makes them unequal and yields a failing result carrying
                // both descriptions.
                TableInfo _existingPublicationIdsDb = TableInfo.read(_db, "publicationIdsDb");
                if (!_infoPublicationIdsDb.equals(_existingPublicationIdsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "publicationIdsDb(and.audm.article.cache.paras.PublicationListsDb).\n Expected:\n" + _infoPublicationIdsDb + "\n Found:\n" + _existingPublicationIdsDb);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cc37a104e6afe4b489d2c7433b932664", "ec0b176fe0b150aa523c1e1be679d977");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build());
    }

    // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
    public List<Migration> getAutoMigrations(Map<Class<?>, Object> map) {
        return Arrays.asList(new Migration[0]);
    }

    // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
    public Set<Class<?>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    // Not a hook of Room 2.2.5 (newer Room calls it); kept, not an override.
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO interface to the converter classes its implementation reports as required.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(PublicationIdsDao.class, PublicationListsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this on the main thread unless main-thread queries were allowed, since the
        // delete, checkpoint and VACUUM block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; an exception skips
            // it and endTransaction rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `publicationIdsDb`");
            super.setTransactionSuccessful();
        } finally {
            // These steps sit in finally so they run even if the delete fails: the full checkpoint
            // copies write-ahead-log pages into the main file, and VACUUM, which SQLite refuses
            // inside a transaction, runs only when no outer transaction is open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
