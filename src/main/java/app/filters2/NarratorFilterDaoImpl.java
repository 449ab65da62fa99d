/*
 * Implements FilterDataDao over Room for the narratorFilter table, whose rows hold a narratorName
 * and an isSelected flag stored as 0 or 1. The constructor prepares three statement adapters
 * (insert-or-ignore, delete by name, update by name) that the write methods run inside a database
 * transaction. Reads are wrapped in RxJava: two Single queries map each row to a NarratorFilterDb,
 * and getFilterCount is a Flowable that Room re-runs when narratorFilter changes. upsertFilters
 * runs the superclass logic inside one transaction.
 */
package app.filters2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NarratorFilterDaoImpl extends FilterDataDao {
    /**
     * Database that every query and transaction in this class runs against.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<NarratorFilterDb> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<NarratorFilterDb> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<NarratorFilterDb> updateAdapter;

    public NarratorFilterDaoImpl(RoomDatabase db) {
        super();
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<NarratorFilterDb>(db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row that violates a table constraint be skipped instead of
                // failing the statement.
                return "INSERT OR IGNORE INTO `narratorFilter` (`narratorName`,`isSelected`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NarratorFilterDb value) {
                // A null name is bound as SQL NULL because bindString rejects null.
                if (value.getNarratorName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNarratorName());
                }
                // The boolean is stored as 1 or 0, which is why the queries below compare
                // isSelected with 1.
                statement.bindLong(2, value.isSelected() ? 1 : 0);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NarratorFilterDb>(db) {
            @Override
            public String createQuery() {
                // Rows are matched by narratorName alone; the isSelected value of the passed
                // filter plays no part.
                return "DELETE FROM `narratorFilter` WHERE `narratorName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NarratorFilterDb value) {
                if (value.getNarratorName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNarratorName());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NarratorFilterDb>(db) {
            @Override
            public String createQuery() {
                // Position 1 sets the name and position 3 matches it, both from the same getter;
                // e.g. ("X", true) binds "X", 1, "X", so only the flag changes.
                return "UPDATE OR ABORT `narratorFilter` SET `narratorName` = ?,`isSelected` = ? WHERE `narratorName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NarratorFilterDb value) {
                if (value.getNarratorName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNarratorName());
                }
                statement.bindLong(2, value.isSelected() ? 1 : 0);
                // A null name binds NULL here, and since NULL = NULL is not true in SQL, such a
                // filter matches no row.
                if (value.getNarratorName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNarratorName());
                }
            }
        };
    }

    /**
     * Returns an empty list: neither column needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Removes the given filters from the table.
    @Override
    public void deleteFilters(List<NarratorFilterDb> filters) {
        // The whole list is deleted in one transaction; if any delete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every delete.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple runs the delete statement once per filter, binding each filter's
            // name.
            this.deletionAdapter.handleMultiple(filters);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
    @Override
    public Single<List<NarratorFilterDb>> getActivatedNarrator() {
        // The statement is acquired now but runs only when the Single is subscribed; it is
        // released in finalize, not after the query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM narratorFilter WHERE isSelected = 1", 0);
        return RxRoom.createSingle(new Callable<List<NarratorFilterDb>>() {

            @Override
            public List<NarratorFilterDb> call() throws Exception {
                // false skips copying the cursor into memory and null means no cancellation
                // signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, throwing if a column is absent.
                    final int _cursorIndexOfNarratorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "narratorName");
                    final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    // Capacity matches the row count; an empty table yields an empty list rather
                    // than null.
                    final List<NarratorFilterDb> _result = new ArrayList<NarratorFilterDb>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final NarratorFilterDb _item;
                        final String _tmpNarratorName;
                        // A NULL name column stays null in the entity.
                        if (_cursor.isNull(_cursorIndexOfNarratorName)) {
                            _tmpNarratorName = null;
                        } else {
                            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                        // Any nonzero stored value reads as selected: 1 gives true, 0 gives false.
                        _tmpIsSelected = _tmp != 0;
                        _item = new NarratorFilterDb(_tmpNarratorName,_tmpIsSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            // Releases the query once the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<NarratorFilterDb>> getAllNarratorFilters() {
        // Same row mapping as getActivatedNarrator, but without the isSelected condition, so every
        // row is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM narratorFilter", 0);
        return RxRoom.createSingle(new Callable<List<NarratorFilterDb>>() {

            @Override
            public List<NarratorFilterDb> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfNarratorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "narratorName");
                    final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final List<NarratorFilterDb> _result = new ArrayList<NarratorFilterDb>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final NarratorFilterDb _item;
                        final String _tmpNarratorName;
                        if (_cursor.isNull(_cursorIndexOfNarratorName)) {
                            _tmpNarratorName = null;
                        } else {
                            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp != 0;
                        _item = new NarratorFilterDb(_tmpNarratorName,_tmpIsSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Flowable<Integer> getFilterCount() {
        // Counts the selected rows; e.g. three rows flagged 1, 0, 1 give 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(isSelected) FROM narratorFilter WHERE isSelected=1", 0);
        // Room re-runs the callable whenever narratorFilter is written, so subscribers get a new
        // count after each insert, update or delete; false means the query is not run inside a
        // transaction.
        return RxRoom.createFlowable(db, false, new String[]{"narratorFilter"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result = null;
                final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
                try {
                    // COUNT returns one row, so with no selected filters the value read is 0.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void upsertFilters(List<NarratorFilterDb> filters) {
        // The superclass's upsert steps all run inside this one transaction, so they commit or
        // roll back together.
        this.db.beginTransaction();
        try {
            super.upsertFilters(filters);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Inserts the given filters, ignoring rows that already exist.
    @Override
    public void insertFilters(List<NarratorFilterDb> filters) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Conflicting rows are skipped by OR IGNORE, so they do not abort the rest of the
            // list.
            this.insertionAdapter.insert(filters);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Updates the given filters in place.
    @Override
    public void updateFilters(List<NarratorFilterDb> filters) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each filter is matched by name; with OR ABORT a constraint violation throws,
            // skipping setTransactionSuccessful so every update in the list is rolled back.
            this.updateAdapter.handleMultiple(filters);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
